/*
 * Copies the result of a remittance detail query into public string fields that callers read
 * directly. parseResultModel casts the interface result and copies each getter's value into the
 * matching field of this instance. It then returns that same instance, so a caller can parse and
 * read it in one expression. Values pass through as strings with no conversion or checks, and that
 * includes amounts, dates and flags.
 */
package com.welmenix.bocsoft.models.business.remittance.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntRemitQueryDetailResultsModel extends MEBBaseResultModel<MEBEntRemitQueryDetailResultsModel> {

    public String payerId;// 付款人账户AccountId
    public String payerActno;// 付款人账号
    public String payerName;// 付款人名称
    public String payerBranchName;    // 付款人开户行机构名
    public String isContractAcc;// 是否关联收款人账户
    public String payeeId;// 收款人账户号AccountId
    public String payeeActno;// 收款人账号
    public String payeeName;// 收款人名称
    public String bocFlag;// 是否中行标识
    public String cnapsCode;// 收款人开户行联行行号
    public String payeeBranchName;  // 收款人开户行名
    public String payeeFlag; // 零售/对公标识
    public String amount;// 交易金额
    public String currency;// 币种
    public String businessType;// 业务类型
    public String bankPriority;// 通汇优先
    public String furInfo;// 附言
    public String businessId;// 产品种类ID
    public String feeAccountId;// 收费账号Id
    public String feeActno; // 费用账号账号
    public String smsAlert;// 短信提醒标志
    public String smsMobile;// 付款人手机号
    public String smsOprAlert;// 经办人短信提醒标志
    public String smsOprMobile;// 经办人手机号码
    public String smsOprName;// 经办名称
    public String submitType;// 提交类型
    public String payType;// 付款类型
    public String transTime;// 交易时间
    /**
     * Timestamp pair copied from the query result; the modify submit params models in this package
     * carry fields with the same two names.
     */
    public String timestampTime;
    public String timestampNanos;

    public String transId;// 提交返回-交易(业务)流水号
    public String batSeq;// 提交返回-批内序号
    public String transStatus;// 提交返回-交易状态

    public String feeAmount;// 交易费用金额
    public String transType;// 交易类型(查询交易才有该字段)
    /**
     * The submission and return dates, the return code and the bank code are copied verbatim;
     * nothing here parses them into date or number types.
     */
    public String firstSubmitDate;
    public String officialSubmitDate;
    public String returnDate;
    public String returnCode;
    public String bankCode; // 行别

    public String returnRemitStatus;    // 退汇状态
    public String returnRemitDate;    // 退汇日期

    /**
     * 收款人账号-Acc
     */
    public String payee_number = "";//收款人账号

    /**
     * An argument that is not a MABIIEntRemitQueryDetailResult makes the cast throw
     * ClassCastException, and a null argument makes the first getter call throw
     * NullPointerException. Every field is overwritten on each call, so parsing a second result
     * into the same instance replaces the first. payee_number is never written here and keeps its
     * initial empty string.
     */
    @Override
    public MEBEntRemitQueryDetailResultsModel parseResultModel(Object resultModel) {
        MABIIEntRemitQueryDetailResult resultRSModel =
                (MABIIEntRemitQueryDetailResult) resultModel;
        this.payerId = resultRSModel.getPayerId();
        this.payerActno = resultRSModel.getPayerActno();
        this.payerName = resultRSModel.getPayerName();
        this.payerBranchName = resultRSModel.getPayerBranchName();
        this.isContractAcc = resultRSModel.getIsContractAcc();
        this.payeeId = resultRSModel.getPayeeId();
        this.payeeActno = resultRSModel.getPayeeActno();
        this.payeeName = resultRSModel.getPayeeName();
        this.bocFlag = resultRSModel.getBocFlag();
        this.cnapsCode = resultRSModel.getCnapsCode();
        this.payeeBranchName = resultRSModel.getPayeeBranchName();
        this.payeeFlag = resultRSModel.getPayeeFlag();
        this.amount = resultRSModel.getAmount();
        this.currency = resultRSModel.getCurrency();
        this.businessType = resultRSModel.getBusinessType();
        this.bankPriority = resultRSModel.getBankPriority();
        this.furInfo = resultRSModel.getFurInfo();
        this.businessId = resultRSModel.getBusinessId();
        this.feeAccountId = resultRSModel.getFeeAccountId();
        this.feeActno = resultRSModel.getFeeActno();
        this.submitType = resultRSModel.getSubmitType();
        this.payType = resultRSModel.getPayType();
        this.transTime = resultRSModel.getTransTime();
        this.smsAlert = resultRSModel.getSmsAlert();
        this.smsMobile = resultRSModel.getSmsMobile();
        this.smsOprAlert = resultRSModel.getSmsOprAlert();
        this.smsOprMobile = resultRSModel.getSmsOprMobile();
        this.smsOprName = resultRSModel.getSmsOprName();
        this.transId = resultRSModel.getTransId();
        this.batSeq = resultRSModel.getBatSeq();
        this.transStatus = resultRSModel.getTransStatus();
        this.feeAmount = resultRSModel.getFeeAmount();
        this.transType = resultRSModel.getTransType();

        this.firstSubmitDate = resultRSModel.getFirstSubmitDate();
        this.officialSubmitDate = resultRSModel.getOfficialSubmitDate();
        this.returnDate = resultRSModel.getReturnDate();
        this.returnCode = resultRSModel.getReturnCode();

        this.timestampTime = resultRSModel.getTimestampTime();
        this.timestampNanos = resultRSModel.getTimestampNanos();

        this.bankCode = resultRSModel.getBankCode();

        this.returnRemitStatus = resultRSModel.getReturnRemitStatus();
        this.returnRemitDate = resultRSModel.getReturnRemitDate();


        // Returning this instead of a new object means the caller's own instance is the parsed
        // result.
        return this;
    }
}
