package crawler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class WebsiteReader {
	
	ArrayList<String> sourceCodeLines = new ArrayList<String>();

	/**
	 * The page is read here. On failure only a message is printed and the line list stays empty.
	 */
	public WebsiteReader(String websiteName){
		readWebsite(websiteName);
	}
	
	/**
	 * Returns die Groesse der Arrayliste
	 * @return
	 */
	public int getSourceCodeLineSize(){
		return sourceCodeLines.size();
	}
	
	/**
	 * Returns einen String an dem Index in der Arrayliste
	 * @param index
	 * @return
	 */
	public String getSourceCodeLine(int index){
		// An index outside 0..size-1 gives null rather than an exception.
		if(index >= 0 && getSourceCodeLineSize() > index){
			return sourceCodeLines.get(index);
		}
		else{
			return null;
		}
		
	}
	
	/**
	 * Returns the internal list itself, so callers see and can change the stored lines.
	 */
	public ArrayList<String> getSourceCode(){
		return sourceCodeLines;
	}
	
	/**
	 * Liest gegebene Webiste ein, und speichert den Quelltext in der Klassenvariable.
	 * @param websiteName
	 */
	private void readWebsite(String websiteName){		
		try {
			URL websiteURL = new URL(websiteName);
			String line;
			if(websiteURL != null){
				// The page is decoded as UTF-8, whatever the platform default is. The connection is
				// closed once the page is read or reading fails.
				InputStreamReader input = new InputStreamReader(websiteURL.openStream(), "UTF-8");
				try (BufferedReader websiteBuffer = new BufferedReader(input)) {
					while((line = websiteBuffer.readLine()) != null){
						sourceCodeLines.add(line);
					}
				}
			}

		} catch (MalformedURLException e) {
			System.out.println("URL konnte nicht erstellt werden. " + e.getMessage());
		} catch (IOException e) {
			System.out.println("Url ist nicht vorhanden oder konnte nicht erreicht werden. " + e.getMessage());
		}
	}

}
