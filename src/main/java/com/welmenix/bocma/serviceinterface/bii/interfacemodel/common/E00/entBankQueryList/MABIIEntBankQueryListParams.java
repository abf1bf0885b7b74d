/*
 * Builds the request body for the bank-list query. A caller sets the bank and city filters, and
 * serialJsonObject turns them into a JSON object. getMethod and getID hand the fixed method name
 * and request id to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 \* @Description:    银行列表params
 \*/

public class MABIIEntBankQueryListParams extends MABIIBaseParamsReqModel{

    private static final String METHOD = "EntBankQueryList";
    private static final String ID = "55";
    private static final String BANK = "bank";
    private static final String CITY = "city";

    /**
     * 序列化----组装请求报文
     * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#serialJsonObject()
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips null values, so a filter that was never set is left out of the body;
        // setting only city gives {"city":...}.
        json.putOpt(BANK,bank);
        json.putOpt(CITY,city);
        return json;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    private boolean isConversationId = false;  // 默认为false

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

	private String city;
	private String bank;


	public void setBank(String bank) {
		this.bank = bank;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
