/*
 * Requests the operator list. The query takes no inputs, so transformParamsModel just returns a
 * new empty interface params object each time.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntOprQueryListParamsModel extends MEBBaseParamsModel {

    @Override
    public Object transformParamsModel() {
        return new MABIIEntOprQueryListParams();
    }
}
