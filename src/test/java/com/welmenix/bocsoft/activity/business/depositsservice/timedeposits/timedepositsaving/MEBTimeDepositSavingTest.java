/*
 * Drives the time-deposit saving screen through its two tabs against the stub bank. openOffers
 * lands on the floating-rate offer list, and openStandard goes through it to reach the
 * standard-rate form. Each test acts on the screen, then reads the stub's recorded request and its
 * state lists (tdOrders, floatRates, accounts) to confirm the effect. The refusal tests also prove
 * that nothing was sent, or that nothing changed.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving;

import static com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.common.MEBDepositServiceSendBackView;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBTimeDepositSavingTest {
    /**
     * The rule gives each test its own stub bank, so orders and balances changed by one test do
     * not leak into the next.
     */
    @Rule
    public StubBank bank = new StubBank();

    /** Opens the deposit screen; it starts on the floating-rate offers the bank made the customer. */
    private MEBMainActivity openOffers() {
        MEBMainActivity main = open(bank, SAVE);
        // The stub offers two floating-rate rows. Waiting for exactly two means row indexes 0 and
        // 1 used by the offer tests both exist.
        UiWait.until(() -> shown(main, R.id.deposit_float_hvsv_fixed_deposit_list)
                && rowCount((MEBHorVerScrollView) main.findViewById(R.id.deposit_float_hvsv_fixed_deposit_list)) == 2);
        return main;
    }

    /** Switches to the standard-rate form and waits for its accounts and rate. */
    private MEBMainActivity openStandard() {
        MEBMainActivity main = openOffers();
        ((MEBTopSwitchView) main.findViewById(R.id.time_deposit_saving_topSwitchButton)).performClick(1);
        // An empty tv_rate means the rate answer has not arrived yet, so the wait also needs
        // non-empty text before the form is used.
        UiWait.until(() -> shown(main, R.id.time_deposite_submit_btn) && text(main, R.id.tv_rate).length() > 0);
        return main;
    }

    @Test
    public void savesFromTheCurrentAccountToATermDeposit() {
        // The default accounts, period and rate are checked before typing, so a wrong default
        // fails here and not at submission.
        MEBMainActivity main = openStandard();
        assertEquals("110600000011", text(main, R.id.deposit_demand_account_accounts_tv));
        assertEquals("110600000012", text(main, R.id.deposit_time_account_accounts_tv));
        assertEquals("三个月", text(main, R.id.time_deposits_deposit_period_tv));
        assertEquals("1.15", text(main, R.id.tv_rate));
        ((EditText) main.findViewById(R.id.deposit_amount_view).findViewById(R.id.amount_edittext)).setText("20000");
        ((EditText) main.findViewById(R.id.time_deposits_purpose_et)).setText("季度结余");
        // The amount is 20000 and the purpose is 季度结余. The purpose becomes furInfo on the order,
        // and that is how the order is found below.
        main.findViewById(R.id.time_deposite_submit_btn).performClick();

        waitShown(main, R.id.time_deposits_success_view);
        // This is the request as the screen sent it. The order loop that follows reads the bank's
        // stored result instead.
        JSONObject sent = bank.server.lastCall("EntTCCRCurrent2Term");
        JSONObject o = null;
        // The loop keeps the last order whose furInfo equals the typed purpose. If none matches, o
        // stays null and assertNotNull fails.
        for (JSONObject each : bank.server.state().list("tdOrders")) {
            if ("季度结余".equals(each.optString("furInfo"))) {
                o = each;
            }
        }
        assertNotNull(o);
        // The displayed demand account 110600000011 is sent as account id 600011, and the 三个月
        // period is sent as cdPeriodRMB "3".
        assertEquals("600011", sent.optString("currentAccountId"));
        assertEquals("3", sent.optString("cdPeriodRMB"));
        assertEquals("20000.00", o.optString("depositAmount"));
        assertEquals("1", o.optString("transStatus"));
        // The success page's top text must contain the transId the stub gave the stored order.
        // This ties the page to this order.
        assertTrue(text(main.findViewById(R.id.time_deposits_success_view), R.id.tv_top_info).contains(o.optString("transId")));
        // balance reads availableBalance of account 600011 from the stub's accounts list after the
        // 20000 deposit.
        assertEquals("900000.00", balance(bank, "600011"));
    }

    @Test
    public void anEmptyAmountIsRefusedBeforeAnythingIsSent() {
        MEBMainActivity main = openStandard();
        // Submitting with no amount typed.
        main.findViewById(R.id.time_deposite_submit_btn).performClick();
        // Any message dialog counts. Only the missing request checked next shows that the screen
        // refused before calling the bank.
        UiWait.until(() -> message() != null);
        assertNull(bank.server.lastCall("EntTCCRCurrent2Term"));
    }

    @Test
    public void anAmountOverTheBalanceIsRefusedByTheBank() {
        MEBMainActivity main = openStandard();
        // The count is taken before submitting, so the assertion below shows the bank's refusal
        // added no order.
        int orders = bank.server.state().list("tdOrders").size();
        ((EditText) main.findViewById(R.id.deposit_amount_view).findViewById(R.id.amount_edittext)).setText("2000000");
        main.findViewById(R.id.time_deposite_submit_btn).performClick();
        // Here the refusal comes from the bank's reply, unlike the empty-amount case, which never
        // reaches the bank.
        UiWait.until(() -> "活期账户可用余额不足".equals(message()));
        assertEquals(orders, bank.server.state().list("tdOrders").size());
    }

    @Test
    public void savesAtAFloatingRateOffer() {
        MEBMainActivity main = openOffers();
        // Ticks the first offer, FR0001, and opens its confirmation page.
        check((MEBHorVerScrollView) main.findViewById(R.id.deposit_float_hvsv_fixed_deposit_list), 0);
        main.findViewById(R.id.deposit_float_tv_onfirm_the_deposit).performClick();
        // The confirmation page shows before its account is filled in, so the wait also needs the
        // demand account text.
        UiWait.until(() -> shown(main, R.id.tv_deposit_float_onfirm_the_deposit)
                && "110600000011".equals(text(main, R.id.deposit_float_demand_account_accounts_tv)));
        assertEquals("110600000012", text(main, R.id.deposit_time_float_account_accounts_tv));
        main.findViewById(R.id.tv_deposit_float_onfirm_the_deposit).performClick();

        waitShown(main, R.id.float_deposits_success_view);
        JSONObject sent = bank.server.lastCall("EntTCCRFloatCurrent2Term");
        assertEquals("FR0001", sent.optString("floatRateID"));
        assertEquals("500000.00", sent.optString("depositAmount"));
        // After saving, the offer record in floatRates is expected to have transStatus "2".
        assertEquals("2", bank.server.state().find("floatRates", "floatRateID", "FR0001").optString("transStatus"));
    }

    @Test
    public void sendsAFloatingRateOfferBackToTheBank() {
        MEBMainActivity main = openOffers();
        // Ticks the second offer, FR0002, which is the one sent back.
        check((MEBHorVerScrollView) main.findViewById(R.id.deposit_float_hvsv_fixed_deposit_list), 1);
        main.findViewById(R.id.tv_bottom_back).performClick();
        // The send-back view is found by type in the window's decor view, since it is not a child
        // of the screen's own layout.
        MEBDepositServiceSendBackView sendBack = find(main.getWindow().getDecorView(), MEBDepositServiceSendBackView.class);
        ((EditText) find(sendBack.findViewById(R.id.et_input), EditText.class)).setText("期限不合适");
        sendBack.findViewById(R.id.btn_confirm).performClick();

        // The tips line of the send-back view becomes visible once the bank has answered.
        UiWait.until(() -> sendBack.findViewById(R.id.tv_top_tips).getVisibility() == View.VISIBLE);
        JSONObject offer = bank.server.state().find("floatRates", "floatRateID", "FR0002");
        // A sent-back offer is stored with transStatus "5", and the typed reason is stored as
        // backOpinion.
        assertEquals("5", offer.optString("transStatus"));
        assertEquals("期限不合适", offer.optString("backOpinion"));
    }
}
