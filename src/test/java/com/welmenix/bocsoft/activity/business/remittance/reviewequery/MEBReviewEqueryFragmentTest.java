/*
 * Exercises the 复核 screen: passing and returning orders, a pass that fails, and the list's filter
 * together with sorting. Orders are made on bank.server, and their status, date or payer is
 * sometimes changed on the JSONObject before or after the screen lists them. Each test then reads
 * both what the screen shows and what bank.server holds. Filter panels are found through the
 * screen's root view and their dropdowns through Robolectric's latest popup window. The two
 * helpers pick a dropdown item by its text and read the list's row texts.
 */
package com.welmenix.bocsoft.activity.business.remittance.reviewequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBReviewEqueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void passingAReviewSendsTheOrderToAuthorization() {
        // Status "0" is the state the review list takes; after a pass it should read "1".
        JSONObject order = RemitTesting.order(bank, "0", "2000.00");
        View screen = RemitTesting.open(bank, "复核");
        RemitTesting.check(screen, R.id.review_listview, 0);
        screen.findViewById(R.id.review_pass_btn).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_pass_ok) != null);
        window.findViewById(R.id.btn_pass_ok).performClick();

        View done = window.findViewById(R.id.layout_operation_success);
        UiWait.until(() -> done.getVisibility() == View.VISIBLE);
        // The success panel counts the orders passed, one here.
        assertEquals("1", ((TextView) window.findViewById(R.id.tv_operation_success_num)).getText().toString());
        assertEquals("1", order.optString("transStatus"));
    }

    /** Between listing and passing, the submitter withdrew the order: the review fails for it. */
    @Test
    public void anOrderWithdrawnMeanwhileFailsItsReview() throws Exception {
        JSONObject order = RemitTesting.order(bank, "0", "2000.00");
        View screen = RemitTesting.open(bank, "复核");
        RemitTesting.check(screen, R.id.review_listview, 0);
        // Sets the order to "D" after it is ticked but before the pass, so the screen still holds
        // it while bank.server sees it withdrawn.
        order.put("transStatus", "D");
        screen.findViewById(R.id.review_pass_btn).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_pass_ok) != null);
        window.findViewById(R.id.btn_pass_ok).performClick();

        View failed = window.findViewById(R.id.layout_operation_fail);
        UiWait.until(() -> failed.getVisibility() == View.VISIBLE);
        // The success panel stays GONE and the fail count is 1, so the single order counted as
        // failed.
        assertEquals(View.GONE, window.findViewById(R.id.layout_operation_success).getVisibility());
        assertEquals("1", ((TextView) window.findViewById(R.id.tv_operation_fail_num)).getText().toString());
        // The failed review leaves the "D" status unchanged.
        assertEquals("D", order.optString("transStatus"));
    }

    /** Returned from its detail page with a note: the note is left on that order, which goes back. */
    @Test
    public void aReturnFromTheDetailLeavesItsNoteOnThatOrder() {
        JSONObject order = RemitTesting.order(bank, "0", "2000.00");
        View screen = RemitTesting.open(bank, "复核");
        // Tapping the row by its transId opens the detail page, where this return button is.
        RemitTesting.tapRow(screen, R.id.review_listview, order.optString("transId"));
        View back = screen.findViewById(R.id.review_back_btn_detail);
        UiWait.until(back::isShown);
        back.performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_return_ok) != null && window.findViewById(R.id.btn_return_ok).isShown());
        ((EditText) window.findViewById(R.id.edit_input_msg)).setText("用途请写明合同号");
        window.findViewById(R.id.btn_return_ok).performClick();

        // Status "7" is the returned state that the modify tests start from.
        UiWait.until(() -> "7".equals(order.optString("transStatus")));
        List<JSONObject> notes = bank.server.state().list("messages");
        // The newest entry, at size minus one, is the one checked, so it has to belong to this
        // order and hold the typed note.
        UiWait.until(() -> !notes.isEmpty() && order.optString("transId").equals(notes.get(notes.size() - 1).optString("transId")));
        assertEquals("用途请写明合同号", notes.get(notes.size() - 1).optString("message"));
    }

    /**
     * A filter on account 110600000001 from today leaves out an order of two weeks ago and one
     * from another account; sorting the list by amount keeps the filter, so both stay out.
     */
    @Test
    public void sortingAFilteredListKeepsItsDatesAndPayer() throws Exception {
        // Three orders at "0". The older one is moved back 15 days and the third is moved to
        // another payer's id and account, so only the first fits the filter set below.
        JSONObject recent = RemitTesting.order(bank, "0", "3000.00");
        JSONObject older = RemitTesting.order(bank, "0", "2000.00");
        JSONObject other = RemitTesting.order(bank, "0", "1000.00");
        RemitTesting.submittedDaysAgo(older, 15);
        other.put("payerId", "600003").put("payerActno", "110600000003");
        View screen = RemitTesting.open(bank, "复核");
        // Waits until the older order is listed, so the list is known to hold it before the filter
        // has to drop it.
        UiWait.until(() -> listed(screen).contains(older.optString("transId")));

        screen.findViewById(R.id.btn_review_query).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_start_date) != null && window.findViewById(R.id.btn_start_date).isShown());
        // Puts slashes on both sides of the number, so an item whose number only contains these
        // digits does not match.
        pick(window, R.id.review_payer_value, "/110600000001/");
        pick(window, R.id.review_client_value, "全部");
        // The start-date tap opens the wheels that wheelsToThisMonth then sets. The wait below
        // relies on that start coming after the older order's date.
        window.findViewById(R.id.btn_start_date).performClick();
        RemitTesting.wheelsToThisMonth();
        window.findViewById(R.id.bt_submit).performClick();
        // Both excluded orders must be gone before sorting, so the sort starts from the filtered
        // list.
        UiWait.until(() -> !listed(screen).contains(older.optString("transId"))
                && !listed(screen).contains(other.optString("transId")));

        // Sorts by tapping column header 1 of the review list; bank is handed to the helper as
        // well.
        RemitTesting.tapHeader(bank, screen, R.id.review_listview, 1);

        List<String> shown = listed(screen);
        // retainAll drops the rows of any other orders and keeps the on-screen order, so the
        // result says exactly which of the three survived the sort.
        shown.retainAll(Arrays.asList(recent.optString("transId"), older.optString("transId"), other.optString("transId")));
        assertEquals(Arrays.asList(recent.optString("transId")), shown);
    }

    /**
     * A filter on the start date alone, payer and operator left blank as the panel opens: it goes
     * out for all payers, so the order of today stays listed and the one of two weeks ago goes.
     */
    @Test
    public void aFilterOnTheDateAloneListsAllPayersFromThatDate() throws Exception {
        JSONObject recent = RemitTesting.order(bank, "0", "3000.00");
        JSONObject older = RemitTesting.order(bank, "0", "2000.00");
        RemitTesting.submittedDaysAgo(older, 15);
        View screen = RemitTesting.open(bank, "复核");
        // The older order must first be listed unfiltered, so its later absence comes from the
        // date filter.
        UiWait.until(() -> listed(screen).contains(older.optString("transId")));

        // filterFromThisMonth opens the panel with this button and sets only the start date.
        RemitTesting.filterFromThisMonth(screen, R.id.btn_review_query);
        UiWait.until(() -> !listed(screen).contains(older.optString("transId")));

        // The order of today is still listed, so no payer limit went out with the date.
        assertTrue(listed(screen).contains(recent.optString("transId")));
    }

    /** Taps the filter's field and, in the list it pops up, the item that shows the text. */
    private static void pick(View window, int fieldId, String text) {
        // The tap opens the field's dropdown, and Robolectric's latest popup window gives the list
        // it shows.
        window.findViewById(fieldId).performClick();
        ListView items = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks the first item whose text contains the given text, then stops; String.valueOf
        // turns a null item into "null". If nothing matches, the loop ends without a click.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (String.valueOf(items.getAdapter().getItem(i)).contains(text)) {
                items.performItemClick(OnScreen.row(items, i), i, i);
                return;
            }
        }
    }

    /** The texts of the review list's rows, as laid out on screen. */
    private static List<String> listed(View screen) {
        // Passes the review list's id to RemitTesting.listed, so the tests need not repeat it.
        return RemitTesting.listed(screen, R.id.review_listview);
    }
}
