/*
 * Drives the cross-border remittance modify screen, whose list shows a single returned
 * entrustment, order 2024000003. One test opens it for correction and waits for the detail
 * fragment in the fl_detail container to load the order. It then changes the contract number and
 * submits. The other test deletes the order through the side-menu confirm view. Results are read
 * from the stub's stored order, and the list counter (共1条 or 共0条) shows whether the order is still
 * listed.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.modify;

import static com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.CbrScreens.*;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import com.welmenix.bocsoft.views.common.MEBBaseEditText;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.modify.MEBlsCbrModifyDelConfirmView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBIsCbrModifyFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Ticks row 0 only after the counter reads 共1条, so the tick lands on the returned order and
     * not on an empty list.
     */
    private MEBIsCbrModifyFragment openAndTickTheReturnedOne() {
        MEBIsCbrModifyFragment list = open(bank, "跨境汇款修改");
        UiWait.until(() -> ((TextView) list.getView().findViewById(R.id.tv_tips)).getText().toString().equals("共1条"));
        tick(list.getView().findViewById(R.id.lv_list), 0);
        return list;
    }

    @Test
    public void aReturnedEntrustmentIsCorrectedAndWaitsForAuthorizationAgain() throws Exception {
        // Gives the stored order correspondent bank details before the screen loads it, so the
        // submit can be checked for carrying them through.
        order(bank, "2024000003").put("correspondentBankName", "JPMORGAN CHASE BANK N.A. NEW YORK")
                .put("correspondentBankSwiftCode", "CHASUS33").put("correspondentBankAddress", "383 MADISON AVENUE NEW YORK")
                .put("correspondentAccountNumber", "400123456");
        MEBIsCbrModifyFragment list = openAndTickTheReturnedOne();
        list.getView().findViewById(R.id.bt_bottom_modify).performClick();
        // detail is null, or has no view, until the modify tap has added and created it; the
        // country text shows the form has been filled from the order.
        UiWait.until(() -> detail(list) != null && detail(list).getView() != null
                && ((TextView) detail(list).getView().findViewById(R.id.tv_country)).getText().toString().equals("美国（USA）"));
        View form = detail(list).getView();
        assertEquals("US1234567890", ((TextView) form.findViewById(R.id.tv_payee_acc_num)).getText().toString());
        ((MEBBaseEditText) form.findViewById(R.id.et_contract_No)).setText("HT2024009");
        form.findViewById(R.id.cb_confirmation_read).performClick();
        form.findViewById(R.id.btn_submit).performClick();

        UiWait.until(() -> form.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        JSONObject order = order(bank, "2024000003");
        // Submitting sets the status back to "1" and stores the new contract number, while
        // unedited fields such as the transaction code and spot amount stay as they were.
        assertEquals("1", order.optString("transStatus"));
        assertEquals("HT2024009", order.optString("contractNo"));
        assertEquals("CHASUS33", order.optString("correspondentBankSwiftCode"));
        assertEquals("121010", order.optString("transactionCode1"));
        assertEquals("3000.00", order.optString("spotAmount"));
    }

    @Test
    public void aReturnedEntrustmentIsDeleted() {
        MEBIsCbrModifyFragment list = openAndTickTheReturnedOne();
        list.getView().findViewById(R.id.bt_bottom_del).performClick();
        MEBlsCbrModifyDelConfirmView<?> confirm = inSideMenu(list, MEBlsCbrModifyDelConfirmView.class);
        // Presses the first Button found in the confirm view's tree.
        find(confirm, Button.class).performClick();

        // Waits for exactly one delete call and for that button to be gone, so the stored status
        // is read only after the view has finished.
        UiWait.until(() -> calls(bank, "EntCbrModifyDelete") == 1 && !find(confirm, Button.class).isShown());
        assertEquals("6", order(bank, "2024000003").optString("transStatus"));
        ((MEBMainActivity) list.getActivity()).getRightSideMenu().hiddenMenu();
        // After the side menu is closed, the list refreshes without the deleted order.
        UiWait.until(() -> ((TextView) list.getView().findViewById(R.id.tv_tips)).getText().toString().equals("共0条"));
    }

    /**
     * Looks the detail fragment up in the activity's fragment manager by its container id; it
     * gives null while nothing is there.
     */
    private static Fragment detail(MEBIsCbrModifyFragment list) {
        return list.getActivity().getSupportFragmentManager().findFragmentById(R.id.fl_detail);
    }
}
