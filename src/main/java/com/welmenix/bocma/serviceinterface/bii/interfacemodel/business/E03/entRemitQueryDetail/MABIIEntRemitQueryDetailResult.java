/*
 * Turns the JSON text returned for a remittance detail query into flat String fields that callers
 * read through getters. parserResult is the only writer. It looks up every field under its key
 * constant and overwrites it in place, so the getters reflect the last successful parse. Until
 * then they return null. No value is converted to a number or date. Amounts, flags, dates and
 * timestamp parts all stay in the text form given by org.json's optString. Callers must do their
 * own parsing.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every response value is stored as a String with no validation. Field groups follow the payer,
 * payee, amount, note, processing, dates and operator blocks that parserResult reads in the same
 * order.
 */
public class MABIIEntRemitQueryDetailResult extends MABIIBaseResultResModel {


    /**
     * These constants are the exact JSON keys looked up in parserResult. If a value does not match
     * the response key, the field quietly reads as an empty string rather than failing.
     */
    private static final String PAYERID = "payerId";
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERBRANCHNAME = "payerBranchName";
    private static final String ISCONTRACTACC = "isContractAcc";

    private static final String PAYEEID = "payeeId";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String PAYEENAME = "payeeName";
    private static final String BOCFLAG = "bocFlag";
    private static final String CNAPSCODE = "cnapsCode";
    private static final String PAYEEBRANCHNAME = "payeeBranchName";
    private static final String PAYEEFLAG = "payeeFlag";

    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";
    private static final String BUSINESSTYPE = "businessType";
    private static final String BANKPRIORITY = "bankPriority";

    private static final String FURINFO = "furInfo";

    private static final String BUSINESSID = "businessId";
    private static final String FEEACCOUNTID = "feeAccountId";
    private static final String FEEACTNO = "feeActno";
    private static final String SUBMITTYPE = "submitType";
    private static final String PAYTYPE = "payType";
    private static final String TRANSTIME = "transTime";
    private static final String SMSALERT = "smsAlert";
    private static final String SMSMOBILE = "smsMobile";
    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    private static final String TRANSSTATUS = "transStatus";
    private static final String FEEAMOUNT = "feeAmount";
    private static final String TRANSTYPE = "transType";

    private static final String FIRSTSUBMITDATE = "firstSubmitDate";

    private static final String OFFICIALSUBMITDATE = "officialSubmitDate";

    private static final String RETURNDATE = "returnDate";

    private static final String RETURNCODE = "returnCode";

    private static final String TIMESTAMPTIME = "timestampTime";

    private static final String TIMESTAMPNANOS = "timestampNanos";

    private static final String SMSOPRALERT = "smsOprAlert";

    private static final String SMSOPRNAME = "smsOprName";

    private static final String SMSOPRMOBILE = "smsOprMobile";

    private static final String BANKCODE = "bankCode";

    private static final String RETURNREMITSTATUS = "returnRemitStatus";

    /**
     * The lookup uses this constant's value "returnRemitDate", not its name, and fills
     * returnRemitDate.
     */
    private static final String RETURNTEMITDATE = "returnRemitDate";

    private static final long serialVersionUID = 1L;

    /**
     * 付款方账户ID
     */
    private String payerId;
    /**
     * 付款方账户账号
     */
    private String payerActno;
    /**
     * 付款方账户名称
     */
    private String payerName;
    /**
     * 付款方账户所属机构名称
     */
    private String payerBranchName;
    /**
     * 是否为签约账户
     */
    private String isContractAcc;


    // 收款人，收款帐号，收款人名称，收款人行名，
    /**
     * 收款方账户ID
     */
    private String payeeId;
    /**
     * 收款方账户账号
     */
    private String payeeActno;
    /**
     * 收款方账户名称
     */
    private String payeeName;
    /**
     * 其中收款人为我行标志
     */
    private String bocFlag;
    /**
     * 收款人行联行号
     */
    private String cnapsCode;
    /**
     * 收款账户所属机构名称
     */
    private String payeeBranchName;
    /**
     * 是否为签约账户
     */
    private String payeeFlag;


    /**
     * 电汇金额
     */
    private String amount;
    /**
     * * 电汇币种
     */
    private String currency;
    /**
     * * 电汇类型
     */
    private String businessType;
    /**
     * 	汇款速度
     */
    private String bankPriority;


    // 附言
    /**
     * 附言
     */
    private String furInfo;

    // 其他信息 业务编号，手续费账户id，手续费账号，汇款方式，付款方式，交易时间，本次交易经办员开关，经办员手机号码，
    //    企业后台交易流水,企业后台批次号，交易状态，手续费金额，交易类型
    /**
     * 业务编号
     */
    private String businessId;
    /**
     * 手续费账户id
     */
    private String feeAccountId;
    /**
     * 手续费账号
     */
    private String feeActno;
    /**
     * 汇款方式
     */
    private String submitType;
    /**
     * 汇款付款方式
     */
    private String payType;
    /**
     * 交易时间
     */
    private String transTime;
    /**
     * 本次交易经办员开关
     */
    private String smsAlert;
    /**
     * 经办员手机号码
     */
    private String smsMobile;
    /**
     * 企业后台交易流水
     */
    private String transId;
    /**
     * 企业后台批次号
     */
    private String batSeq;
    /**
     * 交易状态
     */
    private String transStatus;
    /**
     * 手续费金额
     */
    private String feeAmount;
    /**
     * 企业后台交易类型
     */
    private String transType;

    // 时间 申请初次提交日期,申请正式提交日期,交易结果确认日期,交易结果代码,中台交易时间戳,中台交易时间戳 纳秒部分
    /**
     * 申请初次提交日期
     */
    private String firstSubmitDate;
    /**
     * 申请正式提交日期
     */
    private String officialSubmitDate;
    /**
     * 交易结果确认日期
     */
    private String returnDate;
    /**
     * 交易结果代码
     */
    private String returnCode;
    /**
     * 中台交易时间戳
     */
    private String timestampTime;
    /**
     * 中台交易时间戳 纳秒部分
     */
    private String timestampNanos;

    // 经办员开关，经办员姓名，经办员手机号码，汇出行审批状态，汇出行处理日期
    /**
     * 经办员开关
     */
    private String smsOprAlert;
    /**
     * 经办员姓名
     */
    private String smsOprName;
    /**
     * 经办员手机号码
     */
    private String smsOprMobile;
    /**
     * Filled from the "bankCode" key in the operator block of parserResult. Nothing else in this
     * class reads or transforms it.
     */
    private String bankCode;
    /**
     * 汇出行审批状态
     */
    private String returnRemitStatus;
    /**
     * 汇出行处理日期
     */
    private String returnRemitDate;




    /**
     * Parses responseString as a single JSON object and assigns all the fields, one optString call
     * each. A key that is absent yields "". A non-string value is turned into text, so a JSON
     * number 500 becomes "500". Calling it again with new text overwrites every field, including
     * those whose keys are now missing, which become "".
     */
    @Override
    public void parserResult(String responseString) {

        try {
            // TextUtils.isEmpty is true for both null and "", so neither case builds a JSONObject.
            // All fields then keep their previous values, which are null on a fresh instance.
            if (!TextUtils.isEmpty(responseString)) {

                // The constructor throws JSONException when the text is not a JSON object, for
                // example "[]" or "abc". This happens before any assignment, so no field is
                // touched in that case.
                JSONObject object = new JSONObject(responseString);


                // 付款人，付款帐号，付款人名称，付款人行名，
                this.payerId = object.optString(PAYERID);
                this.payerActno = object.optString(PAYERACTNO);
                this.payerName = object.optString(PAYERNAME);
                this.payerBranchName = object.optString(PAYERBRANCHNAME);
                // Read from "isContractAcc" in the payer block. The payee block reads its own flag
                // from "payeeFlag", and the two are stored separately.
                this.isContractAcc = object.optString(ISCONTRACTACC);


                // 收款人，收款帐号，收款人名称，收款人行名，
                this.payeeId = object.optString(PAYEEID);
                this.payeeActno = object.optString(PAYEEACTNO);
                this.payeeName = object.optString(PAYEENAME);
                this.bocFlag = object.optString(BOCFLAG);
                this.cnapsCode = object.optString(CNAPSCODE);
                this.payeeBranchName = object.optString(PAYEEBRANCHNAME);
                this.payeeFlag = object.optString(PAYEEFLAG);


                // 电汇金额，电汇币种，电汇类型，汇款速度，
                this.amount = object.optString(AMOUNT);
                this.currency = object.optString(CURRENCY);
                this.businessType = object.optString(BUSINESSTYPE);
                this.bankPriority = object.optString(BANKPRIORITY);


                // 附言
                this.furInfo = object.optString(FURINFO);

                // 其他信息 业务编号，手续费账户id，手续费账号，汇款方式，付款方式，交易时间，本次交易经办员开关，经办员手机号码，
                //    企业后台交易流水,企业后台批次号，交易状态，手续费金额，交易类型
                this.businessId = object.optString(BUSINESSID);
                this.feeAccountId = object.optString(FEEACCOUNTID);
                this.feeActno = object.optString(FEEACTNO);
                this.submitType = object.optString(SUBMITTYPE);
                this.payType = object.optString(PAYTYPE);
                this.transTime = object.optString(TRANSTIME);
                // smsAlert comes from "smsAlert". The separate smsOprAlert is read later from
                // "smsOprAlert", and the two values are never merged.
                this.smsAlert = object.optString(SMSALERT);
                this.smsMobile = object.optString(SMSMOBILE);
                // The transaction id here is read back from the response body, not copied from the
                // request parameters.
                this.transId = object.optString(TRANSID);
                this.batSeq = object.optString(BATSEQ);
                this.transStatus = object.optString(TRANSSTATUS);
                this.feeAmount = object.optString(FEEAMOUNT);
                this.transType = object.optString(TRANSTYPE);

                // 时间 申请初次提交日期,申请正式提交日期,交易结果确认日期,交易结果代码,中台交易时间戳,中台交易时间戳 纳秒部分
                this.firstSubmitDate = object.optString(FIRSTSUBMITDATE);
                this.officialSubmitDate = object.optString(OFFICIALSUBMITDATE);
                this.returnDate = object.optString(RETURNDATE);
                this.returnCode = object.optString(RETURNCODE);
                // The timestamp arrives as two separate keys and is stored as two strings. Nothing
                // combines timestampTime with timestampNanos.
                this.timestampTime = object.optString(TIMESTAMPTIME);
                this.timestampNanos = object.optString(TIMESTAMPNANOS);


                // 经办员开关，经办员姓名，经办员手机号码，汇出行审批状态，汇出行处理日期
                this.smsOprAlert = object.optString(SMSOPRALERT);
                this.smsOprName = object.optString(SMSOPRNAME);
                this.smsOprMobile = object.optString(SMSOPRMOBILE);
                this.bankCode = object.optString(BANKCODE);
                this.returnRemitStatus = object.optString(RETURNREMITSTATUS);
                this.returnRemitDate = object.optString(RETURNTEMITDATE);

            }
        } catch (JSONException e) {
            // Only a JSONException is caught, and it is only logged at info level, not rethrown.
            // The caller receives the object with its fields unchanged and gets no error signal.
            LogUtil.i(Log.getStackTraceString(e));
        }

    }


    /**
     * Each getter returns the stored string as is. It is null before any successful parse, or ""
     * when the response lacked that key.
     */
    public String getPayerId() {
        return payerId;
    }


    public String getPayerActno() {
        return payerActno;
    }


    public String getPayerName() {
        return payerName;
    }


    public String getPayerBranchName() {
        return payerBranchName;
    }


    public String getIsContractAcc() {
        return isContractAcc;
    }


    public String getPayeeId() {
        return payeeId;
    }


    public String getPayeeActno() {
        return payeeActno;
    }


    public String getPayeeName() {
        return payeeName;
    }


    public String getBocFlag() {
        return bocFlag;
    }


    public String getCnapsCode() {
        return cnapsCode;
    }


    public String getPayeeBranchName() {
        return payeeBranchName;
    }


    public String getPayeeFlag() {
        return payeeFlag;
    }


    /**
     * Returns text, not a number, for the reason given where amount is assigned.
     */
    public String getAmount() {
        return amount;
    }


    public String getCurrency() {
        return currency;
    }


    public String getBusinessType() {
        return businessType;
    }


    public String getBankPriority() {
        return bankPriority;
    }


    public String getFurInfo() {
        return furInfo;
    }


    public String getBusinessId() {
        return businessId;
    }


    public String getFeeAccountId() {
        return feeAccountId;
    }


    public String getFeeActno() {
        return feeActno;
    }


    public String getSubmitType() {
        return submitType;
    }


    public String getPayType() {
        return payType;
    }


    public String getTransTime() {
        return transTime;
    }


    public String getSmsAlert() {
        return smsAlert;
    }


    public String getSmsMobile() {
        return smsMobile;
    }


    public String getTransId() {
        return transId;
    }


    public String getBatSeq() {
        return batSeq;
    }


    public String getTransStatus() {
        return transStatus;
    }


    public String getFeeAmount() {
        return feeAmount;
    }


    public String getTransType() {
        return transType;
    }


    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }


    public String getOfficialSubmitDate() {
        return officialSubmitDate;
    }


    public String getReturnDate() {
        return returnDate;
    }


    public String getReturnCode() {
        return returnCode;
    }


    public String getTimestampTime() {
        return timestampTime;
    }


    /**
     * Holds only the nanosecond part, as sent. Pair it with getTimestampTime to get the full
     * stamp.
     */
    public String getTimestampNanos() {
        return timestampNanos;
    }


    public String getSmsOprAlert() {
        return smsOprAlert;
    }


    public String getSmsOprName() {
        return smsOprName;
    }


    public String getSmsOprMobile() {
        return smsOprMobile;
    }


    public String getBankCode() {
        return bankCode;
    }


    public String getReturnRemitStatus() {
        return returnRemitStatus;
    }


    /**
     * Filled through the RETURNTEMITDATE constant, whose key is "returnRemitDate".
     */
    public String getReturnRemitDate() {
        return returnRemitDate;
    }
}
