/*
 * Tests opening SMS login for an operator whose smsLogin flag is first set false in the stub bank.
 * agreed() sets that flag, opens the screen from the given login and accepts the agreement. An
 * e-token operator gives a mobile, requests and enters the SMS code, sees the success panel and
 * then logs in afresh; an empty code is refused on screen with the flag left false; a key operator
 * confirms with the token's PIN instead of a code. The token is removed after each test.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.StubBank;
import testsupport.UiWait;

/** 短信登录开通 by an operator whose SMS login is not open yet: by an SMS code (e-token login) or the key's signature (key login). */
@RunWith(RobolectricTestRunner.class)
public class MEBEntMsgLogOpenFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @After
    public void unplug() {
        Token.remove();
    }

    @Test
    public void anETokenOperatorOpensSmsLoginThenLogsInBySms() throws Exception {
        View v = agreed("zhangwei", SelfHelpScreens.tokenLogin(bank, "zhangwei", "abc12345"));
        SelfHelpScreens.type(v, R.id.msg_lonin_phone_number, "13800000001");
        v.findViewById(R.id.msg_lonin_get_auth_code).performClick();
        // The code is sent asynchronously, so it is read only once the outbox has a message.
        UiWait.until(() -> !bank.server.state().list("smsOutbox").isEmpty());
        SelfHelpScreens.type(v, R.id.msg_lonin_auth_code, LoginFlow.lastSmsCode(bank, "zhangwei"));
        v.findViewById(R.id.msg_lonin_btn_enter).performClick();
        View success = v.findViewById(R.id.include_sucess);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);

        // After the success panel the test ends with a fresh login through LoginFlow with the same
        // user and password.
        LoginFlow.login(bank, "zhangwei", "abc12345");
    }

    @Test
    public void anEmptyCodeIsRefused() throws Exception {
        View v = agreed("zhangwei", SelfHelpScreens.tokenLogin(bank, "zhangwei", "abc12345"));
        SelfHelpScreens.type(v, R.id.msg_lonin_phone_number, "13800000001");
        // No code is typed, so the tap is refused, the form stays visible and the stored smsLogin
        // flag stays false.
        v.findViewById(R.id.msg_lonin_btn_enter).performClick();
        SelfHelpScreens.dialogWith("请输入手机交易码");
        assertEquals(View.VISIBLE, v.findViewById(R.id.include_msg_dredge).getVisibility());
        assertFalse(SelfHelpScreens.operator(bank, "zhangwei").optBoolean("smsLogin"));
    }

    @Test
    public void aKeyOperatorOpensSmsLoginWithTheKeysSignature() throws Exception {
        View v = agreed("lina", SelfHelpScreens.caLogin(bank));
        SelfHelpScreens.type(v, R.id.ca_login_phone_number, "13800000002");
        // The key login confirms with the token's PIN instead of an SMS code; success is checked
        // both on screen and on the stored flag.
        SelfHelpScreens.type(v, R.id.ca_login_ca_password, Token.FIRST_PIN);
        v.findViewById(R.id.ca_login_btn_enter).performClick();
        View success = v.findViewById(R.id.include_sucess);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        assertTrue(SelfHelpScreens.operator(bank, "lina").optBoolean("smsLogin"));
    }

    /** With the operator's SMS login closed, opens 短信登录开通 and agrees; gives the page. */
    private View agreed(String user, MEBMainActivity main) throws Exception {
        // Has to happen before the screen opens, so the screen finds SMS login not yet open.
        SelfHelpScreens.operator(bank, user).put("smsLogin", false);
        View v = SelfHelpScreens.open(main, "自助服务", "短信登录开通").getView();
        v.findViewById(R.id.msg_login_agreement_content).performClick();
        v.findViewById(R.id.btn_agreement).performClick();
        return v;
    }
}
