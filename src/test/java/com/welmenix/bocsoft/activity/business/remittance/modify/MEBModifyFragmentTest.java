/*
 * Covers the 修改 screen's two actions on a listed order: editing a returned order and deleting a
 * withdrawn one. Both tests tick row 0, act through a window found from the screen's root view,
 * then check what the screen reports and the order's status on bank.server.
 */
package com.welmenix.bocsoft.activity.business.remittance.modify;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBModifyFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void aReturnedOrderModifiedGoesBackToReviewWithTheNewAmount() {
        // Status "7" is the state the test name calls returned.
        JSONObject order = RemitTesting.order(bank, "7", "2000.00");
        View screen = RemitTesting.open(bank, "修改");
        RemitTesting.check(screen, R.id.lv_modify, 0);
        screen.findViewById(R.id.bt_modify_edit).performClick();
        View window = screen.getRootView();
        // The edit window is looked up again on every poll, because the submit button exists only
        // once it has opened.
        UiWait.until(() -> window.findViewById(R.id.bt_edit_submit) != null
                && window.findViewById(R.id.bt_edit_submit).isShown());
        // Cleans up the shown amount before comparing it. Commas are removed and a trailing dot
        // with zeros is cut, so "2,000.00" becomes "2000"; "2000.50" would keep its decimals.
        assertEquals("2000", ((TextView) window.findViewById(R.id.amount_edittext)).getText().toString()
                .replace(",", "").replaceAll("\\.0+$", ""));
        ((TextView) window.findViewById(R.id.amount_edittext)).setText("2500");
        window.findViewById(R.id.bt_edit_submit).performClick();

        UiWait.until(() -> RemitTesting.message() != null);
        // The message has to name this order's own transId, so the submit updated this order and
        // did not make a new one.
        assertEquals("交易已提交，交易编号：" + order.optString("transId"), RemitTesting.message());
        // The edited order is back at "0" and holds the new amount with two decimals.
        assertEquals("0", order.optString("transStatus"));
        assertEquals("2500.00", order.optString("amount"));
    }

    @Test
    public void aWithdrawnOrderDeletedIsCancelled() {
        JSONObject order = RemitTesting.order(bank, "D", "300.00");
        View screen = RemitTesting.open(bank, "修改");
        RemitTesting.check(screen, R.id.lv_modify, 0);
        screen.findViewById(R.id.bt_modify_delete).performClick();
        View window = screen.getRootView();
        // The confirm button exists only once the delete dialog is up, so the test waits for it to
        // be found.
        UiWait.until(() -> window.findViewById(R.id.bn_comfirm) != null);
        window.findViewById(R.id.bn_comfirm).performClick();

        View result = screen.findViewById(R.id.modify_result_view);
        UiWait.until(() -> result.getVisibility() == View.VISIBLE);
        assertEquals("删除失败0笔，删除成功1笔",
                ((TextView) result.findViewById(R.id.tv_result_info)).getText().toString());
        // Deleting the "D" order leaves it on bank.server with status "6"; it is not removed from
        // the list.
        assertEquals("6", order.optString("transStatus"));
    }
}
