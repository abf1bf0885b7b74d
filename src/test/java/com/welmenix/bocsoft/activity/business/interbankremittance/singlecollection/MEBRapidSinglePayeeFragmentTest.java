/*
 * Robolectric tests cover the single rapid collection form against StubBank's server.
 * openWithPayee opens the form, waits for the accounts to load, picks account 600001 from the side
 * menu list and waits until the agreement number is filled. The first test submits within the
 * agreement and checks the new order and the success page. The second checks that an amount over
 * the agreement limit is refused with no order added.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.singlecollection;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.OnScreen;
import testsupport.StubBank;

import static com.welmenix.bocsoft.activity.business.interbankremittance.RapidUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MEBRapidSinglePayeeFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The form with account 600001 as payee: its first payer and agreement come chosen. */
    private View openWithPayee() {
        MEBRapidSinglePayeeFragment f = open(bank, R.string.single_payee);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        // Waits for the accounts call so the picker has data to open with.
        await(() -> loaded(bank, "EntOprAccountQueryList"));
        click(v, R.id.payee_select_payee_ll);
        // The list opens at once when the accounts are in, else once asked for again.
        await(() -> side.findViewById(R.id.lv_payment_person) != null);
        ListView accounts = (ListView) side.findViewById(R.id.lv_payment_person);
        await(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > 0);
        // Rows are matched by the accountId of the model behind each row, not by position.
        pick(accounts, o -> "600001".equals(((MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack) o).accountId));
        // A filled agreement number shows the payer and agreement have been chosen.
        await(() -> shown(v, R.id.payee_protoco_accounts_tv).length() > 0);
        return v;
    }

    private static void enterAmount(View v, String amount) {
        ((TextView) v.findViewById(R.id.view_remit_single_money).findViewById(R.id.amount_edittext)).setText(amount);
    }

    @Test
    public void collectsUnderThePayersAgreement() {
        View v = openWithPayee();
        assertEquals("6217000011112222", shown(v, R.id.et_payee_account_num_detail));
        assertEquals("货款", shown(v, R.id.tv_payee_protoco_type));
        enterAmount(v, "800.00");
        type(v, R.id.et_use, "货款");

        click(v, R.id.btn_payee_submit);

        await(() -> v.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        // The new order is taken as the last entry of "rapidOrders".
        List<JSONObject> orders = bank.server.state().list("rapidOrders");
        JSONObject order = orders.get(orders.size() - 1);
        // The success notice must contain the transId the server assigned.
        assertTrue(shown(v, R.id.tv_sub_success_noticy).contains(order.optString("transId")));
        // transType "2" marks this order; it starts at "0" under agreement TB2024001 with payee
        // account 110600000001.
        assertEquals("2", order.optString("transType"));
        assertEquals("0", order.optString("transStatus"));
        assertEquals("TB2024001", order.optString("agreementNo"));
        assertEquals("110600000001", order.optString("payeeActno"));
        assertEquals("800.00", order.optString("amount"));
        View page = v.findViewById(R.id.rl_success);
        // Each row reads label then value with nothing between, e.g. "协议编号" plus "TB2024001".
        assertEquals("协议编号TB2024001", row(page, R.id.tv_compute_cost));
        assertEquals("业务种类货款", row(page, R.id.tv_pay_cost_num));
        assertEquals("付款行行号105290000012", row(page, R.id.tv_proceed_bank_snaps));
    }

    /** A row of the success page: its label, then the value. */
    private static String row(View page, int value) {
        // The label is the first child of the value's parent, so this relies on each row placing
        // its label before its value.
        View shown = page.findViewById(value);
        return OnScreen.text(((android.view.ViewGroup) shown.getParent()).getChildAt(0)) + OnScreen.text(shown);
    }

    @Test
    public void anAmountOverTheAgreementsLimitIsRefusedByTheBank() {
        View v = openWithPayee();
        // Counted before the submit so the check below proves no order was created.
        int orders = bank.server.state().list("rapidOrders").size();
        // 60000.00 is over the agreement's single-transaction limit, so the bank refuses it.
        enterAmount(v, "60000.00");

        click(v, R.id.btn_payee_submit);

        await(() -> message() != null);
        assertEquals("金额超过协议单笔业务金额上限", message());
        // The count is unchanged after the refusal.
        assertEquals(orders, bank.server.state().list("rapidOrders").size());
    }
}
