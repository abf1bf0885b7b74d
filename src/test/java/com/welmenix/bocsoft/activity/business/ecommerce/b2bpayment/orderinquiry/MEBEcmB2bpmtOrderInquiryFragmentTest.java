/*
 * Tests the B2B order query. open shows the list and waits for its rows. payAgain opens a failed
 * order's detail, checks it says 支付失败 and presses the bottom-right button to pay again. One order
 * is paid on the second try and another is refused again for lack of funds. The tests check the
 * stored orderStatus and payer balance each time.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderinquiry;

import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.balance;
import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.order;
import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens;
import com.welmenix.bocsoft.activity.business.selfhelp.SelfHelpScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

/** 订单查询: the week's B2B orders, a failed one's details, and paying it again. */
@RunWith(RobolectricTestRunner.class)
public class MEBEcmB2bpmtOrderInquiryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private View v;
    private MEBHorVerScrollView table;

    private void open() {
        v = SelfHelpScreens.open(bank, "电子商务", "订单查询").getView();
        table = B2bScreens.table(v, R.id.hsv_order_listview);
    }

    /** Opens the order's details and presses 重新支付. */
    private void payAgain(String orderNo) {
        // Tapping a row, not ticking it, opens that order's detail view.
        AccountScreens.tap(table, rowOf(table, orderNo));
        View detail = v.findViewById(R.id.order_detail_view);
        UiWait.until(detail::isShown);
        // The order has to show as failed before paying again, so the button pressed below is the
        // pay-again action.
        assertTrue(AccountScreens.texts(detail).contains("支付失败"));
        detail.findViewById(R.id.bt_bottom_right).performClick();
    }

    @Test
    public void listsTheWeeksOrdersAndPaysAFailedOneAgain() {
        open();
        assertEquals(7, AccountScreens.rows(table));
        // The summary counts all 7 listed orders and the 2 failed ones.
        assertEquals("共7笔订单，其中失败2笔", ((TextView) v.findViewById(R.id.tv_fixed_count)).getText().toString());

        payAgain("YC20240005");
        UiWait.until(() -> AccountScreens.texts(v.getRootView()).contains("重新支付成功"));
        // A successful repayment moves the order to "4" and debits payer account 600001, leaving
        // 1245490.00.
        assertEquals("4", order(bank, "B2B2024000005").optString("orderStatus"));
        assertEquals("1245490.00", balance(bank, "600001"));
    }

    @Test
    public void anOrderTheAccountStillCannotPayStaysFailed() {
        open();
        payAgain("HX20240006");
        UiWait.until(() -> AccountScreens.texts(v.getRootView()).contains("支付失败：付款账户可用余额不足"));
        // Refused again, the order keeps orderStatus "7", and account 600003's balance is checked
        // to read 300000.00.
        assertEquals("7", order(bank, "B2B2024000006").optString("orderStatus"));
        assertEquals("300000.00", balance(bank, "600003"));
    }
}
