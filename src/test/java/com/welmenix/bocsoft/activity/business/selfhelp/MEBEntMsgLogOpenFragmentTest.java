package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;

/** 短信登录开通: an e-token user agrees, fills the SMS form and sees it opened; back leads to the agreement again. */
@RunWith(RobolectricTestRunner.class)
public class MEBEntMsgLogOpenFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void anETokenUserOpensSmsLoginAfterAgreeing() {
        View v = SelfHelpScreens.open(SelfHelpScreens.tokenLogin(bank, "zhangwei", "abc12345"), "自助服务", "短信登录开通").getView();
        View agree = v.findViewById(R.id.btn_agreement);
        assertEquals("张伟", ((TextView) v.findViewById(R.id.tv_jiafang_name)).getText().toString());
        assertFalse(agree.isEnabled());
        v.findViewById(R.id.msg_login_agreement_content).performClick();
        agree.performClick();
        assertEquals(View.GONE, v.findViewById(R.id.include_agreement).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.include_msg_dredge).getVisibility());
        assertEquals("zhangwei", ((TextView) v.findViewById(R.id.msg_lonin_username_name)).getText().toString());

        SelfHelpScreens.type(v, R.id.msg_lonin_phone_number, "13800000001");
        SelfHelpScreens.type(v, R.id.msg_lonin_auth_code, "123456");
        v.findViewById(R.id.msg_lonin_reset).performClick();
        assertEquals("", ((TextView) v.findViewById(R.id.msg_lonin_phone_number)).getText().toString());
        SelfHelpScreens.type(v, R.id.msg_lonin_phone_number, "13800000001");
        v.findViewById(R.id.msg_lonin_btn_enter).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.include_sucess).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.include_msg_dredge).getVisibility());

        v.findViewById(R.id.sucess_return_back).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.include_agreement).getVisibility());
    }
}
