package com.welmenix.bocsoft.activity.business.remittance.authorizeequery;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import stub.device.Token;
import testsupport.MainMenu;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBAuthorizeEqueryFragmentTest {
    /**
     * The tests run at 06:00 local time, the default zone set so from before the stand-in starts
     * (it dates its seed by the local day and time): today's seeded trades are then still to come
     * unless the stand-in dates them before its start.
     */
    @Rule(order = -2)
    public ExternalResource sixInTheMorning = new ExternalResource() {
        private final TimeZone zone = TimeZone.getDefault();

        @Override
        protected void before() {
            long day = 24 * 3600_000L, offset = Math.floorMod(6 * 3600_000L - System.currentTimeMillis(), day);
            TimeZone.setDefault(new SimpleTimeZone((int) (offset < day / 2 ? offset : offset - day), "06:00"));
        }

        @Override
        protected void after() {
            TimeZone.setDefault(zone);
        }
    };

    @Rule
    public StubBank bank = new StubBank();

    @After
    public void unplug() {
        Token.remove();
    }

    /**
     * Paid: the payer's trades of the day list it last, the balance after it the account's new one and the
     * trade before keeping its own, and its balance of yesterday stays what it was.
     */
    @Test
    public void authorizingWithTheKeySignsAndPaysTheOrder() {
        JSONObject order = RemitTesting.order(bank, "1", "3000.00");
        View window = authorizeFirst();

        UiWait.until(() -> "4".equals(order.optString("transStatus")));
        JSONObject payer = bank.server.state().find("accounts", "accountId", "600001");
        JSONObject payee = bank.server.state().find("accounts", "accountId", "600004");
        assertEquals("1247000.00", payer.optString("balance"));
        assertEquals("563000.00", payee.optString("balance"));

        Fragment today = AccountScreens.open(bank, "当日交易查询");
        MEBHorVerScrollView trades = query(today.getView(), R.id.acc_hscrollver, R.id.bt_bottom_query, R.id.result_hscrollver);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < AccountScreens.rows(trades); i++) {
            List<String> cells = AccountScreens.cells(trades, i);
            rows.add(Arrays.asList(cells.get(2), cells.get(5), cells.get(6), cells.get(7), cells.get(8)));
        }
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("-3,000.00", "310600000004", "上海远航物流有限公司", "转账汇款", "货款"), rows.get(3));
        assertEquals("1,247,000.00", AccountScreens.cells(trades, 3).get(3));
        assertEquals(Arrays.asList("-35.00", "1,250,000.00"), AccountScreens.cells(trades, 2).subList(2, 4));

        View history = MainMenu.open((MEBMainActivity) today.getActivity(), "账户管理", "历史余额查询").getView();
        MEBHorVerScrollView days = query(history, R.id.hvsv_account_list, R.id.btn_account_query_btn,
                R.id.hvsv_account_query_result_list);
        assertEquals(Arrays.asList("1,212,835.50", "1,212,835.50"), AccountScreens.cells(days, 0).subList(1, 3));
    }

    /** Ticks the first account of an account-management screen and queries; gives the result table. */
    private static MEBHorVerScrollView query(View screen, int accountsId, int queryId, int resultId) {
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) screen.findViewById(accountsId);
        AccountScreens.waitForRows(accounts);
        AccountScreens.check(accounts, 0);
        screen.findViewById(queryId).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) screen.findViewById(resultId);
        AccountScreens.waitForRows(result);
        return result;
    }

    /** The payer's balance fell below the amount since the order was submitted: nothing moves. */
    @Test
    public void anOrderOverThePayersBalanceFailsItsAuthorization() throws Exception {
        JSONObject order = RemitTesting.order(bank, "1", "3000.00");
        JSONObject payer = bank.server.state().find("accounts", "accountId", "600001");
        payer.put("balance", "1000.00").put("availableBalance", "1000.00");
        View window = authorizeFirst();

        View failed = window.findViewById(R.id.layout_operation_fail);
        UiWait.until(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals("1", order.optString("transStatus"));
        assertEquals("1000.00", payer.optString("balance"));
        assertEquals("560000.00", bank.server.state().find("accounts", "accountId", "600004").optString("balance"));
    }

    /** After an authorization the side menu is the modify screen's: a change it submits shows its success. */
    @Test
    public void aModifyAfterAnAuthorizationShowsItsSuccess() throws Exception {
        JSONObject authorized = RemitTesting.order(bank, "1", "3000.00");
        JSONObject returned = RemitTesting.order(bank, "7", "2000.00");
        bank.server.state().find("operators", "loginName", "lina").getJSONArray("roles").put("1");
        View window = authorizeFirst();
        UiWait.until(() -> "4".equals(authorized.optString("transStatus")));

        View screen = MainMenu.open((MEBMainActivity) window.findViewById(R.id.authorize_listview).getContext(),
                RemitTesting.GROUP, "修改").getView();
        RemitTesting.check(screen, R.id.lv_modify, 0);
        screen.findViewById(R.id.bt_modify_edit).performClick();
        UiWait.until(() -> window.findViewById(R.id.bt_edit_submit) != null && window.findViewById(R.id.bt_edit_submit).isShown());
        ((TextView) window.findViewById(R.id.amount_edittext)).setText("2500");
        window.findViewById(R.id.bt_edit_submit).performClick();

        UiWait.until(() -> RemitTesting.message() != null);
        assertEquals("交易已提交，交易编号：" + returned.optString("transId"), RemitTesting.message());
    }

    /**
     * A filter from today leaves out an order of two weeks ago; sorting the list by amount keeps
     * the filter's dates, so that order stays out.
     */
    @Test
    public void sortingAFilteredListKeepsItsDates() throws Exception {
        JSONObject recent = RemitTesting.order(bank, "1", "3000.00");
        JSONObject older = RemitTesting.order(bank, "1", "2000.00");
        RemitTesting.submittedDaysAgo(older, 15);
        View screen = RemitTesting.openWithKey(bank, "授权");
        UiWait.until(() -> listed(screen).contains(older.optString("transId")));

        RemitTesting.filterFromThisMonth(screen, R.id.btn_authorize_query);
        UiWait.until(() -> !listed(screen).contains(older.optString("transId")));

        RemitTesting.tapHeader(bank, screen, R.id.authorize_listview, 2);

        List<String> shown = listed(screen);
        shown.retainAll(Arrays.asList(recent.optString("transId"), older.optString("transId")));
        assertEquals(Arrays.asList(recent.optString("transId")), shown);
    }

    /** The texts of the authorization list's rows, as laid out on screen. */
    private static List<String> listed(View screen) {
        return RemitTesting.listed(screen, R.id.authorize_listview);
    }

    /** lina, with her key, authorizes the first order listed; gives the window. */
    private View authorizeFirst() {
        View screen = RemitTesting.openWithKey(bank, "授权");
        RemitTesting.check(screen, R.id.authorize_listview, 0);
        screen.findViewById(R.id.authorize_pass_btn).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.ca_login_verify) != null
                && window.findViewById(R.id.ca_login_verify).isShown());
        ((EditText) window.findViewById(R.id.ca_login_verify)).setText(Token.FIRST_PIN);
        window.findViewById(R.id.btn_b2b_pass_ok).performClick();
        return window;
    }
}
