package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.authorize;

import static com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.CbrScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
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

    private void openList() {
        screen = open(bank, "跨境汇款授权");
        UiWait.until(() -> calls(bank, "EntCbrQueryAuthList") > 0
                && ((TextView) view(R.id.tv_checked_number)).getText().toString().endsWith("共2笔"));
    }

    @Test
    public void anAuthorizerPassesAndSignsWithTheETokenCode() {
        openList();
        tick(view(R.id.is_cbr_author_listview), 0);
        view(R.id.authorize_pass_btn).performClick();
        MEBIsCbrAuthorizeRejectOrRetrunOrPassView confirm = inSideMenu(screen, MEBIsCbrAuthorizeRejectOrRetrunOrPassView.class);
        UiWait.until(() -> confirm.findViewById(R.id.sipbox_login_verify).isShown());
        ((SipBox) confirm.findViewById(R.id.sipbox_login_verify))
                .setText(LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis()));
        confirm.findViewById(R.id.btn_b2b_pass_ok).performClick();

        UiWait.until(() -> confirm.precessed);
        assertEquals("1", ((TextView) confirm.findViewById(R.id.tv_success_sum_num)).getText().toString());
        assertEquals("3", order(bank, "2024000001").optString("transStatus"));
        assertEquals("80000.00", balance(bank, "600002"));
        assertEquals("1249814.50", balance(bank, "600001"));
    }
}
