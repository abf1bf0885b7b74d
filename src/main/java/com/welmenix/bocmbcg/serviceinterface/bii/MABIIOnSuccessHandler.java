/*
 * Callback that receives the parsed response model when a request succeeds.
 */
package com.welmenix.bocmbcg.serviceinterface.bii;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.MABIIResModel;

public interface MABIIOnSuccessHandler {
	void onSuccess(MABIIResModel resModel);
}
