/*
 * Builds the request body for the EntFinTransUndoDetail call. Callers fill the three fields
 * through the setters, and serialJsonObject then copies them under their JSON keys. getMethod,
 * getID and isConversationId hand fixed values to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinTransUndoDetailParams extends MABIIBaseParamsReqModel {
	private final static String ID = "8";
	private final static String METHOD = "EntFinTransUndoDetail";
	
	private static final String TRSSEQ = "trsSeq";
	/**
	 * 客户账号Id
	 */
	private static final String WEALTHACCOUNTID = "wealthAccountId";
	/**
	 * 交易标志
	 */
	private static final String TRADEDFLG = "tradedflg";
	
	private String trsSeq;
	/**
	 * 客户账号Id
	 */
	private String wealthAccountId;
	/**
	 * 交易标志
	 */
	private String tradedflg;
	
	/**
	 * No setter changes this, so isConversationId always reports false for this request.
	 */
	private boolean isConversationId = false;
	
	/**
	 * 添加参数至jsonobject
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt skips a null value, so a field whose setter was never called is left out of the
		// JSON rather than sent as null.
		jsonObject.putOpt(TRSSEQ, trsSeq);
		jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
		jsonObject.putOpt(TRADEDFLG, tradedflg);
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

	public void setTrsSeq(String trsSeq) {
	
		this.trsSeq = trsSeq;
	}

	public void setWealthAccountId(String wealthAccountId) {
	
		this.wealthAccountId = wealthAccountId;
	}

	public void setTradedflg(String tradedflg) {
	
		this.tradedflg = tradedflg;
	}
	
}
