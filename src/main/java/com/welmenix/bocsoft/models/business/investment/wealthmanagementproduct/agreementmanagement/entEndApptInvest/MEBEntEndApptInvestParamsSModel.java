/*
 * Collects the inputs for ending an investment agreement. transformParamsModel copies them into a
 * new MABIIEntEndApptInvestParams. Fifteen fields are public and are assigned directly. The two
 * sale dates are private, are written from other classes through their setters, and have no
 * getters here. Callers must set both groups before calling transformParamsModel, because it reads
 * them at that moment.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndApptInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndApptInvest.MABIIEntEndApptInvestParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @description: 投资签约终止
 */

public class MEBEntEndApptInvestParamsSModel extends MEBBaseParamsModel {
    //理财产品账号id
    public String wealthAccountId;

    //协议编号
    public String contractNo;

    //防篡改码
    public String token;

    // 产品名称
    public String productName;

    // 产品代码
    public String productCode;

    // 最低申购金额
    public String minBuyAmount;

    // 最低追加金额
    public String minAppendAmount;

    // 起息日
    public String interestBeginDate;

    // 结束日期
    public String endDate;

    // 认购基金金额
    public String buyBaseAmount;

    // 钞汇标识
    public String cashRemit;

    // 申购金额
    public String apptAmt;

    // 生效日期
    public String effecDate;

    // 柜员个人化标识id
    public String bankOperatorId;

    // 收款人通讯地址
    public String furInf;

    //销售开始日期
    private String saleFromDate;

    //销售截止日期
    private String saleToDate;

    /**
     * Plain assignment with no check. Inside this class the value is read back only by
     * transformParamsModel.
     */
    public void setSaleFromDate(String saleFromDate) {
        this.saleFromDate = saleFromDate;
    }

    /**
     * Same as the start-date setter: stores the value as given, null included.
     */
    public void setSaleToDate(String saleToDate) {
        this.saleToDate = saleToDate;
    }

    @Override
    public Object transformParamsModel() {
        // A new params object per call, so the result reflects the field values at the time of the
        // call.
        MABIIEntEndApptInvestParams params = new MABIIEntEndApptInvestParams();
        params.setWealthAccountId(wealthAccountId);
        params.setContractNo(contractNo);
        params.setToken(token);
        params.setProductName(productName);
        params.setProductCode(productCode);
        params.setMinBuyAmount(minBuyAmount);
        params.setMinAppendAmount(minAppendAmount);
        params.setInterestBeginDate(interestBeginDate);
        params.setEndDate(endDate);
        params.setBuyBaseAmount(buyBaseAmount);
        params.setCashRemit(cashRemit);
        params.setApptAmt(apptAmt);
        params.setEffecDate(effecDate);
        params.setBankOperatorId(bankOperatorId);
        params.setFurInf(furInf);
        // Reads the private sale dates, which stay null unless their setters ran before this call.
        params.setSaleFromDate(saleFromDate);
        params.setSaleToDate(saleToDate);
        return params;
    }
}
