/*
 * Lists today's buy orders on the query screen and opens one of them in the detail view. It then
 * checks what the screen showed and the parameters sent in the EntFinWealthQuerySubmit and
 * EntFinWealthQueryDetail calls that the StubBank server recorded.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.inquire;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.card;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.open;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.showsText;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBWealthMgtQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void todaysBuyOrdersAreListedAndOneOpensInTheDetail() throws Exception {
        MEBWealthMgtQueryFragment f = open(bank, "查询");
        // Seeing account 110600000001 means the screen's first load has finished before the tab is
        // switched.
        UiWait.until(() -> showsText(f.getView(), "110600000001"));
        ((MEBTopSwitchView) shown(f, R.id.wealth_mgt_query_topSwitchButton)).performClick(1);
        // With tab index 1 selected, this query button produces the submit call whose
        // finTradeTypeStatus and finQueryTrsStatus are asserted at the end.
        shown(f, R.id.btn_query1).performClick();

        card(f, "WM000004").performClick();
        View detail = shown(f, R.id.wealth_mgt_query_detail_view);
        // The detail arrives asynchronously; waiting for the amount in grouped form, 200,000.00,
        // ensures the detail call has answered before its text is checked.
        UiWait.until(() -> showsText(detail, "200,000.00"));
        assertTrue(showsText(detail, "日积月累-日计划"));
        JSONObject query = bank.server.lastCall("EntFinWealthQuerySubmit");
        assertEquals("1", query.getString("finTradeTypeStatus"));
        assertEquals("0", query.getString("finQueryTrsStatus"));
        assertEquals("WM000004", bank.server.lastCall("EntFinWealthQueryDetail").getString("transactionId"));
    }
}
