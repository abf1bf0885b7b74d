/*
 * Tests order review. open shows the list and waits for its rows. Passing an order checks the
 * payer account shown on the sheet, and the order then waits for authorization. Refusing is tried
 * first with nothing ticked, which the screen stops before any request, and then with one order
 * ticked.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.ordercheck;

import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.order;
import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens;
import com.welmenix.bocsoft.activity.business.selfhelp.SelfHelpScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

/** 订单复核: orders to review, passed with the payer account (they then wait for authorization) or refused. */
@RunWith(RobolectricTestRunner.class)
public class MEBEcmB2bpmtOrderCheckFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private View v;
    private MEBHorVerScrollView table;

    private void open() {
        // Unlike the authorization test, this opens the screen through the StubBank overload of
        // SelfHelpScreens.open.
        v = SelfHelpScreens.open(bank, "电子商务", "订单复核").getView();
        table = B2bScreens.table(v, R.id.ordercheck_listview);
    }

    @Test
    public void passesAnOrderWithThePayerAccount() {
        open();
        // The stub has two orders waiting for review.
        assertEquals(2, AccountScreens.rows(table));
        AccountScreens.check(table, rowOf(table, "YC20240001"));
        v.findViewById(R.id.btn_ordercheck_pass).performClick();
        View sheet = v.getRootView();
        // The sheet fills in the payer account after loading, so the wait is on its text ending
        // with account 110600000001.
        UiWait.until(() -> ((TextView) sheet.findViewById(R.id.tv_payaccount_no)).getText().toString().endsWith("110600000001"));
        sheet.findViewById(R.id.btn_ordercheck_pass_ok).performClick();
        // The success count reaching "1" shows that the bank answered the pass.
        UiWait.until(() -> "1".equals(((TextView) sheet.findViewById(R.id.tv_success_count)).getText().toString()));
        JSONObject o = order(bank, "B2B2024000001");
        // Status, payer account and fee are compared as one string, so one failure message shows
        // all three. Status "3" is where authorization starts.
        assertEquals("3 110600000001 10.00", o.optString("orderStatus") + " " + o.optString("payerAccountNumber") + " " + o.optString("fee"));
    }

    @Test
    public void refusesAnOrderAndStopsWhenNoneIsTicked() {
        open();
        v.findViewById(R.id.btn_ordercheck_reject).performClick();
        SelfHelpScreens.dialogWith("请至少选择一笔交易");
        // No recorded EntIPPSB2BPSVerifyOrderSubmit call shows the empty selection was stopped on
        // the screen.
        assertNull(bank.server.lastCall("EntIPPSB2BPSVerifyOrderSubmit"));

        AccountScreens.check(table, rowOf(table, "YC20240002"));
        v.findViewById(R.id.btn_ordercheck_reject).performClick();
        View sheet = v.getRootView();
        // The confirmation message gives the number of ticked orders, here 1.
        assertEquals("确认驳回已选的1笔订单？", ((TextView) sheet.findViewById(R.id.tv_ordercheck_reject_msg)).getText().toString());
        sheet.findViewById(R.id.btn_ordercheck_reject_ok).performClick();
        // A refused order is stored with orderStatus "5".
        UiWait.until(() -> "5".equals(order(bank, "B2B2024000002").optString("orderStatus")));
    }
}
