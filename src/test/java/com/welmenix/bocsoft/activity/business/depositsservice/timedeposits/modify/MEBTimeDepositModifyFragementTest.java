/*
 * Covers changing and deleting time-deposit orders that authorization sent back. openReturned
 * waits for the three returned orders, ticks one of them and presses either modify or delete. Each
 * modify test then waits for its own form, lets the delayed data load run by advancing the main
 * looper, enters a new amount and submits. The term deposit, the floating-rate deposit and the
 * withdrawal each open a different form with its own view ids. Results are read from the stub
 * server's tdOrders, not from the screen.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import static com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens.*;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBCommConfirmSideView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.depositsservice.common.MEBWithdrawDepositSubMakesureView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBTimeDepositModifyFragementTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Opens 定期存款修改 on the orders sent back, newest first: TD000006 (a floating-rate deposit),
     * TD000005 (a withdrawal), TD000004 (a deposit); ticks the row and presses the button.
     */
    private MEBMainActivity openReturned(int row, int button) throws InterruptedException {
        MEBMainActivity main = open(bank, MODIFY);
        // Waiting for all three rows keeps the row index passed in pointing at the order named in
        // the Javadoc.
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(R.id.lv_list)) == 3);
        check((MEBHorVerScrollView) main.findViewById(R.id.lv_list), row);
        main.findViewById(button).performClick();
        return main;
    }

    /** The change forms load their data 200 ms after they are shown. */
    private static void loadLater() {
        // idleFor advances the main looper's clock by 200 ms and runs tasks posted within that
        // time; without it the form fields stay empty and the waits below time out.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void aReturnedDepositIsChangedAndGoesBackToAuthorization() throws InterruptedException {
        MEBMainActivity main = openReturned(2, R.id.bt_bottom_modify);
        waitShown(main, R.id.time_deposite_submit_btn);
        loadLater();
        // Both the rate and the account are waited on, so the amount is typed into a form that has
        // finished loading.
        UiWait.until(() -> text(main, R.id.tv_rate).length() > 0 && text(main, R.id.deposit_time_account_accounts_tv).length() > 0);
        assertEquals("110600000012", text(main, R.id.deposit_time_account_accounts_tv));
        ((EditText) main.findViewById(R.id.deposit_amount_view).findViewById(R.id.amount_edittext)).setText("40000");
        main.findViewById(R.id.time_deposite_submit_btn).performClick();

        waitShown(main, R.id.time_deposits_success_view);
        JSONObject o = order(bank, "TD000004");
        assertEquals("1", o.optString("transStatus"));
        // The 40000 entered is stored as "40000.00", and the status "1" shows that the order went
        // back to authorization.
        assertEquals("40000.00", o.optString("depositAmount"));
    }

    @Test
    public void aReturnedFloatingRateDepositIsChanged() throws InterruptedException {
        MEBMainActivity main = openReturned(0, R.id.bt_bottom_modify);
        waitShown(main, R.id.tv_deposit_float_onfirm_the_deposit);
        loadLater();
        // The wait is on the exact demand account, so the assertion on the term account below runs
        // on loaded data.
        UiWait.until(() -> "110600000011".equals(text(main, R.id.deposit_float_demand_account_accounts_tv)));
        assertEquals("110600000012", text(main, R.id.deposit_time_float_account_accounts_tv));
        ((EditText) main.findViewById(R.id.deposit_float_amount_view).findViewById(R.id.amount_edittext)).setText("200000");
        main.findViewById(R.id.tv_deposit_float_onfirm_the_deposit).performClick();

        waitShown(main, R.id.float_deposits_success_view);
        JSONObject o = order(bank, "TD000006");
        assertEquals("1", o.optString("transStatus"));
        assertEquals("200000.00", o.optString("depositAmount"));
        // floatRateID is checked as "FR0005" on the changed order.
        assertEquals("FR0005", o.optString("floatRateID"));
    }

    @Test
    public void aReturnedWithdrawalIsChanged() throws InterruptedException {
        MEBMainActivity main = openReturned(1, R.id.bt_bottom_modify);
        waitShown(main, R.id.btn_submit);
        loadLater();
        UiWait.until(() -> text(main, R.id.tv_account_num_detail).length() > 0);
        assertEquals("110600000013", text(main, R.id.tv_account_num_detail));
        ((EditText) main.findViewById(R.id.amount_edittext)).setText("6000");
        main.findViewById(R.id.btn_submit).performClick();
        // still before the due date: confirm the early draw
        find(main.getWindow().getDecorView(), MEBWithdrawDepositSubMakesureView.class).findViewById(R.id.btn_submit).performClick();

        waitShown(main, R.id.succ_info);
        JSONObject o = order(bank, "TD000005");
        assertEquals("1", o.optString("transStatus"));
        // The 6000 entered is stored as "6000.00" under withDrawAmount.
        assertEquals("6000.00", o.optString("withDrawAmount"));
    }

    @Test
    public void aReturnedWithdrawalIsDeleted() throws InterruptedException {
        MEBMainActivity main = openReturned(1, R.id.bt_bootm_del);
        // The confirmation side view is found among the shown views of the window, and its first
        // Button found depth first is pressed to confirm.
        MEBCommConfirmSideView<?> confirm = find(main.getWindow().getDecorView(), MEBCommConfirmSideView.class);
        find(confirm, Button.class).performClick();

        // The deletion counts as done once that side view no longer has a shown Button.
        UiWait.until(() -> find(confirm, Button.class) == null);
        assertEquals("6", order(bank, "TD000005").optString("transStatus"));
        // TD000004 is checked too, so the delete is shown to have changed only TD000005 while the
        // other returned order keeps status "8".
        assertEquals("8", order(bank, "TD000004").optString("transStatus"));
    }
}
