/*
 * Exercises four shared widgets inside a Robolectric activity: the selection popup, the two-button
 * top switch, the wheel picker and the pull-to-refresh list. Each test wires a listener that
 * appends a short string to a list. It then drives the widget with clicks, item positions or
 * synthetic touch events and compares the list with the expected calls. Where a widget must be
 * laid out before its children exist or before touches reach it, the main looper is idled first.
 */
package com.welmenix.bocsoft.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBNumericWheelAdapter;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules of the common widgets that many screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity that has been
     * created, started and resumed.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void selectPopupReportsThePickedItemAndCloses() {
        FrameLayout root = new FrameLayout(activity);
        // The popup needs an attached anchor view to drop down from.
        activity.setContentView(root);
        MEBCommSelectPopWindow pop = new MEBCommSelectPopWindow(activity);
        final List<String> picked = new ArrayList<String>();
        pop.setmPopItemSelectListener((window, position, text) -> picked.add(position + ":" + text));
        pop.setDatas(new String[]{"人民币", "美元", "日元"});
        pop.showAsDropDown(root);
        // Runs pending main-thread work so the popup's list has laid out its rows as child views
        // before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) pop.getContentView();
        // Clicks the second row, with position 1 and id 1, which must reach the listener as 1:美元
        // and close the popup.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList("1:美元"), picked);
        assertFalse(pop.isShowing());
    }

    @Test
    public void topSwitchTellsASwitchFromAReClick() {
        final List<String> calls = new ArrayList<String>();
        // one tap on each switch, so that no tap falls within another's 300 ms
        MEBTopSwitchView tabs = topSwitch(calls);
        // Tapping index 1 (收款) while 付款 at index 0 is selected counts as a switch and goes to
        // onTopClick.
        tabs.getChildAt(1).performClick();
        // A second, separate switch still has index 0 selected, so tapping 付款 there is a re-click
        // and goes to onReClick.
        topSwitch(calls).getChildAt(0).performClick();
        // performClick(1) reports through onTopClick even though index 1 is already selected, as
        // the third expected entry shows.
        tabs.performClick(1);
        assertEquals(Arrays.asList("top 收款1", "re 付款0", "top 收款1"), calls);
        assertEquals(1, tabs.getSelectPos());
    }

    private MEBTopSwitchView topSwitch(final List<String> calls) {
        // Each call makes a new switch whose listener writes into the shared calls list. The text
        // order puts 付款 at index 0 and 收款 at index 1.
        MEBTopSwitchView tabs = new MEBTopSwitchView(activity);
        tabs.setTopClickListener(new MEBTopSwitchView.TopClickListener() {
            public void onTopClick(String text, int pos) {
                calls.add("top " + text + pos);
            }

            public void onReClick(String text, int pos) {
                calls.add("re " + text + pos);
            }
        });
        tabs.setButtonText("付款", "收款");
        return tabs;
    }

    @Test
    public void wheelWrapsOnlyWhenCyclic() {
        MEBWheelView wheel = new MEBWheelView(activity);
        // Twelve items, 1 to 12, are shown as two digits, and their indexes run from 0 to 11.
        wheel.setAdapter(new MEBNumericWheelAdapter(1, 12, "%02d"));
        final List<String> changes = new ArrayList<String>();
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(oldValue + ">" + newValue));
        // On a non-cyclic wheel, the out-of-range index 12 leaves the current item at 0 and fires
        // no change, since changes later holds only one entry.
        wheel.setCurrentItem(12);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCyclic(true);
        // Once cyclic, index -1 wraps to the last index, 11, and the listener gets 0>11.
        wheel.setCurrentItem(-1);
        assertEquals(11, wheel.getCurrentItem());
        assertEquals(Arrays.asList("0>11"), changes);
    }

    @Test
    public void pullingDownPastTheThresholdRefreshesOnce() {
        MEBPullToRefreshListView view = new MEBPullToRefreshListView(activity);
        activity.setContentView(view);
        // BOTH allows pulls from either end, and only the pull-down callback is expected here.
        view.setMode(MEBPullToRefreshBase.Mode.BOTH);
        final List<String> calls = new ArrayList<String>();
        view.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                calls.add("down");
            }

            public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
        // Lays the view out before any touch event reaches it.
        shadowOf(Looper.getMainLooper()).idle();
        // A 60-pixel drag, from y 100 to 160, stays under the threshold and calls nothing.
        drag(view, 100, 160);
        assertTrue(calls.isEmpty());
        // A 500-pixel drag crosses the threshold, giving one onPullDownToRefresh. The view then
        // stays refreshing until onRefreshComplete is called.
        drag(view, 100, 600);
        assertEquals(Arrays.asList("down"), calls);
        assertTrue(view.isRefreshing());
        view.onRefreshComplete();
        assertFalse(view.isRefreshing());
    }

    /**
     * Sends a down at fromY, a move every 20 pixels while y stays at or below toY, and an up at
     * toY, all at x 50 with one timestamp. From 100 to 160 that gives moves at 100, 120, 140 and
     * 160.
     */
    private static void drag(android.view.View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (float y = fromY; y <= toY; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, toY, 0));
    }
}
