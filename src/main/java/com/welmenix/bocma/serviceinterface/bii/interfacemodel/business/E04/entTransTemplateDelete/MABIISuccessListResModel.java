/*
 * Per-entry model for the successList array of the template delete response: parserJSONObject
 * copies transType, modelId and modelName from one array element into fields that the getters
 * expose.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISuccessListResModel implements ParserJSONObject {

	private static final String TRANSTYPE = "transType";
	private static final String MODELID = "modelId";
	private static final String MODELNAME = "modelName";
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		
		// These are the same three keys as in the failure entries; a missing one reads back as an
		// empty string.
		transType = jsonObject.optString(TRANSTYPE);
		modelId = jsonObject.optString(MODELID);
		modelName = jsonObject.optString(MODELNAME);
	}
	
	private String transType;
	private String modelId;
	private String modelName;
	
	public String getTransType(){
		return transType;
	}
	
	public String getModelId(){
		return modelId;
	}
	
	public String getModelName(){
		return modelName;
	}
}
