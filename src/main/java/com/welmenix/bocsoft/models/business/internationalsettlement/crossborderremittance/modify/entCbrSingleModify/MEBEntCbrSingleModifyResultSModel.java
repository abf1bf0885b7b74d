/*
 * Reads the reply of a single remittance modification into two public fields, transId and
 * transStatus, by casting the given object and copying from its getters.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrSingleModify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleModify.MABIIEntCbrSingleModifyResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntCbrSingleModifyResultSModel extends MEBBaseResultModel<MEBEntCbrSingleModifyResultSModel> {
    public String transId;
    public String transStatus;


    @Override
    public MEBEntCbrSingleModifyResultSModel parseResultModel(Object resultModel) {
        // An argument of any other type fails here with ClassCastException. Returning this lets
        // the parse be chained with later reads.
        MABIIEntCbrSingleModifyResult result = (MABIIEntCbrSingleModifyResult) resultModel;
        this.transId = result.getTransId();
        this.transStatus = result.getTransStatus();

        return this;
    }

}
