/*
 * Fills the adjustment detail query parameters and checks that the page fields reach the
 * serialized request unchanged. billNo and month are set but not checked.
 */
package com.welmenix.bocsoft.models.business.accountmanage.casscheck;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class MEBEntCassCheckAdjustDetailQueryParamsModelTest {

    @Test
    public void theRequestCarriesThePageAskedFor() throws Exception {
        MEBEntCassCheckAdjustDetailQueryParamsModel params = new MEBEntCassCheckAdjustDetailQueryParamsModel();
        params.billNo = "B201501";
        params.month = "201501";
        params.currentIndex = "20";
        params.pageSize = "10";

        // transformParamsModel gives the interface model, and serialJsonObject gives the JSON it
        // would send.
        JSONObject sent = params.transformParamsModel().serialJsonObject();

        assertEquals("20", sent.getString("currentIndex"));
        assertEquals("10", sent.getString("pageSize"));
    }
}
