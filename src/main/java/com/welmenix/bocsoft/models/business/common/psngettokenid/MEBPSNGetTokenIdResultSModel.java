/*
 * Reads the verification-code token ID from the service response into tokenId, with the same
 * mapping as MEBPSNGetTokenIdResultModel.
 */
package com.welmenix.bocsoft.models.business.common.psngettokenid;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 验证码token获取响应参数
 */
public class MEBPSNGetTokenIdResultSModel extends MEBBaseResultModel<MEBPSNGetTokenIdResultSModel> {
    /**
     * 验证码ID
     */
    public String tokenId;
    /**
     * A result of any type other than MABIIPSNGetTokenIdResult throws ClassCastException at the
     * cast. Otherwise tokenId is overwritten and this is returned.
     */
    @Override
    public MEBPSNGetTokenIdResultSModel parseResultModel(Object resultModel) {
        MABIIPSNGetTokenIdResult resModel = (MABIIPSNGetTokenIdResult) resultModel;
        this.tokenId = resModel.getTokenId();
        return this;
    }
}
