/*
 * Gathers the account-filter criteria (function id, account name, account number, currency and two
 * display flags) and builds a MABIIEntAcqFilterParams request from them. The fields are private
 * and write-only through the setters, so transformParamsModel is the only way their values leave
 * this object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 筛选账户条件请求参数Model
 *
 */
public class MEBEntAcqFilterParamsModel extends MEBBaseParamsModel {

    /**功能id*/
    private String functionId ;
    /**账户名称*/
    private String accountName ;
    /**账号*/
    private String accountNo ;
    /**币种*/
    private String currency ;
    /** 综合查询标志*/
    private String composite ;
    /**综合头显示标志*/
    private String composFlag ;

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setComposFlag(String composFlag) {
        this.composFlag = composFlag;
    }

    /**
     * Copies all six fields, including any never set, which go through as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntAcqFilterParams params = new MABIIEntAcqFilterParams();
        params.setAccountName(this.accountName);
        params.setAccountNo(this.accountNo);
        params.setComposFlag(this.composFlag);
        params.setComposite(this.composite);
        params.setCurrency(this.currency);
        params.setFunctionId(this.functionId);
        return params;
    }
}
