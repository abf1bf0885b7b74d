/*
 * Covers the time-deposit cancellation screen. Its first tab lists orders booked for a later date,
 * and its second lists orders still waiting for authorization. revokeFirst waits for the expected
 * row count, ticks row 0, presses revoke, confirms in the side panel and waits for the result
 * view. The tests check the status the stub server then holds, including the case where the server
 * changed an order's status after the screen had loaded it.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.cancel;

import static com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens.*;
import static org.junit.Assert.assertEquals;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBRecovationShowFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** Opens 定期存款撤销 and, once its first tab has loaded, the tab of orders waiting for authorization. */
    private MEBMainActivity openWaitingTab() {
        MEBMainActivity main = open(bank, CANCEL);
        // The tab is switched only after the first tab has shown its one row, so the second tab is
        // opened from a loaded screen.
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(R.id.self_deposits_revocation_pay_appointment_order)) == 1);
        ((MEBTopSwitchView) main.findViewById(R.id.self_deposits_revocation_base_tab)).performClick(1);
        return main;
    }

    /** Checks the list's only or first row, presses 撤销/撤回 and confirms in the side panel. */
    private void revokeFirst(MEBMainActivity main, int table, int rows) {
        // Waiting for the exact count makes the helper time out when the tab holds a different
        // number of orders than the test expects.
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(table)) == rows);
        check((MEBHorVerScrollView) main.findViewById(table), 0);
        main.findViewById(R.id.btn_deposits_revocation_revoke_trade).performClick();
        waitShown(main, R.id.btn_side_time_revocation_revoke_top_click);
        main.findViewById(R.id.btn_side_time_revocation_revoke_top_click).performClick();
        waitShown(main, R.id.linear_side_revoke_result);
    }

    @Test
    public void anOrderForALaterDateIsCancelled() {
        MEBMainActivity main = open(bank, CANCEL);
        revokeFirst(main, R.id.self_deposits_revocation_pay_appointment_order, 1);

        // The status is read from the stub server after the result panel is shown.
        assertEquals("6", order(bank, "TD000003").optString("transStatus"));
    }

    @Test
    public void anOrderWaitingForAuthorizationIsRecalled() {
        MEBMainActivity main = openWaitingTab();
        revokeFirst(main, R.id.self_deposits_revocation_pay_appointment_auth, 2);

        assertEquals("撤回成功，交易已退回经办人", text(main, R.id.tv_side_time_revocation_revoke_top_show_result_msg));
        // Only row 0, TD000002, is recalled; TD000001 on the same tab keeps status "1".
        assertEquals("D", order(bank, "TD000002").optString("transStatus"));
        assertEquals("1", order(bank, "TD000001").optString("transStatus"));
    }

    @Test
    public void anOrderAuthorizedMeanwhileIsNotRecalled() throws Exception {
        MEBMainActivity main = openWaitingTab();
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(R.id.self_deposits_revocation_pay_appointment_auth)) == 2);
        // The status is changed on the server after the list loaded, so the screen still offers
        // the order but the server refuses the recall and the status stays "4".
        order(bank, "TD000002").put("transStatus", "4");
        revokeFirst(main, R.id.self_deposits_revocation_pay_appointment_auth, 2);

        assertEquals("撤销失败：该交易当前状态不允许撤销", text(main, R.id.tv_side_time_revocation_revoke_top_show_result_msg));
        assertEquals("4", order(bank, "TD000002").optString("transStatus"));
    }
}
