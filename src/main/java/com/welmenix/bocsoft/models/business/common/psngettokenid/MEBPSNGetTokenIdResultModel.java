/*
 * Reads the verification-code token ID from the service response into tokenId.
 */
package com.welmenix.bocsoft.models.business.common.psngettokenid;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 验证码token获取响应参数
 */
public class MEBPSNGetTokenIdResultModel extends MEBBaseResultModel<MEBPSNGetTokenIdResultModel> {
    /**
     * 验证码ID
     */
    public String tokenId;
    /**
     * Casts the raw result, so any other type throws ClassCastException, then copies the token ID
     * and returns this same instance.
     */
    @Override
    public MEBPSNGetTokenIdResultModel parseResultModel(Object resultModel) {
        MABIIPSNGetTokenIdResult resModel = (MABIIPSNGetTokenIdResult) resultModel;
        this.tokenId = resModel.getTokenId();
        return this;
    }
}
