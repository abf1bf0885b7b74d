/*
 * Holds the boolean parsed from the key "result" inside the response's result object, so
 * {"result":{"result":true}} makes isResult return true.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**获取用户行为信息result 标签内的K-V
 * @Title: MABIIUserActionInfoResultModel.java
 */
public class MABIIUserActionInfoResultModel implements ParserJSONObject{

	private static final String RESULT = "result";
	
	private boolean result;
	
	public boolean isResult() {
		return result;
	}

	@Override
	public void parserJSONObject(JSONObject json) {
		// optBoolean gives false when the key is missing.
		result = json.optBoolean(RESULT);
	}
}
