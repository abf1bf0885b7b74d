/*
 * Converts the template-list query's single numeric filter to the string form that the request
 * object takes.
 */
package com.welmenix.bocsoft.models.business.common.enttranstemplatelist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTransTemplateListParamsSModel extends MEBBaseParamsModel{

    public int transType;

    @Override
    public Object transformParamsModel() {
        MABIIEntTransTemplateListParams iParams = new MABIIEntTransTemplateListParams();
        // Concatenating with an empty string turns the int into decimal text, so 2 becomes "2" and
        // an unset field sends "0".
        iParams.setTransType(transType + "");
        return iParams;
    }
}
