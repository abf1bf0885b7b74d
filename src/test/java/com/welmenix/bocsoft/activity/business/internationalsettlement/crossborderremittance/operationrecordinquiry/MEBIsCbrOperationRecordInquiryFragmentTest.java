/*
 * Checks the cross-border remittance operation record inquiry. The default query asks for today's
 * records. Ticking a row and pressing update status then sends a status update for that order and
 * lists again.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import static com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.CbrScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.welmenix.bocsoft.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBIsCbrOperationRecordInquiryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private MEBIsCbrOperationRecordInquiryFragment screen;

    private View view(int id) {
        return screen.getView().findViewById(id);
    }

    @Test
    public void todaysRecordsAreListedAndADueEntrustmentIsFoundRemitted() {
        screen = open(bank, "跨境汇款操作记录查询");
        // The query needs the authorizer list (its "all" row) the screen asks for on opening.
        View query = view(R.id.operation_queryview_pay);
        // mOprListStr is private, so it is read by reflection; while it is empty the authorizer
        // reply has not come.
        UiWait.until(() -> !((java.util.List<?>) field(query, "mOprListStr")).isEmpty());
        view(R.id.cbr_bt_query).performClick();
        UiWait.until(() -> view(R.id.cbr_operation_record_list).isShown() && view(R.id.bt_updatestatus).isShown());
        JSONObject asked = bank.server.lastCall("EntCbrQueryList");
        // The default query sends dateType "0" with the stub's today as the start date, in
        // yyyy/MM/dd form.
        assertEquals("0", asked.optString("dateType"));
        assertEquals(bank.server.state().format("yyyy/MM/dd"), asked.optString("startDate"));

        // Row index 4 is the fifth listed record, order 2024000005 according to the assertion
        // below.
        tick(view(R.id.cbr_operation_record_listview), 4);
        view(R.id.bt_updatestatus).performClick();

        // A second EntCbrQueryList call shows that the list is queried again after the status
        // update.
        UiWait.until(() -> calls(bank, "EntCbrQueryList") == 2 && bank.server.lastCall("EntCbrQueryStatusUpdate") != null);
        assertEquals("2024000005", bank.server.lastCall("EntCbrQueryStatusUpdate").optString("transId"));
        assertEquals("4", order(bank, "2024000005").optString("transStatus"));
    }
}
