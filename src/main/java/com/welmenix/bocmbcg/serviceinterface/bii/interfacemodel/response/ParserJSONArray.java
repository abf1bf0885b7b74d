/*
 * Contract for models that fill themselves from a JSON array.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response;

import org.json.JSONArray;

public interface ParserJSONArray
{

	public void parserJSONArray(JSONArray jsonArray);

}
