/*
 * Runs the receipt query screen end to end: check the first account, query, then tap the first
 * resulting trade to open its receipt in the side menu. Assertions cover both what the screen
 * shows and what the recorded requests carried, such as equal start and end dates and the recordId
 * of the tapped trade.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.receiptequery;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.StubBank;
import testsupport.UiWait;

import static org.junit.Assert.assertEquals;

/** 交易回单查询: the account's trades that have receipts, and a trade's receipt. */
@RunWith(RobolectricTestRunner.class)
public class MEBReceiptQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void showsTheReceiptOfATrade() throws Exception {
        MEBReceiptQueryFragment f = AccountScreens.open(bank, "交易回单查询");
        View root = f.getView();
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.receipt_listview);
        AccountScreens.waitForRows(accounts);
        // The query button acts on the checked account, so the first account is checked before the
        // click.
        AccountScreens.check(accounts, 0);
        root.findViewById(R.id.btn_query_btn).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) root.findViewById(R.id.receipt_result_listview);
        AccountScreens.waitForRows(result);
        // today's trades of the account that have receipts (the fee has none)
        assertEquals(bank.server.lastCall("EntAcqTransQuery").getString("startDate"),
                bank.server.lastCall("EntAcqTransQuery").getString("endDate"));
        assertEquals(2, AccountScreens.rows(result));
        // Column 2 holds the amount formatted with a thousands separator.
        assertEquals("50,000.00", AccountScreens.cells(result, 0).get(2));

        AccountScreens.tap(result, 0);
        View side = root.findViewById(R.id.receipttrade_sidemenu);
        // The receipt arrives asynchronously, so the test polls until its number RT0001 shows
        // before reading the side menu's texts.
        UiWait.until(() -> AccountScreens.texts(side).contains("RT0001"));
        List<String> receipt = AccountScreens.texts(side);
        // Read by position rather than by label, so a change in the side menu's leading texts
        // moves this value.
        assertEquals("转账回单（收款方）", receipt.get(2));
        assertEquals("上海远航物流有限公司", receipt.get(receipt.indexOf("付款人名称") + 1));
        // The amount value joins the CNY-prefixed figure and the amount in Chinese words with two
        // tab characters.
        assertEquals("CNY50,000.00\t\t人民币伍万元整", receipt.get(receipt.indexOf("金额") + 1));
        assertEquals("A1B2C3D4", receipt.get(receipt.indexOf("验证码") + 1));
        // The receipt request carries recordId T0001, the trade in the tapped row 0.
        assertEquals("T0001", bank.server.lastCall("EntAcqTransDetailHuiDanQuery").getString("recordId"));
    }
}
