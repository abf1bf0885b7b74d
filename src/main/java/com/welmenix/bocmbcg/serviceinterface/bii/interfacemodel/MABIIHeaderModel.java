/*
 * Builds the header JSON object of a request from the running device: agent is "Android " followed
 * by the OS release string, and device is Build.MODEL.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel;

import android.os.Build;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request.SerialJsonObject;

import org.json.JSONObject;

/**
 * 请求报文的 header 节点：客户端平台与设备
 */
public class MABIIHeaderModel implements SerialJsonObject {

	private static final String AGENT = "agent";
	private static final String DEVICE = "device";

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(AGENT, "Android " + Build.VERSION.RELEASE);
		json.putOpt(DEVICE, Build.MODEL);
		return json;
	}
}
