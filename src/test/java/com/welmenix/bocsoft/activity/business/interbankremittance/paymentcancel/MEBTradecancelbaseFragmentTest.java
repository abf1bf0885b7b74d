/*
 * Robolectric tests cover the rapid-remittance cancel screen against StubBank's server. One test
 * cancels a scheduled payment from its detail; the other withdraws a ticked payment from the
 * awaiting-review tab. Both confirm through text in the main activity's right side menu, then read
 * status and balance from the server state.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel;

import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;

import static com.welmenix.bocsoft.activity.business.interbankremittance.RapidUi.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MEBTradecancelbaseFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void cancelsAScheduledPaymentAndRefundsItsPayer() {
        MEBTradecancelbaseFragment f = open(bank, R.string.revoke);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        // The scheduled payments list lv_pay_appointment shows first; its inner ListView is
        // reached through the pull-to-refresh wrapper.
        ListView rows = ((MEBPullToRefreshListView) v.findViewById(R.id.lv_pay_appointment).findViewById(R.id.query_result_listview)).getRefreshableView();
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(null, 0, 0);
        await(() -> v.findViewById(R.id.trade_detail_common).getVisibility() == View.VISIBLE);
        assertEquals("RR900005", shown(v, R.id.tv_client_application_number_value));

        // btn_right on the detail asks for confirmation; the confirm control is found by its
        // tips_cancel_confirm_1 text.
        click(v, R.id.btn_right);
        clickText(side, text(R.string.tips_cancel_confirm_1));

        await(() -> showsText(side, text(R.string.remit_opr_succ)));
        // Cancellation moves RR900005 to "6", and the account's balance field, not
        // availableBalance, reads 1255000.00 afterwards.
        assertEquals("6", bank.server.state().find("rapidOrders", "transId", "RR900005").optString("transStatus"));
        assertEquals("1255000.00", bank.server.state().find("accounts", "accountId", "600001").optString("balance"));
    }
    @Test
    public void withdrawsATickedPaymentAwaitingReview() {
        MEBTradecancelbaseFragment f = open(bank, R.string.revoke);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        ((com.welmenix.bocsoft.views.common.MEBTopSwitchView) v.findViewById(R.id.view_top_switch)).performClick(2);
        idle();
        ListView rows = rows(v, R.id.lv_pay_verify);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        check(rows, 0);

        // Withdrawal acts on the ticked rows and is confirmed with tips_cancel_confirm_2, a
        // different text from the scheduled cancel.
        click(v, R.id.btn_revoke_trade);
        clickText(side, text(R.string.tips_cancel_confirm_2));

        await(() -> showsText(side, text(R.string.remit_opr_succ)));
        // RR900001, at "0" in the review tests, ends at "D".
        assertEquals("D", bank.server.state().find("rapidOrders", "transId", "RR900001").optString("transStatus"));
    }
}
