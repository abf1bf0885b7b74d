/*
 * Reads the order serial number back from a cancel-order confirmation. parseResultModel casts the
 * response to MABIIEntFinTransUndoResultResult, stores its trsSeq and returns this, and a response
 * of another type throws ClassCastException.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoResult.MABIIEntFinTransUndoResultResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntFinTransUndoResultResultSModel  extends MEBBaseResultModel<MEBEntFinTransUndoResultResultSModel> {

    public String trsSeq;

    @Override
    public MEBEntFinTransUndoResultResultSModel parseResultModel(Object resultModel) {
        this.trsSeq=((MABIIEntFinTransUndoResultResult)resultModel).getTrsSeq();
        return this;
    }
}
