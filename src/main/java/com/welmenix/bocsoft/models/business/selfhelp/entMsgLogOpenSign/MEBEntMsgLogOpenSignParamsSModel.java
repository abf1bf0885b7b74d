/*
 * Collects the mobile number, token, signed data and one-time password for the signing step of
 * enabling SMS login, and maps them onto the interface request object.
 */
package com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpenSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entMsgLogOpenSign.MABIIEntMsgLogOpenSignParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntMsgLogOpenSignParamsSModel extends MEBBaseParamsModel {
    public String mobile; //手机号
    public String token; //TOKEN
    public String _signedData; //签名数据
    public String Otp; //动态口令

    @Override
    public Object transformParamsModel() {
        // A fresh request object is built on each call, and all four fields are copied unchanged,
        // nulls included.
        MABIIEntMsgLogOpenSignParams bii = new MABIIEntMsgLogOpenSignParams();
        bii.setMobile(this.mobile);
        bii.setToken(this.token);
        bii.set_signedData(_signedData);
        bii.setOtp(Otp);
        return bii;
    }
}
