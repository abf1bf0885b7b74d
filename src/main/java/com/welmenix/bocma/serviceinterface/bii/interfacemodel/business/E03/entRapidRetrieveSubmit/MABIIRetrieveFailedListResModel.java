/*
 * Holds one failed item from retrieveFailedList in the retrieve reply. parserJSONObject copies
 * thirteen keys into String fields with optString, so absent keys become empty strings and numbers
 * become text. Getters return the values as stored, or null before any parse.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIRetrieveFailedListResModel implements ParserJSONObject {

    private String transId;// 交易流水号
    private static final String TRANSID = "transId";

    private String businessId;// 业务识别号
    private static final String BUSINESSID = "businessId";

    private String payerName;// 付款人名称
    private static final String PAYERNAME = "payerName";

    private String payerActno;// 付款人账号
    private static final String PAYERACTNO = "payerActno";

    private String payeeName;// 收款人名称
    private static final String PAYEENAME = "payeeName";

    private String payeeActno;// 收款人账号
    private static final String PAYEEACTNO = "payeeActno";

    private String amount;// 交易金额
    private static final String AMOUNT = "amount";

    private String currency;// 币种名称
    private static final String CURRENCY = "currency";

    private String submitDate;// 提交日期
    private static final String SUBMITDATE = "submitDate";

    private String transType;// 交易类型
    private static final String TRANSTYPE = "transType";

    private String batSeq;// 批次序号
    private static final String BATSEQ = "batSeq";

    private String transStatus;// 交易状态
    private static final String TRANSSTATUS = "transStatus";

    /**
     * The only key this model reads that MABIIRetrieveSuccessListResModel does not, giving each
     * failed item its own error code.
     */
    private String returnCode;// 错误码
    private static final String RETURNCODE = "returnCode";

    @Override
    public void parserJSONObject(JSONObject jObject) {

        transId = jObject.optString(TRANSID);
        businessId = jObject.optString(BUSINESSID);
        payerName = jObject.optString(PAYERNAME);
        payerActno = jObject.optString(PAYERACTNO);
        payeeName = jObject.optString(PAYEENAME);
        payeeActno = jObject.optString(PAYEEACTNO);
        // amount and currency are separate strings, and nothing here pairs or formats them, so a
        // value like "1000.00" is shown as the server sent it.
        amount = jObject.optString(AMOUNT);
        currency = jObject.optString(CURRENCY);
        submitDate = jObject.optString(SUBMITDATE);
        // transType and transStatus are kept as raw codes; no mapping to labels happens here.
        transType = jObject.optString(TRANSTYPE);
        batSeq = jObject.optString(BATSEQ);
        transStatus = jObject.optString(TRANSSTATUS);
        returnCode = jObject.optString(RETURNCODE);

    }

    /**
     * Getters return the fields directly, with no copying or conversion.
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

    public String getReturnCode() {
        return returnCode;
    }
}
