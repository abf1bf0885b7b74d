/*
 * Builds the request body for the EntCndCancelSubmit call from a list of MABIIWaitCancelListParams
 * entries, a token and a cancel type, each set through setters. serialJsonObject turns every list
 * entry into a small JSON object with four keys. It collects these objects into an array in list
 * order and places the array beside the token and the cancel type.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * BII请求参数
 */
public class MABIIEntCndCancelSubmitParams extends MABIIBaseParamsReqModel {

    private static final String ID = "8";
    private static final String METHOD = "EntCndCancelSubmit";

    private static final String WAITCANCELLIST = "waitCancelList";
    private static final String TOKEN = "token";
    private static final String TRANSID = "transId";
    private static final String TRANSTYPE = "transType";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String CANCELTYPE = "cancelType";

    private boolean isConversationId = true;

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

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject objParams = new JSONObject();

        JSONArray waitCancelListJson = new JSONArray();
        // The list must be non-null when this runs, since the loop reads it directly and the
        // setter can replace the default empty list. Each putOpt drops a null value, so an entry
        // with only transId set becomes an object with that one key.
        for (MABIIWaitCancelListParams model : waitCancelList) {
            JSONObject json = new JSONObject();
            json.putOpt(TRANSID, model.getTransId());
            json.putOpt(TRANSTYPE, model.getTransType());
            json.putOpt(TIMESTAMPTIME, model.getTimestampTime());
            json.putOpt(TIMESTAMPNANOS, model.getTimestampNanos());
            waitCancelListJson.put(json);
        }

        // The array is never null, so waitCancelList is always sent. Two entries give an array of
        // two objects, and an empty list gives an empty array.
        objParams.putOpt(WAITCANCELLIST,    waitCancelListJson);
        objParams.putOpt(TOKEN, token);
        objParams.putOpt(CANCELTYPE, cancelType);

        return objParams;
    }

    /**
     * 定义区
     */
    private List<MABIIWaitCancelListParams> waitCancelList = new ArrayList<>();
    private String token;
    private String cancelType;
    /**
     * 实现方法区（get/set）
     */


    public void setWaitCancelList(List<MABIIWaitCancelListParams> waitCancelList) {
        this.waitCancelList = waitCancelList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }
}
