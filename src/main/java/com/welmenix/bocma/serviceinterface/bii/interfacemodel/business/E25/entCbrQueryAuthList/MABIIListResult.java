/*
 * Maps one JSON object from a query reply's list array onto twenty-two string fields, one per key
 * constant. parserJSONObject fills every field in a single pass, and the getters then return the
 * values unchanged; before that call every field is null. Nothing is turned into numbers, dates or
 * booleans, so amounts, timestamps and the sign flag stay as text for the caller to read.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResult implements ParserJSONObject {
    private static final long serialVersionUID = 1L;

    /** 交易编号 */
    private static final String TRANSID = "transId";
    /** 客户流水号 */
    private static final String CUSSEQ = "cusSeq";
    /** 付款人名称 */
    private static final String PAYERNAME = "payerName";
    /** 现汇账号(现汇记账记账使用) */
    private static final String SPOTACTNO = "spotActno";
    /** 购汇账号(购汇记账记账使用) */
    private static final String PURCHASEACTNO = "purchaseActno";
    /** 其他账号(非现汇和非购汇记帐使用) */
    private static final String OTHERACTNO = "otherActno";
    /** 汇款币种 */
    private static final String REMITCURRENCYCODE = "remitCurrencyCode";
    /** 汇款金额 */
    private static final String REMITAMOUNT = "remitAmount";
    /** 收款人名称 */
    private static final String PAYEENAME = "payeeName";
    /** 收款人账号 */
    private static final String PAYEEACTNO = "payeeActno";
    /** 交易序号 */
    private static final String FIRSTOPR = "firstOpr";
    /** 附言 */
    private static final String FURINFO = "furInfo";
    /** 交易发起日期 */
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    /** 记账日期 */
    private static final String DEALDATE = "dealDate";
    /** 交易状态 */
    private static final String TRANSSTATUS = "transStatus";
    /** 衍生业务类型 */
    private static final String RETURNCODE = "returnCode";
    /** 批量序号 */
    private static final String BATSEQ = "batSeq";
    /** 是否联机签名 */
    private static final String ISNEEDSIGN = "isNeedSign";
    /** 挂账交易授权时间 */
    private static final String TIMESTAMPTIME = "timestampTime";
    /** 挂账交易授权纳秒 */
    private static final String TIMESTAMPNANOS = "timestampNanos";
    /** 交易异常标志 */
    private static final String ABNORMALFLAG = "abnormalFlag";
    /** 汇款时间 */
    private static final String REMITPAYMENTDATE = "remitPaymentDate";

    // 交易编号
    private String transId;
    // 客户流水号
    private String cusSeq;
    // 付款人名称
    private String payerName;
    // 现汇账号(现汇记账记账使用)
    private String spotActno;
    // 购汇账号(购汇记账记账使用)
    private String purchaseActno;
    // 其他账号(非现汇和非购汇记帐使用)
    private String otherActno;
    // 汇款币种
    private String remitCurrencyCode;
    // 汇款金额
    private String remitAmount;
    // 收款人名称
    private String payeeName;
    // 收款人账号
    private String payeeActno;
    // 交易序号
    private String firstOpr;
    // 附言
    private String furInfo;
    // 交易发起日期
    private String firstSubmitDate;
    // 记账日期
    private String dealDate;
    // 交易状态
    private String transStatus;
    // 衍生业务类型
    private String returnCode;
    // 批量序号
    private String batSeq;
    // 是否联机签名
    private String isNeedSign;
    // 挂账交易授权时间
    private String timestampTime;
    // 挂账交易授权纳秒
    private String timestampNanos;
    // 交易异常标志
    private String abnormalFlag;
    // 汇款时间
    private String remitPaymentDate;

    /**
     * json must not be null, since optString is called on it directly. Each field is assigned
     * unconditionally, so a later call with another object replaces every value rather than
     * merging with the earlier ones.
     */
    @Override
    public void parserJSONObject(JSONObject json) {

        // optString gives "" for a missing key, so after this method no field is null, and a JSON
        // number becomes its text: a timestampNanos of 500 is stored as "500".
        transId = json.optString(TRANSID);
        cusSeq = json.optString(CUSSEQ);
        payerName = json.optString(PAYERNAME);
        // Account numbers arrive under Actno keys, unlike the AccId keys used in the query
        // request.
        spotActno = json.optString(SPOTACTNO);
        purchaseActno = json.optString(PURCHASEACTNO);
        otherActno = json.optString(OTHERACTNO);
        remitCurrencyCode = json.optString(REMITCURRENCYCODE);
        // The amount stays text, so no rounding or arithmetic happens here, and any formatting is
        // left to the caller.
        remitAmount = json.optString(REMITAMOUNT);
        payeeName = json.optString(PAYEENAME);
        payeeActno = json.optString(PAYEEACTNO);
        firstOpr = json.optString(FIRSTOPR);
        furInfo = json.optString(FURINFO);
        firstSubmitDate = json.optString(FIRSTSUBMITDATE);
        dealDate = json.optString(DEALDATE);
        transStatus = json.optString(TRANSSTATUS);
        returnCode = json.optString(RETURNCODE);
        batSeq = json.optString(BATSEQ);
        // Stored as text rather than a boolean, so a JSON true comes back as the string "true".
        isNeedSign = json.optString(ISNEEDSIGN);
        // The authorisation time and its nanosecond part stay two separate strings and are not
        // combined here.
        timestampTime = json.optString(TIMESTAMPTIME);
        timestampNanos = json.optString(TIMESTAMPNANOS);
        abnormalFlag = json.optString(ABNORMALFLAG);
        remitPaymentDate = json.optString(REMITPAYMENTDATE);
    }

    /**
     * Getters return the stored strings unchanged; a getter holds "" when its key was absent and
     * null only if parserJSONObject has not run.
     */
    public String getTransId() {
        return transId;
    }

    public String getCusSeq() {
        return cusSeq;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getSpotActno() {
        return spotActno;
    }

    public String getPurchaseActno() {
        return purchaseActno;
    }

    public String getOtherActno() {
        return otherActno;
    }

    public String getRemitCurrencyCode() {
        return remitCurrencyCode;
    }

    public String getRemitAmount() {
        return remitAmount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getFirstOpr() {
        return firstOpr;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public String getIsNeedSign() {
        return isNeedSign;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public String getRemitPaymentDate() {
        return remitPaymentDate;
    }

}
