/*
 * Builds the request body for the EntRapidVerifySubmit call. A caller sets the verify type, token
 * and list of pending entries, and serialJsonObject turns them into a JSON object with a nested
 * waitVerifyList array. getMethod, getID and isConversationId supply the base request model with
 * the call's identity.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRapidVerifySubmitParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntRapidVerifySubmit";
    private static final String ID = "11";
    private static final String VERIFYTYPE = "verifyType";
    private static final String TOKEN = "token";
    private static final String WAITVERIFYLIST = "waitVerifyList";
    private static final String TRANSID = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";


    private String verifyType;//复核类型
    private String token;//图形码
    private List<MABIIWaitVerifyListParams> waitVerifyList;
    /**
     * No setter exists, so this stays true and isConversationId always reports that the call needs
     * a conversation id.
     */
    private boolean isConversationId = true;//是否需要conversationId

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
        jsonObject.putOpt(VERIFYTYPE, verifyType);
        jsonObject.putOpt(TOKEN, token);
        JSONArray jsonArray = new JSONArray();
        JSONObject waitVerifyListJSON;
        // setWaitVerifyList must be called first: a null list makes this loop throw
        // NullPointerException, while an empty list yields "waitVerifyList": [].
        for (MABIIWaitVerifyListParams waitVerifyListParams : waitVerifyList) {
            waitVerifyListJSON = new JSONObject();
            waitVerifyListJSON.putOpt(TRANSID, waitVerifyListParams.getTransId());
            waitVerifyListJSON.putOpt(TIMESTAMPTIME, waitVerifyListParams.getTimestampTime());
            // An entry with transId "T1" and only timestampTime set becomes
            // {"transId":"T1","timestampTime":...}, because the null nanos part is skipped.
            waitVerifyListJSON.putOpt(TIMESTAMPNANOS, waitVerifyListParams.getTimestampNanos());
            jsonArray.put(waitVerifyListJSON);
        }
        jsonObject.putOpt(WAITVERIFYLIST, jsonArray);
        return jsonObject;
    }


    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWaitVerifyList(List<MABIIWaitVerifyListParams> waitVerifyList) {
        this.waitVerifyList = waitVerifyList;
    }
}
