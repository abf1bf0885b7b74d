/*
 * Tests the today-balance screen: its account list, a query over the checked accounts, and the
 * totals by currency in the side menu. The first test changes an account's balance in the server
 * state after the list loads. The shown figure therefore proves the query reads the server when it
 * runs. The second test shows that querying with nothing checked stops at a prompt and sends no
 * request.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.todaybalancequery;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 当日余额查询: the operator's accounts, the balances of those chosen and their totals by currency. */
@RunWith(RobolectricTestRunner.class)
public class MEBTodayBalanceQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void showsTheBalancesOfTheChosenAccountsAndTheirTotals() throws Exception {
        MEBTodayBalanceQueryFragment f = AccountScreens.open(bank, "当日余额查询");
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) f.getView().findViewById(R.id.hvsv_account_list);
        AccountScreens.waitForRows(accounts);
        // Row 0 begins with the row number 1, then account number, holder, currency and branch.
        assertEquals(Arrays.asList("1", "110600000001", "北京华辰贸易有限公司", "人民币元", "北京朝阳支行"), AccountScreens.cells(accounts, 0));
        // Set after the list has loaded, so 1,300,000.00 can only come from the later balance
        // query.
        bank.server.state().find("accounts", "accountId", "600001").put("balance", "1300000.00");

        AccountScreens.check(accounts, 0);
        AccountScreens.check(accounts, 1);
        f.getView().findViewById(R.id.btn_account_query_btn).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) f.getView().findViewById(R.id.hvsv_account_query_result_list);
        AccountScreens.waitForRows(result);

        // The request lists the checked accounts in row order, each as an object holding only
        // accountId.
        assertEquals("[{\"accountId\":\"600001\"},{\"accountId\":\"600002\"}]",
                bank.server.lastCall("EntAcqTodayBalanceQuery").getJSONArray("accountIdList").toString());
        List<String> first = AccountScreens.cells(result, 0);
        // Column 3 is the changed balance, 1300000.00 formatted as 1,300,000.00, and column 4
        // holds 1,250,000.00.
        assertEquals(Arrays.asList("110600000001", "北京华辰贸易有限公司", "人民币元", "1,300,000.00", "1,250,000.00"), first.subList(0, 5));
        assertEquals("85,000.00", AccountScreens.cells(result, 1).get(3));

        // The totals side menu fills asynchronously, hence the wait for 1,300,000.00.
        f.getView().findViewById(R.id.tv_collect_info).performClick();
        MEBSideMenuWithTitleView side = (MEBSideMenuWithTitleView) f.getView().findViewById(R.id.side_scroll_menu);
        UiWait.until(() -> AccountScreens.texts(side).contains("1,300,000.00"));
        List<String> totals = AccountScreens.texts(side);
        // Totals stay per currency: 1,300,000.00 under 人民币元 and 85,000.00 under 美元, not summed
        // into 1,385,000.00.
        assertTrue(totals.toString(), totals.containsAll(Arrays.asList("人民币元", "1,300,000.00", "1,250,000.00", "美元", "85,000.00")));
    }

    @Test
    public void asksForAnAccountBeforeQuerying() {
        MEBTodayBalanceQueryFragment f = AccountScreens.open(bank, "当日余额查询");
        AccountScreens.waitForRows((MEBHorVerScrollView) f.getView().findViewById(R.id.hvsv_account_list));

        // No account is checked before this click.
        f.getView().findViewById(R.id.btn_account_query_btn).performClick();

        assertTrue(AccountScreens.dialogText(), AccountScreens.dialogText().contains("请选择要查询的账户"));
        // No request was recorded, so the empty selection is caught before anything is sent.
        assertNull(bank.server.lastCall("EntAcqTodayBalanceQuery"));
    }
}
