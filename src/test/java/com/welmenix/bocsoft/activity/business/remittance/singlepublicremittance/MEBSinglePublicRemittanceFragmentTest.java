/*
 * Drives the 单笔对公汇款 screen under Robolectric against the stub bank. Each test opens the screen,
 * waits for the payer account to load, may enter a payee by hand, types an amount and taps submit.
 * Results are checked both on screen (the success panel, or the message RemitTesting reports) and
 * in the stub server's state (the remitOrders list, the payer's balance) or its call log. The
 * click lock on submit is zeroed before every test, because one test taps submit twice in quick
 * succession.
 */
package com.welmenix.bocsoft.activity.business.remittance.singlepublicremittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;
import com.welmenix.bocsoft.tools.MEBClickLock;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBSinglePublicRemittanceFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The submit button lets one tap a second through, by the wall clock; tests tap faster. */
    @Before
    public void unlockSubmit() {
        // Runs before any tap in each test; without it the second submit in the refusal test, made
        // within the same second as the first, would not go through.
        MEBClickLock.getLock("public_remit_submit").lockDuration = 0;
    }

    @Test
    public void remitsToAnotherAccountAtTheBank() {
        View screen = open();
        payee(screen, "310600000004", "上海远航物流有限公司");
        submit(screen, "1000");

        // The success panel appears only after the server answers, so UiWait polls its visibility
        // before the stored order is read.
        View success = screen.findViewById(R.id.rl_success);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        // The only order placed; "1000" typed comes back stored as "1000.00", and the payer is
        // account 600001, the same account whose balance the refusal test checks.
        JSONObject order = bank.server.state().list("remitOrders").get(0);
        assertEquals("1000.00", order.optString("amount"));
        assertEquals("600001", order.optString("payerId"));
        assertEquals("0", order.optString("transStatus"));
        // The success notice must quote the transId the server gave the stored order, tying the
        // screen to the record.
        assertTrue(((TextView) screen.findViewById(R.id.tv_sub_success_noticy)).getText().toString()
                .contains(order.optString("transId")));
    }

    @Test
    public void withoutAPayeeNothingIsSent() {
        View screen = open();
        // No payee is entered, so the screen itself stops the submit.
        submit(screen, "1000");

        assertEquals("请选择收款人", RemitTesting.message());
        // Scans the whole call log, not just the last call, so no EntCgtConsignSubmit request of
        // any kind may have been sent.
        assertTrue(bank.server.log().stream().noneMatch(l -> "EntCgtConsignSubmit".equals(l.optString("method"))));
    }

    /** The bank refuses a payee account it doesn't hold and an amount over the payer's balance. */
    @Test
    public void theBankRefusesAnUnknownAccountAndAnAmountOverTheBalance() {
        View screen = open();
        payee(screen, "310600009999", "上海远航物流有限公司");
        submit(screen, "1000");
        // The refusal arrives asynchronously from the bank, so the message is awaited before it is
        // compared.
        UiWait.until(() -> RemitTesting.message() != null);
        assertEquals("收款账户不存在：310600009999", RemitTesting.message());

        // The same screen is reused: a known payee replaces the unknown one, and 1250000.01 is one
        // cent above the 1250000.00 available balance asserted below.
        payee(screen, "310600000004", "上海远航物流有限公司");
        submit(screen, "1250000.01");
        UiWait.until(() -> "付款账户可用余额不足".equals(RemitTesting.message()));
        // Neither refusal may leave an order behind or change the payer's balance.
        assertTrue(bank.server.state().list("remitOrders").isEmpty());
        assertEquals("1250000.00", bank.server.state().find("accounts", "accountId", "600001").optString("availableBalance"));
    }

    private View open() {
        View screen = RemitTesting.open(bank, "单笔对公汇款");
        TextView payer = (TextView) screen.findViewById(R.id.tv_account_num_detail);
        // Tests start only once the payer account number has been filled in, i.e. after the screen
        // has loaded its payer.
        UiWait.until(() -> payer.getText().length() > 0);
        return screen;
    }

    /** Enters a payee at the bank by hand. */
    private static void payee(View screen, String account, String name) {
        // The clicks follow the screen's flow: open the payee chooser, switch to manual entry,
        // fill account and name, then confirm with the OK button.
        screen.findViewById(R.id.tv_select_proceed_person).performClick();
        screen.findViewById(R.id.tv_handle_proceed_person_btn).performClick();
        ((EditText) screen.findViewById(R.id.et_open_bank_acc_num)).setText(account);
        ((EditText) screen.findViewById(R.id.et_open_bank_acc_name)).setText(name);
        screen.findViewById(R.id.btn_boc_ok).performClick();
    }

    private static void submit(View screen, String amount) {
        ((EditText) screen.findViewById(R.id.amount_edittext)).setText(amount);
        // The amount goes in as typed text; the screen formats it, as the "1000" to "1000.00"
        // check shows.
        screen.findViewById(R.id.btn_submit).performClick();
    }
}
