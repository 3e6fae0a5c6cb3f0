package json;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class JSONWriter {
	
	private static final Pattern CONTROL_CHARACTERS = Pattern.compile("[\\x00-\\x1f]");
	
	//Methode, um eine Liste von Strings in einen JSON String zu verwandeln
	private String createJSONString(ArrayList<String> keywordList){
		
		//Schreibe [ in JSON file.
		String jsonString = "[";
		
		//Wenn keine Keyword List vorhanden ist, wird null zurückgegeben
		if(keywordList == null){
			return null;
		}
		
		//Verknüpfe das ergebinis def Arrays
		for(int i = 0; i < keywordList.size(); i++){
			// Backslash, quote and control characters are escaped, so the file stays valid JSON.
			String keyword = keywordList.get(i).replace("\\", "\\\\").replace("\"", "\\\"");
			jsonString += "\"" + CONTROL_CHARACTERS.matcher(keyword).replaceAll(c -> String.format("\\\\u%04x", (int) c.group().charAt(0))) + "\"";
			
			//Wenn nicht das letzte Element in der Liste ist, hänge ", " (Komma und Leerzeichen) an  
			if(i != keywordList.size() - 1){
				jsonString += ", ";
			}
		}
		
		//Schreibe ] in JSON file.
		jsonString += "]";
		
		return jsonString;
	}
	
	//Methode, um ein JSON File aus einem String zu erstellen
	public void createJSONFile(String filename, String text){
		File file =  new File(filename);
		
		System.out.println(text);
		
		//Wenn der Text nicht null ist, wird ein File mit dem eingegebenen Namen erstellt
		if(text != null){
			// The writer opens in append mode, so an existing file is deleted first to avoid
			// adding to old content.
			if(file.exists()){
				file.delete();
				System.out.println("Datei existiert schon, Datei gelöscht");
			}
			try {
				// Written as UTF-8, as JSONReader reads it, whatever the platform default is.
				FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8, true);
				writer.write(text);
				
				//schließe File
				writer.flush();
				writer.close();
				
			} catch (IOException e) {
				System.out.println("Datei nicht gefunden ! " + e.getMessage());
			}
		}
		//Wenn kein Text vorhanden ist
		else{
			// Null text, including a null keyword list, writes no file.
			System.out.println("Fail");
		}
	}
	
	//Ruft die beiden oberstenn Methoden auf, um ein neues, gefülltes JSON file erstellen zu können
	public void createJSONFile(String filename, ArrayList<String> keywordList){
		createJSONFile(filename, createJSONString(keywordList));
	}
}
