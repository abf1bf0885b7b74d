/*
 * Covers the time-deposit authorization screen in four cases: a pass signed with a one-time token
 * code, a pass signed with a CA key PIN, a wrong code that is refused, and a return to the
 * submitter. The pass tests share passFirstDeposit, which waits for the single pending order,
 * ticks it, presses pass and checks that the side panel shows TD000001. Outcomes are read back
 * from the stub server's tdOrders and accounts state, not from the screen alone.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.authorization;

import static com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.bank.LoginHandler;
import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBTimeDepositsAuthorizeTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh StubBank
     * and sees none of the server changes made by the others.
     */
    @Rule
    public StubBank bank = new StubBank();

    /** Opens authorization on the deposits tab and passes its only order, TD000001 (50,000.00 to a term deposit). */
    private MEBMainActivity passFirstDeposit() {
        return passFirstDeposit(open(bank, AUTHORIZE));
    }

    /**
     * Takes a main screen that is already open, so the CA-key test can open it through the key
     * login instead; it waits for exactly one row before ticking row 0.
     */
    private MEBMainActivity passFirstDeposit(MEBMainActivity main) {
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(R.id.timedeposits_authorize_cbrt_listview)) == 1);
        check((MEBHorVerScrollView) main.findViewById(R.id.timedeposits_authorize_cbrt_listview), 0);
        main.findViewById(R.id.authorize_pass_btn).performClick();
        waitShown(main, R.id.btn_pass_ok);
        assertEquals("TD000001", text(main, R.id.value_timedeposits_trade_detail_transId));
        return main;
    }

    @Test
    public void aPassSignedWithTheETokenCodeMovesTheMoney() {
        MEBMainActivity main = passFirstDeposit();
        // The code is computed from the stub's state for the logged-in user at the current time,
        // so it is one the server accepts at that moment.
        String code = LoginHandler.tokenCode(bank.server.state(), LoginFlow.USER, System.currentTimeMillis());
        ((EditText) main.findViewById(R.id.sipbox_login_verify)).setText(code);
        main.findViewById(R.id.btn_pass_ok).performClick();

        waitShown(main, R.id.lv_pass_message);
        assertEquals(main.getString(R.string.tips_opr_has_sign_success), text(main, R.id.tv_pass_message));
        // 600011 drops from 900000.00, the balance the wrong-code test shows untouched, to
        // 850000.00, which is the 50,000.00 of TD000001.
        assertEquals("4", order(bank, "TD000001").optString("transStatus"));
        assertEquals("850000.00", balance(bank, "600011"));
        assertEquals("350000.00", balance(bank, "600012"));
    }

    @Test
    public void aPassSignedWithTheCaKeyMovesTheMoney() throws Exception {
        // lina authorizes with her CA key; the bank grants her the time-deposit services for this test
        bank.server.state().find("loginRights", "loginName", "lina").getJSONArray("serviceList").put("EB280");
        // The token is inserted before the key login and removed in finally, so a failing
        // assertion cannot leave it inserted for the tests that follow.
        Token.insert(Token.Maker.WD);
        try {
            MEBMainActivity main = passFirstDeposit(openWithKey(bank, AUTHORIZE));
            ((EditText) main.findViewById(R.id.ca_login_verify)).setText(Token.FIRST_PIN);
            main.findViewById(R.id.btn_pass_ok).performClick();

            waitShown(main, R.id.lv_pass_message);
            assertEquals("4", order(bank, "TD000001").optString("transStatus"));
            assertEquals("850000.00", balance(bank, "600011"));
            // A non-empty _signedData on the last EntTCCRAuthPassSign call shows that the pass
            // went through key signing.
            assertTrue(bank.server.lastCall("EntTCCRAuthPassSign").optString("_signedData").length() > 0);
        } finally {
            Token.remove();
        }
    }

    @Test
    public void aWrongETokenCodeIsRefusedAndTheOrderWaits() {
        MEBMainActivity main = passFirstDeposit();
        ((EditText) main.findViewById(R.id.sipbox_login_verify)).setText("000000");
        main.findViewById(R.id.btn_pass_ok).performClick();

        // The refusal is read from the latest message dialog on screen; the order keeps status "1"
        // and the account keeps 900000.00.
        UiWait.until(() -> "动态口令错误，请重新输入".equals(message()));
        assertEquals("1", order(bank, "TD000001").optString("transStatus"));
        assertEquals("900000.00", balance(bank, "600011"));
    }

    @Test
    public void aReturnSendsTheOrderBackToBeChanged() {
        MEBMainActivity main = open(bank, AUTHORIZE);
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(R.id.timedeposits_authorize_cbrt_listview)) == 1);
        check((MEBHorVerScrollView) main.findViewById(R.id.timedeposits_authorize_cbrt_listview), 0);
        main.findViewById(R.id.authorize_back_btn).performClick();
        waitShown(main, R.id.btn_return_ok);
        ((EditText) main.findViewById(R.id.edit_input_msg)).setText("请改为一年期");
        main.findViewById(R.id.btn_return_ok).performClick();

        waitShown(main, R.id.lv_return_message);
        // The order's status is read from the stub server, not from the screen's result panel.
        assertEquals("8", order(bank, "TD000001").optString("transStatus"));
    }
}
