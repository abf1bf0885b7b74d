/*
 * Turns the enterprise wealth transaction query response into plain public fields.
 * parseResultModel casts the raw result and copies the account header (account number, name, bank,
 * currency, record count). It then maps every entry of the response list into a
 * DbQueryListResultModel appended to dbQueryList. All values stay the strings received, so no
 * number formatting or code lookup for tranType or status happens here. The method returns this,
 * so the caller can use the filled model directly.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQuerySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit.MABIIDbQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit.MABIIEntFinWealthQuerySubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企金财富交易查询提交接口
 *
 * 企金账户以及交易查询列表model
 */
public class MEBEntFinWealthQuerySubmitResultSModel extends MEBBaseResultModel<MEBEntFinWealthQuerySubmitResultSModel> {

    /**
     * 主账号	String
     */
    public String accountNo;

    /**
     * 客户名称	String
     */
    public String accountName;

    /**
     * 归属行名称	String
     */
    public String bankName;

    /**
     * 币种	String	01
     */
    public String currency;

    /**
     * 记录总数	String
     */
    public String recordNumber;

    /**
     * Starts empty and only grows. parseResultModel appends rows without clearing, so one instance
     * should parse one response, or rows from an earlier call stay ahead of the new ones.
     */
    public List<DbQueryListResultModel> dbQueryList = new ArrayList<>();

    @Override
    public MEBEntFinWealthQuerySubmitResultSModel parseResultModel(Object resultModel) {
        // The argument must be a MABIIEntFinWealthQuerySubmitResult; any other type throws
        // ClassCastException before any field is set.
        MABIIEntFinWealthQuerySubmitResult mABIIEntFinWealthQuerySubmitResult = (MABIIEntFinWealthQuerySubmitResult)resultModel;
        this.accountNo = mABIIEntFinWealthQuerySubmitResult.getAccountNo();
        this.accountName = mABIIEntFinWealthQuerySubmitResult.getAccountName();
        this.bankName = mABIIEntFinWealthQuerySubmitResult.getBankName();
        this.currency = mABIIEntFinWealthQuerySubmitResult.getCurrency();
        this.recordNumber = mABIIEntFinWealthQuerySubmitResult.getRecordNumber();
        // An empty list leaves dbQueryList unchanged. A null one makes the for-each throw
        // NullPointerException after the header fields are already copied. Rows keep the response
        // order, so three entries become dbQueryList indexes 0 to 2 in the same sequence.
        for(MABIIDbQueryListResult mListResult : mABIIEntFinWealthQuerySubmitResult.getDbQueryList()){
            DbQueryListResultModel model = new DbQueryListResultModel();
            model.transactionId = mListResult.getTransactionId();
            model.payerAccountName = mListResult.getPayerAccountName();
            model.payerAccountNumber = mListResult.getPayerAccountNumber();
            model.currencyCode = mListResult.getCurrencyCode();
            model.productId = mListResult.getProductId();
            model.productName = mListResult.getProductName();
            model.cashRemit = mListResult.getCashRemit();
            model.tranType = mListResult.getTranType();
            model.status = mListResult.getStatus();
            model.buyPrice =mListResult.getBuyPrice();
            model.amount = mListResult.getAmount();
            model.holdingShares = mListResult.getHoldingShares();
            model.redeemShares = mListResult.getRedeemShares();
            model.newBonusType = mListResult.getNewBonusType();
            dbQueryList.add(model);
        }
        return this;
    }

    /**
     * One transaction row with fourteen string fields. It holds no account header, so a row's
     * account details must be read from the enclosing model.
     */
    public static class DbQueryListResultModel {
        /**
         * 交易流水	String
         */
        public String transactionId;

        /**
         * 付款账户名称	String
         */
        public String payerAccountName;

        /**
         * 付款账号	String
         */
        public String payerAccountNumber;

        /**
         * 交易币种	String
         */
        public String currencyCode;

        /**
         * 产品代码	String	可以用代码查询对应的中文名称
         */
        public String productId;

        /**
         * 产品名称	String
         */
        public String productName;

        /**
         * 钞汇标志	String	1 钞 2 汇
         */
        public String cashRemit;

        /**
         * 申购 赎回	String	01-买入82-部分买入
         02-派息10-撤销 07- 封账
         08-解封账03-卖出
         */
        public String tranType;

        /**
         * 交易状态	String	00-预约未生效
         01--预约生效can  (强制不合法)
         02--预约失败can （强制不合法）
         98--撤销can
         99--全部成交
         */
        public String status;

        /**
         * 买入均价	String
         */
        public String buyPrice;

        /**
         * 交易金额	String	封账解封指重新计算的金额数
         */
        public String amount;

        /**
         * 持有份额	String
         */
        public String holdingShares;

        /**
         * 赎回可用份额	String
         */
        public String redeemShares;

        /**
         * 分红方式	String
         */
        public String newBonusType;
    }
}
