/*
 * Keeps each keyword candidate that occurs as a substring of at least one content string, in
 * candidate order and without duplicates.
 */
package crawler;

import java.util.ArrayList;

import main.Analyser;

public class Searcher {
	
	public ArrayList<String> findKeywordsInContent(ArrayList<String> keywordCandidates, ArrayList<String> contentList){
		
		ArrayList<String> finalKeywords = new ArrayList<String>();
		
		for(int i = 0; i < keywordCandidates.size(); i++){
			String actualTitleKeyword = keywordCandidates.get(i);
			
			for(int j = 0; j < contentList.size(); j++){
				String actualContent = contentList.get(j);
				
				// Checking finalKeywords first drops repeated candidates; for example, candidates
				// [a, a] with content ["xa"] yield [a].
				if(actualContent.contains(actualTitleKeyword) && !finalKeywords.contains(actualTitleKeyword)){
					finalKeywords.add(actualTitleKeyword);
					if(Analyser.debug){
						System.out.println("Neues Keyword: " + actualTitleKeyword);
					}
				}
			}
		}
		
		return finalKeywords;
	}

}
