/*
 * Checks that the 交易记录查询 screen lists a finished order and opens its detail. The query is
 * submitted, the order's row is tapped by its transId, and the detail view's texts are searched
 * for that id and 交易成功.
 */
package com.welmenix.bocsoft.activity.business.remittance.operationrecordequery;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBOperationrecordEqueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void aCompletedOrderIsListedAndOpensInDetail() {
        // A second order at "0" is made next to the finished one, and the row below is found by
        // transId, not by its position.
        RemitTesting.order(bank, "0", "150.00");
        JSONObject done = RemitTesting.order(bank, "4", "2000.00");
        View screen = RemitTesting.open(bank, "交易记录查询");
        screen.findViewById(R.id.operation_record_query_view).findViewById(R.id.bt_submit).performClick();
        RemitTesting.tapRow(screen, R.id.operation_record_listview, done.optString("transId"));

        View detail = screen.findViewById(R.id.operation_record_detail_view);
        UiWait.until(() -> detail.getVisibility() == View.VISIBLE);
        List<String> shown = RemitTesting.texts(detail);
        // The shown texts are passed as the failure message, so a failed check prints everything
        // the detail held.
        assertTrue(shown.toString(), shown.contains(done.optString("transId")));
        assertTrue(shown.toString(), shown.contains("交易成功"));
    }
}
