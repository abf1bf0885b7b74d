/*
 * Holds the reply to the corporate cross-border remittance detail lookup as public String fields.
 * The caller passes the raw service result to parseResultModel. That method casts it, copies its
 * getter values field by field into this instance, and returns the same instance. Nothing is
 * parsed or checked, so dates, amounts, codes and flags stay the strings the service sent.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryDetail.MABIIEntCbrQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;

/**
 * 查询对公跨境汇款详情  接口出参
 */
public class MEBEntCbrQueryDetailResultSModel extends
        MEBBaseResultModel<MEBEntCbrQueryDetailResultSModel> implements Serializable {

	/**
	 * Pinned so the serialized form stays readable after recompiling. Changing it, or changing the
	 * fields in an incompatible way, makes earlier serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7838497671171450648L;
	/**
     * 电汇付款日期
     */
    public String remitPaymentDate;
    /**
     * 首次提交日期
     */
    public String firstSubmitDate;
    /**
     * 授权日期
     */
    public String authDate;
    /**
     * 退汇日期
     */
    public String returnDate;
    /**
     * 电汇类型
     */
    public String remitType;
    /**
     * 发送优先级
     */
    public String sendPriority;
    /**
     * 汇款币种代码
     */
    public String remitCurrencyCode;
    /**
     * 汇款金额
     */
    public String remitAmount;
    /**
     * 现汇账户关键字
     */
    public String spotActId;
    /**
     * 现汇账户
     */
    public String spotActno;
    /**
     * 现汇账户支付金额
     */
    public String spotAmount;
    /**
     * 购汇账户关键字
     */
    public String purchaseActId;
    /**
     * 购汇账户
     */
    public String purchaseActno;
    /**
     * 购汇金额
     */
    public String purchaseAmount;
    /**
     * 其他账户关键字
     */
    public String otherActId;
    /**
     * 其他账户
     */
    public String otherActno;
    /**
     * 其他金额
     */
    public String otherAmount;
    /**
     * 费用账户关键字
     */
    public String feeActId;
    /**
     * 费用账户
     */
    public String feeActno;
    /**
     * 付款人名称
     */
    public String payerName;
    /**
     * 付款人地址
     */
    public String payerAddress;
    /**
     * 客户流水号
     */
    public String cusSeq;
    /**
     * 交易流水号
     */
    public String transId;
    /**
     * 所属机构代码
     */
    public String orgCode;
    /**
     * 交易状态
     */
    public String transStatus;
    /**
     * 返回码
     */
    public String returnCode;
    /**
     * 批量流水号
     */
    public String batSeq;
    /**
     * 收款人账号
     */
    public String payeeActno;
    /**
     * 收款人名称
     */
    public String payeeName;
    /**
     * 收款人地址
     */
    public String payeeAddress;
    /**
     * 中间行名称
     */
    public String correspondentBankName;
    /**
     * 中间行SwiftCode
     */
    public String correspondentBankSwiftCode;
    /**
     * 中间行地址
     */
    public String correspondentBankAddress;
    /**
     * 中间行账号
     */
    public String correspondentAccountNumber;
    /**
     * 收款人银行名称
     */
    public String payeeBankName;
    /**
     * 收款人银行SwiftCode
     */
    public String payeeBankSwiftCode;
    /**
     * 收款人银行地址
     */
    public String payeeBankAddress;
    /**
     * 国家代码
     */
    public String countryCode;
    /**
     * 汇款附言
     */
    public String furInfo;
    /**
     * 凭证序号 流水号
     */
    public String foreignExchangeRecordNo;
    /**
     * 支付方式
     */
    public String payMode;
    /**
     * 手续费承担方式
     */
    public String feeMode;
    /**
     * 汇款交易编码1
     */
    public String transactionCode1;
    /**
     * 汇款交易金额1
     */
    public String amount1;
    /**
     * 汇款交易信息1
     */
    public String furInfo1;
    /**
     * 汇款交易编码2
     */
    public String transactionCode2;
    /**
     * 汇款交易金额2
     */
    public String amount2;
    /**
     * 汇款交易信息2
     */
    public String furInfo2;
    /**
     * 是否入账
     */
    public String isInlet;
    /**
     * 合同号
     */
    public String contractNo;
    /**
     * 发票号码
     */
    public String invoiceNo;
    /**
     * 申请人姓名
     */
    public String applicantName;
    /**
     * 申请人手机号
     */
    public String applicantPhone;
    /**
     * 是否需要认证
     */
    public String isNeedSign;
    /**
     * 时间戳
     */
    public String timestampTime;
    /**
     * 时间戳的纳秒部分
     */
    public String timestampNanos;

    /**
     * Returns this rather than a copy, so the result can be chained or used directly. The generic
     * argument of MEBBaseResultModel is this class, which lets the return type be the subclass.
     */
    @Override
    public MEBEntCbrQueryDetailResultSModel parseResultModel(Object resultModel){
        // resultModel must be a MABIIEntCbrQueryDetailResult, or this cast throws
        // ClassCastException. A null passes the cast but throws NullPointerException on the first
        // getter below.
        MABIIEntCbrQueryDetailResult result = (MABIIEntCbrQueryDetailResult) resultModel;
        // Dates are copied as text in whatever format the service uses, so a malformed date passes
        // through unchanged.
        this.remitPaymentDate = result.getRemitPaymentDate();
        this.firstSubmitDate = result.getFirstSubmitDate();
        this.authDate = result.getAuthDate();
        this.returnDate = result.getReturnDate();
        this.remitType = result.getRemitType();
        this.sendPriority = result.getSendPriority();
        this.remitCurrencyCode = result.getRemitCurrencyCode();
        // remitAmount stays a string and is not converted to a number, so no rounding happens at
        // this step.
        this.remitAmount = result.getRemitAmount();
        // Each funding source arrives as a key, an account number and an amount: spot here, then
        // purchase and other below. The fee account further down has a key and a number but no
        // amount.
        this.spotActId = result.getSpotActId();
        this.spotActno = result.getSpotActno();
        this.spotAmount = result.getSpotAmount();
        this.purchaseActId = result.getPurchaseActId();
        this.purchaseActno = result.getPurchaseActno();
        this.purchaseAmount = result.getPurchaseAmount();
        this.otherActId = result.getOtherActId();
        this.otherActno = result.getOtherActno();
        this.otherAmount = result.getOtherAmount();
        this.feeActId = result.getFeeActId();
        this.feeActno = result.getFeeActno();
        this.payerName = result.getPayerName();
        this.payerAddress = result.getPayerAddress();
        this.cusSeq = result.getCusSeq();
        // transId is overwritten with the service's value, replacing whatever was set on this
        // instance before.
        this.transId = result.getTransId();
        this.orgCode = result.getOrgCode();
        this.transStatus = result.getTransStatus();
        this.returnCode = result.getReturnCode();
        this.batSeq = result.getBatSeq();
        this.payeeActno = result.getPayeeActno();
        this.payeeName = result.getPayeeName();
        this.payeeAddress = result.getPayeeAddress();
        // The correspondent bank and payee bank blocks share the same shape (name, SwiftCode,
        // address), and only the correspondent also has an account number.
        this.correspondentBankName = result.getCorrespondentBankName();
        this.correspondentBankSwiftCode = result.getCorrespondentBankSwiftCode();
        this.correspondentBankAddress = result.getCorrespondentBankAddress();
        this.correspondentAccountNumber = result.getCorrespondentAccountNumber();
        this.payeeBankName = result.getPayeeBankName();
        this.payeeBankSwiftCode = result.getPayeeBankSwiftCode();
        this.payeeBankAddress = result.getPayeeBankAddress();
        this.countryCode = result.getCountryCode();
        this.furInfo = result.getFurInfo();
        this.payMode = result.getPayMode();
        this.feeMode = result.getFeeMode();
        // Up to two transaction entries arrive as numbered code, amount and info triples. Each
        // slot is copied as the getter returns it, whether or not it is used.
        this.transactionCode1 = result.getTransactionCode1();
        this.amount1 = result.getAmount1();
        this.furInfo1 = result.getFurInfo1();
        this.transactionCode2 = result.getTransactionCode2();
        this.amount2 = result.getAmount2();
        this.furInfo2 = result.getFurInfo2();
        this.isInlet = result.getIsInlet();
        this.contractNo = result.getContractNo();
        this.invoiceNo = result.getInvoiceNo();
        this.foreignExchangeRecordNo = result.getForeignExchangeRecordNo();
        this.applicantName = result.getApplicantName();
        this.applicantPhone = result.getApplicantPhone();
        // isNeedSign, timestampTime and timestampNanos are not written here, so they keep their
        // previous values, which are null on a fresh instance. Calling this again on the same
        // instance overwrites every field it copies.
        return this;
    }
}
