/*
 * Contract for models that fill themselves from a JSON object, with no checked failures.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response;

import org.json.JSONObject;

public interface ParserJSONObject
{

	public void parserJSONObject(JSONObject jsonObject);

}
