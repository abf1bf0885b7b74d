/*
 * Holds the account-check request fields and copies them, unchanged, into the service-layer
 * MABIIEntAcqFilterParams object when the request is built.
 */
package com.welmenix.bocsoft.models.business.common.phoneacqfilter;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 校验账户请求参数
 */
public class MEBPhoneAcqFilterParamsSModel extends MEBBaseParamsModel {

    /**
     * 账户名称
     */
    public String accountName;
    /**
     * 账号
     */
    public String accountNo;
    /**
     * 币种
     */
    public String currency;

    /**
     * 功能类型ID
     */
    public String functionId;

    /**
     * 付款非支持标志
     */
    public String composite;

    /**
     * 组合收付款标志
     */
    public String composFlag;

    /**
     * Builds a new MABIIEntAcqFilterParams on every call and copies all six public fields through
     * their matching setters. A field that was never assigned is handed to its setter as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntAcqFilterParams params = new MABIIEntAcqFilterParams();
        params.setAccountName(accountName);
        params.setAccountNo(accountNo);
        params.setCurrency(currency);
        params.setFunctionId(functionId);
        params.setComposite(composite);
        params.setComposFlag(composFlag);
        return params;
    }
}
