package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.authorization;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.card;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.open;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.shown;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.bank.LoginHandler;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBWealthMgtprdAuthorizationFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void aPurchaseSignedWithTheETokenCodeIsExecuted() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001").findViewById(R.id.investment_buttom_two).performClick();
        EditText code = (EditText) shown(f, R.id.sipbox_login_verify);
        code.setText(LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis()));
        shown(f, R.id.btn_pass_ok).performClick();

        TextView result = (TextView) shown(f, R.id.tv_pass_message);
        UiWait.until(() -> "签名成功，授权已完成。".equals(result.getText().toString()));
        assertEquals("2", bank.server.state().find("wealthOrders", "transactionId", "WM000001").getString("status"));
        assertEquals("1150000.00", bank.server.state().find("accounts", "accountId", "600001").getString("balance"));
        JSONObject trade = bank.server.state().find("wealthTrades", "transactionId", "WM000001");
        assertEquals("100000.00", trade.getString("tradedShares"));
    }
}
