/*
 * Checks that findKeywordsInContent keeps the candidates found in the content lines, each once, in
 * candidate order.
 */
package crawler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SearcherTest {

	@Test
	void keepsEachKeywordOnceInCandidateOrder() {
		// Muster occurs in no content line, so it is dropped.
		ArrayList<String> candidates = new ArrayList<String>(List.of("Netze", "Daten", "Netze", "Muster", "Daten"));
		ArrayList<String> content = new ArrayList<String>(List.of("Daten und Netze", "Netze lernen aus Daten"));
		assertEquals(List.of("Netze", "Daten"), new Searcher().findKeywordsInContent(candidates, content));
	}
}
