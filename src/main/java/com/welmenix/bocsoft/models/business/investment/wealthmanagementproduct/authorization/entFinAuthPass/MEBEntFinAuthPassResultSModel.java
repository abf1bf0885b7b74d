/*
 * Holds the reply to the contract-authentication write step. parseResultModel takes the
 * interface-layer result as a plain Object and casts it to MABIIEntFinAuthPassResult. It then
 * copies that object's sixteen values one-for-one into the public fields of this instance and
 * returns the same instance. Every value stays the string it arrived as; nothing is parsed,
 * trimmed or checked here.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthPass.MABIIEntFinAuthPassResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 合同认证写入Model 结果集Result
 */
public class MEBEntFinAuthPassResultSModel extends MEBBaseResultModel<MEBEntFinAuthPassResultSModel> {
    /**
     * 单笔合同签名验证	交易流水号
     */
    public String transactionId;

    /**
     * 单笔合同签名验证	付款人帐号姓名
     */
    public String payerAccountName;

    /**
     * 单笔合同签名验证	付款人帐号
     */
    public String payerAccountNumber;

    /**
     * 单笔合同签名验证	货币代码
     */
    public String currencyCode;

    /**
     * 单笔合同签名验证	钞汇标志
     */
    public String cashRemit;

    /**
     * 单笔合同签名验证	产品代码
     */
    public String productCode;

    /**
     * 单笔合同签名验证	产品名称
     */
    public String productName;

    /**
     * 单笔合同签名验证	买入单位净值
     */
    public String buyPrice;

    /**
     * 单笔合同签名验证	金额
     */
    public String amount;

    /**
     * 单笔合同签名验证	交易类型
     */
    public String tranType;

    /**
     * 单笔合同签名验证	状态
     */
    public String status;

    /**
     * 单笔合同签名验证	份额
     */
    public String holdingShares;

    /**
     * 单笔合同签名验证	赎回份额
     */
    public String tradedShares;

    /**
     * 单笔合同签名验证	现金分红方式
     */
    public String newBonusType;

    /**
     * 单笔合同签名验证	COP返回验证结果SUCCESS|FAIL
     */
    public String statusFlag;

    /**
     * 单笔合同签名验证	失败信息
     */
    public String failInfo;

    /**
     * Fills this instance in place rather than building a new one, so the returned reference and
     * the object it was called on are the same.
     */
    @Override
    public MEBEntFinAuthPassResultSModel parseResultModel(Object resultModel) {
        // The cast runs before the null check: a null argument passes the cast unharmed, while an
        // object of any other type throws ClassCastException here.
        MABIIEntFinAuthPassResult model = (MABIIEntFinAuthPassResult) resultModel;
        // With a null reply no field is assigned, so an instance that is parsed again keeps
        // whatever values its earlier parse left.
        if (null != model) {
            this.transactionId = model.getTransactionId();
            this.payerAccountName = model.getPayerAccountName();
            this.payerAccountNumber = model.getPayerAccountNumber();
            this.currencyCode = model.getCurrencyCode();
            this.cashRemit = model.getCashRemit();
            this.productCode = model.getProductCode();
            this.productName = model.getProductName();
            this.buyPrice = model.getBuyPrice();
            this.amount = model.getAmount();
            this.tranType = model.getTranType();
            this.status = model.getStatus();
            this.holdingShares = model.getHoldingShares();
            this.tradedShares = model.getTradedShares();
            this.newBonusType = model.getNewBonusType();
            // statusFlag and failInfo are copied as raw strings; any SUCCESS or FAIL decision is
            // left to the caller.
            this.statusFlag = model.getStatusFlag();
            this.failInfo = model.getFailInfo();
        }

        return this;
    }
}
