package com.welmenix.bocsoft.activity.business.accountmanage.hisbalancequery;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;

import static org.junit.Assert.assertEquals;

/** 历史余额查询: a past day's opening and closing balance of the chosen account. */
@RunWith(RobolectricTestRunner.class)
public class MEBHisBalanceQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void showsYesterdaysBalances() throws Exception {
        MEBHisBalanceQueryFragment f = AccountScreens.open(bank, "历史余额查询");
        View root = f.getView();
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_list);
        AccountScreens.waitForRows(accounts);
        AccountScreens.check(accounts, 0);
        root.findViewById(R.id.btn_account_query_btn).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_query_result_list);
        AccountScreens.waitForRows(result);
        // yesterday by default; the balance then is today's less today's trades (+50,000.00 -12,800.50 -35.00)
        org.json.JSONObject sent = bank.server.lastCall("EntAcqHisBalanceQuery");
        assertEquals(sent.getString("startDate"), sent.getString("endDate"));
        assertEquals(java.util.Arrays.asList(sent.getString("endDate"), "1,212,835.50", "1,212,835.50", "0.00", "0.00"),
                AccountScreens.cells(result, 0));
    }
}
