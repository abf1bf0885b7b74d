/*
 * Signing callback: setSNRandom supplies a random value and getSignedData fills a sign-params
 * model, returning a boolean or throwing CodeException.
 */
package com.welmenix.bocsoft.views.remittance.author;

import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthPassSignParamsModel;
import com.cfca.mobile.log.CodeException;

/**
 * 签字的回调接口
 */
public interface MEBSignAction {

    public abstract void setSNRandom(final String snRandom);

    public abstract boolean getSignedData(
            MEBEntRemitAuthPassSignParamsModel paramsModel)
            throws CodeException;

}
