/*
 * Contract for models that write themselves as a JSON array, possibly throwing while doing so.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request;

import org.json.JSONArray;

public interface SerialJsonArray
{

	public JSONArray serialJsonArray() throws Exception;

}
