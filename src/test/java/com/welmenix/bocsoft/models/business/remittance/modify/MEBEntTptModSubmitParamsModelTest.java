/*
 * Converts a modified-payment submission model and checks that the name and mobile of the operator
 * to be texted reach the serialized request.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit.MABIIEntTptModSubmitParams;

import org.json.JSONObject;
import org.junit.Test;

public class MEBEntTptModSubmitParamsModelTest {

    @Test
    public void aModifiedPaymentKeepsTheOperatorToBeTexted() throws Exception {
        MEBEntTptModSubmitParamsModel params = new MEBEntTptModSubmitParamsModel();
        // smsOprAlert is set but not checked. Only the name and mobile are read back.
        params.smsOprAlert = "0";
        params.smsOprName = "李明";
        params.smsOprMobile = "13800138000";

        JSONObject sent = ((MABIIEntTptModSubmitParams) params.transformParamsModel()).serialJsonObject();

        assertEquals("李明", sent.getString("smsOprName"));
        assertEquals("13800138000", sent.getString("smsOprMobile"));
    }
}
