/*
 * Holds one entry of the authorization list response. The list result creates one instance per
 * array element and calls parserJSONObject on it right after construction. That method copies
 * twenty named values into string fields, which the getters return unchanged. Before parsing every
 * field is null; after it, a key absent from the object reads as an empty string.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIWaitAuthListResModel implements ParserJSONObject {

    /**
     * Response keys, matched exactly and case-sensitively; each is read once in parserJSONObject.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String AMOUNT = "amount";
    private static final String TRANSTYPE = "transType";
    private static final String BATSEQ = "batSeq";
    private static final String ISNEEDSIGN = "isNeedSign";//是否需要签名
    private static final String SUBMITDATE = "submitDate";
    private static final String ABNORMALFLAG = "abnormalFlag";//异常标识
    /**
     * The timestamp arrives as two separate values. They are kept as strings exactly as received,
     * and nothing here combines or converts them.
     */
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";

    private static final String FIRSTOPR = "firstOpr";//录入人
    private static final String FURINFO = "furInfo";//汇款附言
    private static final String RETURNCODE = "returnCode";//返回码
    private static final String TRANSSTATUS = "transStatus";//交易状态
    private static final String TRANSTIME = "transTime";//交易时间
    private static final String DEALDATE = "dealDate";//成功日期

    /**
     * All fields are strings, including amount and the flag values, so any numeric or yes/no
     * reading is left to the caller.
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
    private String isNeedSign;
    private String submitDate;
    private String abnormalFlag;
    private String timestampTime;
    private String timestampNanos;


    private String firstOpr;
    private String furInfo;
    private String returnCode;//返回码
    private String transStatus;
    private String transTime;//交易时间
    private String dealDate;//成功日期

    @Override
    public void parserJSONObject(JSONObject jsonObject) {

        // optString does not throw. A missing key gives an empty string, and a non-string value is
        // stored as its text, so an amount of 100.5 becomes "100.5".
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        payerName = jsonObject.optString(PAYERNAME);
        payerActno = jsonObject.optString(PAYERACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        amount = jsonObject.optString(AMOUNT);
        transType = jsonObject.optString(TRANSTYPE);
        batSeq = jsonObject.optString(BATSEQ);
        isNeedSign = jsonObject.optString(ISNEEDSIGN);
        submitDate = jsonObject.optString(SUBMITDATE);
        abnormalFlag = jsonObject.optString(ABNORMALFLAG);
        timestampTime = jsonObject.optString(TIMESTAMPTIME);
        timestampNanos = jsonObject.optString(TIMESTAMPNANOS);

        // These six values are read in a different order from their declaration. The order has no
        // effect, since each key is read independently.
        firstOpr = jsonObject.optString(FIRSTOPR);
        furInfo = jsonObject.optString(FURINFO);
        transTime = jsonObject.optString(TRANSTIME);
        dealDate = jsonObject.optString(DEALDATE);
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

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }


    /**
     * Returned as the raw string, not turned into a boolean.
     */
    public String getIsNeedSign() {
        return isNeedSign;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public String getFirstOpr() {
        return firstOpr;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getTransStatus() {
        return transStatus;
    }
}
