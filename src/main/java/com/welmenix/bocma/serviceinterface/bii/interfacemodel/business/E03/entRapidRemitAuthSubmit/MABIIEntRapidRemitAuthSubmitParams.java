/*
 * Builds the request body for the EntRapidRemitAuthSubmit call: a token, an action and an array of
 * entries for the transactions to submit. Callers fill the values through the setters before
 * serialJsonObject turns them into JSON. getMethod and getID report fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 交易授权
 *
 */
public class MABIIEntRapidRemitAuthSubmitParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntRapidRemitAuthSubmit";

    private static final String ID = "11";

    /**
     * The constant's name differs from its value: the array is sent under the key "waitAuthList".
     */
    private static final String TRANSSIGNLIST = "waitAuthList";

    private static final String TOKEN = "token";

    private static final String ACTION = "action";

    private static final String TRANSID = "transId";

    private static final String ISNEEDSIGN = "isNeedSign";

    private static final String TIMESTAMPTIME = "timestampTime";

    private static final String TIMESTAMPNANOS = "timestampNanos";

    private String token;

    private String action;

    private List<MABIIWaitAuthListParams> waitAuthList;

    /**
     * putOpt skips a null value, so an unset token or action is left out of the body rather than
     * sent as null. waitAuthList must be set first, because the loop reads it without a check. An
     * empty list yields "waitAuthList": [].
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(TOKEN, token);
        json.putOpt(ACTION, action);

        JSONArray array = new JSONArray();
        // One object per entry, in list order, each with up to four keys; a getter returning null
        // drops its key the same way.
        for (MABIIWaitAuthListParams account : waitAuthList) {
            JSONObject accountJson = new JSONObject();
            accountJson.putOpt(TRANSID, account.getTransId());
            accountJson.putOpt(ISNEEDSIGN, account.getIsNeedSign());
            accountJson.putOpt(TIMESTAMPTIME, account.getTimestampTime());
            accountJson.putOpt(TIMESTAMPNANOS, account.getTimestampNanos());
            array.put(accountJson);
        }
        json.putOpt(TRANSSIGNLIST, array);

        return json;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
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

    /**
     * Fixed at true with no setter, so isConversationId below always returns true.
     */
    private boolean isConversationId = true;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }
}
