/*
 * Robolectric tests drive the rapid-remittance authorization screen against the StubBank rule's
 * in-memory server, then check both the screen and the server state. Most tests reach the pass
 * panel through openPassPanel, which loads the list, opens order RR900003 and waits for the right
 * side menu to show the confirm button. Each test enters an e-token code or a CA key PIN, then
 * checks two things on the server: the order status, which is "1" before and "L" after a
 * successful authorization, and account 600001's availableBalance. The side field is set by
 * openPassPanel and read by the steps that follow it.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.authorization;

import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.bank.LoginHandler;
import testsupport.OnScreen;
import testsupport.StubBank;

import static com.welmenix.bocsoft.activity.business.interbankremittance.RapidUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MEBRapidAuthorizeFragmentTest {
    /**
     * JUnit builds a new test instance, and so a new StubBank, for each test method.
     */
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Right side menu of the main activity, assigned by openPassPanel and by the date filter test;
     * the pass panel and the filter form both live there rather than inside the fragment view.
     */
    private View side;

    /** The pass panel for the payment waiting for authorization (RR900003), opened from its detail. */
    private View openPassPanel() {
        // The e-token tests reach the panel through open; the CA-key test uses openWithKey instead
        // and fills rapid_ca_login_verify.
        return openPassPanel(open(bank, R.string.authorization));
    }

    private View openPassPanel(MEBRapidAuthorizeFragment f) {
        View v = f.getView();
        side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        ListView rows = ((MEBPullToRefreshListView) v.findViewById(R.id.rapid_authorize_cbrt_listview)
                .findViewById(R.id.query_result_listview)).getRefreshableView();
        // The list fills asynchronously from the stub server, so the click waits until at least
        // one row exists.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Clicks row 0 on the inner ListView with a null view; the assertion below then checks it
        // is RR900003, so a different first order fails here rather than later.
        rows.performItemClick(null, 0, 0);
        await(() -> v.findViewById(R.id.rapid_authorize_detail_view).getVisibility() == View.VISIBLE);
        assertEquals("RR900003", shown(v, R.id.tv_client_application_number_value));
        // btn_right on the detail opens the pass panel in the side menu; waiting for
        // btn_b2b_pass_ok ensures the panel exists before tests type into it.
        click(v, R.id.btn_right);
        await(() -> side.findViewById(R.id.btn_b2b_pass_ok) != null);
        return side;
    }

    /**
     * Looked up again on each call, so assertions after the click see the state the server left.
     */
    private JSONObject order() {
        return bank.server.state().find("rapidOrders", "transId", "RR900003");
    }

    /**
     * availableBalance as a string, e.g. "1250000.00" before authorization.
     */
    private String balance() {
        return bank.server.state().find("accounts", "accountId", "600001").optString("availableBalance");
    }

    @Test
    public void authorizesAPaymentWithTheETokenCode() {
        View panel = openPassPanel();
        // The code is derived from the server state, the user "zhangwei" and the server's own
        // clock, so it matches what the server expects at that moment rather than the host's time.
        String code = LoginHandler.tokenCode(bank.server.state(), "zhangwei", bank.server.state().now().getTime());
        type(panel, R.id.rapid_sipbox_login_verify, code);

        click(panel, R.id.btn_b2b_pass_ok);

        await(() -> panel.findViewById(R.id.layout_operation_success).getVisibility() == View.VISIBLE);
        assertEquals("1", shown(panel, R.id.tv_operation_success_num));
        assertEquals("L", order().optString("transStatus"));
        // 1250000.00 less 1246500.00 is a debit of 3500.00 from account 600001.
        assertEquals("1246500.00", balance());
    }

    @Test
    public void aWrongETokenCodeIsRefusedAndNothingIsPaid() {
        View panel = openPassPanel();
        String code = LoginHandler.tokenCode(bank.server.state(), "zhangwei", bank.server.state().now().getTime());
        // Types "000000", or "111111" when the real code happens to be "000000", so the entered
        // code never matches.
        type(panel, R.id.rapid_sipbox_login_verify, code.equals("000000") ? "111111" : "000000");

        click(panel, R.id.btn_b2b_pass_ok);

        await(() -> message() != null);
        assertEquals("动态口令错误，请重新输入", message());
        // The refusal leaves the order at "1" and the balance at 1250000.00.
        assertEquals("1", order().optString("transStatus"));
        assertEquals("1250000.00", balance());
    }

    @Test
    public void authorizesAPaymentWithTheCaKeysSignature() {
        // openWithKey opens the same screen with the key stub present, so the panel takes
        // stub.device.Token.FIRST_PIN in rapid_ca_login_verify instead of a token code.
        View panel = openPassPanel(openWithKey(bank, R.string.authorization));
        type(panel, R.id.rapid_ca_login_verify, stub.device.Token.FIRST_PIN);

        click(panel, R.id.btn_b2b_pass_ok);

        await(() -> panel.findViewById(R.id.layout_operation_success).getVisibility() == View.VISIBLE);
        assertEquals("1", shown(panel, R.id.tv_operation_success_num));
        assertEquals("L", order().optString("transStatus"));
        assertEquals("1246500.00", balance());
    }

    @Test
    public void aPaymentOverThePayersBalanceFailsAndStaysForAuthorization() throws Exception {
        View panel = openPassPanel();
        // Lowered only after the panel opens, so listing and detail are unaffected and just the
        // authorization sees 1000.00, below the 3500.00 debit.
        bank.server.state().find("accounts", "accountId", "600001").put("availableBalance", "1000.00");
        String code = LoginHandler.tokenCode(bank.server.state(), "zhangwei", bank.server.state().now().getTime());
        type(panel, R.id.rapid_sipbox_login_verify, code);

        click(panel, R.id.btn_b2b_pass_ok);

        await(() -> panel.findViewById(R.id.layout_operation_fail).getVisibility() == View.VISIBLE);
        assertEquals("1", shown(panel, R.id.tv_operation_fail_num));
        // The failure counter shows 1, the order stays at "1" for a later try and the balance
        // stays at 1000.00.
        assertEquals("1", order().optString("transStatus"));
        assertEquals("1000.00", balance());
    }

    /**
     * The filter sent with only its start date moved into this month, payer and operator left
     * blank as it opens: the list is asked again from that date for all payers and shows the payment.
     */
    @Test
    public void aFilterOnTheDateAloneAsksForAllPayersFromThatDate() {
        MEBRapidAuthorizeFragment f = open(bank, R.string.authorization);
        View v = f.getView();
        side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        ListView list = rows(v, R.id.rapid_authorize_cbrt_listview);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // btn_authorize_query opens the filter form in the side menu; only the start date is
        // changed there.
        click(v, R.id.btn_authorize_query);
        click(side, R.id.btn_start_date);
        RemitTesting.wheelsToThisMonth();
        // Captures the date as the button displays it, so it is compared with the startDate the
        // server received.
        String from = shown(side, R.id.btn_start_date);

        click(side, R.id.bt_submit);

        // The first list load also called EntRapidRemitAuthList, so loaded alone is not enough;
        // the wait also requires the last call's startDate to equal the chosen date.
        await(() -> loaded(bank, "EntRapidRemitAuthList")
                && from.equals(bank.server.lastCall("EntRapidRemitAuthList").optString("startDate")));
        // payerId "0" is what the blank payer field sends for all payers.
        assertEquals("0", bank.server.lastCall("EntRapidRemitAuthList").optString("payerId"));
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(showsText(OnScreen.row(list, 0), "RR900003"));
    }

    @After
    public void unplugKey() {
        // Runs after every test, including those that never used openWithKey, so stub.device.Token
        // state is cleared before the next test.
        stub.device.Token.remove();
    }
}
