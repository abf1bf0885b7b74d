/*
 * Holds one result entry with a time, a hash code and the file names parsed from its nested
 * fileNameList array, each into a MABIIFileNameListResModel. The enclosing result builds one
 * instance per array element.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanLastQueryFileName;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject {
	private String time;
	private String hashCode;
	private List<MABIIFileNameListResModel> fileNameList = new ArrayList<MABIIFileNameListResModel>();
	private static final String FILENAMELIST = "fileNameList";
	private static final String TIME = "time";
	private static final String HASHCODE = "hashCode";

	/**
	 * fileNameList is only appended to, so parsing twice into one instance repeats the names; an
	 * absent or non-array fileNameList key leaves the list empty.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		time = json.optString(TIME);
		hashCode = json.optString( HASHCODE);
		JSONArray array = json
				.optJSONArray(FILENAMELIST);
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				MABIIFileNameListResModel listmodel = new MABIIFileNameListResModel();
				listmodel.parserJSONObject(array.optJSONObject(i));
				fileNameList.add(listmodel);
			}
		}
	}

	public String getHashCode() {
		return hashCode;
	}

	public String getTime() {
		return time;
	}

	public List<MABIIFileNameListResModel> getFileNameList() {
		return fileNameList;
	}
}
