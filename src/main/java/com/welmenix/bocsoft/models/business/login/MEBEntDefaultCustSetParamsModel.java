/*
 * Request model for setting the default customer. transformParamsModel wraps customerId in an
 * interface-layer parameter object that it builds new on each call.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustSet.MABIIEntDefaultCustSetParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 切换默认客户参数
 * */
public class MEBEntDefaultCustSetParamsModel extends MEBBaseParamsModel {
    
    public String customerId;
    
    @Override
    public Object transformParamsModel() {
        MABIIEntDefaultCustSetParams params = new MABIIEntDefaultCustSetParams();
        params.setCustomerId(customerId);
        return params;
    }

}
