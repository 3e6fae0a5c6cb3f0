/*
 * Runs Analyser.main end to end. With the Wikipedia stub as HTTP proxy and the example slides as
 * input, it must write the expected keyword list. Without an input file, it must write an empty
 * JSON array.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.Test;

import wikipedia.WikipediaStub;

// Runs in target/run, surefire's workingDirectory, as JSONReader and JSONWriter use the current folder.
class AnalyserTest {

	@Test
	void writesTheSlideKeywordsThatTheArticlesLink() throws Exception {
		HttpServer wikipedia = WikipediaStub.startAsProxy(Path.of("../../stubs/wikipedia"));
		try {
			Files.copy(Path.of("../../example/slidecontent.json"), Path.of(Analyser.INPUTFILENAME), StandardCopyOption.REPLACE_EXISTING);
			Analyser.main(new String[0]);
			assertEquals("[\"Data\", \"Statistik\", \"Informatik\", \"Künstliche\", \"Intelligenz\", \"Machine\", \"Muster\"]",
					Files.readString(Path.of(Analyser.OUTPUTFILENAME)));
		} finally {
			// Stopping the server in finally frees its port even when main or the assertion
			// throws.
			wikipedia.stop(0);
		}
	}

	@Test
	void writesAnEmptyListWithoutSlides() throws Exception {
		Files.deleteIfExists(Path.of(Analyser.INPUTFILENAME));
		Analyser.main(new String[0]);
		assertEquals("[]", Files.readString(Path.of(Analyser.OUTPUTFILENAME)));
	}
}
