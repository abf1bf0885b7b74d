/*
 * Keeps the PSNGetTokenId result text as the token id, both on this instance and in the shared
 * static MAGlobalConfig.TokenId field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId;

import android.text.TextUtils;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

/**
 * 交易Response信息域
 *
 */
public class MABIIPSNGetTokenIdResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	private String TokenId;
	
	@Override
	public void parserResult(String result) {
		// Empty input changes neither field, so an earlier global token id stays in place.
		if (!TextUtils.isEmpty(result))
		{
			MAGlobalConfig.TokenId = result;
			this.TokenId=result;
		}
	}
	
	public String getTokenId() {
		return TokenId;
	}
}
