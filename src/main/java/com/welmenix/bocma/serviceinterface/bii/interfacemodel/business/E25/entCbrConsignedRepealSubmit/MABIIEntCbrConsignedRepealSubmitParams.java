/*
 * Builds the JSON body for the EntCbrConsignedRepealSubmit request. A caller fills the transaction
 * list and the token through the setters, then serialJsonObject turns each MABIIListParams into an
 * object holding transId, timestampTime and timestampNanos, and puts the resulting array next to
 * the token. The method name, ID and conversation flag are the same for every instance and are
 * reported through the base-class overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntCbrConsignedRepealSubmitParams extends MABIIBaseParamsReqModel {

	private boolean isConversationId = true;

	private static final String TRANSID = "transId";
	private static final String TIMESTAMPTIME = "timestampTime";
	private static final String TIMESTAMPNANOS = "timestampNanos";
	private static final String LIST = "list";
	private static final String TOKEN = "token";
	private static final String METHOD = "EntCbrConsignedRepealSubmit";
	private static final String ID = "8";

	/**
	 * The constructor sets this to an empty list, so serializing without calling setList yields
	 * "list": [].
	 */
	private List<MABIIListParams> list;
	private String token;

	public MABIIEntCbrConsignedRepealSubmitParams() {
		list = new ArrayList<MABIIListParams>();
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {

		JSONObject json = new JSONObject();
		JSONObject tmpJson = null;

		JSONArray array1 = new JSONArray();

		// Entries are written in list order. A null getter value is left out of its object because
		// putOpt skips null values, so an item with only transId set becomes {"transId": "..."}.
		for (MABIIListParams parm : list) {
			tmpJson = new JSONObject();
			tmpJson.putOpt(TRANSID, parm.getTransId());
			tmpJson.putOpt(TIMESTAMPTIME, parm.getTimestampTime());
			tmpJson.putOpt(TIMESTAMPNANOS, parm.getTimestampNanos());

			array1.put(tmpJson);
		}

		json.putOpt(LIST, array1);
		// Without a setToken call the token is null, and putOpt then leaves the "token" key out of
		// the body.
		json.putOpt(TOKEN, token);

		return json;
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

	public void setList(List<MABIIListParams> list) {
		this.list = list;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
