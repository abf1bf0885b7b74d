/*
 * Buys wealth products from the product list screen against the StubBank server. openPurchaseOf
 * finds the product's card in the grid, opens it and reaches the purchase form. Each test then
 * fills in the amount and, as needed, the two statement checkboxes. It checks one of four
 * outcomes: the stored order, a refusal on the device, a refusal from the bank, or the risk
 * warning whose confirmation resends the buy.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.*;

@RunWith(RobolectricTestRunner.class)
public class MEBIvProductInqPurFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Clicks every visible grid child whose text contains the bracketed code, then the submit
     * button, and returns once the amount field is shown. Only children laid out on screen are
     * searched, because a GridView creates views just for those.
     */
    private MEBIvProductInqPurFragment openPurchaseOf(String productCode) {
        MEBIvProductInqPurFragment f = open(bank, "产品查询与购买");
        GridView grid = (GridView) shown(f, android.R.id.list);
        // The grid stays empty until the product list arrives, so scanning earlier would find
        // nothing.
        UiWait.until(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (showsText(grid.getChildAt(i), "[" + productCode + "]")) {
                grid.getChildAt(i).findViewById(R.id.investment_item_all).performClick();
            }
        }
        shown(f, R.id.btn_purchase_submit).performClick();
        shown(f, R.id.et_purchase_amount);
        return f;
    }

    @Test
    public void buysAProductAndTheOrderWaitsForAuthorization() throws Exception {
        MEBIvProductInqPurFragment f = openPurchaseOf("AMZYRJ01");
        ((EditText) f.getActivity().findViewById(R.id.et_purchase_amount)).setText("120000.00");
        ((CheckBox) f.getActivity().findViewById(R.id.cb_statement_line1)).setChecked(true);
        ((CheckBox) f.getActivity().findViewById(R.id.cb_statement_line2)).setChecked(true);
        // Both statement checkboxes are ticked before this. The next test leaves them unticked and
        // gets the agreement message instead of a request.
        f.getActivity().findViewById(R.id.btn_purchase).performClick();

        TextView info = (TextView) shown(f, R.id.product_success_detail).findViewById(R.id.tv_top_info);
        UiWait.until(() -> info.getText().toString().startsWith("交易已提交，交易序号：WM"));
        String id = info.getText().toString().substring("交易已提交，交易序号：".length());
        JSONObject order = bank.server.state().find("wealthOrders", "transactionId", id);
        assertEquals("120000.00", order.getString("amount"));
        assertEquals("AMZYRJ01", order.getString("productCode"));
        assertEquals("1", order.getString("status"));
    }

    @Test
    public void aPurchaseWithoutTheAgreementAcceptedIsNotSent() {
        MEBIvProductInqPurFragment f = openPurchaseOf("AMZYRJ01");
        ((EditText) f.getActivity().findViewById(R.id.et_purchase_amount)).setText("120000.00");
        f.getActivity().findViewById(R.id.btn_purchase).performClick();

        assertEquals("请先阅读并同意理财产品总协议书", message());
        // No EntFinWealthProductBuy call was recorded, so the agreement check stopped the purchase
        // on the device.
        assertNull(bank.server.lastCall("EntFinWealthProductBuy"));
    }

    @Test
    public void aPurchaseBelowTheProductsMinimumIsRefusedByTheBank() {
        MEBIvProductInqPurFragment f = openPurchaseOf("AMZYPW91");
        ((EditText) f.getActivity().findViewById(R.id.et_purchase_amount)).setText("20000.00");
        ((EditText) f.getActivity().findViewById(R.id.et_purchase_buy_amount)).setText("2");
        ((CheckBox) f.getActivity().findViewById(R.id.cb_statement_line1)).setChecked(true);
        ((CheckBox) f.getActivity().findViewById(R.id.cb_statement_line2)).setChecked(true);
        f.getActivity().findViewById(R.id.btn_purchase).performClick();

        // The refusal comes back from the bank, and no order for this product with the amount
        // 20000.00 is stored.
        assertTrue(message().contains("购买金额不能低于产品购买起点金额"));
        assertTrue(bank.server.state().list("wealthOrders").stream().noneMatch(o -> "AMZYPW91".equals(o.optString("productCode"))
                && "20000.00".equals(o.optString("amount"))));
    }

    @Test
    public void aBuyAboveTheRiskToleranceIsSubmittedOnceTheWarningIsConfirmed() throws Exception {
        MEBIvProductInqPurFragment f = openPurchaseOf("AMZFGS01");
        ((EditText) f.getActivity().findViewById(R.id.et_purchase_amount)).setText("100000.00");
        ((CheckBox) f.getActivity().findViewById(R.id.cb_statement_line1)).setChecked(true);
        ((CheckBox) f.getActivity().findViewById(R.id.cb_statement_line2)).setChecked(true);
        f.getActivity().findViewById(R.id.btn_purchase).performClick();

        // The warning dialog is captured through a one-element array so that the wait lambda can
        // both test it and keep it.
        android.app.Dialog[] warning = new android.app.Dialog[1];
        // Waiting for the submit button as well as a showing dialog tells the warning apart from
        // any other dialog that may be the latest.
        UiWait.until(() -> (warning[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                && warning[0].isShowing() && warning[0].findViewById(R.id.btn_dialog_submit) != null);
        // The first buy went out with buyRiskFlag 0; confirming the warning sends a second buy
        // with 1, as asserted after the result appears.
        assertEquals("0", bank.server.lastCall("EntFinWealthProductBuy").getString("buyRiskFlag"));
        warning[0].findViewById(R.id.btn_dialog_submit).performClick();

        TextView info = (TextView) shown(f, R.id.product_success_detail).findViewById(R.id.tv_top_info);
        UiWait.until(() -> info.getText().toString().startsWith("交易已提交，交易序号：WM"));
        assertEquals("1", bank.server.lastCall("EntFinWealthProductBuy").getString("buyRiskFlag"));
        // Exactly one order with status 1 exists for AMZFGS01, so the first call with flag 0 did
        // not store an order of its own.
        assertEquals(1, bank.server.state().list("wealthOrders").stream().filter(o -> "AMZFGS01".equals(o.optString("productCode"))
                && "1".equals(o.optString("status"))).count());
    }
}
