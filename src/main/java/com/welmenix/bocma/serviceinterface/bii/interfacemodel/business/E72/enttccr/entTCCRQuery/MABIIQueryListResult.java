/*
 * Represents one row of the queryList array in the EntTCCRQuery reply. MABIIEntTCCRQueryResult
 * creates an instance per array element and calls parserJSONObject, which copies thirteen
 * top-level keys into string fields; the getters then expose them. Setters let code fill a row by
 * hand instead, for every field except isFloatRate, which only parsing sets.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * EntTCCRQuery
 * 8
 */
public class MABIIQueryListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;
    /**
     * Key names must match the reply exactly; they are the keys the order-cancel-submit reply also
     * uses, plus lastDate and isFloatRate.
     */
    private static final String TRANSID            = "transId";                               // transId
    private static final String BUSINESSID         = "businessId";                            // businessId
    private static final String TERMACCOUNT        = "termAccount";                           // termAccount
    private static final String CURRENTACCOUNT     = "currentAccount";                        // currentAccount
    private static final String DEPOSITCURCODE     = "depositCurCode";                        // depositCurCode
    private static final String DEPOSITAMOUNT      = "depositAmount";                         // depositAmount
    private static final String FIRSTCONSIGNDATE   = "firstConsignDate";                      // firstConsignDate
    private static final String APPOINTTRANSDATE   = "appointTransDate";                      // appointTransDate
    private static final String FINALAUTHDATE      = "finalAuthDate";                         // finalAuthDate
    private static final String LASTDATE           = "lastDate";                              // lastDate
    private static final String BUSINESSTYPE       = "businessType";                          // businessType
    private static final String TRANSSTATUS        = "transStatus";                           // transStatus
    private static final String ISFLOATRATE        = "isFloatRate";                           // isFloatRate






    /**
     * Fields are null until parserJSONObject or a setter assigns them; after parsing each holds a
     * string, which is empty when the row lacked that key.
     */
    private String transId;
    private String businessId;
    private String termAccount;
    private String currentAccount;
    private String depositCurCode;
    private String depositAmount;
    private String firstConsignDate;
    private String appointTransDate;
    private String finalAuthDate;
    private String lastDate;
    private String businessType;
    private String transStatus;
    private String isFloatRate;

    
    /**
     * Overwrites all thirteen fields from one row object, with no try block because optString does
     * not throw. The object must be non-null, since optString is called on it directly. Example: a
     * row {"transId":"A","depositAmount":100} leaves transId "A", depositAmount "100" and each of
     * the other eleven fields empty.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        transId            = jsonObject.optString(TRANSID);
        businessId         = jsonObject.optString(BUSINESSID);
        termAccount        = jsonObject.optString(TERMACCOUNT);
        currentAccount     = jsonObject.optString(CURRENTACCOUNT);
        depositCurCode     = jsonObject.optString(DEPOSITCURCODE);
        depositAmount      = jsonObject.optString(DEPOSITAMOUNT);
        firstConsignDate   = jsonObject.optString(FIRSTCONSIGNDATE);
        appointTransDate   = jsonObject.optString(APPOINTTRANSDATE);
        finalAuthDate      = jsonObject.optString(FINALAUTHDATE);
        lastDate           = jsonObject.optString(LASTDATE);
        businessType       = jsonObject.optString(BUSINESSTYPE);
        transStatus        = jsonObject.optString(TRANSSTATUS);
        isFloatRate        = jsonObject.optString(ISFLOATRATE);
    }

    
    /**
     * Setters store the value as given with no check; besides a fresh parse they are the only way
     * to change a field.
     */
    public void setTransId (String transId) {
        this.transId = transId;
    }

    public void setBusinessId (String businessId) {
        this.businessId = businessId;
    }

    public void setTermAccount (String termAccount) {
        this.termAccount = termAccount;
    }

    public void setCurrentAccount (String currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setDepositCurCode (String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    public void setDepositAmount (String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFirstConsignDate (String firstConsignDate) {
        this.firstConsignDate = firstConsignDate;
    }

    public void setAppointTransDate (String appointTransDate) {
        this.appointTransDate = appointTransDate;
    }

    public void setFinalAuthDate (String finalAuthDate) {
        this.finalAuthDate = finalAuthDate;
    }

    /**
     * lastDate appears only in query rows, not in the order-cancel-submit reply.
     */
    public void setLastDate (String lastDate) {
        this.lastDate = lastDate;
    }

    public void setBusinessType (String businessType) {
        this.businessType = businessType;
    }

    public void setTransStatus (String transStatus) {
        this.transStatus = transStatus;
    }

    /**
     * Getters return the stored text unchanged, including an empty string for a key the row did
     * not carry.
     */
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

    /**
     * depositAmount stays text, so a numeric JSON value is returned in its string form and the
     * caller must convert it for arithmetic.
     */
    public String getDepositAmount() {
        return depositAmount;
    }

    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    public String getAppointTransDate() {
        return appointTransDate;
    }

    public String getFinalAuthDate() {
        return finalAuthDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getTransStatus() {
        return transStatus;
    }

    /**
     * isFloatRate can be read, but only parserJSONObject writes it; there is no matching setter.
     */
    public String getIsFloatRate() {
        return isFloatRate;
    }

}
