package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.welmenix.bocsoft.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.device.Token;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** USBKey管理 (for a user logged in with the key): the key's details, and its PIN changed on the key. */
@RunWith(RobolectricTestRunner.class)
public class MEBCAKeyManagerFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @After
    public void unplug() {
        Token.remove();
    }

    private static String text(View v, int id) {
        return OnScreen.text(v.findViewById(id));
    }

    private View open() {
        View v = SelfHelpScreens.open(SelfHelpScreens.caLogin(bank), "自助服务", "USBKey管理").getView();
        // the key's audio plug reports in, as when the key is plugged in while the screen shows
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        UiWait.until(() -> text(v, R.id.text_ca_key_id).length() > 0);
        return v;
    }

    @Test
    public void showsTheKeyAndChangesItsPin() {
        View v = open();
        assertEquals("已连接", text(v, R.id.text_connection_status));
        assertEquals("9556640000000001", text(v, R.id.text_ca_key_id));
        assertEquals(View.VISIBLE, v.findViewById(R.id.text_modify_password).getVisibility());

        v.findViewById(R.id.text_modify_password).performClick();
        SelfHelpScreens.type(v, R.id.edit_input_password_old, Token.FIRST_PIN);
        SelfHelpScreens.type(v, R.id.edit_input_password_new, "Wxyz9876");
        SelfHelpScreens.type(v, R.id.edit_input_password_again, "Wxyz9876");
        v.findViewById(R.id.btn_confirm).performClick();
        SelfHelpScreens.dialogWith("E盾密码修改成功");
    }

    @Test
    public void aNewPinTypedDifferentlyTwiceIsStoppedAndAWrongOldPinRefusedByTheKey() {
        View v = open();
        v.findViewById(R.id.text_modify_password).performClick();
        SelfHelpScreens.type(v, R.id.edit_input_password_old, Token.FIRST_PIN);
        SelfHelpScreens.type(v, R.id.edit_input_password_new, "Wxyz9876");
        SelfHelpScreens.type(v, R.id.edit_input_password_again, "Wxyz9875");
        v.findViewById(R.id.btn_confirm).performClick();
        SelfHelpScreens.dialogWith("两次输入的E盾密码不一致");

        SelfHelpScreens.type(v, R.id.edit_input_password_old, "Abcd9999");
        SelfHelpScreens.type(v, R.id.edit_input_password_again, "Wxyz9876");
        v.findViewById(R.id.btn_confirm).performClick();
        SelfHelpScreens.dialogWith("密码错误");
    }
}
