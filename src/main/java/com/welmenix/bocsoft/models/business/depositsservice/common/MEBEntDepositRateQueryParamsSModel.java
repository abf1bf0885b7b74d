/*
 * Holds the deposit rate query inputs (period, currency, account type, transaction type) and turns
 * them into the service request object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 利率查询请求参数
 */
public class MEBEntDepositRateQueryParamsSModel extends MEBBaseParamsModel {
    /** 期限 */
    public String cdPeriod;

    /** 币种 */
    public String depositCurCode;

    /** 账户类型 */
    public String depositType;

    /** 交易类型 */
    public String transType;

    /**
     * Creates a fresh MABIIEntDepositRateQueryParams on every call and sets all four fields from
     * this model. Unset fields go to the setters as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntDepositRateQueryParams params = new MABIIEntDepositRateQueryParams();

        params.setCdPeriod(cdPeriod);
        params.setDepositCurCode(depositCurCode);
        params.setDepositType(depositType);
        params.setTransType(transType);

        return params;
    }
}
