/*
 * Maps one entry of the cancelSuccessList array in the cancel-submit reply to ten string fields.
 * The result class calls parserJSONObject once per array element. Setters may overwrite single
 * values afterwards, and getters return them unchanged. The fields match the fail entry, except
 * that no returnCode is read here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 返回对象参照父类
 */
public class MABIICancelSuccessListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    private static final String TRANSID = "transId";

    private static final String BUSINESSID = "businessId";

    private static final String TRANSTYPE = "transType";

    private static final String PAYERACTNUM = "payerActNum";

    private static final String PAYEEACTNUM = "payeeActNum";

    private static final String CURRENCYCODE = "currencyCode";

    private static final String TRFAMT = "trfAmt";

    private static final String FIRSTCONSIGNDATE = "firstConsignDate";

    private static final String TRFDATE = "trfDate";

    /**
     * This is the last key read. A success entry reads no returnCode field, so any such key in the
     * reply is ignored.
     */
    private static  final String TRANSSTATUS="transStatus";

    /**
     * 定义区
     */
    private String transId;
    private String businessId;
    private String transType;
    private String payerActNum;
    private String payeeActNum;
    private String currencyCode;
    private String trfAmt;
    private String firstConsignDate;
    private String trfDate;
    /**
     * transStatus is kept as the raw text from the reply; no status values are checked here.
     */
    private String transStatus;
    /**
     * 实现方法区（get/set）
     */

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // jsonObject must be non-null. Each optString yields an empty string for a missing key,
        // never null, so the values can be compared without null checks. For example, an entry
        // without firstConsignDate gives "" for that field while the other nine keep their values.
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        transType = jsonObject.optString(TRANSTYPE);
        payerActNum = jsonObject.optString(PAYERACTNUM);
        payeeActNum = jsonObject.optString(PAYEEACTNUM);
        currencyCode = jsonObject.optString(CURRENCYCODE);
        trfAmt = jsonObject.optString(TRFAMT);
        firstConsignDate = jsonObject.optString(FIRSTCONSIGNDATE);
        trfDate = jsonObject.optString(TRFDATE);
        transStatus=jsonObject.optString(TRANSSTATUS);
    }


    /**
     * A setter overrides the parsed value only until parserJSONObject runs again, which rewrites
     * all ten fields.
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

    public void setPayerActNum(String payerActNum) {
        this.payerActNum = payerActNum;
    }

    public void setPayeeActNum(String payeeActNum) {
        this.payeeActNum = payeeActNum;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTrfAmt(String trfAmt) {
        this.trfAmt = trfAmt;
    }

    public void setFirstConsignDate(String firstConsignDate) {
        this.firstConsignDate = firstConsignDate;
    }

    public void setTrfDate(String trfDate) {
        this.trfDate = trfDate;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    /**
     * Before any parse or setter has run, each getter returns null.
     */
    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTransType() {
        return transType;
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

    public String getTrfAmt() {
        return trfAmt;
    }

    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    public String getTrfDate() {
        return trfDate;
    }

    public String getTransStatus() {
        return transStatus;
    }
}
