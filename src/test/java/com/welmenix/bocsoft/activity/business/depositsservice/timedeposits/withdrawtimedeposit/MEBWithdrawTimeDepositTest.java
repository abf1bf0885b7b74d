/*
 * Tests early withdrawal from a time deposit against the stub bank. openFirstSlip opens the
 * withdraw screen, waits for the two deposit slips, ticks the first one and opens its withdrawal
 * form. One test draws part of the slip through the confirmation step and checks the request and
 * the new order. The other enters an amount the screen refuses and checks that no request went
 * out.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.withdrawtimedeposit;

import static com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.depositsservice.common.MEBWithdrawDepositSubMakesureView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBWithdrawTimeDepositTest {
    @Rule
    public StubBank bank = new StubBank();

    /** Opens withdrawal and the detail of the first deposit slip of the first term account. */
    private MEBMainActivity openFirstSlip() throws InterruptedException {
        MEBMainActivity main = open(bank, WITHDRAW);
        // The list fills in after the bank answers, so the wait is for exactly the two slips the
        // stub holds.
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(R.id.hvsv_fixed_deposit_list)) == 2);
        MEBHorVerScrollView slips = (MEBHorVerScrollView) main.findViewById(R.id.hvsv_fixed_deposit_list);
        // The count label has to match the two listed rows.
        assertEquals("定期存单：2笔", text(main, R.id.tv_fixed_deposit_count));
        check(slips, 0);
        main.findViewById(R.id.tv_withdraw).performClick();
        // The form's btn_submit appearing means the detail for the ticked slip is up.
        waitShown(main, R.id.btn_submit);
        return main;
    }

    @Test
    public void drawsPartOfADepositBeforeItFallsDue() throws InterruptedException {
        MEBMainActivity main = openFirstSlip();
        assertEquals("110600000011", text(main, R.id.tv_account_num_detail));
        // Selects part withdrawal, so only the typed amount is drawn and not the whole slip.
        main.findViewById(R.id.rb_part_draw).performClick();
        ((EditText) main.findViewById(R.id.amount_edittext)).setText("10000");
        main.findViewById(R.id.btn_submit).performClick();
        // Drawing before the due date asks to confirm first.
        MEBWithdrawDepositSubMakesureView confirm = find(main.getWindow().getDecorView(), MEBWithdrawDepositSubMakesureView.class);
        // The confirm view has its own btn_submit. Looking it up inside confirm keeps the click
        // off the form's button with the same id.
        confirm.findViewById(R.id.btn_submit).performClick();

        waitShown(main, R.id.succ_info);
        JSONObject sent = bank.server.lastCall("EntTCCRTerm2Current");
        // Slip 0001 of term account 110600000012 is the one ticked in openFirstSlip, and
        // withDrawMode "0" is what part withdrawal sends.
        assertEquals("110600000012-0001", sent.optString("cdNO"));
        assertEquals("0", sent.optString("withDrawMode"));
        // The new order is taken as the last one in tdOrders, which needs the stub to append new
        // orders at the end.
        JSONObject o = order(bank, lastOrderId());
        assertTrue(text(main.findViewById(R.id.succ_info), R.id.tv_top_info).contains(o.optString("transId")));
        assertEquals("10000.00", o.optString("withDrawAmount"));
        // The stored order records businessType "4" and transStatus "1" for this withdrawal.
        assertEquals("4", o.optString("businessType"));
        assertEquals("1", o.optString("transStatus"));
    }

    @Test
    public void aPartialDrawOfTheWholeSlipIsRefused() throws InterruptedException {
        MEBMainActivity main = openFirstSlip();
        main.findViewById(R.id.rb_part_draw).performClick();
        ((EditText) main.findViewById(R.id.amount_edittext)).setText("200000");
        main.findViewById(R.id.btn_submit).performClick();
        UiWait.until(() -> main.getString(R.string.withdraw_wrong_deposit_money).equals(message()));
        // Having no recorded EntTCCRTerm2Current call shows the refusal happened on the screen,
        // before any request.
        assertNull(bank.server.lastCall("EntTCCRTerm2Current"));
    }

    private String lastOrderId() {
        // If tdOrders is empty, get(size - 1) throws, so callers use this only after an order has
        // been made.
        java.util.List<JSONObject> orders = bank.server.state().list("tdOrders");
        return orders.get(orders.size() - 1).optString("transId");
    }
}
