/*
 * Holds one transaction row that carries returnCode and transStatus alongside payer, payee, amount
 * and batch fields. parserJSONObject copies twelve strings from one JSON object, and the getters
 * return them unchanged. No code or status value is interpreted here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthFailListResModel implements ParserJSONObject {

    private static final String TRANSID = "transId"; // 交易流水号

    private static final String BUSINESSID = "businessId"; // SD 编号

    private static final String PAYERNAME = "payerName"; // 付款人户名

    private static final String PAYERACTNO = "payerActno"; // 付款人账号

    private static final String PAYEENAME = "payeeName"; // 收款人户名

    private static final String PAYEEACTNO = "payeeActno"; // 收款人账号

    private static final String AMOUNT = "amount"; // 金额

    private static final String TRANSTYPE = "transType"; // 提交方式

    private static final String BATSEQ = "batSeq"; // 批量交易流水号

    private static final String SUBMITDATE = "submitDate"; // 提交日期

    /**
     * returnCode is the one key this row reads that MABIIAuthSignListResModel and
     * MABIIAuthSuccessListResModel do not. Both codes are kept as raw strings, with no mapping to
     * meanings.
     */
    private static final String RETURNCODE = "returnCode"; // 返回码

    private static final String TRANSSTATUS = "transStatus"; // 交易状态

    /**
     * Fields are null before parsing and strings afterwards. optString returns an empty string for
     * a missing key and the text form for a number or boolean.
     */
    private String transId;

    private String businessId;

    private String payerName;

    private String payerActno;

    private String payeeName;

    private String payeeActno;

    private String amount;

    private String transType;

    private String batSeq;

    private String submitDate;

    private String returnCode;

    private String transStatus;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        payerName = jsonObject.optString(PAYERNAME);
        payerActno = jsonObject.optString(PAYERACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        amount = jsonObject.optString(AMOUNT);
        transType = jsonObject.optString(TRANSTYPE);
        batSeq = jsonObject.optString(BATSEQ);
        submitDate = jsonObject.optString(SUBMITDATE);
        returnCode = jsonObject.optString(RETURNCODE);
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

    public String getReturnCode() {
        return returnCode;
    }

}
