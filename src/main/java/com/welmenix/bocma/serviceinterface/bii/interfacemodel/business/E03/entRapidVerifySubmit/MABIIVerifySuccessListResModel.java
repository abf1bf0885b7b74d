/*
 * Holds one transaction from the verifySuccessList array: ids, payer and payee names and accounts,
 * amount, date, type, batch count and status, all as text. parserJSONObject is the only writer, so
 * the getters return null until it runs, and it needs a non-null object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIVerifySuccessListResModel implements ParserJSONObject {
    /**
     * These keys use the same names as the fail model's keys, minus returnCode.
     */
    private static final String TRANSID = "transId";//交易编号
    private static final String BUSINESSID = "businessId";//批次编号
    private static final String PAYERNAME = "payerName";//付款方名称
    private static final String PAYERACTNO = "payerActno";//付款方账号
    private static final String PAYEENAME = "payeeName";//收款方名称
    private static final String PAYEEACTNO = "payeeActno";//收款方账号
    private static final String AMOUNT = "amount";//交易金额
    private static final String SUBMITDATE = "submitDate";//交易日期
    private static final String TRANSTYPE = "transType";//交易类型
    private static final String BATSEQ = "batSeq";//批次笔数
    private static final String TRANSSTATUS = "transStatus";//状态

    private String transId;//交易编号
    private String businessId;//批次编号
    private String payerName;//付款方名称
    private String payerActno;//付款方账号
    private String payeeName;//收款方名称
    private String payeeActno;//收款方账号
    private String amount;//交易金额
    private String submitDate;//交易日期
    private String transType;//交易类型
    private String batSeq;//批次笔数
    private String transStatus;//状态

    @Override
    public void parserJSONObject(JSONObject object) {
        transId = object.optString(TRANSID);
        businessId = object.optString(BUSINESSID);
        payerName = object.optString(PAYERNAME);
        payerActno = object.optString(PAYERACTNO);
        payeeName = object.optString(PAYEENAME);
        payeeActno = object.optString(PAYEEACTNO);
        amount = object.optString(AMOUNT);
        transType = object.optString(TRANSTYPE);
        batSeq = object.optString(BATSEQ);
        submitDate = object.optString(SUBMITDATE);
        transStatus = object.optString(TRANSSTATUS);
    }

    /**
     * The getters hand back the stored strings unchanged, so formatting of amount and date is left
     * to the caller.
     */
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

    public String getTransType() {
        return transType;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTransStatus() {
        return transStatus;
    }
}
