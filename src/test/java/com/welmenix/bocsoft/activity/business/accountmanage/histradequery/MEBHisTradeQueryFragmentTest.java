/*
 * Drives the history-trade screen under Robolectric against the server held by the StubBank rule,
 * and reads results back from the screen's scroll tables and from the requests that server
 * recorded. The first test checks the first account and queries, then checks the fifth row, then
 * taps that row to load the bulk payment's origin list. The second test queues the background work
 * the screen submits in a list and goes to the home page. Only then does it release that work, to
 * show a late account-list reply leaves the welcome page in place.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.histradequery;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.welcome.MEBWelcomeFragment;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.StubBank;
import testsupport.UiWait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 历史交易查询: past trades of the chosen account; a bulk payment's rows; the account list arriving after the user left. */
@RunWith(RobolectricTestRunner.class)
public class MEBHisTradeQueryFragmentTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh StubBank, and lastCall
     * never sees another test's requests.
     */
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void listsPastTradesAndABulkPaymentsRows() throws Exception {
        MEBHisTradeQueryFragment f = AccountScreens.open(bank, "历史交易查询");
        View root = f.getView();
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.acc_hscrollver);
        AccountScreens.waitForRows(accounts);
        // Checks the first account so the query that follows has an account to send.
        AccountScreens.check(accounts, 0);
        root.findViewById(R.id.bt_bottom_query).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) root.findViewById(R.id.result_hscrollver);
        AccountScreens.waitForRows(result);
        // the month up to yesterday: five trades, oldest first
        assertEquals("A", bank.server.lastCall("EntAcqHisTransQuery").getString("incomingType"));
        assertEquals(5, AccountScreens.rows(result));
        // Row index 4 is the last of the five rows; subList(2, 4) is end-exclusive, so it takes
        // columns 2 and 3 only.
        assertEquals(java.util.Arrays.asList("-86,500.00", "1,212,835.50"), AccountScreens.cells(result, 4).subList(2, 4));
        assertEquals("代发工资", AccountScreens.cells(result, 4).get(7));

        // Tapping the bulk payment row fetches its origins, which arrive later, so the wait polls
        // until the list holds three child views.
        AccountScreens.tap(result, 4);
        LinearLayout origins = (LinearLayout) root.findViewById(R.id.ll_bulk_origin_list);
        UiWait.until(() -> origins.getChildCount() == 3);
        assertEquals("600001", bank.server.lastCall("EntBulkOriginQueryList").getString("accountId"));
        // A field's value is read as the text right after its label, hence indexOf(label) + 1; a
        // missing label gives -1 and so reads the first text instead.
        java.util.List<String> firstPay = AccountScreens.texts(origins.getChildAt(0));
        assertEquals("王芳", firstPay.get(firstPay.indexOf("收款人名称") + 1));
        assertEquals("6222020200001234", firstPay.get(firstPay.indexOf("收款人账号") + 1));
    }

    @Test
    public void theAccountListAnsweredAfterTheUserWentBackToTheHomePageCrashesNothing() {
        MEBMainActivity main = MainMenu.start(LoginFlow.login(bank));
        // a slow network: the requests the screen sends wait until the test lets them go
        List<Runnable> held = new ArrayList<Runnable>();
        // Every task submitted through the paused AsyncTask executor now goes into held instead of
        // running, so no account request reaches the server yet.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        MEBHisTradeQueryFragment f = MainMenu.open(main, "账户管理", "历史交易查询");
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) f.getView().findViewById(R.id.acc_hscrollver);
        // Closes the loading dialog shown while the account request waits, so the home tab can be
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_loading_close).performClick();
        main.findViewById(R.id.tv_main_home).performClick();
        // Waits until the welcome page is both the shown fragment and resumed, not merely added.
        UiWait.until(() -> MainMenu.shown(main) instanceof MEBWelcomeFragment && MainMenu.shown(main).isResumed());
        assertTrue(!f.isAdded() && bank.server.lastCall("EntOprAccountQueryList") == null);

        // Restores the default executor before releasing; otherwise anything the released tasks
        // submit would go into held as well.
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Runs each held task on the real thread pool, so the account-list reply now reaches a
        // fragment that is no longer added.
        held.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        // The detached fragment's table still fills; the check after it shows the welcome page
        // stays shown.
        AccountScreens.waitForRows(accounts);
        assertTrue(MainMenu.shown(main) instanceof MEBWelcomeFragment);
    }
}
