/*
 * Builds the request body for the EntRapidRemitModDelete method. Callers fill a list of
 * MABIITransIdListParams through setTransIdList. serialJsonObject turns each entry into a JSON
 * object with its transId, timestampTime and timestampNanos, and collects them in an array under
 * transIdList. getMethod and getID give the base request model the method name and ID for this
 * request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRapidRemitModDeleteParams extends MABIIBaseParamsReqModel{
	private static final String ID = "11";
	private static final String METHOD = "EntRapidRemitModDelete";
	private static final String TRANSIDLIST = "transIdList";
	private static final String TRANSID = "transId";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";

	/**批量修改原交易流水号*/
	private List<MABIITransIdListParams> transIdList;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		
		// transIdList must be set before this runs, because a null list makes the loop throw a
		// NullPointerException. An empty list still yields {"transIdList":[]}.
		for(MABIITransIdListParams payAccountTransListParam:transIdList){
			JSONObject payAccountTransListParamJsonObject = new JSONObject();
			// putOpt leaves out any key whose value is null, so an entry with only transId set
			// serialises as {"transId":"..."}.
			payAccountTransListParamJsonObject.putOpt(TRANSID, payAccountTransListParam.getTransId());
			payAccountTransListParamJsonObject.putOpt(TIMESTAMPTIME, payAccountTransListParam.getTimestampTime());
			payAccountTransListParamJsonObject.putOpt(TIMESTAMPNANOS, payAccountTransListParam.getTimestampNanos());
			jsonArray.put(payAccountTransListParamJsonObject);
		}
		
		jsonObject.putOpt(TRANSIDLIST, jsonArray);
		return jsonObject;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	@Override
	protected boolean isConversationId() {
		return false;
	}

	public void setTransIdList(List<MABIITransIdListParams> transIdList) {
		this.transIdList = transIdList;
	}

}
