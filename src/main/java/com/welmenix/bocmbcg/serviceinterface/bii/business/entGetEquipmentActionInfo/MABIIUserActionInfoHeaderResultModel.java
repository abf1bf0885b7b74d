/*
 * Header part of the equipment-action reply; parsing does nothing, so any argument, null included,
 * is accepted and ignored.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIUserActionInfoHeaderResultModel implements ParserJSONObject {

	@Override
	public void parserJSONObject(JSONObject json) {
	}

}
