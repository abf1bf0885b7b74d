/*
 * Declares a signing step for a pass-sign parameter model that returns a boolean and may throw
 * CodeException, plus a setter for a random value string.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.authorization;

import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign.MEBEntTCCRAuthListPassSignParamsSModel;
import com.cfca.mobile.log.CodeException;

public interface MEBSignAction {
    boolean getSignedData(MEBEntTCCRAuthListPassSignParamsSModel entTCCRAuthListPassSignParamsSModel) throws CodeException;

    void setSNRandom(String mSnRandomTemp);
}
