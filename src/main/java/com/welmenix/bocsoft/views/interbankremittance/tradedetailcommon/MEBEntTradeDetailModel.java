/*
 * Holds one transaction's details as plain String fields: payer account, receiving account and
 * bank, amount and currency, fee account and fee amounts, SMS notice, batch and status, dates, and
 * the transaction timestamp pair. Each getter returns its field and each setter stores the given
 * value as is. There is no validation, conversion, default or link between fields, so every field
 * starts as null. Any parsing or consistency check is left to the code that fills or reads the
 * object.
 */
package com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon;

/**
 * 交易信息详情
 */
public class MEBEntTradeDetailModel {

    //付款方信息
    private String payerId;//付款人Id
    /**
     * Kept apart from payerId, so setting one leaves the other unchanged.
     */
    private String payerActno;//付款账号
    private String payerName;//付款人户名
    private String payerBranchName;//付款行名
    private String payerCnaps;//付款行联行机构代码
    private String payerMobile; //付款行预留手机号

    //入账行信息
    private String agreementNo; //协议号
    /**
     * authBusinessType and businessId are separate fields, and nothing here keeps them in step.
     */
    private String authBusinessType;//核定业务品种
    /**
     * The limit is kept as text. Comparing it with amount as strings orders by characters, so "99"
     * sorts after "100"; both must be parsed to numbers before any limit check.
     */
    private String amountUplimit; //核定业务单笔金额上限
    private String payeeId; //收款人Id
    private String payeeActno; //收款账号
    private String payeeName; //收款人户名
    private String payeeFlag; //个人商户标志
    private String payeeType; //收款人类型
    private String cnapsCode; //开户行联行机构代码
    private String branchName; //开户行行名
    private String submitType; //交易渠道
    /**
     * There is no numeric type or scale, so "100", "100.0" and "100.00" are distinct values here,
     * and any rounding or formatting happens outside this class.
     */
    private String amount; //金额

    /**
     * Stored beside amount but never checked against it; a setter call on one never changes the
     * other.
     */
    private String currency; //币种
    /**
     * No splitting or length check is done on this combined text.
     */
    private String furInfo; // 记录付言、备注、用途
    private String businessId; //业务品种

    /**
     * feeAccountId and feeActno are set independently, like payerId and payerActno.
     */
    private String feeAccountId; //手续费帐号Id
    private String feeActno; //手续费帐号

    //短信通知
    private String smsAlert;// 是否需要短信提示
    /**
     * Not cleared or checked against smsAlert; both are plain strings.
     */
    private String smsMobile;// 短信提示手机号码
    private String transId;// 接口交易代码

    private String batSeq; //批次流水号
    /**
     * Free text; this class enforces no set of allowed status values.
     */
    private String transStatus; //交易状态
    /**
     * feeAmount, charge, eCharge and trialCost are four separate fee-related strings, and setting
     * one recalculates none of the others.
     */
    private String feeAmount; //手续费金额
    private String transType; //转账业务类别
    private String payType; //汇款业务类别
    private String transTime; //转账时间
    /**
     * Dates are strings in whatever format the caller supplies. Ordering them by string comparison
     * is only meaningful when every value uses the same fixed-width format.
     */
    private String firstSubmitDate;//首次代发日期
    private String officialSubmitDate;//正式代发日期
    private String returnDate;//实际转账日期
    private String returnCode;//交易返回码
    /**
     * timestampTime and timestampNanos are two independent strings, and nothing here checks that
     * they belong to the same transaction.
     */
    private String timestampTime;//交易时间戳
    private String timestampNanos;//交易随机串
    private String charge; //手续费

    private String payeeBranchName;//收款人开户行行名

    /**
     * The first letter is lowercase and the second uppercase, which is why the accessors are named
     * geteCharge and seteCharge.
     */
    private String eCharge;
    private String trialCost;//试算费用

    /**
     * Every accessor below reads or writes exactly one field with no side effect, so the order of
     * setter calls never matters.
     */
    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public String getPayerActno() {
        return payerActno;
    }

    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerBranchName() {
        return payerBranchName;
    }

    public void setPayerBranchName(String payerBranchName) {
        this.payerBranchName = payerBranchName;
    }

    public String getPayerCnaps() {
        return payerCnaps;
    }

    public void setPayerCnaps(String payerCnaps) {
        this.payerCnaps = payerCnaps;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public void setPayerMobile(String payerMobile) {
        this.payerMobile = payerMobile;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAuthBusinessType() {
        return authBusinessType;
    }

    public void setAuthBusinessType(String authBusinessType) {
        this.authBusinessType = authBusinessType;
    }

    public String getAmountUplimit() {
        return amountUplimit;
    }

    public void setAmountUplimit(String amountUplimit) {
        this.amountUplimit = amountUplimit;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeFlag() {
        return payeeFlag;
    }

    public void setPayeeFlag(String payeeFlag) {
        this.payeeFlag = payeeFlag;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public void setCnapsCode(String cnapsCode) {
        this.cnapsCode = cnapsCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getFeeAccountId() {
        return feeAccountId;
    }

    public void setFeeAccountId(String feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    public String getFeeActno() {
        return feeActno;
    }

    public void setFeeActno(String feeActno) {
        this.feeActno = feeActno;
    }

    public String getSmsAlert() {
        return smsAlert;
    }

    public void setSmsAlert(String smsAlert) {
        this.smsAlert = smsAlert;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
    }

    public String getOfficialSubmitDate() {
        return officialSubmitDate;
    }

    public void setOfficialSubmitDate(String officialSubmitDate) {
        this.officialSubmitDate = officialSubmitDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getPayeeBranchName() {
        return payeeBranchName;
    }

    public void setPayeeBranchName(String payeeBranchName) {
        this.payeeBranchName = payeeBranchName;
    }

    /**
     * The lowercase e makes java.beans.Introspector derive the property name eCharge. Renaming
     * this to getECharge would derive ECharge instead and change the property that
     * introspection-based tools see.
     */
    public String geteCharge() {
        return eCharge;
    }

    public void seteCharge(String eCharge) {
        this.eCharge = eCharge;
    }

    /**
     * Returns the stored trial cost as given; nothing here computes it from amount or the fee
     * fields.
     */
    public String getTrialCost() {
        return trialCost;
    }

    /**
     * The class defines no equals, hashCode or toString, so two instances with identical field
     * values are still unequal under equals.
     */
    public void setTrialCost(String trialCost) {
        this.trialCost = trialCost;
    }
}
