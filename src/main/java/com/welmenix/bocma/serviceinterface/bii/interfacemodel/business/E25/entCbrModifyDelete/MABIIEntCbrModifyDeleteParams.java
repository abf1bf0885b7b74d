/*
 * Builds the JSON body for EntCbrModifyDelete: the token plus a list of items, each carrying
 * transId, timestampNanos and timestampTime from a nested MABIIModifyDeleteItemParam. Unlike the
 * repeal submit request, the list starts as null and serialization guards against that.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrModifyDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntCbrModifyDeleteParams extends MABIIBaseParamsReqModel {

	private boolean isConversationId = true;

	private static final String TOKEN = "token";
	private static final String LIST = "list";
	private static final String TRANSID = "transId";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String METHOD = "EntCbrModifyDelete";
	private static final String ID = "18";

	private String token;
	/**
	 * This stays null until setList is called, because no constructor creates it.
	 */
	private ArrayList<MABIIModifyDeleteItemParam> mlist;

	public void setToken(String token) {
		this.token = token;
	}

	public void setList(ArrayList<MABIIModifyDeleteItemParam> mlist) {
		this.mlist = mlist;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// put with a null value removes the key, so a missing token leaves "token" out of the
		// body.
		jsonObject.put(TOKEN, token);
		JSONArray array = new JSONArray();
		// A null or empty list still produces "list": [], so the "list" key is always present.
		if (mlist != null && mlist.size() > 0) {
			for (MABIIModifyDeleteItemParam item : mlist) {
				JSONObject jsonObj = new JSONObject();
				// The outer class reads the item's private fields directly, which Java permits for
				// a nested class. A null field drops its key from that item.
				jsonObj.put(TRANSID, item.transId);
				jsonObj.put(TIMESTAMPNANOS, item.timestampNanos);
				jsonObj.put(TIMESTAMPTIME, item.timestampTime);
				array.put(jsonObj);
			}
		}
		jsonObject.put(LIST, array);
		return jsonObject;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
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
	 * A static nested item with setters only. Its values reach the request solely through
	 * serialJsonObject.
	 */
	public static class MABIIModifyDeleteItemParam {

		public void setTransId(String transId) {
			this.transId = transId;
		}

		public void setTimestampTime(String timestampTime) {
			this.timestampTime = timestampTime;
		}

		public void setTimestampNanos(String timestampNanos) {
			this.timestampNanos = timestampNanos;
		}

		private String transId;
		private String timestampTime;
		private String timestampNanos;
	}
}
