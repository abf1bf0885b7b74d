/*
 * Robolectric tests of the rapid-remittance review screen against StubBank's server cover passing,
 * returning and a failed review of order RR900001, plus the date filter. Each test opens the
 * screen and waits for the asynchronously loaded pay list. It then acts through the fragment's
 * buttons and the main activity's right side menu, and reads the order status from the server
 * state. Status "0" is the order awaiting review; passing moves it to "1", while returning moves
 * it to "7" and stores the maker's note in "messages". The failure test alters the server copy
 * after listing so that the review is refused.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.check;

import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.OnScreen;
import testsupport.StubBank;

import static com.welmenix.bocsoft.activity.business.interbankremittance.RapidUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MEBRapidReviewFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void passesAPaymentToAuthorization() {
        MEBRapidReviewFragment f = open(bank, R.string.re_check);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        // Waits for the EntRapidRemitWaitVerifyList request before looking for rows, since the
        // list only fills after that call.
        await(() -> loaded(bank, "EntRapidRemitWaitVerifyList"));
        // The pull-to-refresh wrapper holds the real ListView under query_result_listview; the
        // other tests reach it through rows.
        ListView rows = ((MEBPullToRefreshListView) v.findViewById(R.id.review_listview_pay).findViewById(R.id.query_result_listview)).getRefreshableView();
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(null, 0, 0);
        await(() -> v.findViewById(R.id.review_detail_view).getVisibility() == View.VISIBLE);
        assertEquals("RR900001", shown(v, R.id.tv_client_application_number_value));

        // From the detail view, btn_right opens the pass panel in the side menu and btn_pass_ok
        // confirms it for this one order.
        click(v, R.id.btn_right);
        click(side, R.id.btn_pass_ok);

        // linear_operation_status appears for either outcome; the success counter of 1 shows the
        // single order passed.
        await(() -> side.findViewById(R.id.linear_operation_status).getVisibility() == View.VISIBLE);
        assertEquals("1", shown(side, R.id.tv_operation_success_num));
        // "1" is the same status RR900003 holds while it awaits authorization in the authorization
        // tests.
        assertEquals("1", bank.server.state().find("rapidOrders", "transId", "RR900001").optString("transStatus"));
    }
    @Test
    public void returnsATickedPaymentWithANoteForItsMaker() {
        MEBRapidReviewFragment f = open(bank, R.string.re_check);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        ListView rows = rows(v, R.id.review_listview_pay);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Ticks row 0 rather than opening its detail, so the return applies to the checked rows.
        check(rows, 0);

        click(v, R.id.review_back_btn);
        // The note typed here is stored on the server as a "messages" record keyed by transId.
        type(side, R.id.edit_input_msg, "收款人账号有误");
        click(side, R.id.btn_return_ok);

        await(() -> side.findViewById(R.id.linear_operation_status).getVisibility() == View.VISIBLE);
        assertEquals("1", shown(side, R.id.tv_operation_success_num));
        assertEquals("7", bank.server.state().find("rapidOrders", "transId", "RR900001").optString("transStatus"));
        assertEquals("收款人账号有误", bank.server.state().find("messages", "transId", "RR900001").optString("message"));
    }
    @Test
    public void anOrderChangedSinceItWasListedFailsItsReview() throws Exception {
        MEBRapidReviewFragment f = open(bank, R.string.re_check);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        ListView rows = rows(v, R.id.review_listview_pay);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        check(rows, 0);
        // Rewrites the server's timestampNanos after the list has loaded, so the order the client
        // submits no longer matches the server copy and the review is refused.
        bank.server.state().find("rapidOrders", "transId", "RR900001").put("timestampNanos", "199999");

        click(v, R.id.review_pass_btn);
        click(side, R.id.btn_pass_ok);

        await(() -> side.findViewById(R.id.linear_operation_status).getVisibility() == View.VISIBLE);
        // Both result layouts sit inside linear_operation_status; only the fail one shows, with
        // count 1 and the server's reason text.
        assertEquals(View.VISIBLE, side.findViewById(R.id.layout_operation_fail).getVisibility());
        assertEquals(View.GONE, side.findViewById(R.id.layout_operation_success).getVisibility());
        assertEquals("1", shown(side, R.id.tv_operation_fail_num));
        org.junit.Assert.assertTrue(showsText(side, "操作失败：交易信息已被修改，请刷新后重试"));
        // The refused review leaves the order at "0", still awaiting review.
        assertEquals("0", bank.server.state().find("rapidOrders", "transId", "RR900001").optString("transStatus"));
    }

    /**
     * The filter sent with only its start date moved into this month, payer and review type left
     * blank as it opens: the list is asked again from that date for all payers and shows the payment.
     */
    @Test
    public void aFilterOnTheDateAloneAsksForAllPayersFromThatDate() {
        MEBRapidReviewFragment f = open(bank, R.string.re_check);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        ListView list = rows(v, R.id.review_listview_pay);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // btn_review_query opens the filter in the side menu; payer and review type stay as they
        // open.
        click(v, R.id.btn_review_query);
        click(side, R.id.btn_start_date);
        RemitTesting.wheelsToThisMonth();
        String from = shown(side, R.id.btn_start_date);

        click(side, R.id.bt_submit);

        // The initial load already called EntRapidRemitWaitVerifyList, so the wait also matches
        // the last call's startDate against the chosen date.
        await(() -> loaded(bank, "EntRapidRemitWaitVerifyList")
                && from.equals(bank.server.lastCall("EntRapidRemitWaitVerifyList").optString("startDate")));
        // "0" is sent for all payers.
        assertEquals("0", bank.server.lastCall("EntRapidRemitWaitVerifyList").optString("payerId"));
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(showsText(OnScreen.row(list, 0), "RR900001"));
    }
}
