/*
 * Parses the temp-save response into two count strings readable through getters, in the same way
 * as the submit result model.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIEntBillCheckTempSaveResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * Description : 电子对账单暂存对账结果
 */
public class MEBEntBillCheckTempSaveResultSModel extends MEBBaseResultModel<MEBEntBillCheckTempSaveResultSModel> {

    private String conformNum;
    private String unConformNum;

    public String getConformNum() {
        return conformNum;
    }

    public String getUnConformNum() {
        return unConformNum;
    }

    /**
     * Reads the temp-save response (MABIIEntBillCheckTempSaveResult). Counts stay null until this
     * runs.
     */
    @Override
    public MEBEntBillCheckTempSaveResultSModel parseResultModel(Object resultModel) {
        // Any other response type makes this cast throw ClassCastException.
        MABIIEntBillCheckTempSaveResult result = (MABIIEntBillCheckTempSaveResult) resultModel;
        // Both counts are copied as strings without parsing, so a null or non-numeric value passes
        // straight through.
        conformNum = result.getConformNum();
        unConformNum = result.getUnConformNum();
        // Returns this for chaining.
        return this;
    }
}
