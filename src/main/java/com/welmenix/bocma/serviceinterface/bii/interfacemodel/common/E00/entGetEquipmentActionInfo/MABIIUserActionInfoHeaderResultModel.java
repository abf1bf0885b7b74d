/*
 * Stands for the header part of the action-info response but stores nothing, since its
 * parserJSONObject body is empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**获取用户行为信息中header 标签内的K-V
 * @Title: MABIIUserActionInfoHeaderResultModel.java
 */
public class MABIIUserActionInfoHeaderResultModel implements ParserJSONObject{

	@Override
	public void parserJSONObject(JSONObject json) {
	}
}
