/*
 * Builds the request for the EntRapidCancelSubmit call. The caller must set the list of items to
 * cancel and a token before the base class asks for serialJsonObject. That method turns each item
 * into an object with "transId", "timestampTime" and "timestampNanos", and wraps them with the
 * token. The method name, ID "11" and a true isConversationId answer go to the base class.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRapidCancelSubmitParams extends MABIIBaseParamsReqModel {

    /* 交易序列号 */
    private static final String TRANSID = "transId";

    /* 时间戳时间 */
    private static final String TIMESTAMPTIME = "timestampTime";

    /* 时间戳纳秒 */
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * Unlike the query-list request, this stays true, and no setter changes it.
     */
    private boolean isConversationId = true;

    /**
     * Must be set before serialJsonObject runs. If it is null, the for-each loop there throws
     * NullPointerException.
     */
    private List<MABIIWaitCancelListParams> waitCancelList;

    private String token;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject data = new JSONObject();

        JSONArray jArray = new JSONArray();
        // Items are written in list order. putOpt leaves out any key whose value is null. For
        // example, an item with transId "T1", timestampTime "t" and no nanos becomes
        // {"transId":"T1","timestampTime":"t"}.
        for (MABIIWaitCancelListParams waitCancelListParams : waitCancelList) {
            JSONObject obj = new JSONObject();
            obj.putOpt(TRANSID,
                    waitCancelListParams.getTransId());
            obj.putOpt(TIMESTAMPTIME,
                    waitCancelListParams.getTimestampTime());
            obj.putOpt(TIMESTAMPNANOS,
                    waitCancelListParams.getTimestampNanos());
            jArray.put(obj);
        }
        // An empty list still puts an empty array under "waitCancelList".
        data.putOpt(WAITCANCELLIST, jArray);
        // A null token leaves the "token" key out, because putOpt skips null values.
        data.putOpt(TOKEN, token);
        return data;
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

    public void setWaitCancelList(
            List<MABIIWaitCancelListParams> waitCancelList) {
        // Keeps the caller's list object itself, so changes the caller makes before serialization
        // show up in the request.
        this.waitCancelList = waitCancelList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private static final String METHOD = "EntRapidCancelSubmit";

    private static final String ID = "11";

    /* 等待撤回列表 */
    private static final String WAITCANCELLIST = "waitCancelList";

    // Token
    private static final String TOKEN = "token";

}
