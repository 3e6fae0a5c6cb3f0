/*
 * Stand-in for Wikipedia's search pages, so that the program runs without internet.
 * It is reached as the JVM's HTTP proxy (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT), so the
 * request names the whole URL and its host chooses the language: de.wikipedia.org reads the
 * articles in de/, en.wikipedia.org those in en/. An article is a text file named by its title
 * (Title.txt), its links written [[Target]] or [[Target|label]].
 * Start: java stubs/wikipedia/WikipediaStub.java PORT stubs/wikipedia
 */
package wikipedia;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WikipediaStub {

	private static final Pattern LINK = Pattern.compile("\\[\\[([^\\]|]+)(?:\\|([^\\]]+))?\\]\\]");
	private static final Pattern SEARCH = Pattern.compile("(?:^|&)search=([^&]*)");

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Path.of(args[1]));
	}

	public static HttpServer start(int port, Path articles) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/w/index.php", exchange -> answer(exchange, articles));
		server.start();
		return server;
	}

	// For the tests: starts on a free port and makes it this JVM's HTTP proxy.
	public static HttpServer startAsProxy(Path articles) throws IOException {
		HttpServer server = start(0, articles);
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	private static void answer(HttpExchange exchange, Path articles) throws IOException {
		URI uri = exchange.getRequestURI();
		String language = uri.getHost().substring(0, uri.getHost().indexOf('.'));
		Path folder = articles.resolve(language);
		// The search word comes percent-encoded as UTF-8.
		Matcher search = SEARCH.matcher(uri.getRawQuery());
		String word = search.find() ? URLDecoder.decode(search.group(1), StandardCharsets.UTF_8).replace('_', ' ') : "";

		String text;
		Path article = folder.resolve(word + ".txt");
		if (Files.isRegularFile(article)) {
			text = "<p>" + Files.readString(article).strip() + "</p>";
		}
		else {
			// No article of that title: a result page linking every article whose text holds the word.
			String[] titles = folder.toFile().list();
			Arrays.sort(titles);
			text = "<ul>\n";
			for (String title : titles) {
				if (Files.readString(folder.resolve(title)).toLowerCase().contains(word.toLowerCase())) {
					text += "<li>[[" + title.replace(".txt", "") + "]]</li>\n";
				}
			}
			text += "</ul>\n<p>[[" + (language.equals("de") ? "Hilfe:Suche|Hilfe" : "Help:Searching|Help") + "]]</p>";
		}

		String page = "<!DOCTYPE html>\n<html>\n<head><meta charset=\"UTF-8\"><title>" + word + "</title></head>\n<body>\n"
				+ "<div id=\"mw-navigation\">[[Special:Random|Random article]]</div>\n"
				+ "<h1>" + word + "</h1>\n"
				+ "<div id=\"mw-content-text\" class=\"mw-body-content\">\n"
				+ "<div class=\"mw-parser-output\">\n" + text + "\n</div>\n"
				+ "</div>\n"
				+ "<div id=\"footer\">[[Wikipedia:About|About Wikipedia]]</div>\n"
				+ "</body>\n</html>\n";
		byte[] body = LINK.matcher(page).replaceAll(link -> Matcher.quoteReplacement("<a href=\"/wiki/" + link.group(1).replace(' ', '_')
				+ "\" title=\"" + link.group(1) + "\">" + (link.group(2) == null ? link.group(1) : link.group(2)) + "</a>")).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

}
