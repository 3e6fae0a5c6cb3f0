/*
 * Feeds WebsiteParser a page through a reader and checks two things: only the lines of the
 * mw-content-text div are kept, and the keywords are the link titles, not their labels.
 */
package crawler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class WebsiteParserTest {

	@Test
	void takesTheFullTitlesOfTheContentDivLinks() {
		String page = "<a href=\"/wiki/Kopf\" title=\"Kopf\">Kopf</a>\n"
				+ "<div id=\"mw-content-text\" class=\"mw-body-content\">\n"
				+ "<div class=\"mw-parser-output\">\n"
				+ "<p><a href=\"/wiki/Big_Data\" title=\"Big Data\">Daten</a> und <a href=\"/wiki/Statistik\" title=\"Statistik\">Statistik</a></p>\n"
				+ "</div>\n"
				+ "</div>\n"
				+ "<a href=\"/wiki/Fuss\" title=\"Fuss\">Fuss</a>\n";
		WebsiteParser parser = new WebsiteParser();
		ArrayList<String> content = parser.parseContent(new BufferedReader(new StringReader(page)));
		// subList(1, 6) keeps lines two to six, the content div from its opening tag to its
		// closing tag.
		assertEquals(List.of(page.split("\n")).subList(1, 6), content);
		assertEquals(List.of("Big Data", "Statistik"), parser.parseKeywords(content));
	}
}
