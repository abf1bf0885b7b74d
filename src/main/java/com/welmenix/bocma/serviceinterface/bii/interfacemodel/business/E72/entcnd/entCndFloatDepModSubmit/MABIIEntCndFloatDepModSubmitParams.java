/*
 * Collects the values for the EntCndFloatDepModSubmit call through setters and turns them into a
 * flat JSON object in serialJsonObject, with one key per field. Unlike the query and delete
 * requests alongside it, it returns true from isConversationId to the base request model. The
 * setters can be called in any order, but all of them must come before serialJsonObject, which
 * reads the fields at that moment.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndFloatDepModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCndFloatDepModSubmitParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntCndFloatDepModSubmit";
    private static final String ID = "8";
    private static final String TRANSID = "transId";
    private static final String ACCOUNTID = "accountId";
    private static final String TRFAMT = "trfAmt";
    private static final String BUSINESSID = "businessId";
    private static final String FURINFO = "furInfo";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String TOKEN = "token";

    private String transId;
    private String accountId;
    private String trfAmt;
    private String businessId;
    private String furInfo;
    private String timestampTime;
    private String timestampNanos;
    private String token;
    /**
     * Fixed at true and has no setter, so every instance returns true from isConversationId.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Each putOpt skips a null value, so a field whose setter was never called is left out of
        // the body rather than sent as null. An empty string set by a caller is still sent.
        JSONObject json = new JSONObject();
        json.putOpt(TRANSID, transId);
        json.putOpt(ACCOUNTID, accountId);
        // trfAmt is sent exactly as the caller's string; no formatting or range check happens
        // here.
        json.putOpt(TRFAMT, trfAmt);
        json.putOpt(BUSINESSID, businessId);
        json.putOpt(FURINFO, furInfo);
        json.putOpt(TIMESTAMPTIME, timestampTime);
        json.putOpt(TIMESTAMPNANOS, timestampNanos);
        json.putOpt(TOKEN, token);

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

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setTrfAmt(String trfAmt) {
        this.trfAmt = trfAmt;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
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
