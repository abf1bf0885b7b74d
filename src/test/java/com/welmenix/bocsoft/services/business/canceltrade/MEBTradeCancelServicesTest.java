/*
 * Drives MEBTradeCancelServices against the StubBank rule after a LoginFlow login and checks the
 * model that each service hands back. Every test gets its services from the shared services
 * helper. It then calls one service with a params model, the result class and a code. It waits
 * with UiWait until the one-slot reply array is filled and casts msg.obj to the result class.
 * Faults land in the same slot as successes, so a failed call also ends the wait and shows up at
 * the cast or the field read.
 */
package com.welmenix.bocsoft.services.business.canceltrade;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRapidRemitCancelListParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRapidRemitCancelListResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.LoginFlow;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBTradeCancelServicesTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void aDirectionalRemittancesDetailShowsItsPayeesAccountNumber() throws Exception {
        // The order is created in the stub before login with transType set to "3", and its transId
        // is what the detail query asks for.
        JSONObject order = RemitTesting.order(bank, "0", "800.00").put("transType", "3");
        LoginFlow.login(bank);
        // This is a one-element array so the anonymous listener can write into it, because a plain
        // local would have to be effectively final.
        Message[] reply = new Message[1];
        MEBTradeCancelServices services = services(reply);
        MEBEntRemitQueryDetailParamsModel params = new MEBEntRemitQueryDetailParamsModel();
        params.transId = order.getString("transId");

        services.getEntRemitQueryDetail(params, MEBEntRemitQueryDetailResultsModel.class, 7);
        UiWait.until(() -> reply[0] != null);

        // The expected account is the payee account that the stub holds for this order.
        assertEquals("310600000004", ((MEBEntRemitQueryDetailResultsModel) reply[0].obj).payeeActno);
    }

    @Test
    public void rapidCancelListKeepsToThePayerAccountAsked() throws Exception {
        LoginFlow.login(bank);
        Message[] reply = new Message[1];
        MEBTradeCancelServices services = services(reply);
        MEBEntRapidRemitCancelListParamsModel params = new MEBEntRapidRemitCancelListParamsModel();
        // Only rows whose payer is 600001 may come back, and the expected set below names them.
        params.setPayerId("600001");
        params.setStartIndex("0");
        // This is the first page of up to ten rows, which is more than the two rows expected.
        params.setPageSize("10");

        services.entRapidRemitCancelList(params, MEBEntRapidRemitCancelListResultsModel.class, 8);
        UiWait.until(() -> reply[0] != null);

        MEBEntRapidRemitCancelListResultsModel result = (MEBEntRapidRemitCancelListResultsModel) reply[0].obj;
        // A TreeSet compares the ids without regard to row order or repeats.
        Set<String> shown = new TreeSet<>();
        for (MEBEntRapidRemitCancelListResultsModel.MEBRapidTransListResModelPack row : result.getTransList()) {
            shown.add(row.getTransId());
        }
        // A row for another payer or a missing row both break this equality.
        assertEquals(new TreeSet<>(Arrays.asList("RR900001", "RR900003")), shown);
    }

    /** The services of the cancel screen, with each reply, success or fault, put into reply[0]. */
    private static MEBTradeCancelServices services(Message[] reply) {
        // Each call builds a new services object on the Robolectric application, tied to the given
        // slot, so tests share no listener.
        return new MEBTradeCancelServices(RuntimeEnvironment.getApplication(),
                new MEBOnTaskFinishListener() {
                    @Override
                    public void onTaskSuccess(Message msg) {
                        reply[0] = msg;
                    }

                    @Override
                    public void onTaskFault(Message msg) {
                        reply[0] = msg;
                    }
                });
    }
}
