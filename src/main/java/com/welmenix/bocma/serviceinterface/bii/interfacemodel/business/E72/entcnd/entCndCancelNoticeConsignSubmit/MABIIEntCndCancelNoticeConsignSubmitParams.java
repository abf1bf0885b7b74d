/*
 * Builds the request body for the EntCndCancelNoticeConsignSubmit call. The caller fills sixteen
 * string fields through setters, and overrides supply the method name, ID and conversation flag
 * declared by the base request model. serialJsonObject then copies each field under its server key
 * into one flat JSON object. Setters may be called in any order, but every value must be set
 * before serialJsonObject runs, because it reads the fields at that moment.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelNoticeConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * BII请求参数
 */
public class MABIIEntCndCancelNoticeConsignSubmitParams extends MABIIBaseParamsReqModel {

    /**
     * The ID and the method name are fixed for the class, so every instance of this request
     * reports the same pair.
     */
    private static final String ID = "8";
    private static final String METHOD = "EntCndCancelNoticeConsignSubmit";

    /**
     * Each key string must match the server field name exactly; with a different spelling the
     * value would travel under a different key.
     */
    private static final String NOTICEACTID = "noticeActId";
    private static final String ACCOUNTID = "accountId";
    private static final String ACCOUNTNUM = "accountNum";
    private static final String ACCOUNTNAME = "accountName";
    private static final String ACCOUNTBRANCHNAME = "accountBranchName";
    private static final String DEPNO = "depNo";
    private static final String DEPAMOUNT = "depAmount";
    private static final String DEPTYPE = "depType";
    private static final String NOTICENO = "noticeNo";
    private static final String NOTICEWITHDRAWAMOUNT = "noticeWithdrawAmount";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String VALUEDATE = "valueDate";
    private static final String DUEDATE = "dueDate";
    private static final String TOKEN = "token";
    private static final String DUETAKEMODE = "dueTakeMode";
    private static final String RATE = "rate";

    /**
     * This field is never reassigned in this class, so isConversationId() returns true for every
     * instance.
     */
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

    /**
     * Each putOpt skips a pair whose value is null, so a field whose setter was never called is
     * left out of the body entirely rather than sent as null. An empty string, by contrast, is
     * sent. For example, with only noticeActId and token set, the result holds exactly those two
     * keys.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject objParams = new JSONObject();
        objParams.putOpt(NOTICEACTID, noticeActId);
        objParams.putOpt(ACCOUNTID, accountId);
        objParams.putOpt(ACCOUNTNUM, accountNum);
        objParams.putOpt(ACCOUNTNAME, accountName);
        objParams.putOpt(ACCOUNTBRANCHNAME, accountBranchName);
        objParams.putOpt(DEPNO, depNo);
        objParams.putOpt(DEPAMOUNT, depAmount);
        objParams.putOpt(DEPTYPE, depType);
        objParams.putOpt(NOTICENO, noticeNo);
        objParams.putOpt(NOTICEWITHDRAWAMOUNT, noticeWithdrawAmount);
        objParams.putOpt(CURRENCYCODE, currencyCode);
        objParams.putOpt(VALUEDATE, valueDate);
        objParams.putOpt(DUEDATE, dueDate);
        objParams.putOpt(TOKEN, token);
        objParams.putOpt(DUETAKEMODE, dueTakeMode);
        objParams.putOpt(RATE, rate);
        return objParams;
    }

    /**
     * 定义区
     */
    private String noticeActId;
    /**
     * These fields are declared after serialJsonObject, which makes no difference in Java. They
     * are instance fields and stay null until their setter runs.
     */
    private String accountName;
    private String accountNum;
    private String accountBranchName;
    private String accountId;
    private String depNo;
    private String depAmount;
    private String depType;
    private String currencyCode;
    private String noticeNo;
    private String noticeWithdrawAmount;

    private String valueDate;
    private String dueDate;
    private String token;
    private String dueTakeMode;
    private String rate;
    /**
     * 实现方法区（get/set）
     */

    public void setNoticeActId(String noticeActId) {
        this.noticeActId = noticeActId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountBranchName(String accountBranchName) {
        this.accountBranchName = accountBranchName;
    }

    public void setDepNo(String depNo) {
        this.depNo = depNo;
    }

    public void setDepAmount(String depAmount) {
        this.depAmount = depAmount;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }

    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }


    public void setNoticeWithdrawAmount(String noticeWithdrawAmount) {
        this.noticeWithdrawAmount = noticeWithdrawAmount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }


    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDueTakeMode(String dueTakeMode) {
        this.dueTakeMode = dueTakeMode;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
