package com.welmenix.bocsoft.services.business.canceltrade;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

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
        JSONObject order = RemitTesting.order(bank, "0", "800.00").put("transType", "3");
        LoginFlow.login(bank);
        Message[] reply = new Message[1];
        MEBTradeCancelServices services = new MEBTradeCancelServices(RuntimeEnvironment.getApplication(),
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
        MEBEntRemitQueryDetailParamsModel params = new MEBEntRemitQueryDetailParamsModel();
        params.transId = order.getString("transId");

        services.getEntRemitQueryDetail(params, MEBEntRemitQueryDetailResultsModel.class, 7);
        UiWait.until(() -> reply[0] != null);

        assertEquals("310600000004", ((MEBEntRemitQueryDetailResultsModel) reply[0].obj).payeeActno);
    }
}
