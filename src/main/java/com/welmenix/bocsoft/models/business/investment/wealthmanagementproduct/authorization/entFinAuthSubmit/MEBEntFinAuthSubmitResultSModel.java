/*
 * Holds the reply to the contract-authentication submit step. parseResultModel casts the
 * interface-layer result to MABIIEntFinAuthSubmitResult and copies its thirty-one values into this
 * instance's public fields, then returns the instance. The same twenty-eight fields reappear in
 * the sign step's result model. Only this model also carries needSign, _plainData and _certDN.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmit.MABIIEntFinAuthSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 合同认证回参Model 结果集Result
 */
public class MEBEntFinAuthSubmitResultSModel extends MEBBaseResultModel<MEBEntFinAuthSubmitResultSModel> {
    /**
     * transactionId 交易流水号
     */
    public String transactionId;

    /**
     * tranType 交易类型
     */
    public String tranType;

    /**
     * contractNo 合同序号
     */
    public String contractNo;

    /**
     * accountNo 交易账号
     */
    public String accountNo;

    /**
     * accountName 交易账号姓名
     */
    public String accountName;

    /**
     * bankName 基金公司名称
     */
    public String bankName;

    /**
     * currency 币种
     */
    public String currency;

    /**
     * productCode 产品代码
     */
    public String productCode;

    /**
     * productName 产品名称
     */
    public String productName;

    /**
     * minBuyAmount 最低购买金额
     */
    public String minBuyAmount;

    /**
     * minAppendAmount 最低追加金额
     */
    public String minAppendAmount;

    /**
     * interestBeginDate 起息日期
     */
    public String interestBeginDate;

    /**
     * endDate 到期日期
     */
    public String endDate;

    /**
     * cashRemit 钞汇标志:0-钞,1-汇
     */
    public String cashRemit;

    /**
     * buyBaseAmount 发行单位基本面额
     */
    public String buyBaseAmount;

    /**
     * apptAmt 预约金额
     */
    public String apptAmt;

    /**
     * bankOperatorId 柜员号
     */
    public String bankOperatorId;

    /**
     * furInf 保留信息
     */
    public String furInf;

    /**
     * effecDate 生效日期
     */
    public String effecDate;

    /**
     * status 认购状态
     */
    public String status;

    /**
     * timeStamp 时间戳 YYYYMMDDHHMMSS格式
     */
    public String timeStamp;

    /**
     * nanos 时间戳 纳秒部分
     */
    public String nanos;

    /**
     * needSign 组签标识,yes-签名,no-不签名
     */
    public String needSign;

    /**
     * trfAmt 转账金额
     */
    public String trfAmt;

    /**
     * freDay 预约日期
     */
    public String freDay;

    /**
     * dealStatus 交易状态
     */
    public String dealStatus;

    /**
     * _plainData 签名的原文
     */
    public String _plainData;

    /**
     * _certDN 证书的忽略大小写的ＤＮ串
     */
    public String _certDN;

    /**
     * saleFromDate 开售起始日期
     */
    public String saleFromDate;

    /**
     * saleToDate 开售结束日期
     */
    public String saleToDate;

    /**
     * errMessage 错误信息
     */
    public String errMessage;

    /**
     * Works in place and returns this, so the call's result and the receiver are one object.
     */
    @Override
    public MEBEntFinAuthSubmitResultSModel parseResultModel(Object resultModel) {
        // A reply of the wrong type throws ClassCastException here; a null reply passes the cast
        // and is handled by the check below.
        MABIIEntFinAuthSubmitResult model = (MABIIEntFinAuthSubmitResult) resultModel;
        // On a null reply no assignment runs, so a reused instance keeps the values from its
        // previous parse.
        if (null != model) {
            // transactionId, timeStamp and nanos have same-named fields in the sign and
            // detail-query request models, so a caller can carry these strings over without
            // conversion.
            this.transactionId = model.getTransactionId();
            this.tranType = model.getTranType();
            this.contractNo = model.getContractNo();
            this.accountNo = model.getAccountNo();
            this.accountName = model.getAccountName();
            this.bankName = model.getBankName();
            this.currency = model.getCurrency();
            this.productCode = model.getProductCode();
            this.productName = model.getProductName();
            this.minBuyAmount = model.getMinBuyAmount();
            this.minAppendAmount = model.getMinAppendAmount();
            this.interestBeginDate = model.getInterestBeginDate();
            this.endDate = model.getEndDate();
            // cashRemit is kept as the raw code string; mapping 0 or 1 to a label is left to the
            // caller.
            this.cashRemit = model.getCashRemit();
            this.buyBaseAmount = model.getBuyBaseAmount();
            this.apptAmt = model.getApptAmt();
            this.bankOperatorId = model.getBankOperatorId();
            this.furInf = model.getFurInf();
            this.effecDate = model.getEffecDate();
            this.status = model.getStatus();
            // timeStamp and nanos are separate strings, the second holding only the sub-second
            // part, so both must be copied to keep the full instant.
            this.timeStamp = model.getTimeStamp();
            this.nanos = model.getNanos();
            // needSign, _plainData and _certDN are read only by this model; the sign step's result
            // model has no fields for them.
            this.needSign = model.getNeedSign();
            this.trfAmt = model.getTrfAmt();
            this.freDay = model.getFreDay();
            this.dealStatus = model.getDealStatus();
            this._plainData = model.get_plainData();
            this._certDN = model.get_certDN();
            this.saleFromDate = model.getSaleFromDate();
            this.saleToDate = model.getSaleToDate();
            // errMessage is copied like any other field; this method does not look at it or change
            // its behaviour when it is set.
            this.errMessage = model.getErrMessage();
        }

        return this;
    }
}
