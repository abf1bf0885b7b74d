/*
 * Builds the request body for EntRapidRetrieveSubmit: a token plus a waitRetrieveList array
 * holding one object per list item. Each object carries that item's transId, timestampTime and
 * timestampNanos. Both values must be set through the setters before serialJsonObject runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @描述 : 对公快速汇款撤回提交:EntRapidRetrieveSubmit
 */
public class MABIIEntRapidRetrieveSubmitParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntRapidRetrieveSubmit";
    private static final String ID = "11";

    private String token;// 令牌
    private static final String TOKEN = "token";

    private List<MABIIWaitRetrieveListParams> waitRetrieveList;
    private static final String WAITRETRIEVELIST = "waitRetrieveList";

    private static final String TRANSID = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * Unlike the pending-review list query, this request turns the flag on.
     */
    private boolean isConversationId = true;// 数据域中是否包含conversationId参数

    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject object = new JSONObject();

        // Skipped by putOpt if the token was never set.
        object.putOpt(TOKEN, token);

        JSONArray jArray = new JSONArray();
        // Precondition: setWaitRetrieveList must have been called, since the field starts null. An
        // empty list gives "waitRetrieveList":[] in the body.
        for (MABIIWaitRetrieveListParams model : waitRetrieveList) {
            JSONObject object1 = new JSONObject();

            // If one of these getters returns null, putOpt leaves that key out of this item's
            // object only.
            object1.putOpt(TRANSID, model.getTransId());// 交易流水号
            object1.putOpt(TIMESTAMPTIME, model.getTimestampTime());// 交易时间戳
            object1.putOpt(TIMESTAMPNANOS, model.getTimestampNanos());// 交易纳秒

            jArray.put(object1);
        }

        object.putOpt(WAITRETRIEVELIST, jArray);

        return object;
    }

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

    public void setToken(String token) {
        this.token = token;
    }

    public void setWaitRetrieveList(List<MABIIWaitRetrieveListParams> waitRetrieveList) {
        this.waitRetrieveList = waitRetrieveList;
    }
}
