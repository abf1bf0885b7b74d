/*
 * Opens the account-compare screen from the 账户对账 menu entry, waits for its table to fill, and
 * compares the row count and the first row's cells with the server's data.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.newaccountcompare;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testsupport.StubBank;

import static org.junit.Assert.assertEquals;

/** 账户比对: the customer's accounts that replaced an old account number. */
@RunWith(RobolectricTestRunner.class)
public class MEBNewAccountCompareFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void listsNewAndOldAccountNumbers() {
        MEBNewAccountCompareFragment f = AccountScreens.open(bank, "账户对账");
        MEBHorVerScrollView table = (MEBHorVerScrollView) f.getView().findViewById(R.id.account_compare_hscrollver);
        AccountScreens.waitForRows(table);
        assertEquals(2, AccountScreens.rows(table));
        // cells returns one row's columns in order, so the first row is compared whole: two
        // account numbers, then the holder name and branch.
        assertEquals(Arrays.asList("110600000001", "340612345678", "北京华辰贸易有限公司", "北京朝阳支行"), AccountScreens.cells(table, 0));
    }
}
