/*
 * Collects the signer's name, mobile number, confirmation code and token for an SMS signing
 * request. Each time transformParamsModel runs, it copies them one for one into a new request
 * object.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpen.MABIIEntEMsgOpenParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业网银   短信签约   密码清零设备-短信签约
 *
 */
public class MEBEntEMsgOpenParams extends MEBBaseParamsModel {
    /*签约人姓名   */
    public String name;
    /*签约人手机号    */
    public String mobile;
    /*手机验证码      */
    public String mobileConfirmCode;
    /*Token          */
    public String token;


    @Override
    public Object transformParamsModel() {
        MABIIEntEMsgOpenParams params = new MABIIEntEMsgOpenParams();
        params.setName(name);
        params.setMobile(mobile);
        params.setMobileConfirmCode(mobileConfirmCode);
        params.setToken(token);
        // Returned as Object, so the caller receives the request without its concrete type and
        // must cast it to use that type.
        return params;
    }

}
