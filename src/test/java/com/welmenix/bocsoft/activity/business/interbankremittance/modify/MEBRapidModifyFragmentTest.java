/*
 * Robolectric tests cover the screen that resubmits or deletes returned rapid-remittance orders,
 * using StubBank's server. openAndTickFirst opens the screen, waits for the payment list, switches
 * to the collection tab when asked and ticks the first row. It must run before openEditForm or the
 * delete button, since both act on the ticked order and on the field v it sets. Resubmission puts
 * the order back to status "0" with the new values, and deletion removes its record.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.modify;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;

import static com.welmenix.bocsoft.activity.business.interbankremittance.RapidUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MEBRapidModifyFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Fragment root view set by openAndTickFirst.
     */
    private View v;

    /** The returned orders of the tab (payments first, collections after the switch), the first ticked. */
    private void openAndTickFirst(boolean collections) {
        MEBRapidModifyFragment f = open(bank, R.string.modify);
        v = f.getView();
        // The payment list is awaited even for collections, so the screen has loaded before the
        // tab switch.
        await(() -> rows(v, R.id.lv_pay).getAdapter() != null && rows(v, R.id.lv_pay).getAdapter().getCount() > 0);
        if (collections) {
            // Switches tabs by the visible R.string.c_gathering text inside topSwitchButton.
            clickText(v.findViewById(R.id.topSwitchButton), text(R.string.c_gathering));
        }
        ListView rows = rows(v, collections ? R.id.lv_receipt : R.id.lv_pay);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        check(rows, 0);
    }

    /** The edit form the modify button opens, once it shows the order. */
    private View openEditForm(int filled) {
        click(v, R.id.bt_bottom_modify);
        View form = v.findViewById(R.id.ll_root_detail);
        await(() -> form.findViewById(filled) != null && shown(form, filled).length() > 0);
        return form;
    }

    /**
     * Sets the amount directly on the inner EditText of the money view.
     */
    private static void enterAmount(View form, String amount) {
        ((TextView) form.findViewById(R.id.view_remit_single_money).findViewById(R.id.amount_edittext)).setText(amount);
    }

    private JSONObject order(String transId) {
        return bank.server.state().find("rapidOrders", "transId", transId);
    }

    @Test
    public void resubmitsAReturnedPaymentWithANewAmount() {
        openAndTickFirst(false);
        View form = openEditForm(R.id.et_account_num_detail);
        assertEquals("6222000012340001", shown(form, R.id.et_account_num_detail));
        enterAmount(form, "2100.00");
        type(form, R.id.et_proceeds_acc_name_detail, "深圳前海科技股份有限公司");

        click(form, R.id.btn_submit);

        await(() -> form.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        // "0" is the status a newly submitted order gets; amount and payee name are saved as
        // entered.
        assertEquals("0", order("RR900007").optString("transStatus"));
        assertEquals("2100.00", order("RR900007").optString("amount"));
        assertEquals("深圳前海科技股份有限公司", order("RR900007").optString("payeeName"));
        assertEquals("深圳前海科技股份有限公司", shown(form.findViewById(R.id.rl_success), R.id.tv_proceed_name));
    }

    @Test
    public void resubmitsAReturnedCollection() {
        openAndTickFirst(true);
        View form = openEditForm(R.id.payee_protoco_accounts_tv);
        assertEquals("TB2024001", shown(form, R.id.payee_protoco_accounts_tv));
        enterAmount(form, "350.00");

        // Collections are submitted with btn_payee_submit, payments with btn_submit.
        click(form, R.id.btn_payee_submit);

        await(() -> form.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        assertEquals("0", order("RR900008").optString("transStatus"));
        assertEquals("350.00", order("RR900008").optString("amount"));
    }

    @Test
    public void deletesAReturnedPayment() {
        openAndTickFirst(false);
        // The delete confirmation appears in the main activity's right side menu, reached by
        // casting v's context.
        View side = ((MEBMainActivity) v.getContext()).getRightSideMenu();

        click(v, R.id.bt_bootm_del);
        clickText(side, text(R.string.confirm));

        await(() -> showsText(side, text(R.string.remit_opr_succ)));
        // find returns null once the record is gone from "rapidOrders".
        assertNull(order("RR900007"));
    }
}
