/*
 * Converts a paged list response into public fields. parseResultModel casts the raw object to
 * MABIIEntFinAuthAllFinProductListResult, copies its record count, and builds one
 * MEBEntAuthListResult for each element of its auth list. The nested class is a plain holder that
 * only that loop fills. Each call appends to authList and returns this, so one instance acts as
 * both parser and result.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList.MABIIAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList.MABIIEntFinAuthAllFinProductListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntFinAuthAllFinProductListResultSModel extends MEBBaseResultModel<MEBEntFinAuthAllFinProductListResultSModel> {


    /*
    *
    * 总记录数
    *
    * */


    public String recordNumber;

    /*
    *
    * 授权列表
    *
    * */

    public List<MEBEntAuthListResult> authList = new ArrayList<>();

    /**
     * Expects a non-null MABIIEntFinAuthAllFinProductListResult whose auth list is also non-null.
     * Any other type throws ClassCastException at the cast, and neither the count read nor the
     * loop checks for null. On a fresh instance, a response with 2 entries leaves authList holding
     * 2 MEBEntAuthListResult objects in response order.
     */
    @Override
    public MEBEntFinAuthAllFinProductListResultSModel parseResultModel(Object rootsResultRModel) {
        // Casting null succeeds in Java, so a null argument only fails on the next line, when
        // getRecordNumber is called.
        MABIIEntFinAuthAllFinProductListResult mPsnInvestmentOverviewQueryResult = (MABIIEntFinAuthAllFinProductListResult) rootsResultRModel;
        // Copied as a string, and nothing here compares it with authList.size().
        recordNumber = mPsnInvestmentOverviewQueryResult.getRecordNumber();
        // Runs in the response's list order, so authList keeps that order. An empty list leaves
        // authList as it was, and the method still returns this.
        for (MABIIAuthListResult AuthListResult : mPsnInvestmentOverviewQueryResult.getAuthList()) {
            // Each element gets its own new holder, and exactly these 16 fields are copied into
            // it.
            MEBEntAuthListResult mAuthListResult = new MEBEntAuthListResult();
            mAuthListResult.transactionId = AuthListResult.getTransactionId();
            mAuthListResult.payerAccountNumber = AuthListResult.getPayerAccountNumber();
            mAuthListResult.payerAccountName = AuthListResult.getPayerAccountName();
            mAuthListResult.currencyCode = AuthListResult.getCurrencyCode();
            mAuthListResult.productCode = AuthListResult.getProductCode();
            mAuthListResult.productName = AuthListResult.getProductName();
            mAuthListResult.buyPrice = AuthListResult.getBuyPrice();
            mAuthListResult.cashRemit = AuthListResult.getCashRemit();
            mAuthListResult.amount = AuthListResult.getAmount();
            mAuthListResult.holdingShares = AuthListResult.getHoldingShares();
            mAuthListResult.redeemShares = AuthListResult.getRedeemShares();
            mAuthListResult.newBonusType = AuthListResult.getNewBonusType();
            mAuthListResult.tranType = AuthListResult.getTranType();
            mAuthListResult.timeStamp = AuthListResult.getTimeStamp();
            mAuthListResult.nanos = AuthListResult.getNanos();
            mAuthListResult.needSign = AuthListResult.getNeedSign();
            // Appends rather than replaces, so parsing into the same instance a second time adds a
            // second set of entries after the first.
            authList.add(mAuthListResult);

        }
        return this;
    }

    /**
     * Per-entry holder with public string fields and no logic. Numeric-looking values such as
     * amount, buyPrice and nanos keep the response's text and are not parsed.
     */
    public static class MEBEntAuthListResult{
        /*
        *
        * (string)交易类型
        *
        * */

        public String tranType;

        /*
        *
        * （string）交易ID
        *
        * */


        public String transactionId;

        /*
         *
         * （string）付款账户账号
         *
         * */


        public String payerAccountNumber;


        /*
         *
         * （string）付款账户账户名称
         *
         * */


        public String payerAccountName;


        /*
         *
         * （string）货币代码
         *
         * */

        public String currencyCode;


        /*
         *
         *（string）产品名称
         *
         * */


        public String productName;

        /*
         *
         * （string）买入价格
         *
         * */



        public String buyPrice;


        /*
         *
         * （string）是否允许钞汇
         *
         * */

        public String cashRemit;


        /*
         *
         * （string）购买金额
         *
         * */


        public String amount;


        /*
         *
         * （string）持有份额
         *
         * */


        public String holdingShares;


        /*
         *
         * （string）赎回份额
         *
         * */


        public String redeemShares;


        /*
         *
         * （string）新红利类型代码
         *
         * */


        public String newBonusType;


        /*
         *
         * （string）时间戳
         *
         * */


        public String timeStamp;


        /*
         *
         * （string）毫秒
         *
         * */


        public String nanos;


        /*
         *
         * （string）是否需要交易签名
         *
         * */


        public String needSign;


        /*
         *
         * （string）产品编号
         *
         * */


        public String productCode;

    }

}
