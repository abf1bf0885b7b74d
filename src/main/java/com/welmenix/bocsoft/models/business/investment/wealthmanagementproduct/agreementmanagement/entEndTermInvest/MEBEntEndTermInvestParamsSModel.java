/*
 * Packs the fields of a request for the action in this package into a new
 * MABIIEntEndTermInvestParams, the form the service interface takes. transformParamsModel builds a
 * fresh params object on each call and copies each of the eighteen public String fields through
 * the setter of the same name. The fields must therefore be filled before the call, and later
 * changes to them do not reach an object already returned.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndTermInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndTermInvest.MABIIEntEndTermInvestParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntEndTermInvestParamsSModel extends MEBBaseParamsModel {
    // 理财账号
    public String wealthAccountId;
    // 合同号
    public String contractNo;
    // token
    public String token;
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
    // 实际到期日
    public String endDate;
    // 钞汇标志
    public String cashRemit;
    // 买入基准份额/最小份额
    public String buyBaseAmount;
    // 转让份额
    public String trfAmt;
    // 定期频率
    public String freDay;
    // 约定日期
    public String effecDate;
    /**
     * Has no label of its own and reaches the request through setBankOperatorId like the other
     * fields.
     */
    public String bankOperatorId;
    // 认购信息
    public String furInf;
    // 销售起始日
    public String saleFromDate;
    // 销售结束日
    public String saleToDate;

    @Override
    public Object transformParamsModel() {
        // A new object is made per call, so two calls return two distinct request objects built
        // from the same field values.
        MABIIEntEndTermInvestParams params = new MABIIEntEndTermInvestParams();
        params.setWealthAccountId(wealthAccountId);
        params.setContractNo(contractNo);
        params.setToken(token);
        params.setProductName(productName);
        params.setProductCode(productCode);
        params.setMinBuyAmount(minBuyAmount);
        params.setMinAppendAmount(minAppendAmount);
        params.setInterestBeginDate(interestBeginDate);
        params.setEndDate(endDate);
        params.setCashRemit(cashRemit);
        params.setBuyBaseAmount(buyBaseAmount);
        params.setTrfAmt(trfAmt);
        params.setFreDay(freDay);
        params.setEffecDate(effecDate);
        params.setBankOperatorId(bankOperatorId);
        params.setFurInf(furInf);
        params.setSaleFromDate(saleFromDate);
        params.setSaleToDate(saleToDate);
        return params;
    }
}
