/*
 * Runs a fixed pipeline: reads slide titles and content from a JSON input file, gets keyword
 * candidates for the titles from WikiCrawler, passes those candidates and the content to Searcher,
 * and writes the keywords it returns to a JSON output file. Each step uses the previous step's
 * output, so their order matters.
 */
package main;

import crawler.Searcher;
import crawler.WikiCrawler;

import java.util.ArrayList;

import json.JSONCrawler;
import json.JSONWriter;

public class Analyser {

    public static boolean debug = false;
    public static final String INPUTFILENAME = "slidecontent.json";
    public static final String OUTPUTFILENAME = "keywords.json";

    /**
     * Entry point for the program.
     * @param args - not used
     */
    public static void main(String[] args) {

        JSONCrawler jsonCrawler = new JSONCrawler(INPUTFILENAME);
        ArrayList<String> jsonTitles = jsonCrawler.getJSONTitles();
        ArrayList<String> jsonContent = jsonCrawler.getJSONContent();

        // Only the titles go to the crawler; the slide content is kept for the search step below.
        WikiCrawler wikiCrawler = new WikiCrawler(jsonTitles);
        ArrayList<String> keywordCandidates = wikiCrawler.getKeywordCandidates();

        Searcher searcher = new Searcher();
        ArrayList<String> keywords = searcher.findKeywordsInContent(keywordCandidates, jsonContent);

        JSONWriter jsonWriter = new JSONWriter();
        jsonWriter.createJSONFile(OUTPUTFILENAME, keywords);
    }
}
