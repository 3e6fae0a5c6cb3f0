/*
 * Checks that every title and content value is taken from the array's lines, even two objects
 * sharing one line, and that empty strings are left out.
 */
package json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class JSONOutputParserTest {

	@Test
	void takesEveryKeyOfALineAndLeavesOutEmptyValues() {
		ArrayList<String> lines = new ArrayList<String>(List.of("[",
				"{\"title\": \"A\", \"content\": \"eins\"}, {\"title\": \"\", \"content\": \"zwei\"},",
				"{\"title\": \"C\", \"content\": \"\"}]"));
		JSONOutputParser parser = new JSONOutputParser();
		assertEquals(List.of("A", "C"), parser.parseOutputTitles(lines));
		assertEquals(List.of("eins", "zwei"), parser.parseOutputContent(lines));
	}
}
