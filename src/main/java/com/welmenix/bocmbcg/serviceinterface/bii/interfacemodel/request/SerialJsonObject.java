/*
 * Contract for models that write themselves as a JSON object; failures propagate as Exception.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request;

import org.json.JSONObject;

public interface SerialJsonObject
{

	public JSONObject serialJsonObject() throws Exception;

}
