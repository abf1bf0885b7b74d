/*
 * Tests the 修改 screen, where returned notice-deposit orders are edited and sent again, or deleted,
 * against StubBank. openAndCheck opens the screen, expects three returned orders, finds the row
 * holding the wanted transId and ticks it. The modify button then opens a form fragment in
 * ll_root_detail, and the delete button opens a confirm side view. Each test checks the screen's
 * success view and the server side: the stored order fields and the transId of the last call to
 * the matching submit method. Edit forms are opened through form, which idles the main looper past
 * the form's delayed load.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify.floatrate.MEBNoticeFloatDepositSavingModifyFragment;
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

/** 通知存款修改: orders the authorizer returned are changed and sent again, or deleted. */
@RunWith(RobolectricTestRunner.class)
public class MEBNoticeDepositModifyFragementTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The returned orders, newest first: ND000006 (a float-rate deposit), ND000004 (a deposit), ND000002 (a withdrawal). */
    private MEBNoticeDepositModifyFragement openAndCheck(String transId) {
        MEBNoticeDepositModifyFragement modify = NoticeScreens.open(bank, "修改");
        MEBHorVerScrollView list = (MEBHorVerScrollView) modify.getView().findViewById(R.id.lv_list);
        assertEquals(3, NoticeScreens.waitForRows(list));
        // Worked trace: for ND000002 the loop tries rows 0 and 1, finds no match, and stops at row
        // 2 because of the bound. For ND000004 it stops at row 1. An id missing from the table
        // therefore fails at the assertion on row 2 instead of reading past the table.
        int row = 0;
        while (row < 2 && !NoticeScreens.cells(list, row).contains(transId)) {
            row++;
        }
        assertTrue(NoticeScreens.cells(list, row).contains(transId));
        NoticeScreens.check(list, row);
        return modify;
    }

    @Test
    public void aReturnedDepositIsChangedAndSentAgain() throws Exception {
        MEBNoticeDepositModifyFragement modify = openAndCheck("ND000004");
        modify.getView().findViewById(R.id.bt_bottom_modify).performClick();
        View root = form(modify, MEBNoticeDepositSavingModifyFragment.class);
        // Seeing ND000004's account and application number on screen confirms that the delayed
        // load filled the form from the checked order.
        UiWait.until(() -> "110600000021".equals(NoticeScreens.text(root, R.id.deposit_call_account_accounts_tv))
                && "ND000004".equals(NoticeScreens.text(root, R.id.notice_deposit_customer_application_number_tv)));
        // The lookup is scoped to notice_amount_view so the amount field inside that component is
        // the one found.
        EditText amount = (EditText) root.findViewById(R.id.notice_amount_view).findViewById(R.id.amount_edittext);
        amount.setText("90000");
        root.findViewById(R.id.notice_deposite_submit_btn).performClick();

        View success = root.findViewById(R.id.notice_deposits_success_view);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = NoticeScreens.order(bank, "ND000004");
        // The resent amount is stored as 90000.00, and the last EntCndDepModSubmit call must carry
        // ND000004, so the change went to the same order.
        assertEquals("90000.00", order.getString("trfAmt"));
        assertEquals("ND000004", bank.server.lastCall("EntCndDepModSubmit").getString("transId"));
    }

    /** The change form opened for the checked row; it loads its data 200 ms after it opens. */
    private View form(MEBNoticeDepositModifyFragement modify, Class<? extends MEBNoticeDepositBaseFragement> type) {
        View root = NoticeScreens.fragment(modify, R.id.ll_root_detail, type).getView();
        // idleFor advances the paused main looper's clock by 300 ms and runs every task due by
        // then, which covers the 200 ms delayed load with a margin.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return root;
    }

    @Test
    public void aReturnedWithdrawalIsChanged() throws Exception {
        MEBNoticeDepositModifyFragement modify = openAndCheck("ND000002");
        modify.getView().findViewById(R.id.bt_bottom_modify).performClick();
        View root = form(modify, MEBWithdrawNoticeDepositModifyFragment.class);
        // The withdrawal form counts as ready only once its EntCndNoticeList call has been made
        // and the deposit number is shown, so the wait checks both.
        UiWait.until(() -> bank.server.lastCall("EntCndNoticeList") != null
                && "110600000021-0002".equals(NoticeScreens.text(root, R.id.tv_deposit_num)));
        ((EditText) root.findViewById(R.id.amount_edittext)).setText("150000");
        root.findViewById(R.id.btn_submit).performClick();
        // a withdrawal without notice is confirmed on the side panel first
        View screen = modify.getActivity().getWindow().getDecorView();
        UiWait.until(() -> NoticeScreens.find(screen, MEBWithdrawDepositSubMakesureView.class) != null);
        // The form has its own btn_submit, so the lookup runs on the found side view to press the
        // side view's button.
        NoticeScreens.find(screen, MEBWithdrawDepositSubMakesureView.class).findViewById(R.id.btn_submit).performClick();

        View success = root.findViewById(R.id.succ_info);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = NoticeScreens.order(bank, "ND000002");
        assertEquals("150000.00", order.getString("withdrawAmount"));
        // The changed withdrawal is stored as 150000.00 and goes back to status 1.
        assertEquals("1", order.getString("transStatus"));
        assertEquals("ND000002", bank.server.lastCall("EntCndWithdrawModSubmit").getString("transId"));
    }

    @Test
    public void aReturnedFloatRateDepositIsChanged() throws Exception {
        MEBNoticeDepositModifyFragement modify = openAndCheck("ND000006");
        modify.getView().findViewById(R.id.bt_bottom_modify).performClick();
        View root = form(modify, MEBNoticeFloatDepositSavingModifyFragment.class);
        // The float form shows the current account 110600000011 and ND000006 once its delayed load
        // has filled it.
        UiWait.until(() -> "110600000011".equals(NoticeScreens.text(root, R.id.deposit_float_demand_account_accounts_tv))
                && "ND000006".equals(NoticeScreens.text(root, R.id.deposit_float_customer_application_number_tv)));
        ((EditText) root.findViewById(R.id.deposit_float_amount_view).findViewById(R.id.amount_edittext)).setText("250000");
        root.findViewById(R.id.tv_deposit_float_onfirm_the_deposit).performClick();

        View success = root.findViewById(R.id.float_deposits_success_view);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = NoticeScreens.order(bank, "ND000006");
        assertEquals("250000.00", order.getString("trfAmt"));
        assertEquals("1", order.getString("transStatus"));
        assertEquals("ND000006", bank.server.lastCall("EntCndFloatDepModSubmit").getString("transId"));
    }

    @Test
    public void aReturnedWithdrawalIsDeleted() throws Exception {
        MEBNoticeDepositModifyFragement modify = openAndCheck("ND000002");
        modify.getView().findViewById(R.id.bt_bootm_del).performClick();
        View screen = modify.getActivity().getWindow().getDecorView();
        UiWait.until(() -> NoticeScreens.find(screen, MEBCommConfirmSideView.class) != null);
        MEBCommConfirmSideView<?> side = NoticeScreens.find(screen, MEBCommConfirmSideView.class);
        // The first Button found depth-first inside the confirm side view is pressed to confirm
        // the delete.
        NoticeScreens.find(side, Button.class).performClick();

        // Success is detected when the side view's laid-out texts include 操作成功; the order must
        // then read status 6.
        UiWait.until(() -> NoticeScreens.texts(side).contains("操作成功"));
        assertEquals("6", NoticeScreens.order(bank, "ND000002").getString("transStatus"));
    }
}
