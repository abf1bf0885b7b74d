/*
 * Holds one transaction record from a fail array: fifteen string fields copied by parserJSONObject
 * from the same-named JSON keys and exposed through getters only. Its shape matches the sign and
 * success record models field for field. Unlike the summary models, currency here is a plain
 * string, not a nested object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 交易授权失败列表
 *
 */
public class MABIIAuthFailListResModel implements ParserJSONObject {
    /**
     * Keys of the incoming JSON object; parserJSONObject reads each one exactly once.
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
    /** 交易流水号 */
    private String transId;

    /** 主机业务号 */
    private String businessId;

    /** 付款人名 */
    private String payerName;

    /** 付款人账号 */
    private String payerActno;

    /** 收款人名 */
    private String payeeName;

    /** 收款人账号 */
    private String payeeActno;

    /** 币种 */
    private String currency;

    /** 金额 */
    private String amount;

    /** 交易类型 */
    private String transType;

    /** 交易批次 */
    private String batSeq;

    /** 交易时间 */
    private String submitDate;

    /** 交易状态 */
    private String transStatus;

    /** 主机返回码 */
    private String returnCode;

    /** 客户端时间戳 */
    private String timestampTime;

    /** 客户端时间戳纳秒 */
    private String timestampNano;

    /**
     * Overwrites every field from json. A missing key gives an empty string and a numeric value
     * gives its text, so no field is null after one call. The order of the reads does not matter,
     * because each assignment depends on a single key.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // For example, {"transId":12345} stores "12345", and an object without transId stores "".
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

        returnCode = json.optString(RETURNCODE);

        transStatus = json.optString(TRANSSTATUS);

        timestampTime = json.optString(TIMESTAMPTIME);

        // The incoming key ends in "Nanos" while the stored field drops the s. Renaming only one
        // side would stop this value from reaching getTimestampNano.
        timestampNano = json.optString(TIMESTAMPNANOS);

        currency = json.optString(CURRENCY);
    }

    /**
     * Getters return the stored strings as they are, and each is null until parserJSONObject has
     * run.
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
