package json;

import java.util.ArrayList;

public class JSONOutputParser{

	//Nimmt eine arrayliste von Strigs, filtert die gegebene Liste nach dem titei
	public ArrayList<String> parseOutputTitles(ArrayList<String> fileLineList){
		ArrayList<String> outputTitleList = new ArrayList<String>();
		for(int i = 0; i < fileLineList.size(); i++){
			String actualLine = fileLineList.get(i); // speichert die elemente der arrayliste in die lines
			// The key includes the trailing space. Piece 0 is the text before the first key and is
			// skipped.
			String[] lines = actualLine.split("\"title\": ");
			//Suche nach "Title" im gegebene string
			//Zweimaliges schachteln, da wir sowohl den Content also auch den 2. Titel (von dem kategorie) herausfiltern müssein
			for(int j = 1; j < lines.length; j++){
				// Drops the opening quote. The value ends at the next quote, so an escaped quote
				// cuts it short. endIndex > 0 leaves out empty titles.
				String title = lines[j].substring(1);
				int endIndex = title.indexOf("\"");
				if(endIndex > 0){
					title = title.substring(0, endIndex);
					outputTitleList.add(title);
				}
			}
		}
		return outputTitleList;
	}
	
	//Nimmt eine arrayliste von Strigs, filtert die gegebene Liste nach dem Content (Text)
	public ArrayList<String> parseOutputContent(ArrayList<String> fileLineList){
		ArrayList<String> outputContentList = new ArrayList<String>();
		for(int i = 0; i < fileLineList.size(); i++){
			String actualLine = fileLineList.get(i);
			// The key includes the trailing space, as for the titles. Piece 0 is the text before the
			// first key and is skipped.
			String[] lines = actualLine.split("\"content\": ");
			//Suche nach "Content" im gegebenen String
			//Zweimaliges Schachteln, da wir sowohl den Content als auch den 2. Title, von dem Entsprechenden kategorie, herausfiltern müssen
			for(int j = 1; j < lines.length; j++){
				String content = lines[j].substring(1);
				int endIndex = content.indexOf("\"");
				if(endIndex > 0){
					content = content.substring(0, endIndex);
					outputContentList.add(content);
				}
			}
		}
		return outputContentList;
	}
}
