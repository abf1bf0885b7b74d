/*
 * Fills this model from the service's MABIIEntEndTermInvestResult reply for the action in this
 * package. parseResultModel casts the untyped reply, copies its 23 values into the public String
 * fields of the same name and returns this instance, so the caller gets back the object it called
 * on. Compared with the request model, it adds transaction, account, bank, currency, status and
 * trade type values and has no wealthAccountId or token.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndTermInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndTermInvest.MABIIEntEndTermInvestResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntEndTermInvestResultSModel extends MEBBaseResultModel<MEBEntEndTermInvestResultSModel> {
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
     * Has no label here and is read from getEndDate like the rest.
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
    // 约定日期
    public String effecDate;
    public String bankOperatorId;
    // 认购信息
    public String furInf;
    // 状态
    public String status;
    // 销售起始日
    public String saleFromDate;
    // 销售结束日
    public String saleToDate;

    @Override
    public MEBEntEndTermInvestResultSModel parseResultModel(Object resultModel) {
        // The cast needs the reply to be a MABIIEntEndTermInvestResult. Any other type throws
        // ClassCastException, and a null reply passes the cast but throws NullPointerException at
        // the first getter, which leaves every field untouched.
        MABIIEntEndTermInvestResult result = (MABIIEntEndTermInvestResult) resultModel;
        this.transactionId = result.getTransactionId();
        this.contractNo = result.getContractNo();
        this.tranType =  result.getTranType();
        this.accountNo =result.getAccountNo();
        this.accountName = result.getAccountName();
        this.bankName = result.getBankName();
        this.currency =  result.getCurrency();
        this.productName = result.getProductName();
        this.productCode =result.getProductCode();
        this.minBuyAmount = result.getMinBuyAmount();
        this.minAppendAmount = result.getMinAppendAmount();
        this.interestBeginDate = result.getInterestBeginDate();
        this.endDate = result.getEndDate();
        this.cashRemit = result.getCashRemit();
        this.buyBaseAmount = result.getBuyBaseAmount();
        this.trfAmt = result.getTrfAmt();
        this.freDay = result.getFreDay();
        this.effecDate = result.getEffecDate();
        this.bankOperatorId = result.getBankOperatorId();
        this.furInf = result.getFurInf();
        this.status = result.getStatus();
        this.saleFromDate = result.getSaleFromDate();
        this.saleToDate = result.getSaleToDate();
        // Fields are overwritten, not merged, so a second call with another reply replaces all 23
        // values.
        return this;
    }
}
