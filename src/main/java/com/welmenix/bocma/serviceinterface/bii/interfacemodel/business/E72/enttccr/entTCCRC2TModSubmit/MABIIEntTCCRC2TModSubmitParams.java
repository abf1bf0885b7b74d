/*
 * Builds the request body for the EntTCCRC2TModSubmit call by overriding the base request model's
 * serialJsonObject, getMethod, getID and isConversationId. Callers fill the string fields through
 * the setters. serialJsonObject then copies each field into a fresh JSONObject under the key held
 * in its matching constant. Fields that were never set, or were set to null, are left out of that
 * object. The setters only store values, so they must all run before serialJsonObject for their
 * values to be sent, and nothing is validated here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRC2TModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 
 * 联动交易账户修改
 * 
 */
public class MABIIEntTCCRC2TModSubmitParams extends MABIIBaseParamsReqModel {

    /**
     * Returned unchanged by getID. The detail query request returns the same value, so it does not
     * by itself tell the two requests apart.
     */
    private static final String ID = "8";
    /**
     * Method name returned by getMethod. Since the ID matches the detail query's, this name is
     * what separates the two requests.
     */
    private static final String METHOD = "EntTCCRC2TModSubmit";

    /**
     * JSON key names, each paired with the same-named field in serialJsonObject. Changing a string
     * here changes the name sent on the wire without touching the field.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSTYPE = "businessType";
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private static final String SYSDATE = "sysDate";
    private static final String CURRENTACCOUNTID = "currentAccountId";
    private static final String TERMACCOUNTID = "termAccountId";
    private static final String DEPOSITTYPE = "depositType";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String DEPOSITMODE = "depositMode";
    private static final String DEPOSITDATE = "depositDate";
    private static final String CDPERIODWB = "cdPeriodWB";
    private static final String CDPERIODRMB = "cdPeriodRMB";
    private static final String AUTODEPOSITFLAG = "autoDepositFlag";
    private static final String BUSINESSID = "businessId";
    private static final String FURINFO = "furInfo";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String TOKEN = "token";
    
    /**
     * Key for dueHandleMode, written after the token entry in serialJsonObject.
     */
    private static final String DUEHANDLEMODE = "dueHandleMode";

    /**
     * Request values, all plain strings with no parsing or range checks. Each stays null until its
     * setter runs.
     */
    private String transId;
    private String businessType;
    private String firstSubmitDate;
    private String sysDate;
    private String currentAccountId;
    private String termAccountId;
    private String depositType;
    private String depositCurCode;
    private String depositAmount;
    private String depositMode;
    private String depositDate;
    private String cdPeriodWB;
    private String cdPeriodRMB;
    private String autoDepositFlag;
    private String businessId;
    private String furInfo;
    private String timestampTime;
    private String timestampNanos;
    private String token;
    
    private String dueHandleMode;

    /**
     * Reported through isConversationId. It is fixed at true and has no setter, so every instance
     * of this request answers true, while the detail query request answers false.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new object is built on each call, so two calls give independent objects that reflect
        // the field values at the moment of each call.
        JSONObject jsonObject = new JSONObject();
        // putOpt skips an entry whose value is null but still writes an empty string. For example,
        // if only setTransId("T1") and setToken("K") ran, the result holds just the transId and
        // token keys.
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(BUSINESSTYPE, businessType);
        jsonObject.putOpt(FIRSTSUBMITDATE, firstSubmitDate);
        jsonObject.putOpt(SYSDATE, sysDate);
        jsonObject.putOpt(CURRENTACCOUNTID, currentAccountId);
        jsonObject.putOpt(TERMACCOUNTID, termAccountId);
        jsonObject.putOpt(DEPOSITTYPE, depositType);
        jsonObject.putOpt(DEPOSITCURCODE, depositCurCode);
        jsonObject.putOpt(DEPOSITAMOUNT, depositAmount);
        jsonObject.putOpt(DEPOSITMODE, depositMode);
        jsonObject.putOpt(DEPOSITDATE, depositDate);
        jsonObject.putOpt(CDPERIODWB, cdPeriodWB);
        jsonObject.putOpt(CDPERIODRMB, cdPeriodRMB);
        jsonObject.putOpt(AUTODEPOSITFLAG, autoDepositFlag);
        jsonObject.putOpt(BUSINESSID, businessId);
        jsonObject.putOpt(FURINFO, furInfo);
        jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
        jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
        jsonObject.putOpt(TOKEN, token); 
        
        // The same null-skipping rule applies, so a null dueHandleMode leaves the key out rather
        // than sending an empty value.
        jsonObject.putOpt(DUEHANDLEMODE, dueHandleMode); 
        
        return jsonObject;
    }

    /**
     * Hands the field's value to the base request model, not a literal, so this request answers
     * true.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /* (non-Javadoc)
     * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getMethod()
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /* (non-Javadoc)
     * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getID()
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * @param transId 要设置的 transId
     */
    public void setTransId(String transId) {
        // Plain assignment, so a later call replaces the earlier value. Passing null removes
        // transId from the next serialJsonObject result.
        this.transId = transId;
    }

    /**
     * @param businessType 要设置的 businessType
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * @param firstSubmitDate 要设置的 firstSubmitDate
     */
    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
    }

    /**
     * @param sysDate 要设置的 sysDate
     */
    public void setSysDate(String sysDate) {
        this.sysDate = sysDate;
    }

    /**
     * @param currentAccountId 要设置的 currentAccountId
     */
    public void setCurrentAccountId(String currentAccountId) {
        this.currentAccountId = currentAccountId;
    }

    /**
     * @param termAccountId 要设置的 termAccountId
     */
    public void setTermAccountId(String termAccountId) {
        this.termAccountId = termAccountId;
    }

    /**
     * @param depositType 要设置的 depositType
     */
    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    /**
     * @param depositCurCode 要设置的 depositCurCode
     */
    public void setDepositCurCode(String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    /**
     * @param depositAmount 要设置的 depositAmount
     */
    public void setDepositAmount(String depositAmount) {
        // The amount is kept and sent as text exactly as given, with no number format check, so a
        // value such as "1,000" goes out unchanged.
        this.depositAmount = depositAmount;
    }

    /**
     * @param depositMode 要设置的 depositMode
     */
    public void setDepositMode(String depositMode) {
        this.depositMode = depositMode;
    }

    /**
     * @param depositDate 要设置的 depositDate
     */
    public void setDepositDate(String depositDate) {
        this.depositDate = depositDate;
    }

    /**
     * @param cdPeriodWB 要设置的 cdPeriodWB
     */
    public void setCdPeriodWB(String cdPeriodWB) {
        this.cdPeriodWB = cdPeriodWB;
    }

    /**
     * @param cdPeriodRMB 要设置的 cdPeriodRMB
     */
    public void setCdPeriodRMB(String cdPeriodRMB) {
        this.cdPeriodRMB = cdPeriodRMB;
    }

    /**
     * @param autoDepositFlag 要设置的 autoDepositFlag
     */
    public void setAutoDepositFlag(String autoDepositFlag) {
        this.autoDepositFlag = autoDepositFlag;
    }

    /**
     * @param businessId 要设置的 businessId
     */
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * @param furInfo 要设置的 furInfo
     */
    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    /**
     * @param timestampTime 要设置的 timestampTime
     */
    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    /**
     * @param timestampNanos 要设置的 timestampNanos
     */
    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    /**
     * @param token 要设置的 token
     */
    public void setToken(String token) {
        // Stored like every other field, with no check that it is non-empty before it is sent.
        this.token = token;
    }

    /**
     * 到期处理方式
     * @param dueHandleMode 要设置的 dueHandleMode
     * @return 传入的 dueHandleMode
     */
    public String setDueHandleMode(String dueHandleMode) {
        // Unlike the other setters, this one also returns its argument, so setDueHandleMode("1")
        // both stores "1" and yields "1" to the caller.
        this.dueHandleMode = dueHandleMode;
        return dueHandleMode;
    }

}
