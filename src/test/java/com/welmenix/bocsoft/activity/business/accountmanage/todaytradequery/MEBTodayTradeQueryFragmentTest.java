/*
 * Tests the today-trade screen. After the first account is checked and queried, the result table,
 * a tapped row's detail view and the totals side menu are compared with the server's trades. The
 * second test sets the income/expense selector to choice 2 before querying. It then expects the
 * request's incomingType to change from A to C and only the credit row to remain.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import testsupport.StubBank;
import testsupport.UiWait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 当日交易查询: today's trades of the chosen accounts, a trade's detail and the account's totals. */
@RunWith(RobolectricTestRunner.class)
public class MEBTodayTradeQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void listsTodaysTradesWithDetailAndTotals() throws Exception {
        MEBTodayTradeQueryFragment f = AccountScreens.open(bank, "当日交易查询");
        View root = f.getView();
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.acc_hscrollver);
        AccountScreens.waitForRows(accounts);
        AccountScreens.check(accounts, 0);
        root.findViewById(R.id.bt_bottom_query).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) root.findViewById(R.id.result_hscrollver);
        AccountScreens.waitForRows(result);

        // The chosen account's holder name shows above the results.
        assertTrue(AccountScreens.texts(root.findViewById(R.id.list_selected_account)).contains("户名：北京华辰贸易有限公司"));
        assertEquals("A", bank.server.lastCall("EntAcqTodayTransQuery").getString("incomingType"));
        assertEquals(3, AccountScreens.rows(result));
        // Row 0 credits 50,000.00 leaving 1,262,835.50; row 1 debits 12,800.50, and 1,262,835.50 −
        // 12,800.50 = 1,250,035.00, the balance row 1 shows.
        assertEquals(Arrays.asList("T0001", "YH20240001", "50,000.00", "1,262,835.50"), AccountScreens.cells(result, 0).subList(0, 4));
        assertEquals(Arrays.asList("-12,800.50", "1,250,035.00"), AccountScreens.cells(result, 1).subList(2, 4));
        // Columns 5 to 8 of row 1, starting with the other account 110600000003.
        assertEquals(Arrays.asList("110600000003", "北京华辰贸易有限公司", "转账汇款", "内部调拨"), AccountScreens.cells(result, 1).subList(5, 9));

        AccountScreens.tap(result, 1);
        View detail = root.findViewById(R.id.trade_detail_view);
        // The detail view is visible only after a row is tapped.
        assertEquals(View.VISIBLE, detail.getVisibility());
        List<String> shown = AccountScreens.texts(detail);
        assertEquals("110600000003", shown.get(shown.indexOf("收款人账号") + 1));
        // Row 1's negative amount shows in the detail as type 支出, with its minus sign kept.
        assertEquals("支出", shown.get(shown.indexOf("交易类型") + 1));
        assertEquals("-12,800.50", shown.get(shown.indexOf("交易金额") + 1));

        // Leaves the detail before asking for the totals.
        detail.findViewById(R.id.bt_back_result).performClick();
        root.findViewById(R.id.bt_collect_info).performClick();
        // Waits for both the totals request and its figures, since the side menu fills after the
        // reply.
        UiWait.until(() -> bank.server.lastCall("EntAcqTodayTransQuerySum") != null
                && AccountScreens.texts(root.findViewById(R.id.main_sidemenu)).contains("12,835.50"));
        List<String> totals = AccountScreens.texts(root.findViewById(R.id.main_sidemenu));
        // Values are read as the text right after each label.
        assertEquals("2", totals.get(totals.indexOf("借方总笔数") + 1));
        assertEquals("50,000.00", totals.get(totals.indexOf("贷方总金额") + 1));
    }

    @Test
    public void incomeOnlyListsTheCredits() throws Exception {
        MEBTodayTradeQueryFragment f = AccountScreens.open(bank, "当日交易查询");
        View root = f.getView();
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.acc_hscrollver);
        AccountScreens.waitForRows(accounts);
        AccountScreens.check(accounts, 0);
        root.findViewById(R.id.tv_select_remit_type).performClick();
        // Choice 2 sets the selector to 收入, and the query then sends incomingType C instead of A.
        AccountScreens.choose(2);
        assertEquals("收入", ((android.widget.TextView) root.findViewById(R.id.tv_select_remit_type)).getText().toString());
        root.findViewById(R.id.bt_bottom_query).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) root.findViewById(R.id.result_hscrollver);
        AccountScreens.waitForRows(result);

        assertEquals("C", bank.server.lastCall("EntAcqTodayTransQuery").getString("incomingType"));
        assertEquals(1, AccountScreens.rows(result));
        // Only T0001 remains, the 50,000.00 credit seen in the first test.
        assertEquals("T0001", AccountScreens.cells(result, 0).get(0));
    }
}
