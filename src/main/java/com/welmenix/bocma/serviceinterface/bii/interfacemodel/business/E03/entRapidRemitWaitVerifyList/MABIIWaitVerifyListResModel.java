/*
 * Holds one row of the pending-review list reply. parserJSONObject copies twenty keys from the
 * given JSON element into String fields, and the getters return them unchanged. Every value goes
 * through optString, so a missing key becomes an empty string and a number such as 1500.5 comes
 * back as the text "1500.5". Nothing is parsed, checked or formatted here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIWaitVerifyListResModel implements ParserJSONObject {

    /**
     * The retrieve-submit request in this package family sends transId, timestampTime and
     * timestampNanos for each item, the same three keys read here.
     */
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

    /**
     * amount stays text, so comparing rows by it needs parsing first: compared as strings, "1000"
     * sorts before "900".
     */
    private String amount;// 交易金额
    private static final String AMOUNT = "amount";

    private String transType;// 交易类型
    private static final String TRANSTYPE = "transType";

    private String batSeq;// 批次序号
    private static final String BATSEQ = "batSeq";

    private String submitDate;// 提交日期
    private static final String SUBMITDATE = "submitDate";

    /**
     * timestampTime and timestampNanos are kept as two separate strings; nothing here combines
     * them into one time value.
     */
    private String timestampTime;// 交易时间戳
    private static final String TIMESTAMPTIME = "timestampTime";

    private String timestampNanos;// 交易纳秒
    private static final String TIMESTAMPNANOS = "timestampNanos";

    private String dealDate;// 交易日期
    private static final String DEALDATE = "dealDate";

    private String transTime;// 交易时间
    private static final String TRANSTIME = "transTime";

    private String firstOpr;// 第一个操作人 ID
    private static final String FIRSTOPR = "firstOpr";

    private String furInfo;// 附言
    private static final String FURINFO = "furInfo";

    /**
     * Also text, so a flag sent as a number, for example 1, is read as "1".
     */
    private String abnormalFlag;// 异常标志
    private static final String ABNORMALFLAG = "abnormalFlag";

    private String transStatus;// 交易状态
    private static final String TRANSSTATUS = "transStatus";

    /**
     * A string, not a boolean: a JSON true arrives as "true".
     */
    private String isNeedSign;// 是否需要签名
    private static final String ISNEEDSIGN = "isNeedSign";

    /**
     * Read per row, separately from the top-level totalNum parsed by
     * MABIIEntRapidRemitWaitVerifyListResult.
     */
    private String returnCode;// 返回码
    private static final String RETURNCODE = "returnCode";

    @Override
    public void parserJSONObject(JSONObject jObject) {

        transId = jObject.optString(TRANSID);
        businessId = jObject.optString(BUSINESSID);
        payerName = jObject.optString(PAYERNAME);
        payerActno = jObject.optString(PAYERACTNO);
        payeeName = jObject.optString(PAYEENAME);
        payeeActno = jObject.optString(PAYEEACTNO);
        // Read from the element's amount key with no currency field alongside, unlike the retrieve
        // reply's rows, which also carry currency.
        amount = jObject.optString(AMOUNT);
        transType = jObject.optString(TRANSTYPE);
        batSeq = jObject.optString(BATSEQ);
        submitDate = jObject.optString(SUBMITDATE);
        timestampTime = jObject.optString(TIMESTAMPTIME);
        timestampNanos = jObject.optString(TIMESTAMPNANOS);
        dealDate = jObject.optString(DEALDATE);
        transTime = jObject.optString(TRANSTIME);
        firstOpr = jObject.optString(FIRSTOPR);
        furInfo = jObject.optString(FURINFO);
        abnormalFlag = jObject.optString(ABNORMALFLAG);
        transStatus = jObject.optString(TRANSSTATUS);
        isNeedSign = jObject.optString(ISNEEDSIGN);
        returnCode = jObject.optString(RETURNCODE);

    }

    /**
     * Getters return the stored strings directly; before parserJSONObject runs, each returns null.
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

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getFirstOpr() {
        return firstOpr;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getIsNeedSign() {
        return isNeedSign;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
