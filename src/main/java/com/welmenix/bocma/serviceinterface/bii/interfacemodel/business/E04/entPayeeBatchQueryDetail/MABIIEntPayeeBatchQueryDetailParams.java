/*
 * Builds the request body for the batch-payment detail query. The caller sets a batch number, and
 * serialJsonObject turns it into a one-key JSON object. getMethod, getID and isConversationId
 * report fixed values to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 批量付款明细查询
 *
 */
public class MABIIEntPayeeBatchQueryDetailParams extends MABIIBaseParamsReqModel {

    //批次号
    private static final String BATSEQ = "batSeq";

    private String batSeq;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value, so if setBatSeq was never called the body is an empty object
        // instead of carrying a null batSeq.
        jsonObject.putOpt(BATSEQ, batSeq);
        return jsonObject;
    }

    private final static String METHOD = "EntPayeeBatchQueryDetail";

    private final static String ID = "8";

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
        return isConversationId;
    }

    /**
     * 是否需要Conversation-Id
     */
    private boolean isConversationId = false;

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }
}
