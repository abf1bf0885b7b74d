/*
 * Builds the JSON body for the EntBillCheckQueryFeedbackDetail call, which carries a single bill
 * number. The method name, ID and conversation flag are fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Function: 企业网银客户端查询反馈账单详情请求报文. <br/>
 */

public class MABIIEntBillCheckQueryFeedbackDetailParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntBillCheckQueryFeedbackDetail";// 接口名称

    private static final String ID = "8";// 接口方式

    private static final String BILLNO = "billNo";// 账单编号

    // 是否使用缓存的登录信息
    private boolean isConversationId = false;

    // 账单编号
    private String billNo;

    public MABIIEntBillCheckQueryFeedbackDetailParams() {
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // The body is {"billNo": value}. If setBillNo was never called or was given null, putOpt
        // omits the key and the body is {}.
        JSONObject json = new JSONObject();
        json.putOpt(BILLNO, billNo);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        // Nothing here sets the flag, so it always returns false.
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

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

}
