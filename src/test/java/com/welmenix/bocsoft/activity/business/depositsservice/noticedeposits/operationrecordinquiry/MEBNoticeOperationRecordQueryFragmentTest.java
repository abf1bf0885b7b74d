/*
 * Drives the notice-deposit operation-record query screen against the stub bank. The test opens
 * the screen, presses query and waits for the table to fill. It then recounts the expected rows
 * from the stub server's own ndOrders state, using the same date field and range the screen sent
 * in its EntCndQueryList call, so the check follows whatever default range the screen picks.
 * Finally it taps the first row and checks that the floating-rate detail page shows the transId
 * the screen asked EntCndQueryTransDetail for.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.operationrecordinquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

/** 通知存款操作记录查询: the deposits of the last weeks listed, one opened in detail. */
@RunWith(RobolectricTestRunner.class)
public class MEBNoticeOperationRecordQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void listsTheDepositOrdersAndShowsOne() throws Exception {
        MEBNoticeOperationRecordQueryFragment query = NoticeScreens.open(bank, "操作记录查询");
        View root = query.getView();
        root.findViewById(R.id.btn_query).performClick();

        MEBHorVerScrollView list = (MEBHorVerScrollView) root.findViewById(R.id.lv_notice_query_list);
        int rows = NoticeScreens.waitForRows(list);
        // The request body the screen actually sent drives the expected count below, instead of
        // fixed dates written into the test.
        JSONObject sent = bank.server.lastCall("EntCndQueryList");
        assertEquals("1", sent.getString("transType"));
        // every deposit order in the date range the screen asked for, newest first
        int expected = 0;
        for (JSONObject o : bank.server.state().list("ndOrders")) {
            // dateType picks the compared field: "1" gives lastAuthDate, "2" gives trfDate, and
            // anything else, including an absent value, gives firstConsignDate.
            String date = o.optString("1".equals(sent.optString("dateType")) ? "lastAuthDate"
                    : "2".equals(sent.optString("dateType")) ? "trfDate" : "firstConsignDate");
            // String compareTo works as a date comparison only while both sides share one
            // fixed-width format with the most significant part first.
            if ("1".equals(o.optString("transType")) && date.compareTo(sent.getString("startDate")) >= 0
                    && date.compareTo(sent.getString("endDate")) <= 0) {
                expected++;
            }
        }
        // Rules out a pass where an empty table and zero expected rows would simply match.
        assertTrue(expected > 0);
        assertEquals(expected, rows);
        // The cells are read before the tap, because the tap opens the detail, and the first row's
        // cells must still be compared with the detail's transId.
        java.util.List<String> first = NoticeScreens.cells(list, 0);
        NoticeScreens.tap(list, 0);
        // the newest, ND000006, is at a floating rate and opens on that kind's own detail page
        View detail = root.findViewById(R.id.linear_detail_float);
        // Waits for the page to be shown and also to hold an order number, so the texts are read
        // only after the detail data has arrived.
        UiWait.until(() -> detail.isShown() && NoticeScreens.texts(detail).toString().contains("ND0000"));
        String shown = bank.server.lastCall("EntCndQueryTransDetail").getString("transId");
        assertTrue(first.contains(shown));
        assertTrue(NoticeScreens.texts(detail).contains(shown));
    }
}
