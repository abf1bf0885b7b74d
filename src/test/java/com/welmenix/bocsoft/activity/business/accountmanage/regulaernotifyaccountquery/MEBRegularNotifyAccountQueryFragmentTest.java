/*
 * Checks the fixed and notice deposit query: check the first account, query, then compare the
 * request's savingStatus and the two result rows' columns with the server's data.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.regulaernotifyaccountquery;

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

/** 定期/通知存款账户查询: the open fixed and notice deposits under the chosen account. */
@RunWith(RobolectricTestRunner.class)
public class MEBRegularNotifyAccountQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void listsTheDepositsUnderAnAccount() throws Exception {
        MEBRegularNotifyAccountQueryFragment f = AccountScreens.open(bank, "定期通知账户查询");
        View root = f.getView();
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_list);
        AccountScreens.waitForRows(accounts);
        // The query acts on the checked account, so the first row is checked before clicking.
        AccountScreens.check(accounts, 0);
        root.findViewById(R.id.btn_query_btn).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_result_list);
        AccountScreens.waitForRows(result);
        // open deposits only (the closed three-month one is left out)
        assertEquals("1", bank.server.lastCall("EntRegularlyAcqSigDetailQuery").getString("savingStatus"));
        assertEquals(2, AccountScreens.rows(result));
        java.util.List<String> fixed = AccountScreens.cells(result, 0);
        // Columns 0 to 3, starting with the account number suffixed -0001, then currency, deposit
        // kind and term.
        assertEquals(java.util.Arrays.asList("110600000001-0001", "人民币元", "定期存款", "一年"), fixed.subList(0, 4));
        // Columns 7 to 9, skipping 4 to 6; 200,000.00 shows the thousands separator the screen
        // adds.
        assertEquals(java.util.Arrays.asList("1.65", "200,000.00", "正常"), fixed.subList(7, 10));
        // The second row is the notice deposit, with its kind and product in columns 2 and 3.
        assertEquals(java.util.Arrays.asList("通知存款", "七天通知存款"), AccountScreens.cells(result, 1).subList(2, 4));
    }
}
