/*
 * Builds the EntRemitAuth request. Callers set action, token and a list of
 * MABIIWaitAuthListParams. serialJsonObject writes action and token plus a waitAuthList array
 * holding one object per list item. isConversationId is fixed at true with no setter, unlike the
 * EntRapidWaitCancelList request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRemitAuthParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntRemitAuth";
    private static final String ID = "11";
    private static final String ACTION = "action";
    private static final String TOKEN = "token";
    private static final String WAITAUTHLIST = "waitAuthList";
    private static final String TRANSID = "transId";
    private static final String ISNEEDSIGN = "isNeedSign";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private String action;
    private String token;
    private List<MABIIWaitAuthListParams> waitAuthList;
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

        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(ACTION, action);
        jsonObject.putOpt(TOKEN, token);
        // setWaitAuthList is expected to have been called with a non-null list before serializing,
        // since the loop iterates it directly. An empty list still yields an empty waitAuthList
        // array, because putOpt skips only null values.
        JSONArray waitAuthListJsonArra = new JSONArray();
        for (MABIIWaitAuthListParams waitAuthListJsonObject : waitAuthList) {
            // Items keep the list's order. Within each item, a null transId, isNeedSign or
            // timestamp value from the getters is left out of that item rather than sent as null.
            JSONObject itemJsonObject = new JSONObject();
            itemJsonObject.putOpt(TRANSID, waitAuthListJsonObject.getTransId());
            itemJsonObject.putOpt(ISNEEDSIGN, waitAuthListJsonObject.getIsNeedSign());
            itemJsonObject.putOpt(TIMESTAMPTIME, waitAuthListJsonObject.getTimestampTime());
            itemJsonObject.putOpt(TIMESTAMPNANOS, waitAuthListJsonObject.getTimestampNanos());
            waitAuthListJsonArra.put(itemJsonObject);
        }
        jsonObject.putOpt(WAITAUTHLIST, waitAuthListJsonArra);

        return jsonObject;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setWaitAuthList(List<MABIIWaitAuthListParams> waitAuthList) {
        this.waitAuthList = waitAuthList;
    }

}
