/*
 * Builds the JSON body for the EntRemitDirPayeeList request, which carries only the payer id.
 * getMethod and getID pass the fixed method name and id to the base request model, and
 * isConversationId reports false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 收款人列表Request报文
 */
public class MABIIEntRemitDirPayeeListParams extends MABIIBaseParamsReqModel {
    private final static String ID = "11";// 接口简称

    private final static String METHOD = "EntRemitDirPayeeList";

    private final static String PAYERID = "payerId";// 付款人ID

    private boolean isConversationId = false;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    private String payerId;

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt drops a null value, so if setPayerId was never called the body is an empty
        // object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(PAYERID, payerId);

        return jsonObject;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }
}
