/*
 * Builds the request for the area code (country) query, which has no fields of its own, so each
 * call returns a new, empty MABIIEntIORCAreaCodeQueryParams.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entIORCAreaCodeQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entIORCAreaCodeQuery.MABIIEntIORCAreaCodeQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntIORCAreaCodeQueryParamsSModel extends MEBBaseParamsModel {

    @Override
    public Object transformParamsModel() {
        return new MABIIEntIORCAreaCodeQueryParams();
    }
}
