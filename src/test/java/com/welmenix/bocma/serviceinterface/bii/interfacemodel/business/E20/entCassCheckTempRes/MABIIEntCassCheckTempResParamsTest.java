/*
 * Sends an account-check result through MABIIAccountControlInterface to StubBank. It then reads
 * back the JSON the server recorded under the EntCassCheckTempRes method, confirming that the bill
 * number and each bill's isConform flag are sent under that method.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckTempRes;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MABIIEntCassCheckTempResParamsTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void checkResultsAreSavedUnderTheirOwnMethodNotTheListQuery() throws Exception {
        MABIIBillDetailsListParams bill = new MABIIBillDetailsListParams();
        bill.setAccountNo("4563510100892345678");
        bill.setIsConform("1");
        bill.setAccountDetailList(Collections.<MABIIAccountDetailsListParams>emptyList());
        MABIIEntCassCheckTempResParams params = new MABIIEntCassCheckTempResParams();
        params.setBillNo("B201501");
        params.setBillDetailsList(Collections.singletonList(bill));

        MABIIAccountControlInterface.getInstance(RuntimeEnvironment.getApplication())
                .entCassCheckTempRes(params, null, null);
        UiWait.until(() -> !bank.server.log().isEmpty());

        // lastCall looks the request up by method name, so a request logged under a different
        // method would not be found here.
        JSONObject sent = bank.server.lastCall("EntCassCheckTempRes");
        assertEquals("B201501", sent.getString("billNo"));
        assertEquals("1", sent.getJSONArray("billDetailsList").getJSONObject(0).getString("isConform"));
    }
}
