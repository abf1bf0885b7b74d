package com.welmenix.bocsoft.activity.business.remittance.reviewequery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;

import org.json.JSONObject;

import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBReviewEqueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void passingAReviewSendsTheOrderToAuthorization() {
        JSONObject order = RemitTesting.order(bank, "0", "2000.00");
        View screen = RemitTesting.open(bank, "复核");
        RemitTesting.check(screen, R.id.review_listview, 0);
        screen.findViewById(R.id.review_pass_btn).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_pass_ok) != null);
        window.findViewById(R.id.btn_pass_ok).performClick();

        View done = window.findViewById(R.id.layout_operation_success);
        UiWait.until(() -> done.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) window.findViewById(R.id.tv_operation_success_num)).getText().toString());
        assertEquals("1", order.optString("transStatus"));
    }

    /** Between listing and passing, the submitter withdrew the order: the review fails for it. */
    @Test
    public void anOrderWithdrawnMeanwhileFailsItsReview() throws Exception {
        JSONObject order = RemitTesting.order(bank, "0", "2000.00");
        View screen = RemitTesting.open(bank, "复核");
        RemitTesting.check(screen, R.id.review_listview, 0);
        order.put("transStatus", "D");
        screen.findViewById(R.id.review_pass_btn).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_pass_ok) != null);
        window.findViewById(R.id.btn_pass_ok).performClick();

        View failed = window.findViewById(R.id.layout_operation_fail);
        UiWait.until(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, window.findViewById(R.id.layout_operation_success).getVisibility());
        assertEquals("1", ((TextView) window.findViewById(R.id.tv_operation_fail_num)).getText().toString());
        assertEquals("D", order.optString("transStatus"));
    }

    /** Returned from its detail page with a note: the note is left on that order, which goes back. */
    @Test
    public void aReturnFromTheDetailLeavesItsNoteOnThatOrder() {
        JSONObject order = RemitTesting.order(bank, "0", "2000.00");
        View screen = RemitTesting.open(bank, "复核");
        RemitTesting.tapRow(screen, R.id.review_listview, order.optString("transId"));
        View back = screen.findViewById(R.id.review_back_btn_detail);
        UiWait.until(back::isShown);
        back.performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_return_ok) != null && window.findViewById(R.id.btn_return_ok).isShown());
        ((EditText) window.findViewById(R.id.edit_input_msg)).setText("用途请写明合同号");
        window.findViewById(R.id.btn_return_ok).performClick();

        UiWait.until(() -> "7".equals(order.optString("transStatus")));
        List<JSONObject> notes = bank.server.state().list("messages");
        UiWait.until(() -> !notes.isEmpty() && order.optString("transId").equals(notes.get(notes.size() - 1).optString("transId")));
        assertEquals("用途请写明合同号", notes.get(notes.size() - 1).optString("message"));
    }
}
