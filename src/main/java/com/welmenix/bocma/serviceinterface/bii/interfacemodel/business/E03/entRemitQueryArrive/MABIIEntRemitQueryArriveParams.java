/*
 * Builds the request body for the arrival check of a remittance, identified by method
 * EntRemitQueryArrive and ID "8", with transId as its only field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryArrive;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 类介绍：手机-商务卡交易类接口 汇款到账查询
 */
public class MABIIEntRemitQueryArriveParams extends MABIIBaseParamsReqModel {
    /**
     * Same ID value as the payee and bank info requests; only the method name differs between
     * them.
     */
    private static final String ID = "8";
    private static final String METHOD = "EntRemitQueryArrive";
    private static final String TRANSID = "transId";

    private String transId;


    // 是否需要写入 conversationId
    private boolean isConversationId = false;


    /**
     * If setTransId was never called or was given null, putOpt skips the key and the body is an
     * empty object.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject body = new JSONObject();

        body.putOpt(TRANSID, transId);

        return body;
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
