/*
 * Reads a file line by line as UTF-8 into a list, resolving its name against the working
 * directory's absolute path. fileExists sets the filePath field that readJSON then reuses, so it
 * has to run before the full path is built.
 */
package json;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class JSONReader {
	
	//String für den pfad der JSON-Datei 
	private String filePath = "";

	//wird benoetigt, um JSON Datei anzuzeigen
	private Boolean fileExists(String fileName){
		// The absolute path of an empty-named File is the current working directory.
		File pathFile = new File("");
		filePath = pathFile.getAbsolutePath();
		File jsonFile = new File(filePath + File.separatorChar + fileName);
		return jsonFile.exists();
	}
	
	//wird benötigt, um JSON Datei einzulesen
	public ArrayList<String> readJSON(String fileName){
		ArrayList<String> fileLineList = new ArrayList<String>();
			// A null name or a missing file yields an empty list, not null.
			if(fileName == null){
				return fileLineList;
			}			
			if(fileExists(fileName)){
				
				//Init
				String fullFilePath = filePath + File.separatorChar + fileName;
				File file = new File(fullFilePath);
				
				try {					
					FileInputStream fis = new FileInputStream(file);
					BufferedReader inputBuffer = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
					
					//Lese die JSON Datei zeilenweise
					String line;
					while ((line = inputBuffer.readLine()) != null){
						fileLineList.add(line);
					}
					
					//Schließe stream
					fis.close();
					
				} catch (FileNotFoundException e) {
					System.out.println("Datei existiert nicht " + e.getMessage());
				} catch (IOException e) {
					// After a read failure, the lines read so far are still returned.
					System.out.println("Datei leer " + e.getMessage());
				} 
			}
			return fileLineList;			
	}
}
