/*
 * Tests the login-password change screen: submit() fills old, new and repeated password and taps
 * submit, and each test checks the resulting dialog and the operator's stored password in the stub
 * bank, or that no request was made.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;

/** 修改密码: the operator's login password changes once the old one is right and the new one is typed twice. */
@RunWith(RobolectricTestRunner.class)
public class MEBModifyPasswordFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private View open() {
        MEBModifyPasswordFragment f = SelfHelpScreens.open(bank, "自助服务", "修改密码");
        return f.getView();
    }

    private static void submit(View v, String old, String pass, String again) {
        SelfHelpScreens.type(v, R.id.modify_password_input_old, old);
        SelfHelpScreens.type(v, R.id.modify_password_input_new, pass);
        SelfHelpScreens.type(v, R.id.modify_password_input_again, again);
        v.findViewById(R.id.modify_password_submit).performClick();
    }

    @Test
    public void changesTheLoginPassword() {
        View v = open();
        // The screen shows the logged-in operator's name before anything is typed.
        assertEquals("zhangwei", ((TextView) v.findViewById(R.id.tv_modify_password_user_name)).getText().toString());
        submit(v, "abc12345", "Spring2025", "Spring2025");
        SelfHelpScreens.dialogWith("登录密码修改成功");
        // The new password must be stored on the operator's record.
        assertEquals("Spring2025", SelfHelpScreens.operator(bank, "zhangwei").optString("password"));
    }

    @Test
    public void aShortOldPasswordIsRefusedOnTheScreen() {
        View v = open();
        // A three-character old password fails the 8 to 20 length check on screen, so neither
        // PSNGetRandom nor EntPasswordSet is called.
        submit(v, "abc", "Spring2025", "Spring2025");
        SelfHelpScreens.dialogWith("原密码为8-20位字符");
        assertNull(bank.server.lastCall("PSNGetRandom"));
        assertNull(bank.server.lastCall("EntPasswordSet"));
    }

    @Test
    public void theBankRefusesAWrongOldPasswordAndAReusedOne() {
        View v = open();
        // Both refusals come from the bank: first a wrong old password, then the new password
        // equal to the old one; the same page is reused, and the stored password stays the
        // original.
        submit(v, "abc99999", "Spring2025", "Spring2025");
        SelfHelpScreens.dialogWith("原密码错误");
        submit(v, "abc12345", "abc12345", "abc12345");
        SelfHelpScreens.dialogWith("新密码不能与原密码相同");
        assertEquals("abc12345", SelfHelpScreens.operator(bank, "zhangwei").optString("password"));
    }
}
