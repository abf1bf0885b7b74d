/*
 * Declares a signing step: implementations receive a random value through setSNRandom and produce
 * signed data from the given parameter model in getSignedData.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.authorization;

import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign.MEBEntCndAuthPassSignParamsSModel;
import com.cfca.mobile.log.CodeException;

public interface MEBSignAction {
	void setSNRandom(String snrandom);

	boolean getSignedData(MEBEntCndAuthPassSignParamsSModel params)
			throws CodeException;// CodeException是抛出的异常，在外面进行相应的处理即可

}
