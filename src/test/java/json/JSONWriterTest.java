package json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JSONWriterTest {

	@Test
	void replacesAnExistingFileAndWritesNoneForNull(@TempDir Path folder) throws Exception {
		JSONWriter writer = new JSONWriter();
		String keywords = folder.resolve("keywords.json").toString();
		writer.createJSONFile(keywords, new ArrayList<String>(List.of("Alt", "Daten")));
		writer.createJSONFile(keywords, new ArrayList<String>(List.of("Neu")));
		assertEquals("[\"Neu\"]", Files.readString(Path.of(keywords)));

		String none = folder.resolve("none.json").toString();
		writer.createJSONFile(none, (ArrayList<String>) null);
		assertFalse(Files.exists(Path.of(none)));
	}

	@Test
	void escapesQuotesBackslashesAndControlCharacters(@TempDir Path folder) throws Exception {
		String keywords = folder.resolve("keywords.json").toString();
		new JSONWriter().createJSONFile(keywords, new ArrayList<String>(List.of("\"Zitat\"", "C:\\Daten\t1")));
		assertEquals("[\"\\\"Zitat\\\"\", \"C:\\\\Daten\\u00091\"]", Files.readString(Path.of(keywords)));
	}
}
