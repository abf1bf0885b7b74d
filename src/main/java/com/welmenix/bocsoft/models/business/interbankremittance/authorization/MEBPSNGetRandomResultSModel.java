/*
 * Wraps the result of the PSNGetRandom service. parseResultModel casts the raw object to
 * MABIIPSNGetRandomResult, copies its random string into the random field and returns this. An
 * object of any other type throws ClassCastException.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBPSNGetRandomResultSModel extends MEBBaseResultModel<MEBPSNGetRandomResultSModel> {
    public String random;

    @Override
    public MEBPSNGetRandomResultSModel parseResultModel(Object resultModel) {

        MABIIPSNGetRandomResult mabiiPSNGetRandomResult = (MABIIPSNGetRandomResult) resultModel;
        this.random = mabiiPSNGetRandomResult.getRandom();
        return this;
    }
}
