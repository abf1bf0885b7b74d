/*
 * Receives the response of the SMS-login enabling call and copies its plain data and certificate
 * DN into this model's public fields.
 */
package com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.EntMsgLogOpen.MABIIEntMsgLogOpenResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 
 * @类名: MEBEntMsgLogOpenResultSModel
 * @包名: com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen
 * @功能描述: 短信登录-开通S结果模型
 */
public class MEBEntMsgLogOpenResultSModel extends MEBBaseResultModel <MEBEntMsgLogOpenResultSModel>{
    /**
     * 明文
     */
    public String _plainData;
    /**
     * 证书DN
     */
    public String _certDN;

    @Override
    public MEBEntMsgLogOpenResultSModel parseResultModel(Object resultModel) {
        // The cast assumes the caller passes the matching interface result type. Any other object
        // throws ClassCastException, and a null argument makes the getter calls throw
        // NullPointerException.
        MABIIEntMsgLogOpenResult biiResultModel = (MABIIEntMsgLogOpenResult)resultModel;
        _plainData = biiResultModel.get_plainData();
        _certDN = biiResultModel.get_certDN();
        // Returns this same instance, so a second call overwrites both fields rather than
        // producing a new model.
        return this;
    }

}
