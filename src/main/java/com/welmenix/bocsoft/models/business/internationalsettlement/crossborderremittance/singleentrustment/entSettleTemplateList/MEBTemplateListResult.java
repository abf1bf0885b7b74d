package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList;

/**
 * 单位客户的汇款模板列表查询
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList;
 */
public class MEBTemplateListResult {

    /**
     *模板ID
     */
    public String templateId;

    /**
     *模板名称
     */
    public String templateName;

    /**
     *汇款日期
     */
    public String remitPaymentDate;

    /**
     *汇款类型
     */
    public String remitType;

    /**
     *加急标志
     */
    public String sendPriority;

    /**
     *汇款币种
     */
    public String remitCurrencyCode;

    /**
     *汇款金额
     */
    public String remitAmount;

    /**
     *即期账户ID
     */
    public String spotAccId;

    /**
     *即期账号
     */
    public String spotActno;

    /**
     *即期金额
     */
    public String spotAmount;

    /**
     *远期账户ID
     */
    public String purchaseAccId;

    /**
     *远期售汇合同号
     */
    public String purchaseActno;

    /**
     *远期金额
     */
    public String purchaseAmount;

    /**
     *其他单证账户ID
     */
    public String otherAccId;

    /**
     *其他单证号
     */
    public String otherActno;

    /**
     *其他单证金额
     */
    public String otherAmount;

    /**
     *付款手续费账户ID
     */
    public String feeActId;

    /**
     *付款手续费账号
     */
    public String feeActno;

    /**
     * 汇款人姓名
     */
    public String payerName;

    /**
     *汇款人地址
     */
    public String payerAddress;

    /**
     *附言序号
     */
    public String cusSeq;

    /**
     *机构号
     */
    public String orgCode;

    /**
     *附言信息
     */
    public String furInfo;

    /**
     *收款账号
     */
    public String payeeActno;

    /**
     *收款人姓名或名称
     */
    public String payeeName;

    /**
     *收款人地址
     */
    public String payeeAddress;

    /**
     *收款银行名称
     */
    public String payeeBankName;

    /**
     * 收款银行swift代码
     */
    public String payeeBankSwiftCode;

    /**
     *收款人是否在中行开户标志
     */
    public String payeeBocFlag;

    /**
     *收款银行地址
     */
    public String payeeBankAddress;

    /**
     *代理行名称
     */
    public String correspondentBankName;

    /**
     *代理行swift代码
     */
    public String correspondentSwiftCode;

    /**
     *代理行行地址
     */
    public String correspondentBankAddress;

    /**
     *代理行账号
     */
    public String correspondentAccountNumber;

    /**
     *收款人国家名称
     */
    public String countryName;

    /**
     *收款人国家代码
     */
    public String countryCode;

    /**
     *付款方式
     */
    public String payMode;

    /**
     *费用承担方式
     */
    public String feeMode;

    /**
     *付款类型
     */
    public String payType;

    /**
     *交易编码1
     */
    public String transactionCode1;

    /**
     *交易金额1
     */
    public String amount1;

    /**
     *附言信息1
     */
    public String furInfo1;

    /**
     *交易编码2
     */
    public String transactionCode2;

    /**
     *交易金额2
     */
    public String amount2;

    /**
     *附言信息2
     */
    public String furInfo2;

    /**
     *是否跨境人民币
     */
    public String isInlet;

    /**
     *合同号
     */
    public String contractNo;

    /**
     *发票号
     */
    public String invoiceNo;

    /**
     *外汇管理局备案号
     */
    public String foreignExchangeRecordNo;

    /**
     *申请人名称
     */
    public String applicantName;

    /**
     * 申请人联系电话
     */
    public String applicantPhone;
}
