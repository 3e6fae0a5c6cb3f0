package crawler;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import main.Analyser;

/**
 * Keyword candidates pile up across every search and both languages. Duplicates are kept.
 */
public class WikiCrawler {

	private ArrayList<String> keywordCandidates = new ArrayList<String>();
	
	private ArrayList<String> sourceCode= new ArrayList<String>();
	
	
	/**
	 * Constructor
	 * 
	 * @param titles
	 */
	public WikiCrawler(ArrayList<String> titles) {

		crawlWikiWithSearchWordList(titles);

	}
	/**
	 * Constructor
	 * 
	 * @param searchWord
	 */
	public WikiCrawler(String searchWord) {
		
		// The German page is crawled first, then the English one, both into the same candidate
		// list.
		crawlWikiWithSearchWord(searchWord, 1);
		crawlWikiWithSearchWord(searchWord, 2);
		
	}
	
	/**
	 * Returns die Keyword Kandidaten, die aus den Titeln auf der Wikipedia Seite gewonnen wurden
	 * @return
	 */
	public ArrayList<String> getKeywordCandidates(){
		return keywordCandidates;
	}
	
	/**
	 * Durchsucht Wikipedia nach einem übergebenen String in einer bestimmten Sprache 
	 * und ruft die Methode parseKeywords auf, um die Keyword Kandidaten aus der Wikipedia seite zu 
	 * filtern.
	 * 
	 * @param searchWord
	 * @param language
	 */
	private void crawlWikiWithSearchWord(String searchWord, int language){

		// Spaces become underscores, e.g. "New York" becomes "New_York"; the word is then
		// URL-encoded, so "&", "#" or "+" stay part of the search.
		searchWord = URLEncoder.encode(searchWord.replaceAll(" ", "_"), StandardCharsets.UTF_8);
		String searchSite;
		// 1 selects German Wikipedia; any other value falls back to English.
		switch (language) {
		case 1:
			searchSite = "http://de.wikipedia.org/w/index.php?search=";
			break;
		case 2:
			searchSite = "http://en.wikipedia.org/w/index.php?search=";
			break;
		default:
			searchSite = "http://en.wikipedia.org/w/index.php?search=";
			break;
		}
		
		String websiteName = searchSite + searchWord;
		
		WebsiteReader websiteReader = new WebsiteReader(websiteName);
		// Each search replaces the stored source, so getDivCode only ever sees the most recent
		// page.
		sourceCode = websiteReader.getSourceCode();
		parseKeywords();

	}

	/**
	 * Ruft für jedes Wort in der übergebenen Arrayliste die Methode
	 * crawlWikiWithSearchWord auf
	 * 
	 * @param searchWordList
	 */
	private void crawlWikiWithSearchWordList(ArrayList<String> searchWordList) {

		for(int i = 0; i < searchWordList.size(); i++){
			crawlWikiWithSearchWord(searchWordList.get(i), 1);
			crawlWikiWithSearchWord(searchWordList.get(i), 2);
		}
		
	}
	
	/**
	 * Returns den Quellcode der Klassenvariable sourceCode, ab dem Mainbereich, da alles davor unnötig ist,
	 * um weiterhin nur diesen bereich zu parsen
	 * @return
	 */
	private ArrayList<String> getDivCode(){
		
		ArrayList<String> divCode = new ArrayList<String>();
		
		/*Eine Variable, um festzustellen, wann die jeweiligen
		div tags angefangen und aufgehört haben*/
		int divCounter = 0;
		
		for (int i = 0; i < sourceCode.size(); i++) {
			String line = sourceCode.get(i);

			// Lines are taken from the first content div until its nesting count returns to zero.
			// A line that both opens and closes a div leaves the count unchanged.
			if (divCounter == 0 && line.contains("<div id=\"mw-content-text\"")) {
				// Wenn noch kein div tag offen und der gesuchte tag ausgemacht wurde
				divCode.add(line);
				divCounter++;
			}

			else if (divCounter > 0) {
				// Wenn bereits ein div tag popen und der jeweilige zuächst gesuchte tag gefunden wurde
				divCode.add(line);
				
				//Wenn noch ein neuer div tag anfängt
				if (line.contains("<div ")) {
					divCounter++;
				}
				
				//wenn ein div abgeschlossen wird
				if (line.contains("</div>")) {
					divCounter--;
				}
			}
		}
		return divCode;
	}

	/**
	 * Generiert aus den Titeln der Verschiedenen Links, Suchworte für unsere Analyse
	 * 
	 * Wikipedia Grundcode, forgefiltert durch getDivCode(), wird weiter auf Keywords gefiltert.
	 */
	private void parseKeywords() {
	
		ArrayList<String> divCode = getDivCode();
		
		// The list is never null here. It is empty when the page has no content div or could not
		// be read.
		if(divCode == null || divCode.size() <= 0){
			return;
		}
		
		String divCodeInOneLine = "";
		
		for (int i = 0; i < divCode.size(); i++) {
			String line = divCode.get(i);
			divCodeInOneLine += line;
		}
		while (divCodeInOneLine.contains("<a ")) {
			//Suche nach Links im Text
			int beginIndex = divCodeInOneLine.indexOf("<a ");
			int endIndex = divCodeInOneLine.indexOf("</a>");
			//Suche nach Links im Text
			String links = divCodeInOneLine.substring(beginIndex, endIndex);
			
			// Cuts just past the '<' of "</a>" so the same link is not found again.
			divCodeInOneLine = divCodeInOneLine.substring(endIndex + 1);
			
			if (links.contains("title=\"")) {
				//Suche titel im jeweiligen Link
				int titleStartIndex = links.indexOf("title=\"");
				// 7 is the length of title=", so the title starts right after the opening quote.
				String title = links.substring(titleStartIndex + 7);
				int titleEndIndex = title.indexOf("\"");
				
				title = title.substring(0, titleEndIndex);
				
				splitAndAddKeywordCandidates(title);
				
			}
		}
	}
	
	/**
	 * Teilt Titlel in einzelne Worte auf, um auf die Übereinstimmung dieser zu überprüfen.
	 * @param keywordCandidate
	 */
	private void splitAndAddKeywordCandidates(String keywordCandidate){
		// Titles of the search help links are skipped so they do not become candidates.
		if(keywordCandidate.equals("Hilfe zur Suchfunktion") || keywordCandidate.equals("Help:Searching") || keywordCandidate.equals("Hilfe:Suche")){
			return;
		}
		else{
			// Splits on single spaces, e.g. "Berlin Mitte" gives "Berlin" and "Mitte". Two spaces
			// in a row add an empty string.
			String[] singleKeywordCandidates = keywordCandidate.split(" ");
			
			for(int i = 0; i < singleKeywordCandidates.length; i++){
				String newKeywordCandidate = singleKeywordCandidates[i];
				keywordCandidates.add(newKeywordCandidate);
				
				if(Analyser.debug){
					System.out.println("Neuer Keyword Kandidat: " + newKeywordCandidate);
				}
			}
		}
	}
}
