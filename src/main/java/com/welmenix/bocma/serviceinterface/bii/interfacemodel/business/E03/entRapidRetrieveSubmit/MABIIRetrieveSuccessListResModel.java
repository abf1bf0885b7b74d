/*
 * Holds one successfully retrieved item from retrieveSuccessList in the retrieve reply.
 * parserJSONObject reads twelve keys into String fields with optString, so a missing key becomes
 * an empty string and a number becomes its text form. Getters return the stored values, or null
 * before any parse.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIRetrieveSuccessListResModel implements ParserJSONObject {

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

    private String transType;// 交易类型
    private static final String TRANSTYPE = "transType";

    private String batSeq;// 批次序号
    private static final String BATSEQ = "batSeq";

    private String submitDate;// 提交日期
    private static final String SUBMITDATE = "submitDate";

    /**
     * Read alongside amount, so a row such as amount "500" can be shown with its currency; nothing
     * here formats either.
     */
    private String currency;// 币种名称
    private static final String CURRENCY = "currency";

    /**
     * Status text is stored as sent, with no mapping to labels.
     */
    private String transStatus;// 交易状态
    private static final String TRANSSTATUS = "transStatus";

    @Override
    public void parserJSONObject(JSONObject jObject) {

        transId = jObject.optString(TRANSID);
        businessId = jObject.optString(BUSINESSID);
        payerName = jObject.optString(PAYERNAME);
        payerActno = jObject.optString(PAYERACTNO);
        payeeName = jObject.optString(PAYEENAME);
        payeeActno = jObject.optString(PAYEEACTNO);
        // Reads the same keys as MABIIRetrieveFailedListResModel except returnCode, which this row
        // never reads.
        amount = jObject.optString(AMOUNT);
        transType = jObject.optString(TRANSTYPE);
        batSeq = jObject.optString(BATSEQ);
        submitDate = jObject.optString(SUBMITDATE);
        currency = jObject.optString(CURRENCY);
        transStatus = jObject.optString(TRANSSTATUS);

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

    public String getTransType() {
        return transType;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public String getSubmitDate() {
        return submitDate;
    }


    public String getCurrency() {
        return currency;
    }


    public String getTransStatus() {
        return transStatus;
    }
}
