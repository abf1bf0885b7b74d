/*
 * Holds the three request values for looking up one cancelable order's detail, and copies them
 * into a new MABIIEntFinTransUndoDetailParams on each transformParamsModel call.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoDetail.MABIIEntFinTransUndoDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinTransUndoDetailParamSModel extends MEBBaseParamsModel {

    public String trsSeq;
    public String wealthAccountId;
    public String tradedflg;

    @Override
    public Object transformParamsModel() {
        // A fresh object is built on every call and each field is copied as it stands, so a null
        // field is passed on as null. The declared return type is Object, so callers must cast.
        MABIIEntFinTransUndoDetailParams mABIIEntFinTransUndoDetailParams = new MABIIEntFinTransUndoDetailParams();
        mABIIEntFinTransUndoDetailParams.setTrsSeq(this.trsSeq);
        mABIIEntFinTransUndoDetailParams.setWealthAccountId(this.wealthAccountId);
        mABIIEntFinTransUndoDetailParams.setTradedflg(this.tradedflg);
        return mABIIEntFinTransUndoDetailParams;
    }
}
