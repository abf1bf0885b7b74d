/*
 * Copies a name, a mobile number and a token into a new request object each time
 * transformParamsModel runs, without checking any of them.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entSendMSGToSMTP.MABIIEntSendMSGToSMTPParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntSendMSGToSMTPParams extends MEBBaseParamsModel{

    /**
     * name and mobile are passed to the request unchanged.
     */
    public String name;

    public String mobile;
    /*TOKEN */
    public String token;

    @Override
    public Object transformParamsModel() {
        MABIIEntSendMSGToSMTPParams params=new MABIIEntSendMSGToSMTPParams();
        params.setName(name);
        params.setMobile(mobile);
        params.setToken(token);

        return params;
    }


}
