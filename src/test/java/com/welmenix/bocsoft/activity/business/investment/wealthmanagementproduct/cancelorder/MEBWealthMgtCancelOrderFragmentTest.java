/*
 * Cancels the pending buy XP000001 from the cancel-order list. It then checks the StubBank
 * server's trade record for it, the balance of account 600001 and the AMZYRJ01 position.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.cancelorder;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.open;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.showsText;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBWealthMgtCancelOrderFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void cancellingABuyGivesTheMoneyBackAndTakesTheUnits() throws Exception {
        MEBWealthMgtCancelOrderFragment f = open(bank, "撤单");
        ListView list = (ListView) shown(f, android.R.id.list);
        // A one-element array lets the wait lambda hand the found row out, because captured locals
        // must be effectively final.
        View[] row = new View[1];
        UiWait.until(() -> {
            // Only rows currently laid out are children of the ListView, and each poll rescans
            // them; if several rows match, the last matching child wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (showsText(list.getChildAt(i), "XP000001")) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.btn_cancel_order).performClick();
        shown(f, R.id.btn_cancel_order_confirm).performClick();

        // The success view must appear before the server state is read.
        shown(f, R.id.cancel_order_result_sucess);
        JSONObject trade = bank.server.state().find("wealthTrades", "trsSeq", "XP000001");
        assertEquals("3", trade.getString("xpadStatus"));
        assertEquals("1450000.00", bank.server.state().find("accounts", "accountId", "600001").getString("balance"));
        assertEquals("100000.00", bank.server.state().find("wealthPositions", "productCode", "AMZYRJ01").getString("holdingShares"));
    }
}
