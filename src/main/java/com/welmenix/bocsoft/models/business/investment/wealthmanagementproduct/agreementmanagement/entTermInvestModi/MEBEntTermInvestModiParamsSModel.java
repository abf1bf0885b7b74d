/*
 * Packs the fields of a modify request for the action in this package into a new
 * MABIIEntTermInvestModiParams. It holds the same eighteen String fields as
 * MEBEntEndTermInvestParamsSModel, in another order. transformParamsModel copies each one through
 * the setter of the same name onto a fresh object per call. The fields must be filled before the
 * call, and later changes do not reach a returned object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entTermInvestModi;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvestModi.MABIIEntTermInvestModiParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTermInvestModiParamsSModel extends MEBBaseParamsModel {
    // 合同号
    public String contractNo;
    // 理财账号
    public String wealthAccountId;
    // 产品代码
    public String productCode;
    // 钞汇标识
    public String cashRemit;
    // 转让份额
    public String trfAmt;
    // 定期频率
    public String freDay;
    // 约定日期
    public String effecDate;
    /**
     * Unlabelled like its twin in the end request, and passed on through setBankOperatorId.
     */
    public String bankOperatorId;
    // 认购信息
    public String furInf;
    // 产品名称
    public String productName;
    // TOKEN
    public String token;
    // 最小买入金额
    public String minBuyAmount;
    // 最小递增份额
    public String minAppendAmount;
    // 起息日
    public String interestBeginDate;
    // 实际到期日
    public String endDate;
    // 买入基准份额/最小份额
    public String buyBaseAmount;
    // 销售起始日
    public String saleFromDate;
    // 销售结束日
    public String saleToDate;


    @Override
    public Object transformParamsModel() {
        // Callers receive this as Object and must cast it to MABIIEntTermInvestModiParams to read
        // it back.
        MABIIEntTermInvestModiParams params = new MABIIEntTermInvestModiParams();
        params.setContractNo(contractNo);
        params.setWealthAccountId(wealthAccountId);
        params.setProductCode(productCode);
        params.setCashRemit(cashRemit);
        params.setTrfAmt(trfAmt);
        params.setFreDay(freDay);
        params.setEffecDate(effecDate);
        params.setBankOperatorId(bankOperatorId);
        params.setFurInf(furInf);
        params.setToken(token);
        params.setProductName(productName);
        params.setMinBuyAmount(minBuyAmount);
        params.setMinAppendAmount(minAppendAmount);
        params.setInterestBeginDate(interestBeginDate);
        params.setEndDate(endDate);
        params.setBuyBaseAmount(buyBaseAmount);
        params.setSaleFromDate(saleFromDate);
        params.setSaleToDate(saleToDate);
        return params;
    }
}
