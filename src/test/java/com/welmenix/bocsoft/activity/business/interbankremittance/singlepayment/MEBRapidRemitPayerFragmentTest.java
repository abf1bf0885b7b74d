/*
 * Robolectric tests cover the single rapid payment form against StubBank's server. openForm waits
 * until the form shows the first payer account. The tests then choose a payee through the right
 * side menu, either a saved payee or one typed by hand with its bank found by a search, and
 * submit. They check the order the server created, the fee account sent with EntCbrtConsignSubmit,
 * and that an empty amount is refused before any submit call.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;

import org.json.JSONObject;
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
public class MEBRapidRemitPayerFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The form with its first payer account chosen, as it opens. */
    private View openForm() {
        MEBRapidRemitPayerFragment f = open(bank, R.string.single_payment);
        View v = f.getView();
        // The form is usable only after the payer account number shows.
        await(() -> shown(v, R.id.tv_account_num_detail).length() > 0);
        return v;
    }

    private static void enterAmount(View v, String amount) {
        ((TextView) v.findViewById(R.id.view_remit_single_money).findViewById(R.id.amount_edittext)).setText(amount);
    }

    @Test
    public void paysASavedPayeeOfAnotherBank() {
        View v = openForm();
        click(v, R.id.ll_proceed_view);
        View side = ((MEBMainActivity) v.getContext()).getRightSideMenu();
        // The payee query loads the saved payees; the wait below needs at least one row before
        // picking.
        click(side, R.id.btn_proceeder_query);
        MEBPullToRefreshListView payees = (MEBPullToRefreshListView) side.findViewById(R.id.lv_common_proceed_person);
        await(() -> !payees.getRefreshableView().getAdapter().isEmpty());
        // The payee is matched by account number through the row model, not by position.
        pick(payees.getRefreshableView(), o -> "3602000109200012345".equals(((MEBSingleRemittancePerfromModel) o).accountNum));
        enterAmount(v, "1500.00");
        type(v, R.id.et_use, "货款");

        click(v, R.id.btn_submit);

        await(() -> v.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        // The new order is taken as the last entry of "rapidOrders".
        JSONObject order = bank.server.state().list("rapidOrders").get(bank.server.state().list("rapidOrders").size() - 1);
        assertTrue(shown(v, R.id.tv_sub_success_noticy).contains(order.optString("transId")));
        assertEquals("0", order.optString("transStatus"));
        assertEquals("1500.00", order.optString("amount"));
        assertEquals("110600000001", order.optString("payerActno"));
        // The server records payer account 110600000001 and cnapsCode 103581000321 for the chosen
        // payee.
        assertEquals("103581000321", order.optString("cnapsCode"));
        assertEquals("张伟", order.optString("firstOpr"));
    }

    @Test
    public void theFeeGoesBackToThePayerAccountWhenTheUserPicksItAgain() {
        View v = openForm();
        click(v, R.id.ll_proceed_view);
        View side = ((MEBMainActivity) v.getContext()).getRightSideMenu();
        click(side, R.id.btn_proceeder_query);
        MEBPullToRefreshListView payees = (MEBPullToRefreshListView) side.findViewById(R.id.lv_common_proceed_person);
        await(() -> !payees.getRefreshableView().getAdapter().isEmpty());
        pick(payees.getRefreshableView(), o -> "3602000109200012345".equals(((MEBSingleRemittancePerfromModel) o).accountNum));
        enterAmount(v, "1500.00");
        type(v, R.id.et_use, "货款");
        // Picks fee account row 2, then reopens the list and picks row 0; the form must then show
        // same_payment_num.
        click(v, R.id.ll_fee_acc);
        ((ListView) side.findViewById(R.id.lv_payment_person)).performItemClick(null, 2, 2);
        click(v, R.id.ll_fee_acc);
        ((ListView) side.findViewById(R.id.lv_payment_person)).performItemClick(null, 0, 0);
        assertEquals(text(R.string.same_payment_num), shown(v, R.id.et_pay_num));

        click(v, R.id.btn_submit);

        await(() -> v.findViewById(R.id.rl_success).getVisibility() == View.VISIBLE);
        // optString returns "" both for an empty value and for a missing key, so this passes
        // whether feeAccountId is sent empty or left out.
        assertEquals("", bank.server.lastCall("EntCbrtConsignSubmit").optString("feeAccountId"));
    }

    @Test
    public void anEmptyAmountIsRefusedOnTheForm() {
        View v = openForm();
        click(v, R.id.ll_proceed_view);
        View side = ((MEBMainActivity) v.getContext()).getRightSideMenu();
        // Enters the payee by hand (account, name and bank name), then searches the bank list.
        click(side, R.id.rb_hand_input);
        type(side, R.id.et_handle_acc_num, "6222020200112233");
        type(side, R.id.et_handle_acc_name, "广州南沙物流有限公司");
        type(side, R.id.et_handle_open_bank, "工商银行");
        click(side, R.id.iv_open_bank_query);
        MEBPullToRefreshListView banks = (MEBPullToRefreshListView) side.findViewById(R.id.lv_open_bank_result);
        await(() -> banks.getRefreshableView().getAdapter() != null && !banks.getRefreshableView().getAdapter().isEmpty());
        // Takes the first bank found.
        pick(banks.getRefreshableView(), o -> true);
        click(side, R.id.bt_hand_input_ok);
        // The typed account number is carried back to the form.
        assertEquals("6222020200112233", shown(v, R.id.et_account_num_detail));

        // Submitted with no amount entered.
        click(v, R.id.btn_submit);

        await(() -> message() != null);
        // The refusal must mention the amount; message() also serves as the assertion's failure
        // text.
        assertTrue(message(), message().contains("金额"));
        // No EntCbrtConsignSubmit request was sent.
        assertNull(bank.server.lastCall("EntCbrtConsignSubmit"));
    }
}
