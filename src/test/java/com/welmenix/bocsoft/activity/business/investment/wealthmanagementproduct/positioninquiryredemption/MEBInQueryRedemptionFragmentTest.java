/*
 * Redeems 50000 units of the held product AMZYRJ01 from the position screen and takes the new
 * transaction id from the result text. It then checks the stored redemption order and the
 * position's holding and available shares.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.positioninquiryredemption;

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

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBInQueryRedemptionFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void aPartialRedemptionFreezesTheUnitsUntilAuthorized() throws Exception {
        MEBInQueryRedemptionFragment f = open(bank, "持仓查询与赎回");
        // The bracketed product code is the text searched for on the position card.
        card(f, "[AMZYRJ01]").findViewById(R.id.investment_buttom_two).performClick();
        ((EditText) shown(f, R.id.redeem_input_fene)).setText("50000");
        shown(f, R.id.reddem_sure).performClick();

        TextView result = (TextView) shown(f, R.id.investmetn_opr_result);
        UiWait.until(() -> result.getText().toString().startsWith("赎回交易已提交，交易序号：WM"));
        // Removing the prefix leaves the id used for the wealthOrders lookup.
        String id = result.getText().toString().substring("赎回交易已提交，交易序号：".length());
        JSONObject order = bank.server.state().find("wealthOrders", "transactionId", id);
        assertEquals("2", order.getString("tranType"));
        assertEquals("50000.00", order.getString("redeemShares"));
        JSONObject held = bank.server.state().find("wealthPositions", "productCode", "AMZYRJ01");
        // Holding stays at 300000.00 while available is 200000.00, so 100000.00 units are frozen
        // in total, including the 50000 entered here.
        assertEquals("300000.00", held.getString("holdingShares"));
        assertEquals("200000.00", held.getString("availableShares"));
    }
}
