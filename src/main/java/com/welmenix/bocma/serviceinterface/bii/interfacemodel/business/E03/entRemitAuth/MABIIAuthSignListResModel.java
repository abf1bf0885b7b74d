/*
 * Holds one transaction row that adds timestampTime and timestampNanos to the payer, payee, amount
 * and status fields. parserJSONObject fills all thirteen strings from one JSON object, and the
 * getters return them unchanged. The two timestamp key names match those MABIIEntRemitAuthParams
 * writes for each waitAuthList item.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthSignListResModel implements ParserJSONObject {

    private static final String TRANSID = "transId"; // 交易流水号

    private static final String BUSINESSID = "businessId"; // SD 编号

    private static final String PAYERNAME = "payerName"; // 付款人户名

    private static final String PAYERACTNO = "payerActno"; // 付款人账号

    private static final String PAYEENAME = "payeeName"; // 收款人户名

    private static final String PAYEEACTNO = "payeeActno"; // 收款人账号

    private static final String AMOUNT = "amount"; // 金额

    private static final String TRANSTYPE = "transType"; // 提交方式

    private static final String BATSEQ = "batSeq"; // 批量交易流水号

    private static final String TRANSSTATUS = "transStatus"; // 交易状态

    private static final String SUBMITDATE = "submitDate"; // 提交日期

    /**
     * The two timestamp keys share one meaning in their comments but are separate fields. They are
     * stored apart and never combined or converted here.
     */
    private static final String TIMESTAMPTIME = "timestampTime"; // 时间戳

    private static final String TIMESTAMPNANOS = "timestampNanos"; // 时间戳

    /**
     * Every field is null before parserJSONObject runs and a string afterwards, empty when its key
     * is absent.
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

    private String transStatus;

    private String submitDate;

    private String timestampTime;

    private String timestampNanos;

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
        transStatus = jsonObject.optString(TRANSSTATUS);
        submitDate = jsonObject.optString(SUBMITDATE);
        timestampTime = jsonObject.optString(TIMESTAMPTIME);
        timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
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

    public String getTransStatus() {
        return transStatus;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    /**
     * Returned as the text received, so passing it on sends the same characters the server
     * returned.
     */
    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

}
