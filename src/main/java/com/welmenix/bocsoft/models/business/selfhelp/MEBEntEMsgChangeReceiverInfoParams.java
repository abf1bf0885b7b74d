/*
 * Holds the receiver name, mobile number, confirmation code and token for a receiver change.
 * transformParamsModel copies those four values unchanged into a new request object.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgChangeReceiverInfo.MABIIEntEMsgChangeReceiverInfoParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业网银   短信签约   密码清零设备-修改接收人，
 *
 */
public class MEBEntEMsgChangeReceiverInfoParams extends MEBBaseParamsModel{

    /*接收人姓名          */
    public String name;
    /*接收人手机号        */
    public String mobile;
    /*手机验证码          */
    public String mobileConfirmCode;
    /*Token               */
    public String token;

    @Override
    public Object transformParamsModel() {
        // A new request object is built on every call. Changing these fields later affects only
        // objects built after the change.
        MABIIEntEMsgChangeReceiverInfoParams params=new MABIIEntEMsgChangeReceiverInfoParams();
        params.setName(name);
        params.setMobile(mobile);
        params.setMobileConfirmCode(mobileConfirmCode);
        params.setToken(token);

        return params;
    }

}
