/*
 * Holds one entry of the successList array of the EntCndModDelete reply.
 * MABIIEntCndModDeleteResult builds one instance per array element and calls parserJSONObject,
 * which copies ten keys into string fields exposed by getters and setters. Its keys match those of
 * MABIIFailListResult except that it has no returnCode.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISuccessListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;
    /**
     * Key names read by parserJSONObject, each paired with the field of the same name.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String TRANSTYPE = "transType";
    private static final String NOTICEACTNUM = "noticeActNum";
    private static final String ACCOUNTNUM = "accountNum";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String DEPAMOUNT = "depAmount";
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private static final String TRFDATE = "trfDate";
    private static final String TRANSSTATUS = "transStatus";

    /** 交易流水号 */
    private String transId;

    /** 业务ID */
    private String businessId;

    /** 交易类型 */
    private String transType;

    /** 通知账号 */
    private String noticeActNum;

    /** 存款账号 */
    private String accountNum;

    /** 币种 */
    private String currencyCode;

    /** 金额 */
    private String depAmount;

    /** 首次提交日期 */
    private String firstSubmitDate;

    /** 划款日期 */
    private String trfDate;

    /** 交易状态 */
    private String transStatus;

    /**
     * Reads each key with optString, so absent keys become "" and no exception is thrown. The json
     * argument must be non-null, or the first read fails.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        transId = json.optString(TRANSID);
        businessId = json.optString(BUSINESSID);
        transType = json.optString(TRANSTYPE);
        noticeActNum = json.optString(NOTICEACTNUM);
        accountNum = json.optString(ACCOUNTNUM);
        currencyCode = json.optString(CURRENCYCODE);
        // depAmount stays the raw text of the amount paired with currencyCode; nothing in this
        // class sums entries.
        depAmount = json.optString(DEPAMOUNT);
        firstSubmitDate = json.optString(FIRSTSUBMITDATE);
        trfDate = json.optString(TRFDATE);
        // transStatus is copied as given, and no status value is checked here.
        transStatus = json.optString(TRANSSTATUS);
    }

    /**
     * Setters overwrite one field with no checks, and a later parserJSONObject call replaces all
     * ten fields again.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setNoticeActNum(String noticeActNum) {
        this.noticeActNum = noticeActNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepAmount(String depAmount) {
        this.depAmount = depAmount;
    }

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
    }

    public void setTrfDate(String trfDate) {
        this.trfDate = trfDate;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    /**
     * 交易流水号
     */
    public String getTransId() {
        // Getters return null only before any parse or set, and "" for a key the parsed entry
        // lacked.
        return transId;
    }

    /**
     * 业务ID
     */
    public String getBusinessId() {
        return businessId;
    }

    /**
     * 交易类型
     */
    public String getTransType() {
        return transType;
    }

    /**
     * 通知账号
     */
    public String getNoticeActNum() {
        return noticeActNum;
    }

    /**
     * 存款账号
     */
    public String getAccountNum() {
        return accountNum;
    }

    /**
     * 币种
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 金额
     */
    public String getDepAmount() {
        return depAmount;
    }

    /**
     * 首次提交日期
     */
    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }

    /**
     * 划款日期
     */
    public String getTrfDate() {
        return trfDate;
    }

    /**
     * 交易状态
     */
    public String getTransStatus() {
        return transStatus;
    }
}
