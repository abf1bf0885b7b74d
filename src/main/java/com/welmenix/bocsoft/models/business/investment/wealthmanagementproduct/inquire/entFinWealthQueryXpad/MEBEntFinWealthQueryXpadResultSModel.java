/*
 * Maps the transfer (Xpad) transaction query response into this model. parseResultModel casts the
 * raw object and stores the account header. It then builds one XpadQueryListResultModel per list
 * entry, copying twenty product and transfer fields and stamping each row with the header's
 * account number, name and bank. Rows end up in xpadQueryList in response order, and the method
 * returns this. Every value is kept as the string the service returned.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryXpad;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad.MABIIEntFinWealthQueryXpadResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad.MABIIXpadQueryListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企金财富交易查询提交接口
 *
 * Xpad交易列表model
 */

public class MEBEntFinWealthQueryXpadResultSModel extends MEBBaseResultModel<MEBEntFinWealthQueryXpadResultSModel> {

    /**
     * 理财账户ID	String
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
     * 币种	String	01-人民币
     */
    public String currency;

    /**
     * 记录总数	String
     */
    public String recordNumber;

    /**
     * parseResultModel appends to this list and never clears it, so parsing a second response on
     * the same instance places its rows after the first ones.
     */
    public List<XpadQueryListResultModel> xpadQueryList = new ArrayList<>();

    @Override
    public MEBEntFinWealthQueryXpadResultSModel parseResultModel(Object resultModel) {
        // Throws ClassCastException if the argument is not a MABIIEntFinWealthQueryXpadResult.
        MABIIEntFinWealthQueryXpadResult mABIIEntFinWealthQueryXpadResult = (MABIIEntFinWealthQueryXpadResult)resultModel;
        // The header must be copied before the loop, because each row below reads accountNo,
        // accountName and bankName from these fields. Moving these lines after the loop would
        // leave those row fields null.
        this.accountNo = mABIIEntFinWealthQueryXpadResult.getAccountNo();
        this.accountName = mABIIEntFinWealthQueryXpadResult.getAccountName();
        this.bankName = mABIIEntFinWealthQueryXpadResult.getBankName();
        this.currency = mABIIEntFinWealthQueryXpadResult.getCurrency();
        this.recordNumber = mABIIEntFinWealthQueryXpadResult.getRecordNumber();
        // A null list makes the for-each throw NullPointerException, with the header already set;
        // an empty one leaves xpadQueryList empty.
        for(MABIIXpadQueryListResult mListResult : mABIIEntFinWealthQueryXpadResult.getXpadQueryList()){
            XpadQueryListResultModel model = new XpadQueryListResultModel();
            model.trsSeq = mListResult.getTrsSeq();
            model.productId = mListResult.getProductId();
            model.productName = mListResult.getProductName();
            model.productSeries = mListResult.getProductSeries();
            model.tradedAmount = mListResult.getTradedAmount();
            model.yieldRate = mListResult.getYieldRate();
            model.yield = mListResult.getYield();
            model.interestBeginDate = mListResult.getInterestBeginDate();
            model.endDate = mListResult.getEndDate();
            model.xpadStatus = mListResult.getXpadStatus();
            model.xpadReturnDate = mListResult.getXpadReturnDate();
            model.xpadTranType = mListResult.getXpadTranType();
            model.currencyCode = mListResult.getCurrencyCode();
            model.cashRemit = mListResult.getCashRemit();
            model.tradedShares = mListResult.getTradedShares();
            model.tradedPrice =mListResult.getTradedPrice();
            model.xpadChannel = mListResult.getXpadChannel();
            model.xpadAttribute = mListResult.getXpadAttribute();
            model.yieldToMaturity = mListResult.getYieldToMaturity();
            model.termType = mListResult.getTermType();
            // Every row gets the same three header values, so with five entries all five rows
            // repeat one account number. The header currency is not copied; each row keeps its own
            // currencyCode instead.
            model.accountNo=accountNo;
            model.accountName=accountName;
            model.bankName=bankName;
            xpadQueryList.add(model);
        }
        return this;
    }

    /**
     * One transfer record that also carries its account number, name and bank, so a list item can
     * show its account without a reference to the enclosing model.
     */
    public static class XpadQueryListResultModel {

        /**
         * 产品编号	String
         */
        public String trsSeq;

        /**
         * 产品代码	String
         */
        public String productId;

        /**
         * 产品名称	String
         */
        public String productName;

        /**
         * 产品系列	String
         */
        public String productSeries;

        /**
         * 交易金额	String
         */
        public String tradedAmount;

        /**
         * 年化收益率	String
         */
        public String yieldRate;

        /**
         * 收益	String
         */
        public String yield;

        /**
         * 起息日期	String
         */
        public String interestBeginDate;

        /**
         * 到期日期	String
         */
        public String endDate;

        /**
         * 转让交易状态	String	05:转让待确认
         07:转让已完成
         16:转让处理中
         20:转让失败
         21:转让申请审批通过
         22:转让申请审批不通过
         23:转让申请已撤销
         24撤销转让在途
         */
        public String xpadStatus;

        /**
         * 转让预计到账日期	String
         */
        public String xpadReturnDate;

        /**
         * 交易方式	String	可不显示
         */
        public String xpadTranType;

        /**
         * 币种	String	可不显示
         */
        public String currencyCode;

        /**
         * 钞汇标志	String	可不显示
         */
        public String cashRemit;

        /**
         * 交易份额	String	可不显示
         */
        public String tradedShares;

        /**
         * 交易价格	String	可不显示
         */
        public String tradedPrice;

        /**
         * 转让渠道	String	0XPAD   资产管理平台
         1XPAD   资管云（可不显示）
         */
        public String xpadChannel;

        /**
         * 转让属性	String	1 自有份额转让
         2 份额转让预约申请
         3-张数转让申请
         */
        public String xpadAttribute;

        /**
         * 到期年化收益率	String	可不显示
         */
        public String yieldToMaturity;

        /**
         * 产品期限类型	String	0 开放式1定期式
         */
        public String termType;

        /**
         * Filled from the enclosing model's header during parsing, not from the list entry itself.
         */
        public String accountNo;
        public String accountName;
        public String bankName;
    }
}
