/*
 * Declares two calls: one receives an SN random string, and the other fills a pass-sign params
 * model and returns a boolean.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignParamsSModel;

public interface MEBSignAction {
	public void setSNRandom(String snRandom);
	public boolean getSignedData(MEBEntRapidRemitAuthPassSignParamsSModel overviewQueryData);
}
