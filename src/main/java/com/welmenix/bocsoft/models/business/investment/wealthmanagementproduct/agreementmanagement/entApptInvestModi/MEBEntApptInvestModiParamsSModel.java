/*
 * Collects the inputs for modifying an investment agreement. transformParamsModel copies all
 * seventeen public String fields one-to-one into a new MABIIEntApptInvestModiParams. Amounts and
 * dates stay as strings, so no parsing, formatting or validation happens here. Callers fill the
 * fields first and then call transformParamsModel to get the object that is sent to the service.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entApptInvestModi;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvestModi.MABIIEntApptInvestModiParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @description: 投资签约修改
 */
public class MEBEntApptInvestModiParamsSModel extends MEBBaseParamsModel {
    //协议号
    public String contractNo;

    //理财产品账号id
    public String wealthAccountId;

    //产品代码
    public String productCode;

    //申购金额
    public String apptAmt;

    //生效日期
    public String effecDate;

    //柜员个人化标识id
    public String bankOperatorId;

    //收款人通讯地址
    public String furInf;

    //防篡改码
    public String token;

    // 产品名称
    public String productName;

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

    // 销售开始日期
    public String saleFromDate;

    // 销售截止日期
    public String saleToDate;

    @Override
    public Object transformParamsModel() {
        // A fresh params object is created on each call. Fields that were never set are passed to
        // their setters as null.
        MABIIEntApptInvestModiParams params = new MABIIEntApptInvestModiParams();
        params.setContractNo(contractNo);
        params.setWealthAccountId(wealthAccountId);
        params.setProductCode(productCode);
        params.setApptAmt(apptAmt);
        params.setEffecDate(effecDate);
        params.setBankOperatorId(bankOperatorId);
        params.setFurInf(furInf);
        // The token is forwarded like every other field. This class neither creates nor checks it.
        params.setToken(token);
        params.setProductName(productName);
        params.setMinBuyAmount(minBuyAmount);
        params.setMinAppendAmount(minAppendAmount);
        params.setInterestBeginDate(interestBeginDate);
        params.setEndDate(endDate);
        params.setBuyBaseAmount(buyBaseAmount);
        params.setCashRemit(cashRemit);
        params.setSaleFromDate(saleFromDate);
        // The two sale dates are copied last, but the order of these setter calls does not change
        // the result.
        params.setSaleToDate(saleToDate);
        return params;
    }
}
