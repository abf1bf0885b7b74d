/*
 * Drives the notice-deposit authorization screen against the StubBank server. passTheDeposit opens
 * the screen, waits for the single waiting order, ticks it and presses pass, then returns the
 * activity's decor view, where the sign panel appears. Each test then signs in one of two ways:
 * with an e-token code from LoginHandler.tokenCode for the logged-in user at the current time, or
 * with a CA key PIN after a token device is inserted. It then checks the order's transStatus and
 * both account balances in the server state. The token is removed in a finally block so it does
 * not stay inserted when an assertion fails.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.bank.LoginHandler;
import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.StubBank;
import testsupport.UiWait;

/** 通知存款授权: the waiting deposit passed and signed with the e-token code; the money moves into a new notice deposit. */
@RunWith(RobolectricTestRunner.class)
public class MEBNoticeDepositsAuthorizeFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** Passes the waiting deposit ND000001 and gives the screen where it is signed (e-token code or CA key PIN). */
    private View passTheDeposit() {
        return passTheDeposit(NoticeScreens.open(bank, "授权"));
    }

    private View passTheDeposit(MEBNoticeDepositsAuthorizeFragment auth) {
        View root = auth.getView();
        MEBHorVerScrollView deposits = (MEBHorVerScrollView) root.findViewById(R.id.notice_authorize_dep_listview);
        assertEquals(1, NoticeScreens.waitForRows(deposits));
        NoticeScreens.check(deposits, 0);
        root.findViewById(R.id.authorize_pass_btn).performClick();

        // The sign panel is searched for from the whole window rather than the fragment's view.
        // The wait needs btn_pass_ok to exist and be shown, because the lookup gives null until
        // the panel is attached.
        View screen = auth.getActivity().getWindow().getDecorView();
        UiWait.until(() -> screen.findViewById(R.id.btn_pass_ok) != null && screen.findViewById(R.id.btn_pass_ok).isShown());
        assertEquals("ND000001", NoticeScreens.text(screen, R.id.value_noticedeposits_trade_detail_transId));
        return screen;
    }

    private void sign(View screen, String code) {
        ((EditText) screen.findViewById(R.id.sipbox_login_verify)).setText(code);
        screen.findViewById(R.id.btn_pass_ok).performClick();
    }

    @Test
    public void aPassSignedWithTheETokenCodeMovesTheMoney() throws Exception {
        View screen = passTheDeposit();
        // The code is computed for LoginFlow.USER at the current time, so it matches what the stub
        // server checks for that moment.
        sign(screen, LoginHandler.tokenCode(bank.server.state(), LoginFlow.USER, System.currentTimeMillis()));

        UiWait.until(() -> screen.findViewById(R.id.lv_pass_message).isShown());
        JSONObject order = NoticeScreens.order(bank, "ND000001");
        // Worked numbers: ND000001 moves 80000.00, so 600011 drops from 900000.00 to 820000.00 and
        // 600021 rises from 800000.00 to 880000.00.
        assertEquals("4", order.getString("transStatus"));
        assertEquals("820000.00", NoticeScreens.balance(bank, "600011"));
        assertEquals("880000.00", NoticeScreens.balance(bank, "600021"));
        // The new deposit is found through the depNo the server wrote back into the order, which
        // ties the order to the deposit it created.
        JSONObject deposit = bank.server.state().find("ndDeposits", "depNo", order.getString("depNo"));
        assertEquals("80000.00", deposit.getString("depAmount"));
        assertEquals("12", deposit.getString("depType"));
    }

    @Test
    public void aPassSignedWithTheCaKeyMovesTheMoney() throws Exception {
        // lina authorizes with her CA key; the bank grants her the notice-deposit services for this test
        bank.server.state().find("loginRights", "loginName", "lina").getJSONArray("serviceList").put("EB290");
        // Token.insert must come before openWithKey, which logs lina in with her CA key.
        Token.insert(Token.Maker.WD);
        try {
            View screen = passTheDeposit(NoticeScreens.openWithKey(bank, "授权"));
            ((EditText) screen.findViewById(R.id.ca_login_verify)).setText(Token.FIRST_PIN);
            screen.findViewById(R.id.btn_pass_ok).performClick();

            UiWait.until(() -> screen.findViewById(R.id.lv_pass_message).isShown());
            assertEquals("4", NoticeScreens.order(bank, "ND000001").getString("transStatus"));
            assertEquals("820000.00", NoticeScreens.balance(bank, "600011"));
            assertEquals("880000.00", NoticeScreens.balance(bank, "600021"));
            // A non-empty _signedData on the last EntCndAuthPassSign call shows that the key
            // actually signed the pass.
            assertTrue(bank.server.lastCall("EntCndAuthPassSign").optString("_signedData").length() > 0);
        } finally {
            Token.remove();
        }
    }

    /** Rules of the pass: a wrong code signs nothing; a deposit the current account can no longer pay fails and moves nothing. */
    @Test
    public void aWrongCodeOrAnEmptiedAccountMovesNothing() throws Exception {
        View screen = passTheDeposit();
        // A fixed wrong code must bring up the 动态口令错误 dialog, and the order must keep status 1.
        sign(screen, "000000");
        UiWait.until(() -> NoticeScreens.dialogText().contains("动态口令错误"));
        assertEquals("1", NoticeScreens.order(bank, "ND000001").getString("transStatus"));

        // The deposit is passed again on a fresh screen, because the failed attempt left it
        // waiting.
        screen = passTheDeposit();
        // Only availableBalance drops to 1000.00, below the 80000.00 needed. The stored balance
        // stays 900000.00, which is why the balance checks below read the starting values.
        bank.server.state().find("accounts", "accountId", "600011").put("availableBalance", "1000.00");
        sign(screen, LoginHandler.tokenCode(bank.server.state(), LoginFlow.USER, System.currentTimeMillis()));
        // result is an effectively final copy so the lambda can capture it; screen itself was
        // reassigned and cannot be captured.
        View result = screen;
        UiWait.until(() -> result.findViewById(R.id.lv_pass_message).isShown());
        assertEquals("活期账户可用余额不足", NoticeScreens.text(screen, R.id.tv_pass_error_value));
        assertEquals("5", NoticeScreens.order(bank, "ND000001").getString("transStatus"));
        assertEquals("900000.00", NoticeScreens.balance(bank, "600011"));
        assertEquals("800000.00", NoticeScreens.balance(bank, "600021"));
    }
}
