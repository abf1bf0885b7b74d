/*
 * Holds the full detail of one remittance as returned by the detail query. parseResultModel casts
 * the service result and copies each field into the same-named public string. Only amount is
 * reformatted, to two decimal places, and its raw text is kept when it cannot be parsed. The
 * instance itself is filled and returned.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Unlike the list row models, this type has no selection state.
 */
public class MEBEntRapidRemitQueryDetaiResultSModel extends
        MEBBaseResultModel<MEBEntRapidRemitQueryDetaiResultSModel> {
    public String agreementNo;// 协议书号
    public String amount;// 交易金额
    public String amountUplimit;// 协议付款最高限额
    public String authBusinessType;// 受理行业标识
    public String batSeq;// 批次号
    public String branchName;// 付款人开户行行名
    public String businessId;// 业务凭证号
    public String charge;// 手续费
    public String cnapsCode;// 人行联行号
    public String currency;// 币种
    public String eCharge;// 电子划付手续费
    public String feeAccountId;// 电子划付费用账号ID
    public String feeActno;// 电子划付费用账号
    public String feeAmount;// 电子划付费用金额
    public String firstSubmitDate;// 第一次提交时间
    public String furInfo;// 用途
    public String officialSubmitDate;// 最终确认时间
    public String payeeActno;// 收款人账号
    public String payeeBranchName;// 收款人开户行行名
    public String payeeFlag;// 同城异地标志
    public String payeeId;// 收款人账户Id
    public String payeeName;// 收款人名称
    public String payeeType;// 收款人预留信息验证标识
    public String payerActno;// 付款人账号
    public String payerBranchName;// 付款人开户行行名
    public String payerCnaps;// 付款人开户行人行代码
    public String payerId;// 付款人账号Id
    public String payerMobile;// 付款人预留手机号
    public String payerName;// 付款人名称
    public String payType;// 汇款方式
    public String returnCode;// 返回码
    public String returnDate;// 返回日期
    public String smsAlert;// 是否短信通知标志
    public String smsMobile;// 短信通知手机号
    public String submitType;// 提交情况
    public String timestampNanos;// 时间戳--交易发生时纳秒值
    public String timestampTime;// 时间戳--交易时间
    public String transId;// 交易Id
    public String transStatus;// 交易取消标志
    public String transTime;// 交易发生时间
    public String transType;// 取消方式

    /**
     * The pattern prints at least one integer digit and exactly two decimals, with no grouping
     * separator; DecimalFormat is not thread-safe, and each model owns its own instance.
     */
    private DecimalFormat formatAmount = new DecimalFormat("##0.00");

    @Override
    public MEBEntRapidRemitQueryDetaiResultSModel parseResultModel(
            Object resultInfo) {
        // Any other resultInfo type throws ClassCastException before any field is set.
        MABIIEntRapidRemitQueryDetailResult result = (MABIIEntRapidRemitQueryDetailResult) resultInfo;
        agreementNo = result.getAgreementNo();
        try {
            // For example, "1234.5" becomes "1234.50", "5" becomes "5.00", and "0.125" becomes
            // "0.12", because DecimalFormat rounds half-even by default.
            amount = formatAmount.format(new BigDecimal(result.getAmount()));
        } catch (Exception e) {
            amount = result.getAmount();
        }
        // The remaining fields are copied verbatim, with no null or format handling, including the
        // limit and fee amounts.
        amountUplimit = result.getAmountUplimit();
        authBusinessType = result.getAuthBusinessType();
        batSeq = result.getBatSeq();
        businessId = result.getBusinessId();
        charge = result.getCharge();
        cnapsCode = result.getCnapsCode();
        currency = result.getCurrency();
        eCharge = result.geteCharge();
        feeAccountId = result.getFeeAccountId();
        feeActno = result.getFeeActno();
        feeAmount = result.getFeeAmount();
        firstSubmitDate = result.getFirstSubmitDate();
        furInfo = result.getFurInfo();
        officialSubmitDate = result.getOfficialSubmitDate();
        payeeActno = result.getPayeeActno();
        payeeBranchName = result.getPayeeBranchName();
        payeeFlag = result.getPayeeFlag();
        payeeId = result.getPayeeId();
        payeeName = result.getPayeeName();
        payeeType = result.getPayeeType();
        payerActno = result.getPayerActno();
        payerBranchName = result.getPayerBranchName();
        payerCnaps = result.getPayerCnaps();
        payerId = result.getPayerId();
        payerMobile = result.getPayerMobile();
        payerName = result.getPayerName();
        payType = result.getPayType();
        returnCode = result.getReturnCode();
        returnDate = result.getReturnDate();
        smsAlert = result.getSmsAlert();
        smsMobile = result.getSmsMobile();
        submitType = result.getSubmitType();
        timestampNanos = result.getTimestampNanos();
        timestampTime = result.getTimestampTime();
        transId = result.getTransId();
        transStatus = result.getTransStatus();
        transTime = result.getTransTime();
        transType = result.getTransType();
        // Returns the receiver; a second parse overwrites every field.
        return this;
    }

}
