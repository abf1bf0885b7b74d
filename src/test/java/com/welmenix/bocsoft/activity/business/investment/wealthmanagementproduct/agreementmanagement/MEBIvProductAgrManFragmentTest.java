/*
 * Ends the agreement IP000001 from the agreement-management screen, then reads the StubBank
 * server's stored state. The new transaction id is cut out of the result text and used to find the
 * wealth order, whose type and contract are checked. The agreement's own contactStatus is checked
 * after the order is placed.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.agreementmanagement;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.card;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.open;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.shown;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.welmenix.bocsoft.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBIvProductAgrManFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void endingAnAppointmentAgreementWaitsForAuthorization() throws Exception {
        MEBIvProductAgrManFragment f = open(bank, "理财协议管理");
        card(f, "IP000001").findViewById(R.id.end).performClick();
        shown(f, R.id.bt_confirm_end).performClick();

        TextView info = (TextView) shown(f, R.id.endModiSuccessView).findViewById(R.id.tv_top_info);
        // The result text fills in asynchronously, so waiting for the prefix followed by WM
        // ensures the id is present before it is cut out.
        UiWait.until(() -> info.getText().toString().startsWith("交易已提交，交易序号：WM"));
        // Dropping the prefix leaves only the id, so the prefix followed by WM000007 gives
        // WM000007, the key for the wealthOrders lookup.
        String id = info.getText().toString().substring("交易已提交，交易序号：".length());
        JSONObject order = bank.server.state().find("wealthOrders", "transactionId", id);
        assertEquals("11", order.getString("tranType"));
        assertEquals("IP000001", order.getString("contractNo"));
        assertEquals("1", bank.server.state().find("wealthAgreements", "contractNo", "IP000001").getString("contactStatus"));
    }
}
