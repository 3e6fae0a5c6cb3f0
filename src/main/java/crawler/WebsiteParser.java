/*
 * Extracts the lines of the block that starts at the mw-content-text div, and takes the title
 * attribute of each link from a list of lines. parseContent tracks div nesting with a counter and
 * stops collecting once the depth returns to zero. parseKeywords joins the lines into one string
 * and consumes it link by link.
 */
package crawler;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

public class WebsiteParser {

	public ArrayList<String> parseContent (BufferedReader inputBuffer){
		String line = null;
		int divCounter = 0;
		ArrayList<String> output = new ArrayList<String>();

		if(inputBuffer == null){
			return null;
		}
		else{
			try {
				while((line = inputBuffer.readLine()) != null){
					// The block starts only while the depth is zero, so a later matching div
					// inside the block counts as plain nesting.
					if(divCounter == 0 && line.contains("<div id=\"mw-content-text\"")){
						output.add(line);
						divCounter++;
					}
					else if(divCounter > 0){
						output.add(line);
						if(line.contains("<div ")){
							divCounter++;
						}
						// An opening and a closing tag on one line cancel out: "<div a></div>"
						// adds one and then subtracts one.
						if(line.contains("</div>")){
							divCounter--;
						}
					}
				}
				return output;
				
			} catch (IOException e) {
				System.out.println("Buffer leer " + e.getMessage());
			}
		}
		return output;
	}
	
	public ArrayList<String> parseKeywords(ArrayList<String> contentList){
		
		String sourceCodeInOneLine = "";
		
		ArrayList<String> keywords = new ArrayList<String>();
		
		if(contentList == null || contentList.size() == 0){
			return keywords;
		}
		
		for(int i = 0; i < contentList.size(); i++){
			String line = contentList.get(i);
			// Lines are joined without separators.
			sourceCodeInOneLine += line;
		}
		
		while(sourceCodeInOneLine.contains("<a ")){
				//Suche nach Links im Text
			int beginIndex = sourceCodeInOneLine.indexOf("<a ");
			int endIndex = sourceCodeInOneLine.indexOf("</a>");

			String links = sourceCodeInOneLine.substring(beginIndex, endIndex);
			System.out.println(links);
			// Cutting at endIndex + 1 removes the current link, so the next indexOf finds the
			// following one.
			sourceCodeInOneLine = sourceCodeInOneLine.substring(endIndex + 1);

			if(links.contains("title=\"")){
				//Suche titel im jeweiligen Link
				int titleStartIndex = links.indexOf("title=\"");
				// Adding 7, the length of title=", moves to the first character of the attribute
				// value.
				String title = links.substring(titleStartIndex + 7);
				int titleEndIndex = title.indexOf("\"");
				title = title.substring(0, titleEndIndex);
				keywords.add(title);
			}
		}
		
		return keywords;
	}
	
}
