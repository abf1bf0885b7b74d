/*
 * Records function uses through a test subclass of MAMBCGInterfaceAgent, which supplies the
 * context, gateway URI, flag, product name and customer. It then pushes the stored records and
 * checks what StubBank's gateway kept: one M01 record whose functions and times are joined with
 * commas, carrying the customer and product in its header.
 */
package com.welmenix.bocmbcg.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;

import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MAMBCGInterfaceAgentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The host's part, as the app's own agent gives it: context, gateway address, customer. */
    private static class Agent extends MAMBCGInterfaceAgent {
        @Override
        protected String getUri() {
            // The gateway address is the two constants joined.
            return MAMBCGRemoteConst.URL_BASE_MBCM + MAMBCGRemoteConst.FUNCTIONUSEDNAME;
        }

        @Override
        protected Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        protected String getSflagvalue() {
            return "1";
        }

        @Override
        protected String getProductName() {
            return "PadBankApp";
        }

        @Override
        protected String getCustomerId() {
            return "10086001";
        }
    }

    @Test
    public void functionUseOfAModuleIsStoredAndReportedToTheGateway() throws Exception {
        Agent agent = new Agent();
        // Two functions in module M01 form one run.
        agent.noteFuncitonByModuleId("M01", "F01");
        agent.noteFuncitonByModuleId("M01", "F02");
        // a new module closes the run of the last one, which is stored as one record
        agent.noteFuncitonByModuleId("M02", "F03");
        // The push is sent asynchronously, so the test waits on the server state below.
        agent.pushEquipmentInfoAction();

        // (the agent's buffer is process-wide: runs other tests left open may come along)
        List<JSONObject> used = bank.server.state().list("mbcgFunctionUsed");
        // used is fetched once, so the wait can only end if later stored records show up in the
        // list that list() returned.
        UiWait.until(() -> used.stream().anyMatch(u -> "M01".equals(u.optString("moduleNo"))));
        JSONObject use = used.stream().filter(u -> "M01".equals(u.optString("moduleNo"))).findFirst().get();
        // M02's run is still open, so no M02 record has been stored.
        assertTrue(used.stream().noneMatch(u -> "M02".equals(u.optString("moduleNo"))));
        assertEquals("F01,F02", use.getString("functionNo"));
        // One operation time is kept per function noted, giving two.
        assertEquals(2, use.getString("oprTime").split(",").length);
        assertEquals("10086001", use.getJSONObject("header").getString("custNo"));
        assertEquals("PadBankApp", use.getJSONObject("header").getString("productName"));
    }
}
