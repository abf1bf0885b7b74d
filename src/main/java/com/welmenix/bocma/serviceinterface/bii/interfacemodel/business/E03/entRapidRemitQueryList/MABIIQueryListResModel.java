/*
 * Represents one row of the rapid remittance list response. MABIIEntRapidRemitQueryListResult
 * creates an instance per queryList element and calls parserJSONObject, which copies each known
 * key into the matching String field; the getters then return those strings unchanged. Compared
 * with the detail result, a row carries a single submitDate in place of separate first and
 * official submit dates, and has no fee or payer-branch fields.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

//企业快速汇款查询列表model
public class MABIIQueryListResModel implements ParserJSONObject {
    /**
     * Row keys; each constant is read by exactly one optString call in parserJSONObject.
     */
    private static final String TRANSID = "transId";                                         //交易id
    private static final String BUSINESSID = "businessId";                                   //汇款编号
    private static final String PAYERNAME = "payerName";                                     //付款方账户户名
    private static final String PAYERACTNO = "payerActno";                                   //付款方账号
    private static final String PAYEENAME = "payeeName";                                     //收款方账户户名
    private static final String PAYEEACTNO = "payeeActno";                                   //收款方账号
    private static final String AMOUNT = "amount";                                           //支付金额
    private static final String TRANSTYPE = "transType";                                     //交易类型
    private static final String BATSEQ = "batSeq";                                           //批次内顺序号
    /**
     * Same key name, firstOpr, as the list request's firstOpr parameter.
     */
    private static final String FIRSTOPR = "firstOpr";                                       //首次处理渠道
    private static final String TRANSSTATUS = "transStatus";                                 //交易状态
    private static final String SUBMITDATE = "submitDate";                                   //提交日期
    private static final String RETURNCODE = "returnCode";                                   //失败原因
    private static final String TRANSTIME = "transTime";                                     //交易时间

    /**
     * Fields stay null until parserJSONObject runs; after it they are never null, because
     * optString gives "" for a missing key.
     */
    private String transId;                                               // 交易id
    private String businessId;                                            // 汇款编号
    private String payerName;                                             // 付款方账户户名
    private String payerActno;                                            // 付款方账号
    private String payeeName;                                             // 收款方账户户名
    private String payeeActno;                                            // 收款方账号
    private String amount;                                                // 支付金额
    private String transType;                                             // 交易类型
    private String batSeq;                                                // 批次内顺序号
    private String firstOpr;                                              // 首次处理渠道
    private String transStatus;                                           // 交易状态
    private String submitDate;                                            // 提交日期
    private String returnCode;                                            // 失败原因
    private String transTime;                                             // 交易时间

    /*
     * 解析
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // The argument must be non-null, since this first optString call dereferences it. No
        // lookup here throws, so a row with missing keys or unexpected types still parses, each
        // such field holding "" or the value's string form.
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        payerName = jsonObject.optString(PAYERNAME);
        payerActno = jsonObject.optString(PAYERACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        payeeActno = jsonObject.optString(PAYEEACTNO);

        // amount is read as text; a JSON number such as 250 becomes "250" and is not rounded or
        // formatted here.
        amount = jsonObject.optString(AMOUNT);
        transType = jsonObject.optString(TRANSTYPE);
        batSeq = jsonObject.optString(BATSEQ);
        firstOpr = jsonObject.optString(FIRSTOPR);
        transStatus = jsonObject.optString(TRANSSTATUS);
        submitDate = jsonObject.optString(SUBMITDATE);
        returnCode = jsonObject.optString(RETURNCODE);
        transTime = jsonObject.optString(TRANSTIME);
    }

    /*
     * 交易id
     */
    public String getTransId() {
        // Carries the same transId key that the detail request sends.
        return transId;
    }

    /*
     * 交易时间
     */
    public String getTransTime() {
        return transTime;
    }

    /*
     * 汇款编号
     */
    public String getBusinessId() {
        return businessId;
    }
    /*
     * 付款方账户户名
     */
    public String getPayerName() {
        return payerName;
    }
    /*
     * 付款方账号
     */
    public String getPayerActno() {
        return payerActno;
    }
    /*
     * 收款方账户户名
     */
    public String getPayeeName() {
        return payeeName;
    }

    /*
     * 收款方账号
     */
    public String getPayeeActno() {
        return payeeActno;
    }

    /*
     * 支付金额
     */
    public String getAmount() {
        return amount;
    }

    /*
     * 交易类型
     */
    public String getTransType() {
        return transType;
    }

    /*
     * 批次内顺序号
     */
    public String getBatSeq() {
        return batSeq;
    }

    /*
     * 首次处理渠道
     */
    public String getFirstOpr() {
        return firstOpr;
    }

    /*
     * 交易状态
     */
    public String getTransStatus() {
        return transStatus;
    }

    /*
     * 提交日期
     */
    public String getSubmitDate() {
        return submitDate;
    }

    /*
     *失败原因
     */
    public String getReturnCode() {
        // Like the other getters, returns null before parsing and "" when the row lacked the key.
        return returnCode;
    }


}
