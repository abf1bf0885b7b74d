/*
 * Exercises the notice-withdrawal flow end to end against the stub bank. Each test opens the
 * screen, ticks the first of the two listed deposits and presses withdraw. It then waits for the
 * detail fragment's EntCndNoticeList call before opening the notice picker, whose list holds the
 * deposit's two notices plus a no-notice row. The first test draws by the first notice and checks
 * the new order, taken as the last one appended to ndOrders. The second test taps the no-notice
 * row, cancels its confirmation and checks that the order still carries the notice.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.withdrawnoticedeposits.MEBWithdrawNoticeDepositListView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.StubBank;
import testsupport.UiWait;

/** 通知支取: a deposit under the notice account drawn by the notice given for it. */
@RunWith(RobolectricTestRunner.class)
public class MEBWithdrawNoticeDepositFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void drawsADepositByItsNotice() throws Exception {
        MEBWithdrawNoticeDepositFragment list = NoticeScreens.open(bank, "通知支取");
        MEBHorVerScrollView deposits = (MEBHorVerScrollView) list.getView().findViewById(R.id.hvsv_fixed_deposit_list);
        // Exactly two deposits are expected, so a different stub data set fails here before any
        // row is touched.
        assertEquals(2, NoticeScreens.waitForRows(deposits));
        // Cell 0 of row 0 is the deposit number, which the detail page must repeat in
        // tv_deposit_num.
        assertEquals("110600000021-0001", NoticeScreens.cells(deposits, 0).get(0));
        NoticeScreens.check(deposits, 0);
        list.getView().findViewById(R.id.tv_withdraw).performClick();

        MEBWithdrawNoticeDepositDetailFragment detail = NoticeScreens.fragment(list, R.id.ll_detail_fragment,
                MEBWithdrawNoticeDepositDetailFragment.class);
        View root = detail.getView();
        assertEquals("110600000021-0001", NoticeScreens.text(root, R.id.tv_deposit_num));
        // The notice list is fetched before the picker is opened, so the picker has its rows to
        // show.
        UiWait.until(() -> bank.server.lastCall("EntCndNoticeList") != null);
        root.findViewById(R.id.ll_notice_info).performClick();
        View screen = list.getActivity().getWindow().getDecorView();
        // The picker is searched for across the whole window's decor view, not under the
        // fragment's root, and the wait lasts until it is found.
        UiWait.until(() -> NoticeScreens.find(screen, MEBWithdrawNoticeDepositListView.class) != null);
        MEBWithdrawNoticeDepositListView notices = NoticeScreens.find(screen, MEBWithdrawNoticeDepositListView.class);
        ListView rows = (ListView) notices.findViewById(R.id.lv_deposit_list);
        // the two notices of the deposit, then withdrawal without notice
        UiWait.until(() -> rows.getAdapter().getCount() == 3);
        // Choosing the first notice fills the amount field, which is checked next against that
        // notice's amount.
        NoticeScreens.tapRow(rows, 0);
        // Grouping commas are stripped, so a shown 100,000.00 compares equal to 100000.00.
        assertEquals("100000.00", NoticeScreens.text(root, R.id.amount_edittext).replace(",", ""));
        root.findViewById(R.id.btn_submit).performClick();

        View success = root.findViewById(R.id.succ_info);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        List<JSONObject> orders = bank.server.state().list("ndOrders");
        // The order created by the submit is the last entry of the stub's ndOrders list.
        JSONObject order = orders.get(orders.size() - 1);
        // The success banner's text ends with the new order's transId.
        assertTrue(NoticeScreens.text(success, R.id.tv_top_info).endsWith(order.getString("transId")));
        assertEquals("2", order.getString("transType"));
        assertEquals("1", order.getString("transStatus"));
        assertEquals("NT000001", order.getString("noticeNo"));
        assertEquals("100000.00", order.getString("withdrawAmount"));
        // The order is also checked for the notice number, the amount and the debited account, so
        // a draw against another notice or account fails.
        assertEquals("600011", order.getString("accountId"));
    }

    @Test
    public void aCancelledNoNoticeChoiceKeepsTheNotice() throws Exception {
        MEBWithdrawNoticeDepositFragment list = NoticeScreens.open(bank, "通知支取");
        MEBHorVerScrollView deposits = (MEBHorVerScrollView) list.getView().findViewById(R.id.hvsv_fixed_deposit_list);
        assertEquals(2, NoticeScreens.waitForRows(deposits));
        NoticeScreens.check(deposits, 0);
        list.getView().findViewById(R.id.tv_withdraw).performClick();
        View root = NoticeScreens.fragment(list, R.id.ll_detail_fragment, MEBWithdrawNoticeDepositDetailFragment.class).getView();
        UiWait.until(() -> bank.server.lastCall("EntCndNoticeList") != null);
        View screen = list.getActivity().getWindow().getDecorView();
        root.findViewById(R.id.ll_notice_info).performClick();
        UiWait.until(() -> NoticeScreens.find(screen, MEBWithdrawNoticeDepositListView.class) != null);
        ListView rows = (ListView) NoticeScreens.find(screen, MEBWithdrawNoticeDepositListView.class).findViewById(R.id.lv_deposit_list);
        UiWait.until(() -> rows.getAdapter().getCount() == 3);
        // A first choice is made so that there is a notice in place for the cancelled no-notice
        // choice to leave alone.
        NoticeScreens.tapRow(rows, 0);
        // the no-notice row is tapped, and its confirmation cancelled: the notice stays chosen
        root.findViewById(R.id.ll_notice_info).performClick();
        UiWait.until(() -> NoticeScreens.find(screen, MEBWithdrawNoticeDepositListView.class) != null);
        // The picker is looked up afresh because it was reopened; index 2 is the no-notice row
        // that follows the two notices.
        NoticeScreens.tapRow((ListView) NoticeScreens.find(screen, MEBWithdrawNoticeDepositListView.class).findViewById(R.id.lv_deposit_list), 2);
        // The simple dialog's cancel button is pressed, so the no-notice choice is dropped and the
        // submit goes ahead with the notice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_simple_cancel).performClick();
        root.findViewById(R.id.btn_submit).performClick();

        View success = root.findViewById(R.id.succ_info);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        List<JSONObject> orders = bank.server.state().list("ndOrders");
        JSONObject order = orders.get(orders.size() - 1);
        assertEquals("NT000001", order.getString("noticeNo"));
        // The notice number and withdrawWay together show that the cancelled choice left no trace
        // in the submitted order.
        assertEquals("0", order.getString("withdrawWay"));
    }
}
