package json;

import java.util.ArrayList;

public class JSONCrawler {
	
	// instantiert die klasse JSONOutputParser
	private JSONOutputParser parser = new JSONOutputParser();
	// instantiert die klasse JSONReader
	private JSONReader reader = new JSONReader();
	// arrayliste mit titeln
	private ArrayList<String> jsonTitles;
	// arrayliste mit dem content
	private ArrayList<String> jsonContent;
	
	// wir übergeben den file name
	public JSONCrawler(String jsonFileName){
		//titel werden über den parser geholt
		this.jsonTitles = parser.parseOutputTitles(reader.readJSON(jsonFileName));
		//content wird übet parser geholt
		this.jsonContent = parser.parseOutputContent(reader.readJSON(jsonFileName));
	}
	
	public ArrayList<String> getJSONTitles(){
		return jsonTitles;
	}
	
	public ArrayList<String> getJSONContent(){
		return jsonContent;
	}

}
