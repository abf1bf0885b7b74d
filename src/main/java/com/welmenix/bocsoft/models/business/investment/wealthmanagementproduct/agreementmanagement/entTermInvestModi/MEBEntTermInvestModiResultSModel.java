/*
 * Reads the service's MABIIEntTermInvestModiResult reply into this model. It has the same 23
 * String fields as MEBEntEndTermInvestResultSModel, and parseResultModel works the same way: it
 * casts the untyped reply, copies each value from the getter of the same name and returns this
 * instance.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entTermInvestModi;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvestModi.MABIIEntTermInvestModiResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntTermInvestModiResultSModel extends MEBBaseResultModel<MEBEntTermInvestModiResultSModel> {
    // 流水号
    public String transactionId;
    // 合同号
    public String contractNo;
    // 交易类型
    public String tranType;
    // 账号
    public String accountNo;
    // 账户名称
    public String accountName;
    // 发卡机构名称
    public String bankName;
    // 币种
    public String currency;
    // 产品名称
    public String productName;
    // 产品代码
    public String productCode;
    // 最小买入金额
    public String minBuyAmount;
    // 最小递增份额
    public String minAppendAmount;
    // 起息日
    public String interestBeginDate;
    /**
     * Has no label and is filled from getEndDate.
     */
    public String endDate;
    // 钞汇标识
    public String cashRemit;
    // 金额或份额
    public String buyBaseAmount;
    // 金额或份额
    public String trfAmt;
    // 定期频率
    public String freDay;
    /**
     * Also unlabelled, and filled from getBankOperatorId.
     */
    public String bankOperatorId;
    // 约定日期
    public String effecDate;
    // 认购信息
    public String furInf;
    // 状态
    public String status;
    // 销售起始日
    public String saleFromDate;
    // 销售结束日
    public String saleToDate;

    @Override
    public MEBEntTermInvestModiResultSModel parseResultModel(Object resultModel) {
        // The reply must be a MABIIEntTermInvestModiResult, or the cast throws ClassCastException.
        // A null reply passes the cast but throws NullPointerException at getTransactionId, before
        // any field is assigned.
        MABIIEntTermInvestModiResult result = (MABIIEntTermInvestModiResult) resultModel;
        this.transactionId = result.getTransactionId();
        this.contractNo = result.getContractNo();
        this.tranType = result.getTranType();
        this.accountNo = result.getAccountNo();
        this.accountName = result.getAccountName();
        this.bankName = result.getBankName();
        this.currency = result.getCurrency();
        this.productName = result.getProductName();
        this.productCode = result.getProductCode();
        this.minBuyAmount = result.getMinBuyAmount();
        this.minAppendAmount = result.getMinAppendAmount();
        this.interestBeginDate = result.getInterestBeginDate();
        this.endDate = result.getEndDate();
        this.cashRemit = result.getCashRemit();
        this.buyBaseAmount = result.getBuyBaseAmount();
        this.trfAmt = result.getTrfAmt();
        this.freDay = result.getFreDay();
        this.bankOperatorId = result.getBankOperatorId();
        this.effecDate = result.getEffecDate();
        this.furInf = result.getFurInf();
        this.status = result.getStatus();
        this.saleFromDate = result.getSaleFromDate();
        this.saleToDate = result.getSaleToDate();
        // Returning this allows new MEBEntTermInvestModiResultSModel().parseResultModel(reply) as
        // one expression. A second call overwrites all 23 fields with the new reply's values,
        // nulls included.
        return this;
    }
}
