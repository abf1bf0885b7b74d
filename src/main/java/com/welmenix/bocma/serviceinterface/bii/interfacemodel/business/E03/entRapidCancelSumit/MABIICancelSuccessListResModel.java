/*
 * Holds one record from the "cancelSuccessList" array of the rapid-cancel response.
 * parserJSONObject copies twelve keys into string fields, and the getters return them. The keys
 * match the failure record except that there is no "returnCode".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIICancelSuccessListResModel implements ParserJSONObject {
    // 关联流水号

    private static final String TRANSID = "transId";

    /* 申请编号 */
    private static final String BUSINESSID = "businessId";

    /* 付款方账户名称 */
    private static final String PAYERNAME = "payerName";

    /* 付款方账户号码 */
    private static final String PAYERACTNO = "payerActno";

    /* 收款方账户名称 */
    private static final String PAYEENAME = "payeeName";

    /* 收款方账户号码 */
    private static final String PAYEEACTNO = "payeeActno";

    /* 金额 */

    private static final String AMOUNT = "amount";

    /*
     * 币种
     */
    private static final String CURRENCY = "currency";

    /* 提交日期 */
    private static final String SUBMITDATE = "submitDate";

    /*
     * 交易类型
     */
    private static final String TRANSTYPE = "transType";

    /* 主机流水号 */
    private static final String BATSEQ = "batSeq";

    // 交易状态
    private static final String TRANSSTATUS = "transStatus";

    /**
     * All fields are null before parserJSONObject runs. Afterwards each one is either the response
     * text or an empty string.
     */
    private String transId;

    private String businessId;

    private String payerName;

    private String payerActno;

    private String payeeName;

    private String payeeActno;

    /**
     * Stored as text, so any formatting or arithmetic is left to the caller.
     */
    private String amount;

    private String currency;

    private String submitDate;

    private String transType;

    private String batSeq;

    private String transStatus;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Each key is read on its own with optString, so a missing key gives "" for that field
        // only.
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        payerName = jsonObject.optString(PAYERNAME);
        payerActno = jsonObject.optString(PAYERACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        amount = jsonObject.optString(AMOUNT);
        currency = jsonObject.optString(CURRENCY);
        // transType and batSeq are read before submitDate here, unlike the failure record. Because
        // the assignments are independent, this order has no effect.
        transType = jsonObject.optString(TRANSTYPE);
        batSeq = jsonObject.optString(BATSEQ);
        submitDate = jsonObject.optString(SUBMITDATE);
        // Unlike the failure record, no returnCode is read, so this type carries no code for each
        // row.
        transStatus = jsonObject.optString(TRANSSTATUS);
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerActno() {
        return payerActno;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTransType() {
        return transType;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public String getTransStatus() {
        return transStatus;
    }

}
