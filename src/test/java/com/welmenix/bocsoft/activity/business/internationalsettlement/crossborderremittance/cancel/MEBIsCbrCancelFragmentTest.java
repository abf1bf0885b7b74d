/*
 * Drives the cross-border remittance cancel screen. One test ticks a listed entrustment, confirms
 * in the side-menu submit view and checks the stub's order status and account balances. The other
 * test runs the side-menu query with a business number that matches nothing and checks that the
 * list holds no data rows. Both start by waiting for the counter to read 共4笔.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.cancel;

import static com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.CbrScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrCommonQueryView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.cancel.MEBIsCbrCancelSubmitView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBIsCbrCancelFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private MEBIsCbrCancelFragment screen;

    private View view(int id) {
        return screen.getView().findViewById(id);
    }

    @Test
    public void aHeldEntrustmentIsCancelledAndItsMoneyComesBack() {
        screen = open(bank, "跨境汇款撤销");
        UiWait.until(() -> ((TextView) view(R.id.iscbr_cancel_total_num_tv)).getText().toString().equals("共4笔"));
        // Row index 2 is the third listed entrustment, which the assertions below show to be order
        // 2024000004.
        tick(view(R.id.is_cbr_cancel_listview), 2);
        view(R.id.iscbr_cancel_submit_btn).performClick();
        MEBIsCbrCancelSubmitView confirm = inSideMenu(screen, MEBIsCbrCancelSubmitView.class);
        // The confirm text counts the ticked rows, so one tick gives 1笔.
        assertEquals("您将撤销以下1笔交易，请确认。", OnScreen.text(confirm.findViewById(R.id.tv_confirm_msg)));
        confirm.findViewById(R.id.btn_confirm_ok).performClick();

        // Waits for both the processed flag and the status block, so the success count is read
        // only after the result is drawn.
        UiWait.until(() -> confirm.precessed && confirm.findViewById(R.id.rl_operation_status).isShown());
        assertEquals("1", ((TextView) confirm.findViewById(R.id.tv_success_sum_num)).getText().toString());
        assertEquals("6", order(bank, "2024000004").optString("transStatus"));
        // Both 600002 and 600001 are checked, since cancelling returns the held money to the
        // stored balances.
        assertEquals("86200.00", balance(bank, "600002"));
        assertEquals("1250200.00", balance(bank, "600001"));
    }

    @Test
    public void aQueryThatMatchesNothingLeavesNoRowsToTap() {
        screen = open(bank, "跨境汇款撤销");
        UiWait.until(() -> ((TextView) view(R.id.iscbr_cancel_total_num_tv)).getText().toString().equals("共4笔"));
        view(R.id.iscbr_cancel_query_condition_btn).performClick();
        MEBIsCbrCommonQueryView query = inSideMenu(screen, MEBIsCbrCommonQueryView.class);
        // The customer business number field sits under the "more" part of the query view, so that
        // part is opened first.
        query.findViewById(R.id.tv_authorize_query_more).performClick();
        ((EditText) query.findViewById(R.id.tv_is_cbr_author_customer_business_number)).setText("NOMATCH01");
        query.findViewById(R.id.bt_query).performClick();

        UiWait.until(() -> ((TextView) view(R.id.iscbr_cancel_total_num_tv)).getText().toString().equals("共0笔"));
        ListView rows = ((MEBPullToRefreshListView) view(R.id.is_cbr_cancel_listview).findViewById(R.id.query_result_listview))
                .getRefreshableView();
        // With no data the adapter counts only the header and footer views, so there is no row
        // left that pick or tick could tap.
        assertEquals(rows.getHeaderViewsCount() + rows.getFooterViewsCount(), rows.getAdapter().getCount());
    }
}
