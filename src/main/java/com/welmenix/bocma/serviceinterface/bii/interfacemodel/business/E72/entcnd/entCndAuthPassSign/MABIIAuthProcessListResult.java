/*
 * Parses one row of the in-progress authorisation list into ten string fields: transaction and
 * business ids, both account numbers, currency code, amount, type, first-submit and transfer
 * dates, and status. The pass-sign result model builds one instance for each element of its
 * authProcessList array and calls parserJSONObject, after which callers read the getters. Values
 * are copied as text and never turned into numbers or dates.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthProcessListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * These constants are the literal keys read from the row. A misspelt key is not reported; it
     * just leaves the field as an empty string.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String PAYERACTNUM = "payerActNum";
    private static final String PAYEEACTNUM = "payeeActNum";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AMOUNT = "amount";
    private static final String TRANSTYPE = "transType";
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private static final String TRFDATE = "trfDate";
    private static final String TRANSSTATUS = "transStatus";

    /**
     * The key set matches the success-row class exactly, and the failed-row class minus
     * returnCode, so a change to the row layout may need repeating in all three.
     */
    private String transId;
    private String businessId;
    private String payerActNum;
    private String payeeActNum;
    private String currencyCode;
    private String amount;
    private String transType;
    private String firstSubmitDate;
    private String trfDate;
    private String transStatus;

    /**
     * Reads all ten keys in one pass and overwrites every field, so calling it again on the same
     * instance drops the earlier values. The argument must be non-null, since its optString is
     * called directly. Any key the server leaves out becomes an empty string.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {

        setTransId(jsonObject.optString(TRANSID));
        setBusinessId(jsonObject.optString(BUSINESSID));
        setPayerActNum(jsonObject.optString(PAYERACTNUM));
        setPayeeActNum(jsonObject.optString(PAYEEACTNUM));
        setCurrencyCode(jsonObject.optString(CURRENCYCODE));
        setAmount(jsonObject.optString(AMOUNT));
        setTransType(jsonObject.optString(TRANSTYPE));
        setFirstSubmitDate(jsonObject.optString(FIRSTSUBMITDATE));
        setTrfDate(jsonObject.optString(TRFDATE));
        setTransStatus(jsonObject.optString(TRANSSTATUS));
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setPayerActNum(String payerActNum) {
        this.payerActNum = payerActNum;
    }

    public void setPayeeActNum(String payeeActNum) {
        this.payeeActNum = payeeActNum;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getPayerActNum() {
        return payerActNum;
    }

    public String getPayeeActNum() {
        return payeeActNum;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransType() {
        return transType;
    }

    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }

    public String getTrfDate() {
        return trfDate;
    }

    public String getTransStatus() {
        return transStatus;
    }
}
