/*
 * Copies a response into flat public string fields. parseResultModel casts the raw object to
 * MABIIEntFinAuthNormalResult and, if it is non-null, assigns 21 getters to the matching fields
 * before returning this. A null response leaves every field as it was. Values are kept as text,
 * including status, statusFlag and failInfo, so callers decide the outcome by reading them.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthNormal;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNormal.MABIIEntFinAuthNormalResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntFinAuthNormalResultSModel extends MEBBaseResultModel<MEBEntFinAuthNormalResultSModel> {


    /*
    *
    * 交易指令类型
    *
    * */


    public String orderAlertType;

    /*
    *
    * 交易ID
    *
    * */


    public String transactionId;

    /*
    *
    * 付款账户名称
    *
    * */


    public String payerAccountName;


    /*
    *
    * 付款账户账号
    *
    * */


    public String payerAccountNumber;


    /*
    *
    * 货币代码
    *
    * */


    public String currencyCode;


    /*
    *
    * 钞汇标识
    *
    * */


    public String cashRemit;


    /*
    *
    * 产品代码
    *
    * */


    public String productCode;


    /*
    *
    * 产品名称
    *
    * */

    public String productName;


    /*
    *
    * 购买单价
    *
    * */


    public String buyPrice;


    /*
    *
    * 购买金额
    *
    * */


    public String amount;


    /*
    *
    * 投资理财交易类型
    *
    * */


    public String tranType;


    /*
    *
    * 交易状态
    *
    * */


    public String status;


    /*
    *
    * 持有份额
    *
    * */


    public String holdingShares;


    /*
    *
    * 交易份额
    *
    * */


    public String tradedShares;


    /*
    *
    * 新红利方式
    *
    * */


    public String newBonusType;


    /*
    *
    * 失败信息
    *
    * */


    public String failInfo;


    /*
    *
    * 时间戳
    *
    * */



    public String timeStamp;


    /*
    *
    * 获取毫秒数
    *
    * */


    public String nanos;


    /*
    *
    * 业务状态标志
    *
    * */


    public String statusFlag;


    /*
    *
    * 签名原文数据
    *
    * */


    public String _plainData;


    /*
    *
    * 证书DN
    *
    * */


    public String _certDN;

    /**
     * A response of another type fails at the cast with ClassCastException, while null passes the
     * cast and takes the else branch. On a fresh instance that branch leaves all 21 fields null.
     */
    @Override
    public MEBEntFinAuthNormalResultSModel parseResultModel(Object rootsResultRModel) {
        MABIIEntFinAuthNormalResult mPsnInvestmentOverviewQueryResult = (MABIIEntFinAuthNormalResult) rootsResultRModel;
        if (mPsnInvestmentOverviewQueryResult != null) {

            orderAlertType = mPsnInvestmentOverviewQueryResult.getOrderAlertType();
            transactionId = mPsnInvestmentOverviewQueryResult.getTransactionId();
            payerAccountName = mPsnInvestmentOverviewQueryResult.getPayerAccountName();
            payerAccountNumber = mPsnInvestmentOverviewQueryResult.getPayerAccountNumber();
            currencyCode = mPsnInvestmentOverviewQueryResult.getCurrencyCode();
            cashRemit = mPsnInvestmentOverviewQueryResult.getCashRemit();
            productCode = mPsnInvestmentOverviewQueryResult.getProductCode();
            productName = mPsnInvestmentOverviewQueryResult.getProductName();
            buyPrice = mPsnInvestmentOverviewQueryResult.getBuyPrice();
            amount = mPsnInvestmentOverviewQueryResult.getAmount();
            tranType = mPsnInvestmentOverviewQueryResult.getTranType();
            status = mPsnInvestmentOverviewQueryResult.getStatus();
            holdingShares = mPsnInvestmentOverviewQueryResult.getHoldingShares();
            tradedShares = mPsnInvestmentOverviewQueryResult.getTradedShares();
            newBonusType = mPsnInvestmentOverviewQueryResult.getNewBonusType();
            // Stored without inspection, and the method returns this whether or not it is set.
            failInfo = mPsnInvestmentOverviewQueryResult.getFailInfo();
            timeStamp = mPsnInvestmentOverviewQueryResult.getTimeStamp();
            nanos = mPsnInvestmentOverviewQueryResult.getNanos();
            statusFlag = mPsnInvestmentOverviewQueryResult.getStatusFlag();
            // _plainData and _certDN are copied verbatim from get_plainData and get_certDN;
            // nothing here signs, verifies or decodes them.
            _plainData = mPsnInvestmentOverviewQueryResult.get_plainData();
            _certDN = mPsnInvestmentOverviewQueryResult.get_certDN();

            return this;
        } else {
            // On null the caller receives this object with its fields as they were, rather than an
            // exception.
            return this;
        }
    }
}
