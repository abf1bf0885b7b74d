/*
 * Takes the token id from the reply into the public TokenId field and returns this. The field
 * stays null until parseResultModel runs, and a second parse overwrites it.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBPSNGetTokenIdResultModel extends MEBBaseResultModel<MEBPSNGetTokenIdResultModel> {

    @Override
    public MEBPSNGetTokenIdResultModel parseResultModel(Object resultModel) {
        MABIIPSNGetTokenIdResult mABIIPSNGetTokenIdResult = (MABIIPSNGetTokenIdResult) resultModel;
        this.TokenId = mABIIPSNGetTokenIdResult.getTokenId();
        return this;
    }

    public String TokenId;

}
