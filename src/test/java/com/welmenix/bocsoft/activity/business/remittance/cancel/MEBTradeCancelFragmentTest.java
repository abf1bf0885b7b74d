/*
 * Drives the 撤销 screen through its real views and checks what the StubBank server ends up holding
 * and receiving. Each test makes orders on bank.server, opens the screen, then taps rows, buttons
 * and popup items in the order a user would. UiWait and MainMenu.settle sit between those taps and
 * the checks that need the screen or server to have caught up. The two list tabs lead to different
 * results: the counter list takes an order to status "6", the self-service list takes it to "D".
 * The date tests move the app's server day into December before opening the filter, so the window
 * they check crosses a year end.
 */
package com.welmenix.bocsoft.activity.business.remittance.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBWheelView;
import com.welmenix.bocsoft.global.MEBAppContext;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Calendar;

import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/**
 * Robolectric inflates and clicks the views in the JVM, so each test sees the app's own layouts
 * and listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class MEBTradeCancelFragmentTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own StubBank and
     * bank.server state.
     */
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void cancellingAnOrderAwaitingReviewEndsIt() {
        // Status "0" is the state the test name calls awaiting review. The test polls this same
        // JSONObject at the end, so the server's change has to show up in it.
        JSONObject order = RemitTesting.order(bank, "0", "800.00");
        View screen = RemitTesting.open(bank, "撤销");
        RemitTesting.check(screen, R.id.cancel_remit_list, 0);
        // Submit brings up a separate confirm control, and the test waits until it is shown before
        // clicking it, the same two steps a user takes.
        screen.findViewById(R.id.cancel_submit).performClick();
        View sure = screen.findViewById(R.id.cancel_submit_sure);
        UiWait.until(sure::isShown);
        sure.performClick();

        // Waits for the server to set the ticked order to "6", the result this test treats as the
        // order having ended.
        UiWait.until(() -> "6".equals(order.optString("transStatus")));
    }

    @Test
    public void withdrawingAnOrderAwaitingAuthorizationReturnsItForModifying() {
        JSONObject order = RemitTesting.order(bank, "1", "800.00");
        View screen = RemitTesting.open(bank, "撤销");
        // Switches to the self-service tab; settle lets its list load before row 0 of
        // cancel_self_list is ticked.
        screen.findViewById(R.id.cancel_self).performClick();
        MainMenu.settle(bank);
        RemitTesting.check(screen, R.id.cancel_self_list, 0);
        screen.findViewById(R.id.cancel_submit).performClick();
        View sure = screen.findViewById(R.id.cancel_submit_sure);
        UiWait.until(sure::isShown);
        sure.performClick();

        // "D" is the status the test name describes as returned for modifying.
        UiWait.until(() -> "D".equals(order.optString("transStatus")));
    }

    /** A refresh pulled down over a filtered list lists a new order first: ticking it cancels it. */
    @Test
    public void afterARefreshOverAFilterTheTickedOrderIsTheOneCancelled() throws Exception {
        JSONObject older = RemitTesting.order(bank, "0", "800.00");
        // Dates the older order at midnight of the server day, the earliest time that day can
        // hold.
        older.put("submitDate", bank.server.state().format("yyyy/MM/dd") + " 00:00:00");
        View screen = RemitTesting.open(bank, "撤销");
        screen.findViewById(R.id.cancel_query_select).performClick();
        View window = screen.getRootView();
        ((EditText) window.findViewById(R.id.clientapplynum)).setText(older.optString("transId"));
        window.findViewById(R.id.btn_submit).performClick();
        MainMenu.settle(bank);

        // This order is made only after the filter has run, so only the refresh below can bring it
        // into the list.
        JSONObject newer = RemitTesting.order(bank, "0", "1200.00");
        // The pull view sits inside the cancel list's own layout; getRefreshableView gives the
        // ListView whose rows are read.
        MEBPullToRefreshListView pull = (MEBPullToRefreshListView) screen.findViewById(R.id.cancel_remit_list)
                .findViewById(R.id.query_result_listview);
        ListView list = pull.getRefreshableView();
        // All events share one timestamp and vary only in y. They go from 100 to 600 in 20-pixel
        // steps, which is 26 moves and a 500-pixel drag downward.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        for (float y = 100; y <= 600; y += 20) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 600, 0));
        // Data rows start after any header rows, at index getHeaderViewsCount(). The wait ends
        // only when that first data row shows the new order's id, so row 0 is the new order when
        // it is ticked below.
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount()
                && RemitTesting.texts(OnScreen.row(list, list.getHeaderViewsCount())).contains(newer.optString("transId")));
        RemitTesting.check(screen, R.id.cancel_remit_list, 0);
        screen.findViewById(R.id.cancel_submit).performClick();
        View sure = screen.findViewById(R.id.cancel_submit_sure);
        UiWait.until(sure::isShown);
        sure.performClick();
        MainMenu.settle(bank);

        // Only the order listed first after the refresh is cancelled; the filtered older order
        // stays at "0".
        assertEquals("6", newer.optString("transStatus"));
        assertEquals("0", older.optString("transStatus"));
    }

    /**
     * Self-service, the operator 李娜 (row 2 after 全部 and 张伟) picked and no text filter: only her
     * orders are asked for, so zhangwei's is no longer listed.
     */
    @Test
    public void aSelfServiceFilterOnTheOperatorAloneSendsThatOperator() {
        JSONObject order = RemitTesting.order(bank, "1", "800.00");
        View screen = RemitTesting.open(bank, "撤销");
        screen.findViewById(R.id.cancel_self).performClick();
        // The order must show in the self-service list before filtering, so its absence afterwards
        // comes from the filter.
        UiWait.until(() -> RemitTesting.listed(screen, R.id.cancel_self_list).contains(order.optString("transId")));
        screen.findViewById(R.id.cancel_query_select).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> OnScreen.laidOut(window.findViewById(R.id.authorizer)));
        window.findViewById(R.id.authorizer).performClick();
        // Robolectric's application shadow returns the most recent popup window, here the operator
        // list that the tap just opened.
        ListView items = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Passes 2 as both the position and the id, with OnScreen.row supplying that row's view.
        items.performItemClick(OnScreen.row(items, 2), 2, 2);
        window.findViewById(R.id.btn_submit).performClick();
        MainMenu.settle(bank);

        // The self-service list request is named EntRemitCancelList, and its firstOpr field
        // carries "9002" for the picked row.
        assertEquals("9002", bank.server.lastCall("EntRemitCancelList").optString("firstOpr"));
        assertFalse(RemitTesting.listed(screen, R.id.cancel_self_list).contains(order.optString("transId")));
    }

    /**
     * The filter's window (counter mode: start from the server day up to a month later, end up to a
     * month before its baseline a month after the server day) crosses the new year when the
     * server day is in December: a start in January and an end in December are inside it.
     */
    @Test
    public void aStartDateInTheNextJanuaryIsInsideADecemberWindow() {
        View window = openFilterOn20December();
        int year = year();
        // Only the start is picked. The request still carries an end of 20 January of that year,
        // one month after the server day.
        pick(window, R.id.btn_start_date, year + 1, 1, 5);
        window.findViewById(R.id.btn_submit).performClick();
        MainMenu.settle(bank);

        // Counter mode sends EntRemitWaitCancelList, unlike the EntRemitCancelList request of the
        // self-service tab.
        JSONObject sent = bank.server.lastCall("EntRemitWaitCancelList");
        assertEquals((year + 1) + "/01/05", sent.optString("startDate"));
        assertEquals((year + 1) + "/01/20", sent.optString("endDate"));
    }

    @Test
    public void anEndDateInDecemberIsInsideAJanuaryEndWindow() {
        View window = openFilterOn20December();
        int year = year();
        // Only the end is picked; the start goes out as the server day itself.
        pick(window, R.id.btn_end_date, year, 12, 28);
        window.findViewById(R.id.btn_submit).performClick();
        MainMenu.settle(bank);

        JSONObject sent = bank.server.lastCall("EntRemitWaitCancelList");
        assertEquals(year + "/12/20", sent.optString("startDate"));
        assertEquals(year + "/12/28", sent.optString("endDate"));
    }

    /** Opens 撤销 with the app's server day moved to 20 December of its year, then the filter form. */
    private View openFilterOn20December() {
        View screen = RemitTesting.open(bank, "撤销");
        // Sets only the month and day on the server time and keeps its year. Calendar.set leaves
        // the time of day as it was.
        Calendar day = Calendar.getInstance();
        day.setTime(MEBAppContext.currentServerTime);
        day.set(day.get(Calendar.YEAR), Calendar.DECEMBER, 20);
        MEBAppContext.currentServerTime = day.getTime();
        // The filter is opened after the day moves, so its date window is built from the moved
        // day.
        screen.findViewById(R.id.cancel_query_select).performClick();
        return screen.getRootView();
    }

    private static int year() {
        // Reads the year from the moved server day, so the expected dates use the same year the
        // screen uses.
        Calendar day = Calendar.getInstance();
        day.setTime(MEBAppContext.currentServerTime);
        return day.get(Calendar.YEAR);
    }

    /** Taps the date button and turns its pop's wheels to the day, as a finger does. */
    private static void pick(View window, int button, int year, int month, int day) {
        // Reaches the date popup through Robolectric's latest popup window, which is the one the
        // button just opened.
        window.findViewById(button).performClick();
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((MEBWheelView) pop.findViewById(R.id.wheel_year)).setCurrentItem(year - 1970);
        ((MEBWheelView) pop.findViewById(R.id.wheel_month)).setCurrentItem(month - 1);
        ((MEBWheelView) pop.findViewById(R.id.wheel_day)).setCurrentItem(day - 1);
    }
}
