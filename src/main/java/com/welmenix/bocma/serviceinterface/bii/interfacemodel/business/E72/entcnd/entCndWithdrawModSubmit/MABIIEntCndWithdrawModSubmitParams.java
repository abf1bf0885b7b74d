/*
 * Holds the request fields for an EntCndWithdrawModSubmit call as plain strings and turns them
 * into a JSON object for the base request model. Callers fill the fields through the setters in
 * any order, then serialJsonObject copies each one under its matching key constant, leaving out
 * fields that were never set. getMethod, getID and isConversationId give the base class fixed
 * values for this request, with the conversation flag set to true. No field is checked or
 * converted here, so formats such as dates and amounts are whatever the caller supplied.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCndWithdrawModSubmitParams extends MABIIBaseParamsReqModel {

    /**doc：原申请流水号*/
    private String transId;
    /**doc：首次提交日期*/
    private String firstSubmitDate;
    /**doc：账号*/
    private String accountId;
    /**doc：第三方协议号*/
    private String noticeActId;
    /**doc：存单号*/
    private String depNo;
    /**doc：币种*/
    private String currencyCode;
    /**doc：存入方式*/
    private String depType;
    /**doc：起息日*/
    private String valueDate;
    /**doc：到期日*/
    private String dueDate;
    /**doc：存单金额*/
    private String depAmount;
    /**doc：提前支取方式*/
    private String withdrawWay;
    /**doc：通知存款种类*/
    private String noticeNo;
    /**doc：通知金额*/
    private String noticeAmount;
    /**doc：预约支取日期*/
    private String noticeWithdrawDate;
    /**doc：部分提前支取金额*/
    private String withdrawAmount;
    /**doc：支取日期*/
    private String withdrawDate;
    /**doc：业务ID*/
    private String businessId;
    /**doc：附言信息*/
    private String furInfo;
    /**doc：时间戳1*/
    private String timestampTime;
    /**doc：时间戳2*/
    private String timestampNanos;
    /**doc：Token*/
    private String token;
    /**doc：到期续存标志*/
    private String dueHandleMode;

	/**
	 * Method name reported by getMethod; it is the same for every instance and has no setter.
	 */
	private static final String METHOD = "EntCndWithdrawModSubmit";
    
    /**
     * These key constants are the exact JSON names written by serialJsonObject, so renaming one
     * changes the request the server receives without any compile error.
     */
    private static final String TRANSID = "transId";
    
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    
    private static final String ACCOUNTID = "accountId";
    
    private static final String NOTICEACTID = "noticeActId";
    
    private static final String DEPNO = "depNo";
    
    private static final String CURRENCYCODE = "currencyCode";
    
    private static final String DEPTYPE = "depType";
    
    private static final String VALUEDATE = "valueDate";
    
    private static final String DUEDATE = "dueDate";
    
    private static final String DEPAMOUNT = "depAmount";
    
    private static final String WITHDRAWWAY = "withdrawWay";
    
    private static final String NOTICENO = "noticeNo";
    
    private static final String NOTICEAMOUNT = "noticeAmount";
    
    private static final String NOTICEWITHDRAWDATE = "noticeWithdrawDate";
    
    private static final String WITHDRAWAMOUNT = "withdrawAmount";
    
    private static final String WITHDRAWDATE = "withdrawDate";
    
    private static final String BUSINESSID = "businessId";

    private static final String FURINFO = "furInfo";
    
    private static final String TIMESTAMPTIME = "timestampTime";
    
    private static final String TIMESTAMPNANOS = "timestampNanos";
    
    private static final String TOKEN = "token";
    
    private static final String DUEHANDLEMODE = "dueHandleMode";

    /**
     * Returned unchanged by getID for every instance; there is no setter.
     */
    private static final String ID="8";
    
    /**
     * Read only through isConversationId and never reassigned, so every instance reports true to
     * the base class.
     */
    private boolean isConversationId=true;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A fresh object is built on each call, so serializing twice gives two independent objects
        // that reflect the field values at that moment.
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a pair whose value is null, so a field whose setter was never called, or
        // was given null, does not appear as a key, while an empty string is still written; for
        // example, setting only transId to "A1" and token to "T" yields
        // {"transId":"A1","token":"T"}.
        jsonObject.putOpt(TRANSID,transId);
        jsonObject.putOpt(FIRSTSUBMITDATE,firstSubmitDate);
        jsonObject.putOpt(ACCOUNTID,accountId);
        jsonObject.putOpt(NOTICEACTID,noticeActId);
        jsonObject.putOpt(DEPNO,depNo);
        jsonObject.putOpt(CURRENCYCODE,currencyCode);
        jsonObject.putOpt(DEPTYPE,depType);
        jsonObject.putOpt(VALUEDATE,valueDate);
        jsonObject.putOpt(DUEDATE,dueDate);
        jsonObject.putOpt(DEPAMOUNT,depAmount);
        jsonObject.putOpt(WITHDRAWWAY,withdrawWay);
        jsonObject.putOpt(NOTICENO,noticeNo);
        jsonObject.putOpt(NOTICEAMOUNT,noticeAmount);
        jsonObject.putOpt(NOTICEWITHDRAWDATE,noticeWithdrawDate);
        jsonObject.putOpt(WITHDRAWAMOUNT,withdrawAmount);
        jsonObject.putOpt(WITHDRAWDATE,withdrawDate);
        jsonObject.putOpt(BUSINESSID,businessId);
        jsonObject.putOpt(FURINFO,furInfo);
        // Both timestamp parts are sent as the strings the caller set, with no parsing and no
        // check that they belong together.
        jsonObject.putOpt(TIMESTAMPTIME,timestampTime);
        jsonObject.putOpt(TIMESTAMPNANOS,timestampNanos);
        jsonObject.putOpt(TOKEN,token);
        jsonObject.putOpt(DUEHANDLEMODE,dueHandleMode);
        
        // The caller receives the populated object; this class keeps no reference to it.
        return jsonObject;
    }

    /**
     * Overrides the base class hook with the fixed flag held in isConversationId.
     */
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

    /**
     * Each setter stores the value as given with no trimming or validation; passing null removes
     * that key from the next serialization.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setNoticeActId(String noticeActId) {
        this.noticeActId = noticeActId;
    }

    public void setDepNo(String depNo) {
        this.depNo = depNo;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }


    public void setDepAmount(String depAmount) {
        this.depAmount = depAmount;
    }


    public void setWithdrawWay(String withdrawWay) {
        this.withdrawWay = withdrawWay;
    }


    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }


    public void setNoticeAmount(String noticeAmount) {
        this.noticeAmount = noticeAmount;
    }


    public void setNoticeWithdrawDate(String noticeWithdrawDate) {
        this.noticeWithdrawDate = noticeWithdrawDate;
    }


    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }


    public void setWithdrawDate(String withdrawDate) {
        this.withdrawDate = withdrawDate;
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


    /**
     * The token is written like any other field, and only when it is non-null.
     */
    public void setToken(String token) {
        this.token = token;
    }


    public void setDueHandleMode(String dueHandleMode) {
        this.dueHandleMode = dueHandleMode;
    }
    
}
