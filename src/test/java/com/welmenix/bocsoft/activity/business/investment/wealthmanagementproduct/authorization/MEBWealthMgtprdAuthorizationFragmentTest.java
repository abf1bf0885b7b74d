package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.authorization;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.card;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.message;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.open;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.shown;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;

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
        code.setText(code());
        shown(f, R.id.btn_pass_ok).performClick();

        TextView result = (TextView) shown(f, R.id.tv_pass_message);
        UiWait.until(() -> "签名成功，授权已完成。".equals(result.getText().toString()));
        assertEquals("2", bank.server.state().find("wealthOrders", "transactionId", "WM000001").getString("status"));
        assertEquals("1150000.00", bank.server.state().find("accounts", "accountId", "600001").getString("balance"));
        JSONObject trade = bank.server.state().find("wealthTrades", "transactionId", "WM000001");
        assertEquals("100000.00", trade.getString("tradedShares"));
    }

    @Test
    public void aWrongETokenCodeIsRefusedAndNothingMoves() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001").findViewById(R.id.investment_buttom_two).performClick();
        ((EditText) shown(f, R.id.sipbox_login_verify)).setText("000000".equals(code()) ? "111111" : "000000");
        shown(f, R.id.btn_pass_ok).performClick();

        assertEquals("动态口令错误，请重新输入", message());
        assertEquals("1", bank.server.state().find("wealthOrders", "transactionId", "WM000001").getString("status"));
        assertEquals("1250000.00", bank.server.state().find("accounts", "accountId", "600001").getString("balance"));
    }

    @Test
    public void rejectingARedemptionReleasesItsFrozenUnits() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001");
        ((MEBTopSwitchView) shown(f, R.id.investment_topSwitchButton)).performClick(1);
        card(f, "WM000002").findViewById(R.id.investment_buttom_one).performClick();
        shown(f, R.id.btn_rapid_reject_ok).performClick();

        shown(f, R.id.lv_reject_message);
        assertEquals("4", bank.server.state().find("wealthOrders", "transactionId", "WM000002").getString("status"));
        assertEquals("300000.00", bank.server.state().find("wealthPositions", "productCode", "AMZYRJ01").getString("availableShares"));
    }

    @Test
    public void aSignedAgreementOrderCreatesTheAgreement() throws Exception {
        MEBWealthMgtprdAuthorizationFragment f = open(bank, "授权");
        card(f, "WM000001");
        ((MEBTopSwitchView) shown(f, R.id.investment_topSwitchButton)).performClick(3);
        card(f, "WM000006").findViewById(R.id.investment_buttom_two).performClick();
        ((EditText) shown(f, R.id.sipbox_login_verify)).setText(code());
        shown(f, R.id.btn_pass_ok).performClick();

        TextView result = (TextView) shown(f, R.id.tv_pass_message);
        UiWait.until(() -> "签名成功，授权已完成。".equals(result.getText().toString()));
        String contractNo = bank.server.state().find("wealthOrders", "transactionId", "WM000006").getString("contractNo");
        JSONObject agreement = bank.server.state().find("wealthAgreements", "contractNo", contractNo);
        assertEquals("1", agreement.getString("investType"));
        assertEquals("20000.00", agreement.getString("trfAmt"));
    }

    private String code() {
        return LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis());
    }
}
