/*
 * Robolectric tests cover the rapid-remittance operation record query against StubBank's server.
 * queryForm opens the screen and waits for the EntOprAccountQueryList call that loads the form.
 * One test then runs a query and updates pending statuses; the other checks that the amount range
 * is validated on the device.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.operationrecordinquiry;

import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;

import static com.welmenix.bocsoft.activity.business.interbankremittance.RapidUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MEBRapidOperationrecordQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private View queryForm() {
        MEBRapidOperationrecordQueryFragment f = open(bank, R.string.query_trade_record);
        await(() -> loaded(bank, "EntOprAccountQueryList"));
        return f.getView();
    }

    @Test
    public void listsTodaysPaymentsAndUpdatesTheOneAwaitingTheOtherBank() {
        View v = queryForm();
        // Submits the pay query form as it opens, with no filters changed.
        click(v.findViewById(R.id.operation_queryview_pay), R.id.bt_submit);
        ListView rows = rows(v, R.id.repid_operation_record_listview);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // The server data gives exactly six rows for this query.
        assertEquals(6, rows.getAdapter().getCount());
        View table = v.findViewById(R.id.repid_operation_record_listview);
        assertTrue(showsText(table, "付款人名称") && showsText(table, "付款人账号"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.bt_updatestatus).getVisibility());

        // The update-status button must be visible, as checked above, before this click.
        click(v, R.id.bt_updatestatus);

        await(() -> message() != null);
        // The message is the count of updated orders, 1, followed by the two string resources
        // joined with nothing between.
        assertEquals("1" + text(R.string.rapid_operation_record_update_status_dialog_msg_sucess)
                + text(R.string.rapid_operation_record_update_status_dialog_msg), message());
        // RR900009 moves to status "4".
        assertEquals("4", bank.server.state().find("rapidOrders", "transId", "RR900009").optString("transStatus"));
    }

    @Test
    public void aLowestAmountOverTheHighestIsRefusedBeforeAnyQuery() {
        View form = queryForm().findViewById(R.id.operation_queryview_pay);
        // Minimum 500 against maximum 100, so the low bound exceeds the high one.
        type(form, R.id.et_minimum_amount, "500");
        type(form, R.id.et_maximum_amount, "100");

        click(form, R.id.bt_submit);

        await(() -> message() != null);
        assertEquals(text(R.string.rapid_operation_record_error_money), message());
        // lastCall is null because EntRapidRemitQueryList was never sent; the range check runs
        // before any request.
        assertNull(bank.server.lastCall("EntRapidRemitQueryList"));
    }
}
