/*
 * Makes one single private remittance. The screen loads the payer account, a saved payee is picked
 * from the common payee query, and an amount and a purpose are entered. The order that bank.server
 * recorded is then checked for type, payee account, amount, purpose and status.
 */
package com.welmenix.bocsoft.activity.business.remittance.singleprivateremittance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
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
public class MEBSinglePrivateRemittanceFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void remitsToASavedPayeeAtTheBank() {
        View screen = RemitTesting.open(bank, "单笔对私汇款");
        TextView payer = (TextView) screen.findViewById(R.id.tv_account_num_detail);
        // Waits for the payer account to load before going on to the payee.
        UiWait.until(() -> payer.getText().length() > 0);

        screen.findViewById(R.id.tv_select_proceed_person).performClick();
        // The saved-payee query has to run before its list can be searched for the payee's name.
        screen.findViewById(R.id.btn_proceeder_query).performClick();
        RemitTesting.tapRow(screen.findViewById(R.id.lv_common_proceed_person), "王芳");
        ((EditText) screen.findViewById(R.id.amount_edittext)).setText("500");
        // The purpose is typed into a box opened by iv_use_private and confirmed with btn_sub_use;
        // it ends up as furInfo on the order.
        screen.findViewById(R.id.iv_use_private).performClick();
        UiWait.until(() -> screen.findViewById(R.id.btn_sub_use) != null);
        ((EditText) screen.findViewById(R.id.et_input_use)).setText("劳务费");
        screen.findViewById(R.id.btn_sub_use).performClick();
        screen.findViewById(R.id.btn_submit).performClick();

        View success = screen.findViewById(R.id.rl_success);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = bank.server.state().list("remitOrders").get(0);
        // Type "2" here, against "3" for the directional remittance. Status "0" is the
        // awaiting-review state a new order starts in.
        assertEquals("2", order.optString("transType"));
        assertEquals("621660000001", order.optString("payeeActno"));
        assertEquals("500.00", order.optString("amount"));
        assertEquals("劳务费", order.optString("furInfo"));
        assertEquals("0", order.optString("transStatus"));
    }
}
