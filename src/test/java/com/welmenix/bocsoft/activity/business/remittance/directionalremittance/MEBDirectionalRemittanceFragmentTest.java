/*
 * Makes one directional remittance end to end. It opens 定向汇款 under a login whose payer account has
 * a directed payee, picks the first payee in the list, sends 300 and checks the first order in
 * bank.server's remitOrders list.
 */
package com.welmenix.bocsoft.activity.business.remittance.directionalremittance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBDirectionalRemittanceFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void remitsToAPayeeDirectedForThePayerAccount() {
        // Uses an explicit login and password instead of the default one, because the payer
        // account and payee asserted below belong to it.
        View screen = RemitTesting.open(bank, "zhaolei", "zhao2024", "定向汇款");
        TextView payer = (TextView) screen.findViewById(R.id.tv_account_num_detail);
        // The payer account text fills in after the screen opens, so the test waits for any text
        // before comparing it.
        UiWait.until(() -> payer.getText().length() > 0);
        assertEquals("440600000021", payer.getText().toString());

        screen.findViewById(R.id.tv_select_proceed_person).performClick();
        ListView payees = (ListView) screen.findViewById(R.id.lv_direct_proceed_person);
        UiWait.until(() -> payees.getAdapter() != null && payees.getAdapter().getCount() > 0);
        // getView builds row 0's view so the item click has one to pass; the id passed is also 0.
        payees.performItemClick(payees.getAdapter().getView(0, null, payees), 0, 0);
        ((EditText) screen.findViewById(R.id.amount_edittext)).setText("300");
        screen.findViewById(R.id.btn_submit).performClick();

        View success = screen.findViewById(R.id.rl_success);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = bank.server.state().list("remitOrders").get(0);
        assertEquals("3", order.optString("transType"));
        assertEquals("800004", order.optString("payeeId"));
        // The 300 typed in is stored as "300.00", with two decimals.
        assertEquals("300.00", order.optString("amount"));
    }
}
