/*
 * Builds the request body for the EntFinWealthProductBuyPre call. Callers set an account id and a
 * product code, and serialJsonObject turns them into a two-key JSON object, while getMethod, getID
 * and isConversationId hand fixed values to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinWealthProductBuyPreParams extends
        MABIIBaseParamsReqModel {

	private static final String WEALTHACCOUNTID = "wealthAccountId";
	private static final String PRODUCTCODE = "productCode";
    private static final String METHOD = "EntFinWealthProductBuyPre";
    private static final String ID = "8";

    private String wealthAccountId;
    private String productCode;

    /**
     * 是否需要SESSION
     */
    private boolean isConversationId = false;

    /**
     * Keys whose field is still null are left out, because putOpt skips null values, so calling
     * this before either setter yields an empty object.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(WEALTHACCOUNTID, wealthAccountId);
        json.putOpt(PRODUCTCODE, productCode);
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

	/**
	 * @param wealthAccountId the wealthAccountId to set
	 */
	public void setWealthAccountId(String wealthAccountId) {
		this.wealthAccountId = wealthAccountId;
	}

	/**
	 * @param productCode the productCode to set
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	
	
}
