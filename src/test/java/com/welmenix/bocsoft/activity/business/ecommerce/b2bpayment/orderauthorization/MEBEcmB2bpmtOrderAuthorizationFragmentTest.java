/*
 * Tests order authorization, where a reviewed order is passed and then signed before it is paid.
 * open logs in and shows the screen, filling in the v and table fields that pass and the tests
 * use. pass ticks an order and returns the signing sheet. Each test checks the resulting
 * orderStatus and balances in the stub's state. Passing is signed either with a dynamic code from
 * the stub or with the CA key's PIN, and a wrong code or a rejection is also tested.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderauthorization;

import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.balance;
import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.order;
import static com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens.rowOf;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.B2bScreens;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.selfhelp.SelfHelpScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.bank.LoginHandler;
import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.StubBank;
import testsupport.UiWait;

/** 订单授权: an order passed and signed with the authorizer's e-token code or CA key is paid; a wrong code pays nothing; a refused order ends. */
@RunWith(RobolectricTestRunner.class)
public class MEBEcmB2bpmtOrderAuthorizationFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * v and table are set by open and are read by pass and the tests, so open has to run first.
     */
    private View v;
    private MEBHorVerScrollView table;

    @After
    public void unplug() {
        Token.remove();
    }

    private void open() {
        open(LoginFlow.toMain(bank));
    }

    private void open(MEBMainActivity main) {
        v = SelfHelpScreens.open(main, "电子商务", "订单授权").getView();
        table = B2bScreens.table(v, R.id.ecmb2bpmt_authorize_listview);
    }

    /** Ticks the order, presses 批准 and waits for the signing sheet. */
    private View pass(String orderNo) {
        AccountScreens.check(table, rowOf(table, orderNo));
        v.findViewById(R.id.ecmb2bpmt_authorize_pass_btn).performClick();
        View sheet = v.getRootView();
        // The sheet is searched from the root view because it is laid over the screen. The button
        // may not exist yet, so the wait checks for null before isShown.
        UiWait.until(() -> sheet.findViewById(R.id.btn_b2b_pass_ok) != null && sheet.findViewById(R.id.btn_b2b_pass_ok).isShown());
        return sheet;
    }

    @Test
    public void paysAnOrderSignedWithTheETokenCode() {
        open();
        View sheet = pass("HX20240003");
        // The code is computed from the stub's state for zhangwei at the current time, which gives
        // the code the stub bank accepts now.
        SelfHelpScreens.type(sheet, R.id.sipbox_login_verify, LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis()));
        sheet.findViewById(R.id.btn_b2b_pass_ok).performClick();
        UiWait.until(() -> AccountScreens.texts(sheet).contains("笔订单已授权，支付结果请以订单状态为准"));
        // Paid orders reach orderStatus "4". Account 600001 ends at 1226988.50, which is 23011.50
        // below the 1250000.00 the wrong-code test finds untouched.
        assertEquals("4", order(bank, "B2B2024000003").optString("orderStatus"));
        assertEquals("1226988.50", balance(bank, "600001"));
        assertEquals("583000.00", balance(bank, "600004"));
    }

    @Test
    public void aKeyUserSignsTheOrdersWithTheKey() throws Exception {
        // lina, an authorizer who logs in with her CA key, is given the B2B service
        bank.server.state().find("loginRights", "loginName", "lina").optJSONArray("serviceList").put("EB450");
        open(SelfHelpScreens.caLogin(bank));
        View sheet = pass("HX20240003");
        // For a key login, the sheet shows the ca_login_verify field, so the PIN goes there and
        // not into the dynamic-code box.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ca_login_verify).getVisibility());
        SelfHelpScreens.type(sheet, R.id.ca_login_verify, Token.FIRST_PIN);
        sheet.findViewById(R.id.btn_b2b_pass_ok).performClick();
        UiWait.until(() -> "4".equals(order(bank, "B2B2024000003").optString("orderStatus")));
        assertEquals("1226988.50", balance(bank, "600001"));
    }

    @Test
    public void aWrongCodePaysNothingAndARefusedOrderEnds() {
        open();
        View sheet = pass("HX20240003");
        String code = LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis());
        // The wrong code is chosen so that it can never equal the real one. It is "000000", or
        // "111111" if the real code happens to be 000000.
        SelfHelpScreens.type(sheet, R.id.sipbox_login_verify, code.equals("000000") ? "111111" : "000000");
        sheet.findViewById(R.id.btn_b2b_pass_ok).performClick();
        SelfHelpScreens.dialogWith("动态口令错误");
        // After the refused code the order stays at "3", the status an order has once it has been
        // reviewed, and 600001 keeps 1250000.00.
        assertEquals("3", order(bank, "B2B2024000003").optString("orderStatus"));
        assertEquals("1250000.00", balance(bank, "600001"));

        v.findViewById(R.id.ecmb2bpmt_authorize_reject_btn).performClick();
        // The rejection is confirmed on the same root-level sheet, which ends the order at status
        // "5".
        sheet.findViewById(R.id.btn_rapid_reject_ok).performClick();
        UiWait.until(() -> "5".equals(order(bank, "B2B2024000003").optString("orderStatus")));
    }

    @Test
    public void aReturnNoteAtTheLimitCanBeTypedOver() {
        open();
        AccountScreens.check(table, rowOf(table, "HX20240003"));
        v.findViewById(R.id.ecmb2bpmt_authorize_back_btn).performClick();
        EditText note = (EditText) v.getRootView().findViewById(R.id.edit_input_msg);
        UiWait.until(note::isShown);
        // The string is 400 'a' characters, built from 400 '\0' characters with each replaced.
        note.setText(new String(new char[400]).replace('\0', 'a'));
        note.getText().replace(0, 5, "bbbbb"); // five letters selected and typed over
        assertEquals("bbbbb", note.getText().toString().substring(0, 5));
    }
}
