/*
 * Checks the time-deposit operation-record query against the stub bank. The test opens the query
 * screen, presses query, and waits until the result table has rows. It then checks the row count
 * and the date mode the request carried, and taps a row to open its detail.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.operationrecordinquiry;

import static com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBOperationRecordQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void todaysOrdersAreListedAndOneOpensItsDetail() {
        MEBMainActivity main = open(bank, QUERY);
        waitShown(main, R.id.btn_query);
        main.findViewById(R.id.btn_query).performClick();
        MEBHorVerScrollView table = (MEBHorVerScrollView) main.findViewById(R.id.lv_query_list);
        // The table view is present before the bank's answer is drawn, so being shown is not
        // enough; the wait also needs at least one row, or rowCount could read zero.
        UiWait.until(() -> shown(main, R.id.lv_query_list) && rowCount(table) > 0);
        // orders traded today, newest first; TD000003 is due next week
        assertEquals(5, rowCount(table));
        // lastCall returns the most recent EntTCCRQuery request the stub recorded, so this checks
        // the parameter the screen sent rather than anything it displays.
        assertEquals("2", bank.server.lastCall("EntTCCRQuery").optString("dateMode"));
        // Index 1 is the second row, and the detail asserted below has to belong to that row.
        tap(table, 1);

        // The detail view is filled after the tap, so the text checks wait for it to be shown
        // first.
        waitShown(main, R.id.detail_view);
        assertTrue(showsText(main.findViewById(R.id.detail_view), "TD000005"));
        assertTrue(showsText(main.findViewById(R.id.detail_view), "5,000.00"));
    }
}
