/*
 * Request model for EntTransTemplateDelete. The caller supplies a list of template entries and a
 * token, and serialJsonObject turns each entry into a JSON object inside a templateList array. The
 * list must be set before serialising, because the loop reads it directly.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntTransTemplateDeleteParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntTransTemplateDelete";
	private static final String ID = "8";

	private static final String TEMPLATELIST = "templateList";
	private static final String TRANSTYPE = "transType";
	private static final String MODELID = "modelId";
	private static final String MODELNAME = "modelName";
	private static final String TOKEN = "token";
	
	private	boolean isConversationId = true;
	
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject params = new JSONObject();
		
		JSONArray templateListBody = new JSONArray();
		// One object per entry, in list order. Two entries give a two-element array, each object
		// holding transType, modelId and modelName wherever those getters return non-null.
		for (MABIItemplateListParams templateList : this.templateList) {
			JSONObject templateListBodyJSONObject = new JSONObject();
			
			templateListBodyJSONObject.putOpt(TRANSTYPE, templateList.getTransType());
			templateListBodyJSONObject.putOpt(MODELID, templateList.getModelId());
			templateListBodyJSONObject.putOpt(MODELNAME, templateList.getModelName());
			
			templateListBody.put(templateListBodyJSONObject);
		}
		// An empty list still yields "templateList": [] because the array itself is never null.
		params.putOpt(TEMPLATELIST, templateListBody);
		params.putOpt(TOKEN, token);
		
		return params;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}
		
	/**
	 * Holds the reference the caller passed in, so changes made to that list later show up in the
	 * next serialisation.
	 */
	private List<MABIItemplateListParams> templateList;
	private String token;
	
	public void setToken(String token){
		this.token = token;
	}
	
	public void setTemplateList(List<MABIItemplateListParams> templateList){
		this.templateList = templateList;
	}
}
