/*
 * Copies a detail response into flat public string fields. parseResultModel casts the raw object
 * to MABIIEntFinAuthDetailResult and, when it is non-null, assigns each of its 27 getters to the
 * field of the same name before returning this. Unlike the two list result models, it accepts a
 * null response and returns the instance untouched. Every value stays as the response's string, so
 * whoever reads the dates, amounts and flags must parse them.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthDetail.MABIIEntFinAuthDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntFinAuthDetailResultSModel extends MEBBaseResultModel<MEBEntFinAuthDetailResultSModel> {


    /*
    *
    * 是否需要授权签名串
    *
    * */


    public String needSign;


    /*
    *
    * 交易ID
    *
    * */


    public String transactionId;

    /*
    *
    * 交易类型
    *
    * */


    public String tranType;


    /*
    *
    * 合同号
    *
    * */


    public String contractNo;


    /*
    *
    * 账号
    *
    * */


    public String accountNo;


    /*
    *
    * 账号别名
    *
    * */


    public String accountName;


    /*
    *
    * 开户行名称
    *
    * */


    public String bankName;


    /*
    *
    * 币种/货币代码
    *
    * */


    public String currency;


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
    * 购买时最小金额
    *
    * */


    public String minBuyAmount;


    /*
    *
    * 追加时最小金额
    *
    * */


    public String minAppendAmount;


    /*
    *
    * 计息起始日期
    *
    * */


    public String interestBeginDate;


    /*
    *
    * 终止日期
    *
    * */

    public String endDate;


    /*
    *
    * 是否允许钞汇
    *
    * */

    public String cashRemit;


    /*
    *
    * 余额总金额
    *
    * */


    public String buyBaseAmount;


    /*
    *
    * 定期投资总金额
    *
    * */


    public String apptAmt;


    /*
    *
    * 银行操作员ID
    *
    * */


    public String bankOperatorId;


    /**
     * Filled from getFurInf in parseResultModel and kept as raw text. It stays at its prior value
     * when the response is null.
     */
    public String furInf;


    /*
    *
    * 生效日期
    *
    * */


    public String effecDate;


    /*
    *
    * 状态
    *
    * */


    public String status;


    /*
    *
    * 时间戳
    *
    * */



    public String timeStamp;


    /*
    *
    * 毫秒
    *
    * */


    public String nanos;


    /*
    *
    * 转入金额
    *
    * */


    public String trfAmt;


    /**
     * Filled from getFreDay in parseResultModel. It is stored as text with no conversion.
     */
    public String freDay;



    /*
    *
    * 起始销售日期
    *
    * */


    public String saleFromDate;


    /*
    *
    * 结束销售日期
    *
    * */


    public String saleToDate;

    /**
     * On a null response every field keeps its prior value, which is null if the instance was
     * never parsed. The caller then cannot tell that case from a response whose fields are all
     * null. A response of another type throws ClassCastException, because the cast runs before the
     * null check.
     */
    @Override
    public MEBEntFinAuthDetailResultSModel parseResultModel(Object rootsResultRModel) {
        // A null argument casts without error, which is why the null check can safely come after
        // this line.
        MABIIEntFinAuthDetailResult mPsnInvestmentOverviewQueryResult = (MABIIEntFinAuthDetailResult) rootsResultRModel;
        // Only this branch touches fields. Each assignment is independent, so their order has no
        // effect on the result.
        if (mPsnInvestmentOverviewQueryResult != null) {

            transactionId = mPsnInvestmentOverviewQueryResult.getTransactionId();
            tranType = mPsnInvestmentOverviewQueryResult.getTranType();
            contractNo = mPsnInvestmentOverviewQueryResult.getContractNo();
            accountNo = mPsnInvestmentOverviewQueryResult.getAccountNo();
            accountName = mPsnInvestmentOverviewQueryResult.getAccountName();
            bankName = mPsnInvestmentOverviewQueryResult.getBankName();
            currency = mPsnInvestmentOverviewQueryResult.getCurrency();
            productCode = mPsnInvestmentOverviewQueryResult.getProductCode();
            productName = mPsnInvestmentOverviewQueryResult.getProductName();
            minBuyAmount = mPsnInvestmentOverviewQueryResult.getMinBuyAmount();
            minAppendAmount = mPsnInvestmentOverviewQueryResult.getMinAppendAmount();
            interestBeginDate = mPsnInvestmentOverviewQueryResult.getInterestBeginDate();
            endDate = mPsnInvestmentOverviewQueryResult.getEndDate();
            cashRemit = mPsnInvestmentOverviewQueryResult.getCashRemit();
            buyBaseAmount = mPsnInvestmentOverviewQueryResult.getBuyBaseAmount();
            apptAmt = mPsnInvestmentOverviewQueryResult.getApptAmt();
            bankOperatorId = mPsnInvestmentOverviewQueryResult.getBankOperatorId();
            furInf = mPsnInvestmentOverviewQueryResult.getFurInf();
            effecDate = mPsnInvestmentOverviewQueryResult.getEffecDate();
            status = mPsnInvestmentOverviewQueryResult.getStatus();
            timeStamp = mPsnInvestmentOverviewQueryResult.getTimeStamp();
            nanos = mPsnInvestmentOverviewQueryResult.getNanos();
            // needSign is declared first but assigned here. The order does not matter, since no
            // assignment reads another field.
            needSign = mPsnInvestmentOverviewQueryResult.getNeedSign();
            trfAmt = mPsnInvestmentOverviewQueryResult.getTrfAmt();
            freDay = mPsnInvestmentOverviewQueryResult.getFreDay();
            saleFromDate = mPsnInvestmentOverviewQueryResult.getSaleFromDate();
            saleToDate = mPsnInvestmentOverviewQueryResult.getSaleToDate();
            return this;
        } else {
            // The null branch returns the same instance with no field changed. Both branches
            // return this, so callers can use the result directly either way.
            return this;
        }
    }
}
