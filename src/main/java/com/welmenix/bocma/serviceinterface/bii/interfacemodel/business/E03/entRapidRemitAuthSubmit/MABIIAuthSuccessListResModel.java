/*
 * Holds one transaction record from a success array: fifteen string fields that parserJSONObject
 * copies from same-named JSON keys and getters return. The fields match the fail and sign record
 * models one for one. Currency is kept as a plain string, unlike the nested currency model of the
 * summary entries.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 交易授权成功列表
 *
 */
public class MABIIAuthSuccessListResModel implements ParserJSONObject {

    /**
     * Keys read from the incoming object, one per field, each used once in parserJSONObject.
     */
    private static final String AMOUNT = "amount";

    private static final String CURRENCY = "currency";

    private static final String PAYERNAME = "payerName";

    private static final String PAYERACTNO = "payerActno";

    private static final String PAYEENAME = "payeeName";

    private static final String PAYEEACTNO = "payeeActno";

    private static final String BATSEQ = "batSeq";

    private static final String SUBMITDATE = "submitDate";

    private static final String TRANSID = "transId";

    private static final String TRANSSTATUS = "transStatus";

    private static final String RETURNCODE = "returnCode";

    private static final String TIMESTAMPTIME = "timestampTime";

    private static final String TIMESTAMPNANOS = "timestampNanos";

    private static final String BUSINESSID = "businessId";

    private static final String TRANSTYPE = "transType";
    /**
     * 交易流水号
     */
    private String transId;

    /**
     * 主机业务号
     */
    private String businessId;

    /**
     * 付款人名
     */
    private String payerName;

    /**
     * 付款人账号
     */
    private String payerActno;

    /**
     * 收款人名
     */
    private String payeeName;

    /**
     * 收款人账号
     */
    private String payeeActno;

    /**
     * 币种
     */
    private String currency;

    /**
     * 金额
     */
    private String amount;

    /**
     * 交易类型
     */
    private String transType;

    /**
     * 交易批次
     */
    private String batSeq;

    /**
     * 交易时间
     */
    private String submitDate;

    /**
     * 交易状态
     */
    private String transStatus;

    /**
     * 主机返回码
     */
    private String returnCode;

    /**
     * 客户端时间戳
     */
    private String timestampTime;

    /**
     * 客户端时间戳纳秒
     */
    private String timestampNano;

    /**
     * Sets every field from json in one pass. A key that is absent becomes "" and a number becomes
     * its decimal text, so a parsed record holds no null. The statements are independent of each
     * other, so their order carries no meaning.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // For example, {"transId":987} stores "987", while an object without that key stores "".
        transId = json.optString(TRANSID);

        businessId = json.optString(BUSINESSID);

        payerName = json.optString(PAYERNAME);

        payerActno = json.optString(PAYERACTNO);

        payeeName = json.optString(PAYEENAME);

        payeeActno = json.optString(PAYEEACTNO);

        amount = json.optString(AMOUNT);

        transType = json.optString(TRANSTYPE);

        batSeq = json.optString(BATSEQ);

        submitDate = json.optString(SUBMITDATE);

        transStatus = json.optString(TRANSSTATUS);

        returnCode = json.optString(RETURNCODE);

        timestampTime = json.optString(TIMESTAMPTIME);

        // Read from key "timestampNanos" into timestampNano. Because the two spellings differ, a
        // rename on one side alone breaks the link to getTimestampNano.
        timestampNano = json.optString(TIMESTAMPNANOS);

        currency = json.optString(CURRENCY);
    }

    /**
     * Getters hand back the stored strings untouched, and each returns null until a parse has
     * happened.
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

    public String getReturnCode() {
        return returnCode;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNano() {
        return timestampNano;
    }

    public String getCurrency() {
        return currency;
    }
}
