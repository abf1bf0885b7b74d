/*
 * Holds the order number and transaction sequence number for the EntIPPSB2BPSOrderDetailQuery
 * method and writes them as JSON parameters. getMethod and getID return fixed values for this
 * request, and isConversationId returns false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderDetailQueryParams extends MABIIBaseParamsReqModel {
    private static final String ORDERNO = "orderNo";
    private static final String TRANSACTIONSEQNO = "transactionSeqNo";
    private static final String ID = "8";
    private static final String METHOD = "EntIPPSB2BPSOrderDetailQuery";
    private boolean isConversationId = false;
    private String orderNo;
    private String transactionSeqNo;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // Because putOpt ignores null values, a caller may set only one of the two fields, and the
        // other key is then absent from the object.
        jsonObject.putOpt(ORDERNO, orderNo);
        jsonObject.putOpt(TRANSACTIONSEQNO, transactionSeqNo);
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTransactionSeqNo(String transactionSeqNo) {
        this.transactionSeqNo = transactionSeqNo;
    }
}
