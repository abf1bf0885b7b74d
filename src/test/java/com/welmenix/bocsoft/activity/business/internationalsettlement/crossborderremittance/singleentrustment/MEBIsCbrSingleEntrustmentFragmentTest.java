/*
 * Drives the single entrustment form for cross-border remittances. openForm waits for the screen's
 * start-up data, and enterAmount and fillFromTemplate fill the form through its side-menu views
 * and drop-downs. Each test then submits and reads the success page, the message dialog or the
 * stub's stored orders. findOrder ties a submitted request to the order the stub stored for it.
 * successRow and findText read the labelled cells of the success page.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.singleentrustment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.views.common.MEBBaseEditText;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEBankView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEChargeView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSECountryView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEPayeeView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEOprAccView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSERemitAmountView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSETempView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

import static com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.CbrScreens.*;

@RunWith(RobolectricTestRunner.class)
public class MEBIsCbrSingleEntrustmentFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private MEBIsCbrSingleEntrustmentFragment form;

    private View view(int id) {
        return form.getView().findViewById(id);
    }

    private String text(int id) {
        return OnScreen.text(view(id));
    }

    private void openForm() {
        form = open(bank, "单笔委托");
        // The form counts as ready only when the template entry is visible, the proposer name is
        // filled and the private oprAccList, read by reflection, is set.
        UiWait.until(() -> view(R.id.tv_temp).getVisibility() == View.VISIBLE && !text(R.id.tv_proposer_name).isEmpty()
                && field(form, "oprAccList") != null);
    }

    /** Amount through the amount side view: currency from its drop-down, then the figure. */
    private void enterAmount(String currency, String amount) {
        view(R.id.ll_remit_amount_layout).performClick();
        MEBSERemitAmountView side = inSideMenu(form, MEBSERemitAmountView.class);
        side.findViewById(R.id.tv_remit_currency_content).performClick();
        // Chooses the currency by its shown text in the drop-down opened just before; pickInPopup
        // fails the test if that text is missing.
        pickInPopup(currency);
        ((EditText) side.findViewById(R.id.et_remit_amount_content)).setText(amount);
        // The currency and amount reach the form only when the side view's make-sure button is
        // pressed.
        side.findViewById(R.id.btn_make_sure).performClick();
    }

    /** Fills the form from the saved template, then the amount in US dollars and its spot part. */
    private void fillFromTemplate(String amount, String spot) {
        openForm();
        view(R.id.tv_temp).performClick();
        // Takes row 0 of the template list; its payee, bank and country values are the ones
        // asserted in the first test.
        pick((ListView) inSideMenu(form, MEBSETempView.class).findViewById(R.id.lv_is_cbr_se_base_list), 0);
        enterAmount("美元", amount);
        view(R.id.ll_spot_exchange).performClick();
        // Takes row 0 of the account list for the spot part; the first test shows this is account
        // 600002.
        pick((ListView) inSideMenu(form, MEBSEOprAccView.class).findViewById(R.id.lv_is_cbr_se_base_list), 0);
        ((EditText) view(R.id.et_spot_exchange)).setText(spot);
        // Ticks the confirmation box before every submit, so a refusal comes from the amount
        // checks and not from the unticked box.
        view(R.id.cb_confirmation_read).performClick();
        view(R.id.btn_submit).performClick();
    }

    @Test
    public void anEntrustmentFromATemplateWaitsForAuthorization() throws Exception {
        // Adds correspondent details to template T001 before the form reads it, so the order can
        // be checked for CHASUS33.
        bank.server.state().find("cbrTemplates", "templateId", "T001").put("correspondentBankName", "JPMORGAN CHASE BANK N.A. NEW YORK")
                .put("correspondentSwiftCode", "CHASUS33").put("correspondentBankAddress", "383 MADISON AVENUE NEW YORK")
                .put("correspondentAccountNumber", "400123456");
        // Amount and spot part are equal, so the parts add up and the bank accepts the
        // entrustment.
        fillFromTemplate("1000.00", "1000.00");

        UiWait.until(() -> view(R.id.rl_success).getVisibility() == View.VISIBLE);
        JSONObject sent = bank.server.lastCall("EntCbrSingleConsign");
        // The request does not carry the new id, so the order is looked up in the stub by amount
        // and payee account.
        String transId = findOrder(sent).optString("transId");
        assertTrue(text(R.id.tv_sub_success_noticy).contains(transId));
        // The bonded-goods row of the success page must end with the form's "no" string.
        assertTrue(successRow(R.string.single_ent_bonded_goods2).endsWith(form.getString(R.string.single_ent_no)));
        JSONObject order = order(bank, transId);
        assertEquals("1", order.optString("transStatus"));
        assertEquals("014", order.optString("remitCurrencyCode"));
        assertEquals("1000.00", order.optString("spotAmount"));
        assertEquals("600002", order.optString("spotActId"));
        assertEquals("GLOBAL TRADING LLC", order.optString("payeeName"));
        assertEquals("USA", order.optString("countryCode"));
        assertEquals("CITIUS33", order.optString("payeeBankSwiftCode"));
        assertEquals("CHASUS33", order.optString("correspondentBankSwiftCode"));
        assertEquals("10086001-9", order.optString("orgCode"));
        assertEquals("121010", order.optString("transactionCode1"));
        assertEquals("N", order.optString("isInlet"));
    }

    @Test
    public void anEntrustmentFilledFromThePayeeBankAndCountryListsCarriesTheirCodes() {
        openForm();
        enterAmount("美元", "500.00");
        view(R.id.ll_spot_exchange).performClick();
        pick((ListView) inSideMenu(form, MEBSEOprAccView.class).findViewById(R.id.lv_is_cbr_se_base_list), 0);
        ((EditText) view(R.id.et_spot_exchange)).setText("500.00");
        view(R.id.ll_hand_charge_acc).performClick();
        pick((ListView) inSideMenu(form, MEBSEChargeView.class).findViewById(R.id.lv_is_cbr_se_base_list), 0);
        ((MEBBaseEditText) view(R.id.et_payer_name)).setText("BEIJING HUACHEN TRADING CO LTD");

        view(R.id.ll_payee_layout).performClick();
        MEBSEPayeeView payees = inSideMenu(form, MEBSEPayeeView.class);
        ((MEBBaseEditText) payees.findViewById(R.id.et_acc_name)).setText("euro");
        payees.findViewById(R.id.btn_proceeder_query).performClick();
        pick(((MEBPullToRefreshListView) payees.findViewById(R.id.lv_common_proceed_person)).getRefreshableView(), 0);
        view(R.id.ll_resident_country).performClick();
        ((View) findText(inSideMenu(form, MEBSECountryView.class), "德国").getParent()).performClick();
        view(R.id.ll_payee_open_bank).performClick();
        MEBSEBankView banks = inSideMenu(form, MEBSEBankView.class);
        ((MEBBaseEditText) banks.findViewById(R.id.et_swift_code)).setText("DEUT");
        banks.findViewById(R.id.btn_bank_query).performClick();
        pick(((MEBPullToRefreshListView) banks.findViewById(R.id.lv_bank)).getRefreshableView(), 0);
        view(R.id.cb_confirmation_read).performClick();
        view(R.id.btn_submit).performClick();

        UiWait.until(() -> view(R.id.rl_success).getVisibility() == View.VISIBLE);
        JSONObject order = findOrder(bank.server.lastCall("EntCbrSingleConsign"));
        assertEquals("DE89370400440532013000", order.optString("payeeActno"));
        assertEquals("DEU", order.optString("countryCode"));
        assertEquals("德国", order.optString("countryName"));
        assertEquals("DEUTDEFF", order.optString("payeeBankSwiftCode"));
        // feeActId comes from row 0 of the charge account list picked above.
        assertEquals("600002", order.optString("feeActId"));
    }

    @Test
    public void partsThatDoNotAddUpToTheAmountAreRefusedByTheBank() {
        int before = bank.server.state().list("cbrOrders").size();
        // A spot part of 600.00 against an amount of 1000.00 leaves 400.00 uncovered with no other
        // parts filled, so the sum check fails.
        fillFromTemplate("1000.00", "600.00");

        UiWait.until(() -> message() != null && message().startsWith("现汇、购汇、其他金额之和"));
        // The stub's order count stays the same and the form never reaches the success page.
        assertEquals(before, bank.server.state().list("cbrOrders").size());
        assertEquals(View.GONE, view(R.id.rl_success).getVisibility());
    }

    /** The success page's row of the label: the label's cell and the one after it. */
    private String successRow(int label) {
        // Takes the label cell and the next child of the same parent; findText gives null when the
        // label is not laid out, and the next line then throws.
        TextView title = findText(view(R.id.rl_success), form.getString(label));
        android.view.ViewGroup row = (android.view.ViewGroup) title.getParent();
        return title.getText() + OnScreen.text(row.getChildAt(row.indexOfChild(title) + 1));
    }

    private static TextView findText(View root, String text) {
        // Matches the whole text, not a part of it, and only on views laid out on screen; the walk
        // is depth-first and returns the first hit.
        if (root instanceof TextView && OnScreen.laidOut(root) && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anEmptyAmountIsRefusedOnTheForm() {
        openForm();
        view(R.id.cb_confirmation_read).performClick();
        view(R.id.btn_submit).performClick();

        // The refusal comes from the form itself, so no EntCbrSingleConsign call is made.
        UiWait.until(() -> message() != null);
        assertEquals("请输入汇款币种及金额", message());
        assertEquals(0, calls(bank, "EntCbrSingleConsign"));
    }

    /**
     * Matches on remitAmount and payeeActno and also needs a transId starting with 2025, which
     * leaves out the 2024 orders the stub already holds; fails the test if nothing matches.
     */
    private JSONObject findOrder(JSONObject sent) {
        for (JSONObject o : bank.server.state().list("cbrOrders")) {
            if (o.optString("remitAmount").equals(sent.optString("remitAmount"))
                    && o.optString("payeeActno").equals(sent.optString("payeeActno")) && o.optString("transId").startsWith("2025")) {
                return o;
            }
        }
        throw new AssertionError("no entrustment made for " + sent);
    }
}
