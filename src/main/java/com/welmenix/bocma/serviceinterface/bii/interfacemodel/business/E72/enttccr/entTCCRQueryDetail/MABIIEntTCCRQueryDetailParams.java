/*
 * Builds the request body for the EntTCCRQueryDetail call. A caller sets transId and businessType,
 * and serialJsonObject turns them into a JSON object with at most two keys. getMethod, getID and
 * isConversationId give the base request model a fixed method name, the ID "8" and a false
 * conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业通知存款查询详情请求参数
 */

public class MABIIEntTCCRQueryDetailParams extends MABIIBaseParamsReqModel {
    //方法名
    private static final String METHOD = "EntTCCRQueryDetail";
    private static final String ID = "8";

    //授权交易标识
    private static final String TRANSID = "transId";
    private static final String BUSINESSTYPE = "businessType";

    private String transId;//授权交易标识
    private String businessType;//业务类型

    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips a null value, so if a setter was never called its key is left out of the
        // body rather than sent as null.
        json.putOpt(TRANSID, transId);
        json.putOpt(BUSINESSTYPE, businessType);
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

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
