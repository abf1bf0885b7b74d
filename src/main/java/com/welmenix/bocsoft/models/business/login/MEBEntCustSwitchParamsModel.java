/*
 * Request model for switching the current customer. transformParamsModel sends only customerId, in
 * an interface-layer parameter object that it builds new on each call.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch.MABIIEntCustSwitchParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 切换客户请求参数
 * */
public class MEBEntCustSwitchParamsModel extends MEBBaseParamsModel {
    
    public String customerId;
    
    @Override
    public Object transformParamsModel() {
        MABIIEntCustSwitchParams params = new MABIIEntCustSwitchParams();
        params.setCustomerId(customerId);
        return params;
    }

}
