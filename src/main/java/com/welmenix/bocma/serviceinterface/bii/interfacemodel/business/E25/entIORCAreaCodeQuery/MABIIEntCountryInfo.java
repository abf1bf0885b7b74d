/*
 * Holds one group of countries that share a countryLetter. parserJSONObject reads the letter, then
 * turns each element of the countryList array into a nested MABIIEntCountry holding a code and a
 * name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntCountryInfo implements ParserJSONObject{
	
	private String countryLetter;			//国家字母
	/**
	 * Starts as an empty list, so getCountryList returns an empty list rather than null when the
	 * array is absent. parserJSONObject appends to it, so parsing twice into one instance keeps
	 * the earlier entries.
	 */
	private List<MABIIEntCountry> countryList=new ArrayList<MABIIEntCountry>();

	private static final String COUNTRYLETTER = "countryLetter";	
	private static final String COUNTRYLIST = "countryList";
	private static final String COUNTRYCODE = "countryCode";//代码
	private static final String COUNTRYNAME = "countryName";//名称
	
	
	@Override
	public void parserJSONObject(JSONObject jsons) {
		this.countryLetter = jsons.optString(COUNTRYLETTER);
		
		JSONArray countryListJsonArray = jsons.optJSONArray(COUNTRYLIST);
		// optJSONArray gives null when the key is missing or is not an array; the letter is
		// already set and the list is left as it was.
		if (countryListJsonArray == null) {
			return;
		}
		for (int i = 0; i < countryListJsonArray.length(); i++) {
			MABIIEntCountry country = new MABIIEntCountry();
			// The enclosing class writes the nested class's private fields directly, which Java
			// allows, so the setters are not used here.
			country.countryCode = countryListJsonArray.optJSONObject(i).optString(COUNTRYCODE);
			country.countryName = countryListJsonArray.optJSONObject(i).optString(COUNTRYNAME);
			countryList.add(country);
		}
	}
	
	public String getCountryLetter() {
		return countryLetter;
	}
	public void setCountryLetter(String countryLetter) {
		this.countryLetter = countryLetter;
	}
	public List<MABIIEntCountry> getCountryList() {
		return countryList;
	}
	public void setCountryList(List<MABIIEntCountry> countryList) {
		this.countryList = countryList;
	}

	public static class MABIIEntCountry{
		private String countryName;
		private String countryCode;
		
		public String getCountryName() {
			return countryName;
		}
		public void setCountryName(String countryName) {
			this.countryName = countryName;
		}
		public String getCountryCode() {
			return countryCode;
		}
		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}
		
		
	}

}
