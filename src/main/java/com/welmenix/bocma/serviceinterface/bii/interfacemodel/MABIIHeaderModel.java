/*
 * Writes and reads the header node of a message as JSON under the keys agent, device and local.
 * The defaults come from the running device: agent is "Android " plus the OS release, device is
 * the model name and local is fixed at zh_CN. Parsing replaces only the keys the object holds, and
 * missing keys keep their current values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel;

import android.os.Build;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.SerialJsonObject;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 请求与响应报文的 header 节点：客户端平台、设备与语言
 */
public class MABIIHeaderModel implements SerialJsonObject, ParserJSONObject {

	private static final String AGENT = "agent";
	private static final String DEVICE = "device";
	private static final String LOCAL = "local";

	private String agent = "Android " + Build.VERSION.RELEASE;
	private String device = Build.MODEL;
	private String local = "zh_CN";

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt skips a null value, so a null field is left out of the JSON instead of being
		// written.
		json.putOpt(AGENT, agent);
		json.putOpt(DEVICE, device);
		json.putOpt(LOCAL, local);
		return json;
	}

	@Override
	public void parserJSONObject(JSONObject object) {
		// 响应可以不带 header
		if (object != null) {
			agent = object.optString(AGENT, agent);
			device = object.optString(DEVICE, device);
			local = object.optString(LOCAL, local);
		}
	}
}
