/*
 * Holds the server's answer to the rapid remittance detail query as plain strings. parserResult
 * takes the raw response text, parses it once into a JSONObject and copies each known key into the
 * field of the same name. The getters then hand those strings out unchanged, with no conversion of
 * amounts, dates, flags or codes. Nothing is filled until parserResult has run, so on a fresh
 * object a getter returns null before that call, and still returns null after an empty or
 * malformed response.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

//企业快速汇款查询详情
public class MABIIEntRapidRemitQueryDetailResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * Keys of the response JSON. Each constant is read by exactly one optString call in
     * parserResult and feeds the field of the same name, so a changed server key needs only its
     * constant edited, while a new key needs a constant, a field, a line in parserResult and a
     * getter.
     */
    private static final String PAYERID = "payerId";                    // 付款方账户id
    private static final String PAYERACTNO = "payerActno";              // 付款方账号
    private static final String PAYERNAME = "payerName";                // 付款方账户户名
    private static final String PAYERBRANCHNAME = "payerBranchName";    // 付款方开户行
    private static final String PAYERCNAPS = "payerCnaps";              // 付款方cnaps行号
    private static final String PAYERMOBILE = "payerMobile";            // 付款方预留手机号
    private static final String AGREEMENTNO = "agreementNo";            // 协议编号
    private static final String AUTHBUSINESSTYPE = "authBusinessType";  // 授权业务类型
    private static final String AMOUNTUPLIMIT = "amountUplimit";        // 支付限额
    private static final String PAYEEID = "payeeId";                    // 收款方账户ID
    private static final String PAYEEACTNO = "payeeActno";              // 收款方账户账号
    private static final String PAYEENAME = "payeeName";                // 收款方账户户名
    private static final String PAYEEFLAG = "payeeFlag";                // 收款方标志
    private static final String PAYEETYPE = "payeeType";                // 收款方类型
    private static final String CNAPSCODE = "cnapsCode";                // 大额支付行号
    private static final String BRANCHNAME = "branchName";              // 开户行名称
    /**
     * Processing flag kept as raw text; this class attaches no meaning to its values and never
     * branches on it.
     */
    private static final String SUBMITTYPE = "submitType";              // 处理标志
    private static final String AMOUNT = "amount";                      // 支付金额
    private static final String CURRENCY = "currency";                  // 币种
    private static final String FURINFO = "furInfo";                    // 附言
    private static final String BUSINESSID = "businessId";              // 汇款编号
    private static final String FEEACCOUNTID = "feeAccountId";          // 收费帐户ID
    private static final String FEEACTNO = "feeActno";                  // 收费帐户帐号
    private static final String SMSALERT = "smsAlert";                  // 短信提醒签约标志
    private static final String SMSMOBILE = "smsMobile";                // 转入方手机号
    private static final String TRANSID = "transId";                    // 交易id
    /**
     * The order within a batch is stored as text, so sorting rows by this value as a string puts
     * "10" before "9".
     */
    private static final String BATSEQ = "batSeq";                      // 批次内顺序号
    /**
     * Status arrives as whatever string or number the server sends; this class neither maps it to
     * a label nor checks it against known values.
     */
    private static final String TRANSSTATUS = "transStatus";            // 交易状态
    private static final String FEEAMOUNT = "feeAmount";                // 手续费金额
    private static final String TRANSTYPE = "transType";                // 交易类型
    private static final String PAYTYPE = "payType";                    // 付款方式
    private static final String TRANSTIME = "transTime";                // 交易时间
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";    // 首次提交日期
    private static final String OFFICIALSUBMITDATE = "officialSubmitDate";// 正式提交日期
    private static final String RETURNDATE = "returnDate";              // 退汇日期
    private static final String RETURNCODE = "returnCode";              // 失败原因
    /**
     * The business timestamp comes as two keys, whole part and nanosecond part, and this class
     * stores them in two separate fields without ever joining them.
     */
    private static final String TIMESTAMPTIME = "timestampTime";        // 业务时间戳部分
    private static final String TIMESTAMPNANOS = "timestampNanos";      // 业务时间戳纳秒部分
    private static final String CHARGE = "charge";                      // 电子渠道手续费
    private static final String PAYEEBRANCHNAME = "payeeBranchName";    // 收款行全称
    /**
     * The key begins with a lowercase e and JSONObject lookup is case-sensitive, so a response
     * spelling it ECharge would leave the field as an empty string.
     */
    private static final String ECHARGE = "eCharge";                    // 宜签付费合计

    /**
     * Every field is a String whatever JSON type the server sends: optString turns a number such
     * as 12 into "12", and a key that is absent into an empty string.
     */
    private String payerId;                                             // 付款方账户id
    private String payerActno;                                          // 付款方账号
    private String payerName;                                           // 付款方账户户名
    private String payerBranchName;                                     // 付款方开户行
    private String payerCnaps;                                          // 付款方cnaps行号
    private String payerMobile;                                         // 付款方预留手机号
    private String agreementNo;                                         // 协议编号
    private String authBusinessType;                                    // 授权业务类型
    private String amountUplimit;                                       // 支付限额
    private String payeeId;                                             // 收款方账户ID
    private String payeeActno;                                          // 收款方账户账号
    private String payeeName;                                           // 收款方账户户名
    private String payeeFlag;                                           // 收款方标志
    private String payeeType;                                           // 收款方类型
    private String cnapsCode;                                           // 大额支付行号
    private String branchName;                                          // 开户行名称
    private String submitType;                                          // 处理标志
    private String amount;                                              // 支付金额
    private String currency;                                            // 币种
    private String furInfo;                                             // 附言
    private String businessId;                                          // 汇款编号
    private String feeAccountId;                                        // 收费帐户ID
    private String feeActno;                                            // 收费帐户帐号
    private String smsAlert;                                            // 短信提醒签约标志
    private String smsMobile;                                           // 转入方手机号
    private String transId;                                             // 交易id
    private String batSeq;                                              // 批次内顺序号
    private String transStatus;                                         // 交易状态
    private String feeAmount;                                           // 手续费金额
    private String transType;                                           // 交易类型
    private String payType;                                             // 付款方式
    private String transTime;                                           // 交易时间
    private String firstSubmitDate;                                     // 首次提交日期
    private String officialSubmitDate;                                  // 正式提交日期
    private String returnDate;                                          // 退汇日期
    private String returnCode;                                          // 失败原因
    private String timestampTime;                                       // 业务时间戳部分
    private String timestampNanos;                                      // 业务时间戳纳秒部分
    private String charge;                                              // 电子渠道手续费
    private String payeeBranchName;                                     // 收款行全称
    private String eCharge;                                             // 宜签付费合计

    /**
     * Leaves every field null; parserResult is the only place that fills them.
     */
    public MABIIEntRapidRemitQueryDetailResult() {

    }

    /**
     * 解析服务端返回的数据
     *
     * @param result
     */
    @Override
    public void parserResult(String result) {
        // Only JSONException is caught, and within this block only the JSONObject constructor can
        // throw it, because each optString call returns a fallback instead of throwing.
        try {
            // TextUtils.isEmpty is true for null as well as for "", so either input skips parsing
            // and every field keeps its earlier value.
            if (!TextUtils.isEmpty(result)) {
                // Text that is not valid JSON, or whose top level is not an object such as a bare
                // array, throws here before any field is assigned, so a failed parse leaves the
                // object exactly as it was.
                JSONObject jsonObject = new JSONObject(result);
                // optString yields "" rather than null for a missing key, so after a successful
                // parse no field is null and callers can test for emptiness alone.
                payerId = jsonObject.optString(PAYERID);
                payerActno = jsonObject.optString(PAYERACTNO);
                payerName = jsonObject.optString(PAYERNAME);
                payerBranchName = jsonObject.optString(PAYERBRANCHNAME);
                payerCnaps = jsonObject.optString(PAYERCNAPS);
                payerMobile = jsonObject.optString(PAYERMOBILE);
                agreementNo = jsonObject.optString(AGREEMENTNO);
                authBusinessType = jsonObject.optString(AUTHBUSINESSTYPE);
                amountUplimit = jsonObject.optString(AMOUNTUPLIMIT);
                payeeId = jsonObject.optString(PAYEEID);
                payeeActno = jsonObject.optString(PAYEEACTNO);
                payeeName = jsonObject.optString(PAYEENAME);
                payeeFlag = jsonObject.optString(PAYEEFLAG);
                payeeType = jsonObject.optString(PAYEETYPE);
                cnapsCode = jsonObject.optString(CNAPSCODE);
                branchName = jsonObject.optString(BRANCHNAME);
                submitType = jsonObject.optString(SUBMITTYPE);
                // If the server sends amount as the JSON number 1000.00 rather than a string, it
                // is parsed as a double and stored as "1000.0", so the text can differ from what
                // was sent.
                amount = jsonObject.optString(AMOUNT);
                currency = jsonObject.optString(CURRENCY);
                furInfo = jsonObject.optString(FURINFO);
                businessId = jsonObject.optString(BUSINESSID);
                feeAccountId = jsonObject.optString(FEEACCOUNTID);
                feeActno = jsonObject.optString(FEEACTNO);
                smsAlert = jsonObject.optString(SMSALERT);
                smsMobile = jsonObject.optString(SMSMOBILE);
                // transId is taken from the response, not from the request, so nothing here checks
                // that it matches the id sent through MABIIEntRapidRemitQueryDetailParams.
                transId = jsonObject.optString(TRANSID);
                batSeq = jsonObject.optString(BATSEQ);
                transStatus = jsonObject.optString(TRANSSTATUS);
                feeAmount = jsonObject.optString(FEEAMOUNT);
                transType = jsonObject.optString(TRANSTYPE);
                payType = jsonObject.optString(PAYTYPE);
                transTime = jsonObject.optString(TRANSTIME);
                firstSubmitDate = jsonObject.optString(FIRSTSUBMITDATE);
                officialSubmitDate = jsonObject.optString(OFFICIALSUBMITDATE);
                returnDate = jsonObject.optString(RETURNDATE);
                returnCode = jsonObject.optString(RETURNCODE);
                timestampTime = jsonObject.optString(TIMESTAMPTIME);
                timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
                charge = jsonObject.optString(CHARGE);
                payeeBranchName = jsonObject.optString(PAYEEBRANCHNAME);
                eCharge = jsonObject.optString(ECHARGE);
            }
        } catch (JSONException e) {
            // The stack trace is handed to LogUtil.i as text and the exception is swallowed; the
            // caller learns of the failure only through fields that stay unset.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /*
     * 付款方账户id
     */
    public String getPayerId() {
        // Like every getter in this class, returns the field exactly as parserResult stored it:
        // null before a successful parse, "" when the response lacked the key.
        return payerId;
    }

    /*
     * 付款方账号
     */
    public String getPayerActno() {
        return payerActno;
    }

    /*
     * 付款方账户户名
     */
    public String getPayerName() {
        return payerName;
    }

    /*
     *付款方开户行
     */
    public String getPayerBranchName() {
        return payerBranchName;
    }

    /*
     * 付款方cnaps行号
     */
    public String getPayerCnaps() {
        return payerCnaps;
    }

    /*
     * 付款方预留手机号
     */
    public String getPayerMobile() {
        return payerMobile;
    }

    /*
     * 协议编号
     */
    public String getAgreementNo() {
        return agreementNo;
    }

    /*
     * 授权业务类型
     */
    public String getAuthBusinessType() {
        return authBusinessType;
    }

    /*
     * 支付限额
     */
    public String getAmountUplimit() {
        // A limit held as text; nothing here compares it with getAmount, so any check that an
        // amount stays within it belongs to the caller.
        return amountUplimit;
    }

    /*
     * 收款方账户ID
     */
    public String getPayeeId() {
        return payeeId;
    }

    /*
     * 收款方账户账号
     */
    public String getPayeeActno() {
        return payeeActno;
    }

    /*
     *收款方账户户名
     */
    public String getPayeeName() {
        return payeeName;
    }

    /*
     * 收款方标志
     */
    public String getPayeeFlag() {
        return payeeFlag;
    }

    /*
     * 收款方类型
     */
    public String getPayeeType() {
        return payeeType;
    }

    /*
     * 大额支付行号
     */
    public String getCnapsCode() {
        return cnapsCode;
    }

    /*
     * 开户行名称
     */
    public String getBranchName() {
        return branchName;
    }

    /*
     * 处理标志
     */
    public String getSubmitType() {
        return submitType;
    }

    /*
     * 支付金额
     */
    public String getAmount() {
        // Returns text, not a number: a caller that sums or compares amounts must parse it and
        // handle "" for a missing value.
        return amount;
    }

    /*
     * 币种
     */
    public String getCurrency() {
        return currency;
    }

    /*
     * 附言
     */
    public String getFurInfo() {
        return furInfo;
    }

    /*
     * 汇款编号
     */
    public String getBusinessId() {
        return businessId;
    }

    /*
     * 收费帐户ID
     */
    public String getFeeAccountId() {
        return feeAccountId;
    }

    /*
     * 收费帐户帐号
     */
    public String getFeeActno() {
        return feeActno;
    }

    /*
     * 短信提醒签约标志
     */
    public String getSmsAlert() {
        // Flag returned as the server's raw text; no boolean conversion is made, so callers
        // compare strings.
        return smsAlert;
    }

    /*
     * 转入方手机号
     */
    public String getSmsMobile() {
        return smsMobile;
    }

    /*
     * 交易id
     */
    public String getTransId() {
        return transId;
    }

    /*
     * 批次内顺序号
     */
    public String getBatSeq() {
        return batSeq;
    }

    /*
     * 交易状态
     */
    public String getTransStatus() {
        return transStatus;
    }

    /*
     * 手续费金额
     */
    public String getFeeAmount() {
        return feeAmount;
    }

    /*
     * 交易类型
     */
    public String getTransType() {
        return transType;
    }

    /*
     * 付款方式
     */
    public String getPayType() {
        return payType;
    }

    /*
     * 交易时间
     */
    public String getTransTime() {
        return transTime;
    }

    /*
     * 首次提交日期
     */
    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }

    /*
     * 正式提交日期
     */
    public String getOfficialSubmitDate() {
        return officialSubmitDate;
    }

    /*
     * 退汇日期
     */
    public String getReturnDate() {
        return returnDate;
    }

    /*
     * 失败原因
     */
    public String getReturnCode() {
        // Returns whatever the returnCode key held, as text; this class does not translate it into
        // a message.
        return returnCode;
    }

    /*
     * 业务时间戳部分
     */
    public String getTimestampTime() {
        return timestampTime;
    }

    /*
     * 业务时间戳纳秒部分
     */
    public String getTimestampNanos() {
        // Holds only the value of the timestampNanos key; a caller needing the full timestamp must
        // combine it with getTimestampTime itself.
        return timestampNanos;
    }

    /*
     * 电子渠道手续费
     */
    public String getCharge() {
        return charge;
    }

    /*
     * 收款行全称
     */
    public String getPayeeBranchName() {
        return payeeBranchName;
    }

    /*
     * 宜签付费合计
     */
    public String geteCharge() {
        // Named geteCharge to match the eCharge field, so callers must use this exact spelling
        // rather than getECharge.
        return eCharge;
    }
}
