/*
 * Builds the request body for the EntTCCROrderCancelSubmit method. Callers fill the four string
 * fields through the setters, then serialJsonObject copies them into a new JSONObject under the
 * matching keys. getMethod, getID and isConversationId give the base request model the fixed
 * method name, the ID string and a true flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * EntTCCROrderCancelSubmit
 * 8
 */
public class MABIIEntTCCROrderCancelSubmitParams extends MABIIBaseParamsReqModel {

    private static final String TRANSID       = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String TOKEN         = "token";

    private static final String ID            = "8";
    private static final String METHOD        = "EntTCCROrderCancelSubmit";
    /**
     * Always true here and returned unchanged by isConversationId; the EntTCCRQuery params in this
     * document set the same flag to false.
     */
    private boolean isConversationId = true;

    private String transId;
    private String timestampTime;
    private String timestampNanos;
    private String token;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips a null value, so the key of any setter never called is left out of the
        // body, while an empty string is still sent with its key.
        JSONObject json = new JSONObject();
        json.putOpt(TRANSID        , transId);
        json.putOpt(TIMESTAMPTIME  , timestampTime);
        json.putOpt(TIMESTAMPNANOS , timestampNanos);
        json.putOpt(TOKEN          , token);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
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

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
