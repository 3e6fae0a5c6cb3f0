package crawler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import wikipedia.WikipediaStub;

class WikiCrawlerTest {

	@Test
	void takesTheWordsOfTheContentLinksGermanFirst() throws Exception {
		HttpServer wikipedia = WikipediaStub.startAsProxy(Path.of("../../stubs/wikipedia"));
		try {
			// Neither language has an article "Big Data": both answer with a search result page.
			assertEquals(List.of("Data", "Science", "Data", "Mining"), new WikiCrawler("Big Data").getKeywordCandidates());
		} finally {
			wikipedia.stop(0);
		}
	}
}
