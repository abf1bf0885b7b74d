/*
 * Exercises the notice-deposit cancel screen through its UI against StubBank. The cancel tests
 * open 撤销, wait for the order table, tick a row and press revoke. They then find the result side
 * menu in the activity's decor view and confirm there. The outcome is read both from the side
 * menu's texts and from the order's transStatus in the server state. The last test instead
 * switches to the waiting tab and filters it through a query view whose business-type choices come
 * from a popup list.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.cancel.MEBNoticedepositsQueryView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.cancel.MEBRevokeResultSideMenuLinear;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.StubBank;
import testsupport.UiWait;

/** 通知存款撤销: a deposit the bank accepted for a later date is cancelled before it runs. */
@RunWith(RobolectricTestRunner.class)
public class MEBNoticedepositCancelFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void cancelsADepositAcceptedForALaterDate() throws Exception {
        MEBNoticedepositCancelFragment cancel = NoticeScreens.open(bank, "撤销");
        View root = cancel.getView();
        MEBHorVerScrollView orders = (MEBHorVerScrollView) root.findViewById(R.id.self_deposits_revocation_pay_appointment_order);
        // Before anything is cancelled, the accepted-orders table must hold exactly one row, and
        // it must show ND000003.
        assertEquals(1, NoticeScreens.waitForRows(orders));
        // The row's cell texts are passed as the assertion message, so a failure shows what the
        // row actually contained.
        assertTrue(NoticeScreens.cells(orders, 0).toString(), NoticeScreens.cells(orders, 0).contains("ND000003"));
        NoticeScreens.check(orders, 0);
        root.findViewById(R.id.btn_deposits_revocation_revoke_trade).performClick();

        View screen = cancel.getActivity().getWindow().getDecorView();
        // find walks every child depth-first from the window's decor view and gives the first
        // MEBRevokeResultSideMenuLinear, or null while none is attached yet.
        UiWait.until(() -> NoticeScreens.find(screen, MEBRevokeResultSideMenuLinear.class) != null);
        MEBRevokeResultSideMenuLinear side = NoticeScreens.find(screen, MEBRevokeResultSideMenuLinear.class);
        side.findViewById(R.id.btn_side_time_revocation_revoke_top_click).performClick();

        // linear_side_revoke_result becoming shown marks that the server reply has arrived and the
        // side menu has switched to its result part.
        UiWait.until(() -> side.findViewById(R.id.linear_side_revoke_result).isShown());
        assertEquals("操作成功", NoticeScreens.text(side, R.id.tv_side_time_revocation_revoke_top_show_result));
        // A successful cancel leaves the order at status 6; the refused case below must keep G
        // instead.
        assertEquals("6", NoticeScreens.order(bank, "ND000003").getString("transStatus"));
    }

    /** An order changed by someone else since the list was read is not cancelled; the refusal is shown. */
    @Test
    public void anOrderChangedMeanwhileIsNotCancelled() throws Exception {
        MEBNoticedepositCancelFragment cancel = NoticeScreens.open(bank, "撤销");
        View root = cancel.getView();
        MEBHorVerScrollView orders = (MEBHorVerScrollView) root.findViewById(R.id.self_deposits_revocation_pay_appointment_order);
        NoticeScreens.waitForRows(orders);
        NoticeScreens.check(orders, 0);
        root.findViewById(R.id.btn_deposits_revocation_revoke_trade).performClick();
        View screen = cancel.getActivity().getWindow().getDecorView();
        UiWait.until(() -> NoticeScreens.find(screen, MEBRevokeResultSideMenuLinear.class) != null);
        MEBRevokeResultSideMenuLinear side = NoticeScreens.find(screen, MEBRevokeResultSideMenuLinear.class);
        // timestampNanos is changed after the list was read but before the confirm, so the order
        // the screen sends no longer matches the stored one; the test expects the refusal text
        // 已被他人处理.
        bank.server.state().find("ndOrders", "transId", "ND000003").put("timestampNanos", "1");
        side.findViewById(R.id.btn_side_time_revocation_revoke_top_click).performClick();

        UiWait.until(() -> side.findViewById(R.id.linear_side_revoke_result).isShown());
        assertEquals("操作失败", NoticeScreens.text(side, R.id.tv_side_time_revocation_revoke_top_show_result));
        assertTrue(NoticeScreens.text(side, R.id.tv_side_time_revocation_revoke_top_show_result_msg).contains("已被他人处理"));
        assertEquals("G", NoticeScreens.order(bank, "ND000003").getString("transStatus"));
    }

    /** On the waiting page a floating-rate query leaves out the fixed-rate deposit ND000001. */
    @Test
    public void aFloatingRateQueryLeavesOutFixedRateDeposits() throws Exception {
        MEBNoticedepositCancelFragment cancel = NoticeScreens.open(bank, "撤销");
        View root = cancel.getView();
        ViewGroup tabs = (ViewGroup) root.findViewById(R.id.self_deposits_revocation_base_tab);
        // The test waits for both tabs to exist before clicking the second one, at index 1, which
        // is the waiting page.
        UiWait.until(() -> tabs.getChildCount() == 2);
        tabs.getChildAt(1).performClick();
        MEBHorVerScrollView waiting = (MEBHorVerScrollView) root.findViewById(R.id.self_deposits_revocation_pay_appointment_wait);
        // ND000001 must show before filtering, so the empty table later can only come from the
        // filter.
        assertTrue(NoticeScreens.cells(waiting, 0).contains("ND000001"));
        root.findViewById(R.id.tv_eposits_revocation_query_trade).performClick();
        View screen = cancel.getActivity().getWindow().getDecorView();
        UiWait.until(() -> NoticeScreens.find(screen, MEBNoticedepositsQueryView.class) != null);
        View query = NoticeScreens.find(screen, MEBNoticedepositsQueryView.class);
        query.findViewById(R.id.tv_noticedeposits_queryview_business_type_click).performClick();
        // The business-type choices open in a popup window. Robolectric's shadow of the
        // application gives the latest popup, and its content view is the ListView of choices.
        ListView items = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Index 2 is the choice whose text the next assertion expects to be 浮动利率存入.
        NoticeScreens.tapRow(items, 2);
        assertEquals("浮动利率存入", NoticeScreens.text(query, R.id.tv_noticedeposits_queryview_business_type_click));
        query.findViewById(R.id.btn_noticedeposits_queryview_submit).performClick();

        // rowCount leaves out the list's header and footer views, so the wait ends only when no
        // data row, ND000001 included, remains after the query.
        UiWait.until(() -> NoticeScreens.rowCount(waiting) == 0);
    }
}
