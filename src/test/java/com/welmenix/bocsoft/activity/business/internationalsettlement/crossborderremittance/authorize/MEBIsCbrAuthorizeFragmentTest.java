/*
 * Drives the cross-border remittance authorization screen against the stub bank. Each test opens
 * the screen through CbrScreens, waits for the two-row list, ticks a row and presses pass, return
 * or reject. It then finishes the step in the side-menu view that opens. The assertions read the
 * stub's stored orders and account balances, so they check what the server ended up with rather
 * than what the screen shows. JUnit builds a new test instance per test, so each test gets a fresh
 * StubBank from the rule.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.authorize;

import static com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.CbrScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.authorize.MEBIsCbrAuthorizeRejectOrRetrunOrPassView;

import cfca.mobile.sip.SipBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.bank.LoginHandler;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBIsCbrAuthorizeFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private MEBIsCbrAuthorizeFragment screen;

    private View view(int id) {
        return screen.getView().findViewById(id);
    }

    /**
     * Waits both for the list query to have gone out and for the counter to end in 共2笔, so rows
     * are bound before any tick; tick would otherwise wait on an adapter with no rows.
     */
    private void openList() {
        screen = open(bank, "跨境汇款授权");
        UiWait.until(() -> calls(bank, "EntCbrQueryAuthList") > 0
                && ((TextView) view(R.id.tv_checked_number)).getText().toString().endsWith("共2笔"));
    }

    /** Passes the first row and signs with the code typed into the secure box. */
    private MEBIsCbrAuthorizeRejectOrRetrunOrPassView passAndSign(String code) {
        openList();
        tick(view(R.id.is_cbr_author_listview), 0);
        view(R.id.authorize_pass_btn).performClick();
        MEBIsCbrAuthorizeRejectOrRetrunOrPassView confirm = inSideMenu(screen, MEBIsCbrAuthorizeRejectOrRetrunOrPassView.class);
        // Types into the secure box only once it is shown in the side view that the confirm button
        // belongs to.
        UiWait.until(() -> confirm.findViewById(R.id.sipbox_login_verify).isShown());
        ((SipBox) confirm.findViewById(R.id.sipbox_login_verify)).setText(code);
        confirm.findViewById(R.id.btn_b2b_pass_ok).performClick();
        return confirm;
    }

    @Test
    public void anAuthorizerPassesAndSignsWithTheETokenCode() {
        // Takes the valid code for zhangwei from the stub's LoginHandler at the present time.
        MEBIsCbrAuthorizeRejectOrRetrunOrPassView confirm =
                passAndSign(LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis()));

        UiWait.until(() -> confirm.precessed);
        assertEquals("1", ((TextView) confirm.findViewById(R.id.tv_success_sum_num)).getText().toString());
        assertEquals("3", order(bank, "2024000001").optString("transStatus"));
        // Account 600002 falls from 85000.00, the untouched value the wrong-code test asserts, to
        // 80000.00, so the pass moves 5000.00 out of it.
        assertEquals("80000.00", balance(bank, "600002"));
        assertEquals("1249814.50", balance(bank, "600001"));
    }

    @Test
    public void aWrongETokenCodeIsRefusedAndNothingIsPaid() {
        String right = LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis());
        // Chooses a code that differs from the valid one: if the valid code happens to be 123456
        // it sends 654321, otherwise 123456, so the right code is never sent by chance.
        passAndSign(right.equals("123456") ? "654321" : "123456");

        UiWait.until(() -> "动态口令错误，请重新输入".equals(message()));
        // The order keeps status "1" and 600002 keeps 85000.00, so a refused code changes neither.
        assertEquals("1", order(bank, "2024000001").optString("transStatus"));
        assertEquals("85000.00", balance(bank, "600002"));
    }

    @Test
    public void returnAndRejectTakeEffectAtOnce() {
        openList();
        tick(view(R.id.is_cbr_author_listview), 0);
        view(R.id.authorize_back_btn).performClick();
        MEBIsCbrAuthorizeRejectOrRetrunOrPassView back = inSideMenu(screen, MEBIsCbrAuthorizeRejectOrRetrunOrPassView.class);
        ((EditText) back.findViewById(R.id.edit_input_msg)).setText("请补充发票号");
        back.findViewById(R.id.btn_return_ok).performClick();
        // Waits for the return to finish and for exactly one message-board submit, whose message
        // must be the reason typed into the box.
        UiWait.until(() -> back.precessed && calls(bank, "EntMsgBoardBatchSubmit") == 1);
        assertEquals("8", order(bank, "2024000001").optString("transStatus"));
        assertEquals("请补充发票号", bank.server.lastCall("EntMsgBoardBatchSubmit").optString("message"));

        ((MEBMainActivity) screen.getActivity()).getRightSideMenu().hiddenMenu();
        UiWait.until(() -> ((TextView) view(R.id.tv_checked_number)).getText().toString().endsWith("共1笔"));
        tick(view(R.id.is_cbr_author_listview), 0);
        view(R.id.authorize_reject_btn).performClick();
        MEBIsCbrAuthorizeRejectOrRetrunOrPassView reject = inSideMenu(screen, MEBIsCbrAuthorizeRejectOrRetrunOrPassView.class);
        // The reject step needs no reason text; one tap on its confirm button changes the order's
        // status.
        reject.findViewById(R.id.btn_rapid_reject_ok).performClick();
        UiWait.until(() -> reject.precessed);
        assertEquals("C", order(bank, "2024000002").optString("transStatus"));
    }
}
