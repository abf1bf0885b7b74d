/*
 * Builds the request body for the EntRemitCheckPayee call from a payee's account number and name
 * plus a service code. A caller fills the three setters, then the base request model reads
 * getMethod, getID and isConversationId and calls serialJsonObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCheckPayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 汇款人校验汇款收款人有效性
 *
 */

public class MABIIEntRemitCheckPayeeParams extends MABIIBaseParamsReqModel{

    private static final String ID = "8";
    private static final String METHOD = "EntRemitCheckPayee";

    // 交易服务代码
    private final static String SERVICEID = "serviceId";
    // 收款人账号
    private final static String PAYEEACTNO = "payeeActno";
    // 收款人名称
    private final static String PAYEENAME = "payeeName";

    // 交易服务代码
    private String serviceId;
    // 收款人账号
    private String payeeActno;
    // 收款人名称
    private String payeeName;
    // conversationId
    private boolean isConversationId = false;

    /**
     * Puts serviceId, payeeActno and payeeName under their keys. putOpt skips a null value, so any
     * field never set is left out of the body rather than sent as null.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(SERVICEID,serviceId);
        jsonObject.putOpt(PAYEEACTNO,payeeActno);
        jsonObject.putOpt(PAYEENAME,payeeName);
        return jsonObject;
    }

    /**
     * False for every instance, as the flag has no setter.
     */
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

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }
}
