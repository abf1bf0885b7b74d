/*
 * Builds the request body for the EntTCCRConsignDetailMod call. serialJsonObject wraps the
 * caller's transId as its only key, and the overrides give the base request model a fixed method
 * name, an id and a false conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRConsignDetailMod;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 定期存款—明细查询，修改，查看
 */
public class MABIIEntTCCRConsignDetailModParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntTCCRConsignDetailMod";
	private static final String ID = "8";

    private static final String TRANSID = "transId";
    private String transId;
    
    private boolean isConversationId = false;
    
	

	@Override
	public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObj = new JSONObject();
        // putOpt skips null values, so if setTransId was never called the body is an empty JSON
        // object.
        jsonObj.putOpt(TRANSID, transId);
		return jsonObj;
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

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
