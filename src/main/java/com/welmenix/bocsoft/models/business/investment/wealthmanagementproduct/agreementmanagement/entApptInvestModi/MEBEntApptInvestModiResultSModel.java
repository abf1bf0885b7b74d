/*
 * Receives the service's reply to an agreement modification. parseResultModel copies its
 * twenty-two values into the public String fields of the same names, overwriting whatever those
 * fields held before. The fields mirror the request inputs and add the transaction id, account
 * details, currency and agreement status, all kept as the service returned them.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entApptInvestModi;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvestModi.MABIIEntApptInvestModiResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @description: 投资签约修改
 */

public class MEBEntApptInvestModiResultSModel extends MEBBaseResultModel<MEBEntApptInvestModiResultSModel> {
    //交易流水号
    public String transactionId;

    //协议号
    public String contractNo;

    //交易类型
    public String tranType;

    //账号
    public String accountNo;

    //户名
    public String accountName;

    //开户行名称
    public String bankName;

    //币种
    public String currency;

    //产品名称
    public String productName;

    //产品代码
    public String productCode;

    //最低申购金额
    public String minBuyAmount;

    //最低追加金额
    public String minAppendAmount;

    //起息日
    public String interestBeginDate;

    //结束日期
    public String endDate;

    //认购基金金额
    public String buyBaseAmount;

    //钞汇标识
    public String cashRemit;

    //申购金额
    public String apptAmt;

    //生效日期
    public String effecDate;

    //柜员个人化标识id
    public String bankOperatorId;

    //收款人通讯地址
    public String furInf;

    //签约状态
    public String status;

    //销售开始日期
    public String saleFromDate;
    //销售截止日期
    public String saleToDate;

    @Override
    public MEBEntApptInvestModiResultSModel parseResultModel(Object resultModel) {
        // The cast assumes the caller passes exactly this result type; any other object throws
        // ClassCastException. A null argument casts fine but then throws NullPointerException at
        // the first getter.
        MABIIEntApptInvestModiResult result = (MABIIEntApptInvestModiResult) resultModel;
        // Each assignment copies the getter's value as is, including null, so a field missing from
        // the reply clears the matching field here.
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
        this.buyBaseAmount = result.getBuyBaseAmount();
        this.cashRemit = result.getCashRemit();
        this.apptAmt = result.getApptAmt();
        this.effecDate = result.getEffecDate();
        this.bankOperatorId = result.getBankOperatorId();
        this.furInf = result.getFurInf();
        this.status = result.getStatus();
        this.saleFromDate = result.getSaleFromDate();
        this.saleToDate = result.getSaleToDate();
        // Returns this same instance, so the call can be chained straight after construction.
        return this;
    }
}
