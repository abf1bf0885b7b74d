/*
 * Holds one entry of the wait-cancel list response, filled from a single JSON object by
 * parserJSONObject and read back through getters. Every field is a string copied from the key of
 * the same name. Amounts, dates and timestamps are not converted.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIWaitCancelListResModel implements ParserJSONObject {

    private static final String TRANSID = "transId"; // 流水号

    private static final String BUSINESSID = "businessId"; // 编号

    private static final String PAYERNAME = "payerName"; // 付款人户名

    private static final String PAYERACTNO = "payerActno"; // 付款人账号

    private static final String PAYEENAME = "payeeName"; // 收款人户名

    private static final String PAYEEACTNO = "payeeActno"; // 收款人账号

    private static final String AMOUNT = "amount"; // 金额

    private static final String TRANSTYPE = "transType"; // 付款方式

    private static final String BATSEQ = "batSeq"; // 批量流水

    private static final String FIRSTOPR = "firstOpr"; // 初始操作员

    private static final String SUBMITDATE = "submitDate"; // 提交时间

    /**
     * timestampTime and timestampNanos are kept as two separate strings, and nothing here joins
     * them into one time value.
     */
    private static final String TIMESTAMPTIME = "timestampTime";

    private static final String TIMESTAMPNANOS = "timestampNanos";

    private static final String TRANSTIME = "transTime";

    private static final String FURINFO = "furInfo";

    /**
     * Fields stay null until parserJSONObject runs. After it they hold strings, because optString
     * gives an empty string for an absent key and the text form for a number or boolean.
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

    private String firstOpr;

    private String submitDate;

    private String timestampTime;

    private String timestampNanos;

    private String transTime;

    private String furInfo;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        payerName = jsonObject.optString(PAYERNAME);
        payerActno = jsonObject.optString(PAYERACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        // amount is kept as text, so a numeric JSON value such as 1250.5 comes back as the string
        // "1250.5". Any sums or formatting are left to callers.
        amount = jsonObject.optString(AMOUNT);
        transType = jsonObject.optString(TRANSTYPE);
        batSeq = jsonObject.optString(BATSEQ);
        firstOpr = jsonObject.optString(FIRSTOPR);
        submitDate = jsonObject.optString(SUBMITDATE);
        transTime = jsonObject.optString(TRANSTIME);
        furInfo = jsonObject.optString(FURINFO);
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

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getFirstOpr() {
        return firstOpr;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getFurInfo() {
        return furInfo;
    }
}
