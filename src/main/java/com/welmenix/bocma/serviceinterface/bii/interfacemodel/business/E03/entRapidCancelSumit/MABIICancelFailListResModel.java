/*
 * Holds one record from the "cancelFailList" array of the rapid-cancel response. parserJSONObject
 * copies thirteen keys into string fields, and the getters return them. It has the same twelve
 * keys as the success record, plus "returnCode" for each failed item.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIICancelFailListResModel implements ParserJSONObject {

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

    /*
     * 提交日期
     */
    private static final String SUBMITDATE = "submitDate";

    /*
     * 交易类型
     */
    private static final String TRANSTYPE = "transType";

    /*
     * 主机流水号
     */

    private static final String BATSEQ = "batSeq";

    /*
     * 交易状态
     */
    private static final String TRANSSTATUS = "transStatus";

    /* 返回码 */
    private static final String RETURNCODE = "returnCode";

    /**
     * All fields stay null until parserJSONObject runs. After it runs, any key the response lacks
     * becomes an empty string instead.
     */
    private String transId;

    private String businessId;

    private String payerName;

    private String payerActno;

    private String payeeName;

    private String payeeActno;

    /**
     * Kept as raw text with no numeric parsing. A JSON number such as 12.5 is stored as the string
     * "12.5".
     */
    private String amount;

    private String currency;

    private String submitDate;

    private String transType;

    private String batSeq;

    private String transStatus;

    private String returnCode;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Each field is read on its own with optString, so a missing or odd key affects only its
        // own field. The order of these assignments has no effect.
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        payerName = jsonObject.optString(PAYERNAME);
        payerActno = jsonObject.optString(PAYERACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        amount = jsonObject.optString(AMOUNT);
        currency = jsonObject.optString(CURRENCY);
        submitDate = jsonObject.optString(SUBMITDATE);
        transType = jsonObject.optString(TRANSTYPE);
        batSeq = jsonObject.optString(BATSEQ);
        transStatus = jsonObject.optString(TRANSSTATUS);
        // Filled only in this failure record and not in the success record, so callers can show a
        // code for each failed transaction.
        returnCode = jsonObject.optString(RETURNCODE);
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

    /**
     * Returns an empty string, not null, when the response row had no returnCode.
     */
    public String getReturnCode() {
        return returnCode;
    }

}
