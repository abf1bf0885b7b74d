/*
 * Reads the two counts from the submit response into private fields exposed only through getters.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIEntBillCheckSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * Description : 电子对账单上送对账结果
 */
public class MEBEntBillCheckSubmitResultSModel extends MEBBaseResultModel<MEBEntBillCheckSubmitResultSModel> {

    private String conformNum;
    private String unConformNum;

    public String getConformNum() {
        return conformNum;
    }

    public String getUnConformNum() {
        return unConformNum;
    }

    @Override
    public MEBEntBillCheckSubmitResultSModel parseResultModel(Object resultModel) {
        // Throws ClassCastException for any other response type; before this call both getters
        // return null.
        MABIIEntBillCheckSubmitResult result = (MABIIEntBillCheckSubmitResult) resultModel;
        conformNum = result.getConformNum();
        unConformNum = result.getUnConformNum();
        // Returns this so the parsed model can be used directly.
        return this;
    }
}
