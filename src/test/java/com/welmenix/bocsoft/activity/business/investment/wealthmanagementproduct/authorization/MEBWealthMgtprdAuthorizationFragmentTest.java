/*
 * Exercises the authorization screen against the StubBank rule's server. Each test opens the
 * screen, picks an order card by its transaction id, approves or rejects it, and then checks the
 * server's stored orders, accounts, positions, trades or agreements. Approval is signed in one of
 * two ways: with a CA key PIN after the full key login that keyLogin performs, or with an e-token
 * code from code(). Tabs are switched by MEBTopSwitchView index, and cards() counts rendered cards
 * so that a list shown twice is caught.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.authorization;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.card;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.message;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.open;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.shown;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.activity.business.login.view.MEBCASNInputDialog;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBSlidButtonView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.bank.LoginHandler;
import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBWealthMgtprdAuthorizationFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void aPurchaseSignedWithTheKeyIsExecuted() throws Exception {
        // lina authorizes with her CA key; the bank grants her the wealth services for this test
        bank.server.state().find("loginRights", "loginName", "lina").getJSONArray("serviceList").put("EB360");
        // The key is inserted before logging in and removed in the finally block, so a failed
        // assertion does not leave it plugged in for later tests.
        Token.insert(Token.Maker.WD);
        try {
            MEBWealthMgtprdAuthorizationFragment f = MainMenu.open(keyLogin("lina", "lina2024"), "投资理财", "授权");
            card(f, "WM000001").findViewById(R.id.investment_buttom_two).performClick();
            ((EditText) shown(f, R.id.ca_login_verify)).setText(Token.FIRST_PIN);
            shown(f, R.id.btn_pass_ok).performClick();

            TextView result = (TextView) shown(f, R.id.tv_pass_message);
            UiWait.until(() -> "签名成功，授权已完成。".equals(result.getText().toString()));
            assertEquals("2", bank.server.state().find("wealthOrders", "transactionId", "WM000001").getString("status"));
            assertEquals("1150000.00", bank.server.state().find("accounts", "accountId", "600001").getString("balance"));
            // A non-empty _signedData on the last EntFinAuthPass call shows that the approval went
            // through the key's signing step.
            assertTrue(bank.server.lastCall("EntFinAuthPass").optString("_signedData").length() > 0);
        } finally {
            Token.remove();
        }
    }

    /** Logs in with the WD key plugged in, as the login screen asks for it; gives the main screen. */
    private MEBMainActivity keyLogin(String user, String password) {
        // This is sent as a sticky broadcast before the login screen exists, so a receiver the
        // screen registers later still gets the last plug state, with state 1.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, user, password);
        LoginFlow.tapTab(login, 1);
        // Tapping the CA tab raises the serial dialog asynchronously, so the test waits for it
        // before filling it in.
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof MEBCASNInputDialog);
        Dialog sn = ShadowDialog.getLatestDialog();
        ((EditText) sn.findViewById(R.id.et_input)).setText("955664");
        // Confirms the first six digits of the key's serial. The login test shows that a wrong
        // prefix keeps this dialog open.
        sn.findViewById(R.id.bt_right).performClick();
        // Advances the main looper clock by 600 ms so that work posted with a delay after the
        // serial is accepted gets to run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MEBSlidButtonView tabs = (MEBSlidButtonView) login.findViewById(R.id.slidbutton_login_verify_switch);
        UiWait.until(() -> tabs.getSelectPos() == 1);
        ((EditText) login.findViewById(R.id.et_capass)).setText(Token.FIRST_PIN);
        login.findViewById(R.id.tv_login_submit).performClick();
        // Builds the main screen from the intent the login screen started, so the caller gets a
        // live activity for menu navigation.
        return Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.mainStartedBy(login)).setup().get();
    }

    @Test
    public void aPurchaseSignedWithTheETokenCodeIsExecuted() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001").findViewById(R.id.investment_buttom_two).performClick();
        EditText code = (EditText) shown(f, R.id.sipbox_login_verify);
        // The code is derived from the current time, so it is generated right before typing rather
        // than kept.
        code.setText(code());
        shown(f, R.id.btn_pass_ok).performClick();

        TextView result = (TextView) shown(f, R.id.tv_pass_message);
        UiWait.until(() -> "签名成功，授权已完成。".equals(result.getText().toString()));
        assertEquals("2", bank.server.state().find("wealthOrders", "transactionId", "WM000001").getString("status"));
        // The wrong-code test shows the balance unchanged at 1250000.00, so this is a fall of
        // 100000.00, the same figure as the traded shares asserted below.
        assertEquals("1150000.00", bank.server.state().find("accounts", "accountId", "600001").getString("balance"));
        JSONObject trade = bank.server.state().find("wealthTrades", "transactionId", "WM000001");
        assertEquals("100000.00", trade.getString("tradedShares"));
    }

    @Test
    public void aWrongETokenCodeIsRefusedAndNothingMoves() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001").findViewById(R.id.investment_buttom_two).performClick();
        ((EditText) shown(f, R.id.sipbox_login_verify)).setText("000000".equals(code()) ? "111111" : "000000");
        // The code typed above cannot match the current one: if the valid code happens to be
        // 000000 the test types 111111, otherwise it types 000000.
        shown(f, R.id.btn_pass_ok).performClick();

        assertEquals("动态口令错误，请重新输入", message());
        // The refusal leaves the order in status 1 and the balance at 1250000.00, the figures that
        // the successful tests move away from.
        assertEquals("1", bank.server.state().find("wealthOrders", "transactionId", "WM000001").getString("status"));
        assertEquals("1250000.00", bank.server.state().find("accounts", "accountId", "600001").getString("balance"));
    }

    @Test
    public void rejectingARedemptionReleasesItsFrozenUnits() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        // The result is unused; the call makes sure the first tab's card is present before the tab
        // is switched.
        card(f, "WM000001");
        ((MEBTopSwitchView) shown(f, R.id.investment_topSwitchButton)).performClick(1);
        // Here investment_buttom_one opens rejection, while the other tests use
        // investment_buttom_two to open signing.
        card(f, "WM000002").findViewById(R.id.investment_buttom_one).performClick();
        shown(f, R.id.btn_rapid_reject_ok).performClick();

        shown(f, R.id.lv_reject_message);
        assertEquals("4", bank.server.state().find("wealthOrders", "transactionId", "WM000002").getString("status"));
        assertEquals("300000.00", bank.server.state().find("wealthPositions", "productCode", "AMZYRJ01").getString("availableShares"));
    }

    @Test
    public void aSignedAgreementOrderCreatesTheAgreement() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001");
        ((MEBTopSwitchView) shown(f, R.id.investment_topSwitchButton)).performClick(3);
        card(f, "WM000006").findViewById(R.id.investment_buttom_two).performClick();
        ((EditText) shown(f, R.id.sipbox_login_verify)).setText(code());
        shown(f, R.id.btn_pass_ok).performClick();

        TextView result = (TextView) shown(f, R.id.tv_pass_message);
        UiWait.until(() -> "签名成功，授权已完成。".equals(result.getText().toString()));
        // The agreement is reached through the contractNo stored on the signed order, since the
        // test does not know that number beforehand.
        String contractNo = bank.server.state().find("wealthOrders", "transactionId", "WM000006").getString("contractNo");
        JSONObject agreement = bank.server.state().find("wealthAgreements", "contractNo", contractNo);
        assertEquals("1", agreement.getString("investType"));
        assertEquals("20000.00", agreement.getString("trfAmt"));
    }

    @Test
    public void switchingBackToTheRedemptionTabBeforeItsListArrivesShowsTheListOnce() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001");
        MEBTopSwitchView tabs = (MEBTopSwitchView) shown(f, R.id.investment_topSwitchButton);
        // The test switches to tab 1, back to 0 and to 1 again before the first load answers. The
        // count below would be 2 if both loads added their rows.
        tabs.performClick(1);
        tabs.performClick(0);
        tabs.performClick(1);

        // Makes sure WM000002 is present before the cards are counted.
        card(f, "WM000002");
        assertEquals(1, cards(f.getView(), "WM000002"));
    }

    /** How many shown cards (investment_item_all) under the view hold the text. */
    private static int cards(View v, String text) {
        // A card root counts once if any text inside it matches, and it is not searched further,
        // so text repeated within one card still counts 1.
        if (v.getId() == R.id.investment_item_all) {
            return showsText(v, text) ? 1 : 0;
        }
        int n = 0;
        // Any other view is searched child by child and the counts are summed, while a non-group
        // view that is not a card counts 0. For example, a list holding two WM000002 cards returns
        // 2.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += cards(((ViewGroup) v).getChildAt(i), text);
            }
        }
        return n;
    }

    private String code() {
        // Asks LoginHandler for the e-token code of the test operator account at the current
        // millisecond, so it matches what the server accepts at that moment.
        return LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis());
    }
}
