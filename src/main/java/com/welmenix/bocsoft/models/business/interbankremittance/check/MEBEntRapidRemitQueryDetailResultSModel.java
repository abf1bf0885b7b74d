/*
 * Holds the detail of one rapid remittance, filled field by field from the service-layer query
 * result. parseResultModel copies the service result into this instance's public string fields and
 * returns the same instance. clone then builds a separate instance carrying the same values. Both
 * methods list the same forty-one fields, so a field added to the class must be added to both
 * methods or the copy will lose it.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.check;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * The type argument is the class itself, so parseResultModel and clone return this concrete type.
 * Every field is a String, including amounts, dates and timestamps, and no parsing or formatting
 * happens here.
 */
public class MEBEntRapidRemitQueryDetailResultSModel
        extends MEBBaseResultModel<MEBEntRapidRemitQueryDetailResultSModel> {
    // 付款人账户标识
    public String payerId;
    // 付款人账户
    public String payerActno;
    // 付款人名称
    public String payerName;
    // 开户行名称
    public String payerBranchName;
    // 交易对手开户行联行号
    public String payerCnaps;
    // 预留手机
    public String payerMobile;
    // 协议编号
    public String agreementNo;
    // 待授权的业务种类
    public String authBusinessType;
    // 最高限额
    public String amountUplimit;
    // 收款人账户标识
    public String payeeId;
    // 收款人账户
    public String payeeActno;
    // 收款人名称
    public String payeeName;
    // 对方是否为本行客户
    public String payeeFlag;
    // 交易类型
    public String payeeType;
    // 联行号
    public String cnapsCode;
    // 开户行名称
    public String branchName;
    // 录入方式
    public String submitType;
    // 金额
    public String amount;
    // 币种
    public String currency;
    // 附言
    public String furInfo;
    // 业务流水号
    public String businessId;
    // 费用账户标识
    public String feeAccountId;
    // 费用账户账号
    public String feeActno;
    // 是否短信
    public String smsAlert;
    // 短信手机号
    public String smsMobile;
    // 交易流水号
    public String transId;
    // 批次号
    public String batSeq;
    // 处理状态
    public String transStatus;
    // 手续费金额
    public String feeAmount;
    // 交易类型
    public String transType;
    // 收费类别——客户前端
    public String payType;
    // 交易时间
    public String transTime;
    // 初次提交日期
    public String firstSubmitDate;
    // 正式提交柜台日期
    public String officialSubmitDate;
    // 返回日期
    public String returnDate;
    // 返回代码
    public String returnCode;
    // 提交时间戳精确到毫秒
    public String timestampTime;
    // 提交时间戳得到毫秒以下（纳秒）
    public String timestampNanos;
    /** 中银系统交易手续费 */
    public String charge;

    /** 对方开户行名称 */
    public String payeeBranchName;
    //中银系统E账户手续费
    public String eCharge;

    /**
     * Overwrites the fields on this instance from the given result and returns this. Apart from
     * furInfo and businessId, a null from a source getter lands in the field as null.
     */
    @Override
    public MEBEntRapidRemitQueryDetailResultSModel parseResultModel(Object resultModel) {
        // The argument must be a MABIIEntRapidRemitQueryDetailResult; any other type throws
        // ClassCastException here before any field changes.
        MABIIEntRapidRemitQueryDetailResult businessModel = (MABIIEntRapidRemitQueryDetailResult) resultModel;

        payerId = businessModel.getPayerId();
        payerActno = businessModel.getPayerActno();
        payerName = businessModel.getPayerName();
        payerBranchName = businessModel.getPayerBranchName();
        payerCnaps = businessModel.getPayerCnaps();
        payerMobile = businessModel.getPayerMobile();
        agreementNo = businessModel.getAgreementNo();
        authBusinessType = businessModel.getAuthBusinessType();
        amountUplimit = businessModel.getAmountUplimit();
        payeeId = businessModel.getPayeeId();
        payeeActno = businessModel.getPayeeActno();
        payeeName = businessModel.getPayeeName();
        payeeFlag = businessModel.getPayeeFlag();
        payeeType = businessModel.getPayeeType();
        cnapsCode = businessModel.getCnapsCode();
        branchName = businessModel.getBranchName();
        submitType = businessModel.getSubmitType();
        amount = businessModel.getAmount();
        currency = businessModel.getCurrency();
        // furInfo and businessId are the only two fields substituted. When
        // MEBStringUtil.isEmptyOrNull flags the source value, the field becomes "". Otherwise the
        // value is kept, so "rent" stays "rent". The getter is called a second time to fetch the
        // kept value.
        furInfo = MEBStringUtil.isEmptyOrNull(businessModel.getFurInfo())
                ? ""
                : businessModel.getFurInfo();
        // Same substitution as furInfo, applied to the business serial number.
        businessId = MEBStringUtil.isEmptyOrNull(businessModel.getBusinessId())
                ? ""
                : businessModel.getBusinessId();
        feeAccountId = businessModel.getFeeAccountId();
        feeActno = businessModel.getFeeActno();
        smsAlert = businessModel.getSmsAlert();
        smsMobile = businessModel.getSmsMobile();
        transId = businessModel.getTransId();
        batSeq = businessModel.getBatSeq();
        transStatus = businessModel.getTransStatus();
        feeAmount = businessModel.getFeeAmount();
        transType = businessModel.getTransType();
        payType = businessModel.getPayType();
        transTime = businessModel.getTransTime();
        firstSubmitDate = businessModel.getFirstSubmitDate();
        officialSubmitDate = businessModel.getOfficialSubmitDate();
        returnDate = businessModel.getReturnDate();
        returnCode = businessModel.getReturnCode();
        timestampTime = businessModel.getTimestampTime();
        timestampNanos = businessModel.getTimestampNanos();
        charge = businessModel.getCharge();
        payeeBranchName = businessModel.getPayeeBranchName();
        // The getter is spelled geteCharge, following the lowercase first letter of the field
        // name.
        eCharge=businessModel.geteCharge();

        // Returning this lets a caller fill a new instance and keep it in one expression.
        return this;
    }

    /**
     * Builds a new instance with the no-argument constructor and copies each field declared here
     * by reference. Java strings are immutable, so reassigning a field on either copy leaves the
     * other unchanged. super.clone is not called, so only these forty-one fields are carried over.
     */
    @Override
    public MEBEntRapidRemitQueryDetailResultSModel clone() {
        MEBEntRapidRemitQueryDetailResultSModel resultModel =
                new MEBEntRapidRemitQueryDetailResultSModel();

        resultModel.payerId = payerId;
        resultModel.payerActno = payerActno;
        resultModel.payerName = payerName;
        resultModel.payerBranchName = payerBranchName;
        resultModel.payerCnaps = payerCnaps;
        resultModel.payerMobile = payerMobile;
        resultModel.agreementNo = agreementNo;
        resultModel.authBusinessType = authBusinessType;
        resultModel.amountUplimit = amountUplimit;
        resultModel.payeeId = payeeId;
        resultModel.payeeActno = payeeActno;
        resultModel.payeeName = payeeName;
        resultModel.payeeFlag = payeeFlag;
        resultModel.payeeType = payeeType;
        resultModel.cnapsCode = cnapsCode;
        resultModel.branchName = branchName;
        resultModel.submitType = submitType;
        resultModel.amount = amount;
        resultModel.currency = currency;
        resultModel.furInfo = furInfo;
        resultModel.businessId = businessId;
        resultModel.feeAccountId = feeAccountId;
        resultModel.feeActno = feeActno;
        resultModel.smsAlert = smsAlert;
        resultModel.smsMobile = smsMobile;
        resultModel.transId = transId;
        resultModel.batSeq = batSeq;
        resultModel.transStatus = transStatus;
        resultModel.feeAmount = feeAmount;
        resultModel.transType = transType;
        resultModel.payType = payType;
        resultModel.transTime = transTime;
        resultModel.firstSubmitDate = firstSubmitDate;
        resultModel.officialSubmitDate = officialSubmitDate;
        resultModel.returnDate = returnDate;
        resultModel.returnCode = returnCode;
        resultModel.timestampTime = timestampTime;
        resultModel.timestampNanos = timestampNanos;
        resultModel.charge = charge;
        resultModel.payeeBranchName = payeeBranchName;
        // The copy lines follow the same order as the assignments in parseResultModel, which makes
        // a field missing from one list easy to spot.
        resultModel.eCharge=eCharge;

        return resultModel;
    }
}
