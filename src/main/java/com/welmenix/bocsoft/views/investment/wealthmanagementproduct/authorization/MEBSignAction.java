/*
 * Declares a signing step for an authorization pass request. getSignedData works on the given
 * params model, returns a boolean outcome and may throw CodeException; setSNRandom supplies a
 * random string.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization;

import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass.MEBEntFinAuthPassParamsSModel;
import com.cfca.mobile.log.CodeException;

public interface MEBSignAction {
    /**
     * 签名
     */
    public boolean getSignedData(MEBEntFinAuthPassParamsSModel mQueryEntFinAuthOperParamsSModel) throws CodeException;

    public void setSNRandom(String SNRandom);
}
