/*
 * Holds the mobile number and token used to request a login SMS for an enterprise user, and turns
 * them into the interface request model on demand.
 */
package com.welmenix.bocsoft.models.business.selfhelp.entSendMSGToSMTPForLogin;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entSendMSGToSMTPForLogin.MABIIEntSendMSGToSMTPForLoginParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 短信登录-企业
 * 
 */
public class MEBEntSendMSGToSMTPForLoginParamsSModel extends MEBBaseParamsModel {

    public String mobile;
    public String token;

    @Override
    public Object transformParamsModel() {
        // Both values are copied as they stand, and nothing here checks that the mobile number or
        // token is present.
        MABIIEntSendMSGToSMTPForLoginParams entSendMSGToSMTPForLoginParams = new MABIIEntSendMSGToSMTPForLoginParams();
        entSendMSGToSMTPForLoginParams.setMobile(mobile);
        entSendMSGToSMTPForLoginParams.setToken(token);
        return entSendMSGToSMTPForLoginParams;
    }

}
