/*
 * Copies the token id out of a token-id service result onto this model and returns the same
 * instance.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBPSNGetTokenIdResultModel extends MEBBaseResultModel<MEBPSNGetTokenIdResultModel> {
	
	public String tokenId;
	
	@Override
	public MEBPSNGetTokenIdResultModel parseResultModel(Object resultModel) {
		// The argument must be a MABIIPSNGetTokenIdResult; any other type throws
		// ClassCastException.
		MABIIPSNGetTokenIdResult resModel = (MABIIPSNGetTokenIdResult)resultModel;
		tokenId = resModel.getTokenId();
		return this;
	}

}
