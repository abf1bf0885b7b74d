/*
 * Holds the PSNGetRandomLoginPre result by taking the raw result node text as the random value.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandomLoginPre;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

/**
 * 交易Response信息域
 * 
 */
public class MABIIPSNGetRandomLoginPreResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	private String Random;
	
	@Override
	public void parserResult(String result) {
		// An empty or null result leaves Random unchanged, so a fresh instance returns null.
		if (!TextUtils.isEmpty(result))
			this.Random = result;
	}
	
	public String getRandom() {
		return Random;
	}
}
