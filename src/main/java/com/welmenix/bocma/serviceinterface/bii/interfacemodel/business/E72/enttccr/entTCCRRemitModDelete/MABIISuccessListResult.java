/*
 * Copies one JSON object into eleven string fields and exposes them through getters and setters.
 * Code that already holds a parsed JSONObject hands it to parserJSONObject, which reads every key
 * in a single pass and overwrites whatever the fields held before. The setters can then change
 * single values, and the getters return whatever was stored last. Until parserJSONObject or a
 * setter runs, every getter returns null; after parsing, none of the eleven fields is null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIISuccessListResult implements ParserJSONObject {
    private static final long serialVersionUID = 1L;
    private String transId;            //交易流水号
    private String businessId;        //业务编号
    private String termAccount;        //定期存款帐号
    private String currentAccount;    //活期存款帐号
    private String depositCurCode;    //币种
    private String depositAmount;    //存款金额
    private String firstConsignDate;//客户指定转存当前您的首次授权日期
    private String appointTransDate;    //客户指定约定转存当前日期
    private String businessType;    //业务类型
    private String transStatus;        //交易状态
    private String isFloatRate;        //是否利率浮动

    /**
     * JSON key names, matched exactly and case-sensitively. A misspelled constant raises no error;
     * it just leaves the matching field as an empty string after parsing.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String TERMACCOUNT = "termAccount";
    private static final String CURRENTACCOUNT = "currentAccount";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    private static final String APPOINTTRANSDATE = "appointTransDate";
    private static final String BUSINESSTYPE = "businessType";
    private static final String TRANSSTATUS = "transStatus";
    private static final String ISFLOATRATE = "isFloatRate";

    /**
     * Fills all fields from json and replaces values set earlier through the setters. A missing
     * key gives an empty string, and a non-string value is turned into text, so an amount sent as
     * the number 100.5 is stored as "100.5". A null json throws NullPointerException on the first
     * lookup.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        transId = json.optString(TRANSID);
        businessId = json.optString(BUSINESSID);
        termAccount = json.optString(TERMACCOUNT);
        currentAccount = json.optString(CURRENTACCOUNT);
        depositCurCode = json.optString(DEPOSITCURCODE);
        // The amount stays as text exactly as received. Nothing here parses, rounds or checks it,
        // so callers doing arithmetic must convert it themselves.
        depositAmount = json.optString(DEPOSITAMOUNT);
        firstConsignDate = json.optString(FIRSTCONSIGNDATE);
        appointTransDate = json.optString(APPOINTTRANSDATE);
        businessType = json.optString(BUSINESSTYPE);
        transStatus = json.optString(TRANSSTATUS);
        isFloatRate = json.optString(ISFLOATRATE);
    }

    /**
     * Setters store the argument as given, including null or empty, with no checks. A later
     * parserJSONObject call overwrites them.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setTermAccount(String termAccount) {
        this.termAccount = termAccount;
    }

    public void setCurrentAccount(String currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setDepositCurCode(String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFirstConsignDate(String firstConsignDate) {
        this.firstConsignDate = firstConsignDate;
    }

    public void setAppointTransDate(String appointTransDate) {
        this.appointTransDate = appointTransDate;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setIsFloatRate(String isFloatRate) {
        this.isFloatRate = isFloatRate;
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTermAccount() {
        return termAccount;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public String getDepositCurCode() {
        return depositCurCode;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    public String getAppointTransDate() {
        return appointTransDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getIsFloatRate() {
        return isFloatRate;
    }
}
