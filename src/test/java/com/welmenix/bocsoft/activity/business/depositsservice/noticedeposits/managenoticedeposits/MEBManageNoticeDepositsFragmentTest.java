/*
 * Tests the notice management screen (通知管理) by driving it as a user would and then reading the
 * stub server state. openWithRowChecked opens the screen, requires exactly two deposits and ticks
 * one of them. The create and search buttons then add inner fragments into ll_create or ll_search,
 * and NoticeScreens.fragment waits until the container holds the expected type with its view
 * built. New orders are read back through lastOrder, which takes the last entry of ndOrders and so
 * relies on a submit appending its order at the end.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.managenoticedeposits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.managenoticedeposits.MEBManageNoticeDepositsCancelComfirmView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.StubBank;
import testsupport.UiWait;

/** 通知管理: a notice created for a deposit, and a notice cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MEBManageNoticeDepositsFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Row 1 is deposit 110600000021-0002, as the create test checks. Row 0 is the deposit whose
     * notice list holds NT000001.
     */
    private MEBManageNoticeDepositsFragment openWithRowChecked(int row) {
        MEBManageNoticeDepositsFragment manage = NoticeScreens.open(bank, "通知管理");
        MEBHorVerScrollView deposits = (MEBHorVerScrollView) manage.getView().findViewById(R.id.hvsv_manage_notice_deposit_list);
        assertEquals(2, NoticeScreens.waitForRows(deposits));
        NoticeScreens.check(deposits, row);
        return manage;
    }

    private JSONObject lastOrder() {
        List<JSONObject> orders = bank.server.state().list("ndOrders");
        // Reads the newest order as the last element of the list; an empty ndOrders would make
        // get(-1) throw.
        return orders.get(orders.size() - 1);
    }

    @Test
    public void createsANoticeForADeposit() throws Exception {
        MEBManageNoticeDepositsFragment manage = openWithRowChecked(1);
        manage.getView().findViewById(R.id.create_notice).performClick();
        // fragment polls the activity's fragment manager until ll_create holds a
        // MEBManageNoticeDepositsCreateFragment whose view exists.
        MEBManageNoticeDepositsCreateFragment create = NoticeScreens.fragment(manage, R.id.ll_create,
                MEBManageNoticeDepositsCreateFragment.class);
        View root = create.getView();
        assertEquals("110600000021-0002", NoticeScreens.text(root, R.id.tv_deposit_num));
        ((EditText) root.findViewById(R.id.amount_edittext)).setText("100000");
        root.findViewById(R.id.btn_submit).performClick();

        View success = root.findViewById(R.id.succ_info);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = lastOrder();
        // The success text must end with the new order's transId, which ties the message to the
        // order just appended.
        assertTrue(NoticeScreens.text(success, R.id.tv_top_info).endsWith(order.getString("transId")));
        assertEquals("3", order.getString("transType"));
        assertEquals("1", order.getString("transStatus"));
        assertEquals("110600000021-0002", order.getString("depNo"));
        assertEquals("100000.00", order.getString("noticeWithdrawAmount"));
        assertEquals("2", order.getString("dueTakeMode"));
    }

    @Test
    public void aSevenDayNoticeKeepsItsDueDateAfterOrderDrawAndBack() throws Exception {
        MEBManageNoticeDepositsFragment manage = openWithRowChecked(0);
        manage.getView().findViewById(R.id.create_notice).performClick();
        View root = NoticeScreens.fragment(manage, R.id.ll_create, MEBManageNoticeDepositsCreateFragment.class).getView();
        String dueDate = NoticeScreens.text(root, R.id.tv_deposit_date);
        // Switching to order draw and back to on-time draw must restore the same due date, both on
        // screen and in the noticeWithdrawDate sent to the server.
        root.findViewById(R.id.rb_order_draw).performClick();
        root.findViewById(R.id.rb_on_time_draw).performClick();
        assertEquals(dueDate, NoticeScreens.text(root, R.id.tv_deposit_date));
        ((EditText) root.findViewById(R.id.amount_edittext)).setText("100000");
        root.findViewById(R.id.btn_submit).performClick();

        View success = root.findViewById(R.id.succ_info);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        assertEquals(dueDate, lastOrder().getString("noticeWithdrawDate"));
    }

    @Test
    public void aNoticeOverTheDepositIsRefusedOnTheScreen() {
        MEBManageNoticeDepositsFragment manage = openWithRowChecked(1);
        manage.getView().findViewById(R.id.create_notice).performClick();
        View root = NoticeScreens.fragment(manage, R.id.ll_create, MEBManageNoticeDepositsCreateFragment.class).getView();
        ((EditText) root.findViewById(R.id.amount_edittext)).setText("300000.01");
        root.findViewById(R.id.btn_submit).performClick();
        // Any dialog text is enough here, since dialogText gives an empty string while no dialog
        // is showing.
        UiWait.until(() -> !NoticeScreens.dialogText().isEmpty());
        assertNull(bank.server.lastCall("EntCndCreateNoticeConsignSubmit"));
    }

    @Test
    public void cancelsANotice() throws Exception {
        MEBManageNoticeDepositsFragment manage = openWithRowChecked(0);
        manage.getView().findViewById(R.id.search_notice).performClick();
        MEBManageNoticeDepositsCancelFragment cancel = NoticeScreens.fragment(manage, R.id.ll_search,
                MEBManageNoticeDepositsCancelFragment.class);
        MEBHorVerScrollView notices = (MEBHorVerScrollView) cancel.getView().findViewById(R.id.hvsv_manage_notice_deposit_cancel_list);
        // only the notice still in force can be cancelled (the other one is overdue)
        assertEquals(1, NoticeScreens.waitForRows(notices));
        assertTrue(NoticeScreens.cells(notices, 0).toString(), NoticeScreens.cells(notices, 0).contains("NT000001"));
        NoticeScreens.check(notices, 0);
        // notice_cancel opens a MEBManageNoticeDepositsCancelComfirmView elsewhere in the window,
        // found by walking the decor view; its bn_comfirm sends the cancel.
        cancel.getView().findViewById(R.id.notice_cancel).performClick();
        View screen = manage.getActivity().getWindow().getDecorView();
        UiWait.until(() -> NoticeScreens.find(screen, MEBManageNoticeDepositsCancelComfirmView.class) != null);
        NoticeScreens.find(screen, MEBManageNoticeDepositsCancelComfirmView.class).findViewById(R.id.bn_comfirm).performClick();

        // Success is looked up under the cancel fragment's view, which holds its own succ_info.
        View success = cancel.getView().findViewById(R.id.succ_info);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = lastOrder();
        // A cancel is recorded as a new order with transType 4 that names NT000001, where a create
        // uses transType 3; both start at status 1.
        assertEquals("4", order.getString("transType"));
        assertEquals("1", order.getString("transStatus"));
        assertEquals("NT000001", order.getString("noticeNo"));
    }
}
