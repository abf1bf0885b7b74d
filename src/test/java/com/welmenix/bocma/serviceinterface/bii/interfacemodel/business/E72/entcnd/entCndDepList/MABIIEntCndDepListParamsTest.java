/*
 * Builds the withdraw-list screen model and turns it into request params with
 * transformParamsModel. It sends them through MABIIEntCndInterface to StubBank, then checks that
 * the JSON recorded for EntCndDepList carries isFloatRate as "0".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndDepListParamsSModel;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MABIIEntCndDepListParamsTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void theWithdrawListSendsItsRateFilterUnderTheKeyTheBankReads() throws Exception {
        MEBEntCndDepListParamsSModel withdraw = new MEBEntCndDepListParamsSModel();
        withdraw.noticeActId = "N1";
        withdraw.isFloatRate = "0";

        MABIIEntCndInterface.getInstance(RuntimeEnvironment.getApplication())
                .entCndDepList((MABIIEntCndDepListParams) withdraw.transformParamsModel(), null, null);
        UiWait.until(() -> bank.server.lastCall("EntCndDepList") != null);

        JSONObject sent = bank.server.lastCall("EntCndDepList");
        assertEquals("0", sent.optString("isFloatRate"));
    }
}
