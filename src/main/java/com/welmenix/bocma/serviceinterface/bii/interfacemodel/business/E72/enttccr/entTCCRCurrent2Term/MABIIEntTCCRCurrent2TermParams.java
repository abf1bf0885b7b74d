/*
 * Builds the request body for the EntTCCRCurrent2Term call. The caller fills the sixteen fields
 * through the setters, and serialJsonObject then writes each field under its own key into a flat
 * JSON object. getMethod, getID and isConversationId give the base request model the fixed method
 * name, the id and a true conversation flag. Unlike the detail-query request, this one carries a
 * token and reports that it uses a conversation id.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCurrent2Term;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *  存入活期转存定期
 * @Description: 企业 存入活期转存定期
 * 
 */
public class MABIIEntTCCRCurrent2TermParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntTCCRCurrent2Term";
	private static final String ID = "8";
    /**
     * There is no setter for this field, so it stays true for every instance and isConversationId
     * always reports true.
     */
    private boolean isConversationId = true;
	
	
	/**
	 * Request key names, used verbatim by serialJsonObject. Each must match the name the service
	 * expects.
	 */
	private static final String CURRENTACCOUNTID = "currentAccountId";
	private static final String TERMACCOUNTID = "termAccountId";
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";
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
    private static final String TOKEN = "token";
	private static final String DUEHANDLEMODE = "dueHandleMode";
    private static final String FLOATRATEID = "floatRateID";
	 
	
    private String currentAccountId;
    private String termAccountId;
	private String firstSubmitDate;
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
	/**
	 * The token is sent as the caller set it; this class neither obtains nor checks it.
	 */
	private String token;
	private String dueHandleMode;
	private String floatRateID;

	/**
	 * putOpt drops any pair whose value is null, so fields the caller never set are left out of
	 * the body instead of being sent as JSON null. For example, setting only currentAccountId and
	 * depositAmount yields a two-key object. The values are sent as strings with no validation.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObj = new JSONObject();
        jsonObj.putOpt(CURRENTACCOUNTID, currentAccountId);
        jsonObj.putOpt(TERMACCOUNTID, termAccountId);
        jsonObj.putOpt(FIRSTSUBMITDATE, firstSubmitDate);
        jsonObj.putOpt(DEPOSITTYPE, depositType);
        jsonObj.putOpt(DEPOSITCURCODE, depositCurCode);
        jsonObj.putOpt(DEPOSITAMOUNT, depositAmount);
        jsonObj.putOpt(DEPOSITMODE, depositMode);
        jsonObj.putOpt(DEPOSITDATE, depositDate);
        // Both period keys are written independently, and whichever one the caller leaves null is
        // omitted from the body.
        jsonObj.putOpt(CDPERIODWB, cdPeriodWB);
        jsonObj.putOpt(CDPERIODRMB, cdPeriodRMB);
        jsonObj.putOpt(AUTODEPOSITFLAG, autoDepositFlag);
        jsonObj.putOpt(BUSINESSID, businessId);
        jsonObj.putOpt(FURINFO, furInfo);
        jsonObj.putOpt(TOKEN, token);
        jsonObj.putOpt(DUEHANDLEMODE, dueHandleMode);
        jsonObj.putOpt(FLOATRATEID, floatRateID);
        return jsonObj;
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

    /**
     * Setters only store the value, and nothing is checked before the body is built. A body is
     * built from the fields as they stand when serialJsonObject is called, so setting a field
     * afterwards does not change a body already returned.
     */
    public void setCurrentAccountId(String currentAccountId) {
        this.currentAccountId = currentAccountId;
    }

    public void setTermAccountId(String termAccountId) {
        this.termAccountId = termAccountId;
    }

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setDepositCurCode(String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositMode(String depositMode) {
        this.depositMode = depositMode;
    }

    public void setDepositDate(String depositDate) {
        this.depositDate = depositDate;
    }

    public void setCdPeriodWB(String cdPeriodWB) {
        this.cdPeriodWB = cdPeriodWB;
    }

    public void setCdPeriodRMB(String cdPeriodRMB) {
        this.cdPeriodRMB = cdPeriodRMB;
    }

    public void setAutoDepositFlag(String autoDepositFlag) {
        this.autoDepositFlag = autoDepositFlag;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDueHandleMode(String dueHandleMode) {
        this.dueHandleMode = dueHandleMode;
    }

    public void setFloatRateID(String floatRateID) {
        this.floatRateID = floatRateID;
    }

}
