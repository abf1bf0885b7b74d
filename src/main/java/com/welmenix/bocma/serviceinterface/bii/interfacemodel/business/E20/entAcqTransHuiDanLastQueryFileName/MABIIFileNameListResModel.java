/*
 * Holds one file name read from a JSON object's fileName key; a missing key gives an empty string,
 * and the object passed in must be non-null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanLastQueryFileName;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFileNameListResModel implements ParserJSONObject {
	private static final String FILENAME = "fileName";
	private String fileName;

	@Override
	public void parserJSONObject(JSONObject json) {
		fileName = json.optString(FILENAME);
	}

	public String getFileName() {
		return fileName;
	}
}
