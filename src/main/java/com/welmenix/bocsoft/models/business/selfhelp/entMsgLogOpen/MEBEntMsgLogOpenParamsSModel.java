/*
 * Carries the mobile number, SMS confirmation code and token needed to enable SMS login, and
 * converts them into the interface-layer request object when transformParamsModel is called.
 */
package com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.EntMsgLogOpen.MABIIEntMsgLogOpenParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 
 * @类名: MEBEntMsgLogOpenParamsSModel
 * @包名: com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen
 * @功能描述: 短信登录-开通S请求参数模型
 */
public class MEBEntMsgLogOpenParamsSModel extends MEBBaseParamsModel {
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 短信随机数
     */
    public String mobileConfirmCode;
    /**
     * Token
     */
    public String token;

    @Override
    public Object transformParamsModel() {
        // Each of the three fields is copied one to one. A field left null goes through as null,
        // because nothing here checks the values.
        MABIIEntMsgLogOpenParams bii = new MABIIEntMsgLogOpenParams();
        bii.setMobile(mobile);
        bii.setMobileConfirmCode(mobileConfirmCode);
        bii.setToken(token);
        return bii;
    }

}
