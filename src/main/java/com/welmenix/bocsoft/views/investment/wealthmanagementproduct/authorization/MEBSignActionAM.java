/*
 * Declares a signing step for an authorization submit-sign request. getSignedDataAM works on the
 * given params model, returns a boolean outcome and may throw CodeException; setSNRandom supplies
 * a random string.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization;

import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign.MEBEntFinAuthSubmitSignParamsSModel;
import com.cfca.mobile.log.CodeException;

public interface MEBSignActionAM {
    /**
     * 签名
     */
    public boolean getSignedDataAM(MEBEntFinAuthSubmitSignParamsSModel mQueryEntFinAuthOperParamsSModel) throws CodeException;

    public void setSNRandom(String SNRandom);
}
