/*
 * Tests the 通知存款 deposit screen, which opens on its floating-rate page. standardPage switches the
 * top tab to the standard page and waits until accounts and the one-day rate 0.55 are shown. The
 * tests then pick a term, enter an amount, submit, and check the order the stub server stored. The
 * floating-rate test instead ticks an offer, opens the detail form in ll_full and checks that
 * offer NF0001 is tied to the new order. The last test shows that amounts below the minimum or
 * above the available balance are refused without adding any order.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

/** 通知存款存入: a standard-rate deposit from a current account into the notice account. */
@RunWith(RobolectricTestRunner.class)
public class MEBFatherNoticeDepositSavingFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The standard page, switched to from the floating-rate page the screen opens on, with its accounts loaded. */
    private MEBNoticeDepositSavingFragment standardPage() {
        MEBFatherNoticeDepositSavingFragment father = NoticeScreens.open(bank, "通知存款");
        ViewGroup tabs = (ViewGroup) father.getView().findViewById(R.id.notice_deposit_saving_topSwitchButton);
        // The test waits for both tab children before clicking index 1, which is the standard
        // page.
        UiWait.until(() -> tabs.getChildCount() == 2);
        tabs.getChildAt(1).performClick();
        // The standard page takes ll_content, and fragment waits until that container holds this
        // type with its view built.
        MEBNoticeDepositSavingFragment page = NoticeScreens.fragment(father, R.id.ll_content, MEBNoticeDepositSavingFragment.class);
        // accounts chosen and the one-day rate of the RMB account shown
        UiWait.until(() -> !NoticeScreens.text(page.getView(), R.id.deposit_call_account_accounts_tv).isEmpty()
                && "0.55".equals(NoticeScreens.text(page.getView(), R.id.tv_rate)));
        return page;
    }

    @Test
    public void submitsASevenDayDepositToBeAuthorized() throws Exception {
        MEBNoticeDepositSavingFragment page = standardPage();
        View root = page.getView();
        assertEquals("110600000011", NoticeScreens.text(root, R.id.deposit_demand_account_accounts_tv));
        assertEquals("110600000021", NoticeScreens.text(root, R.id.deposit_call_account_accounts_tv));
        root.findViewById(R.id.notice_deposits_seven_day_notice_rb).performClick();
        // Choosing the seven-day option changes the rate from 0.55 to 1.10; waiting for 1.10 makes
        // sure the rate reply arrived before the submit.
        UiWait.until(() -> "1.10".equals(NoticeScreens.text(root, R.id.tv_rate)));
        ((EditText) root.findViewById(R.id.notice_amount_view).findViewById(R.id.amount_edittext)).setText("120000");
        ((EditText) root.findViewById(R.id.notice_deposits_usage_et)).setText("闲置资金");
        root.findViewById(R.id.notice_deposite_submit_btn).performClick();

        View success = root.findViewById(R.id.notice_deposits_success_view);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        // transId is taken only when the server log holds exactly one EntCndDepConsignSubmit call.
        // Otherwise it stays null and the endsWith check below fails, so a duplicate submit cannot
        // pass.
        String transId = bank.server.log().stream().filter(l -> "EntCndDepConsignSubmit".equals(l.optString("method")))
                .count() == 1 ? latestOrderId() : null;
        assertTrue(NoticeScreens.text(success, R.id.tv_top_info).endsWith(transId));
        JSONObject order = NoticeScreens.order(bank, transId);
        assertEquals("1", order.getString("transStatus"));
        assertEquals("120000.00", order.getString("trfAmt"));
        assertEquals("12", order.getString("depType"));
        // The order records the accounts shown as 110600000011 and 110600000021 by their server
        // ids 600011 and 600021.
        assertEquals("600011", order.getString("accountId"));
        assertEquals("600021", order.getString("noticeActId"));
    }

    @Test
    public void anEmptyAmountIsRefusedOnTheScreen() {
        MEBNoticeDepositSavingFragment page = standardPage();
        // Submitting with the amount left empty must be stopped on the device: a dialog mentioning
        // 金额 appears and no submit call is logged.
        page.getView().findViewById(R.id.notice_deposite_submit_btn).performClick();
        UiWait.until(() -> !NoticeScreens.dialogText().isEmpty());
        assertTrue(NoticeScreens.dialogText(), NoticeScreens.dialogText().contains("金额"));
        assertNull(bank.server.lastCall("EntCndDepConsignSubmit"));
    }

    @Test
    public void depositsAtTheBanksFloatingRateOffer() throws Exception {
        MEBFatherNoticeDepositSavingFragment father = NoticeScreens.open(bank, "通知存款");
        // With no tab pressed, ll_content holds the floating-rate offers page.
        MEBNoticeFloatFragment offers = NoticeScreens.fragment(father, R.id.ll_content, MEBNoticeFloatFragment.class);
        MEBHorVerScrollView list = (MEBHorVerScrollView) offers.getView().findViewById(R.id.deposit_float_hvsv_fixed_deposit_list);
        assertEquals(1, NoticeScreens.waitForRows(list));
        NoticeScreens.check(list, 0);
        offers.getView().findViewById(R.id.deposit_float_tv_onfirm_the_deposit).performClick();
        // Confirming an offer puts the detail form into ll_full, a different container from the
        // one the tab pages use.
        MEBNoticeDepositSavingFloatDetailFragment form = NoticeScreens.fragment(father, R.id.ll_full,
                MEBNoticeDepositSavingFloatDetailFragment.class);
        View root = form.getView();
        UiWait.until(() -> "110600000011".equals(NoticeScreens.text(root, R.id.deposit_float_demand_account_accounts_tv)));
        assertEquals("110600000021", NoticeScreens.text(root, R.id.deposit_notice_float_account_accounts_tv));
        ((EditText) root.findViewById(R.id.deposit_float_amount_view).findViewById(R.id.amount_edittext)).setText("200000");
        root.findViewById(R.id.tv_deposit_float_onfirm_the_deposit).performClick();

        View success = root.findViewById(R.id.float_deposits_success_view);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = NoticeScreens.order(bank, latestOrderId());
        assertEquals("NF0001", order.getString("floatRateID"));
        assertEquals("1", order.getString("isFloatRate"));
        assertEquals("200000.00", order.getString("trfAmt"));
        // Using the offer also updates the offer itself: NF0001 in ndFloatRates must read
        // transStatus 2.
        assertEquals("2", bank.server.state().find("ndFloatRates", "floatRateID", "NF0001").getString("transStatus"));
    }

    private String latestOrderId() {
        java.util.List<JSONObject> orders = bank.server.state().list("ndOrders");
        // Assumes each new order is appended at the end of ndOrders.
        return orders.get(orders.size() - 1).optString("transId");
    }

    /** The bank's rules refuse a deposit under the RMB minimum and one over the current account's balance; no order is made. */
    @Test
    public void theBankRefusesTooLittleOrMoreThanTheBalance() throws Exception {
        View root = standardPage().getView();
        EditText amount = (EditText) root.findViewById(R.id.notice_amount_view).findViewById(R.id.amount_edittext);
        // The order count is taken before both attempts, so the final assertion proves that
        // neither refused amount added an order.
        int orders = bank.server.state().list("ndOrders").size();
        amount.setText("10000");
        root.findViewById(R.id.notice_deposite_submit_btn).performClick();
        UiWait.until(() -> NoticeScreens.dialogText().contains("起存金额"));
        // The first dialog is closed so that the next dialogText reads the second refusal rather
        // than the first.
        NoticeScreens.dismissDialog();
        Thread.sleep(350); // the button ignores a second tap within 300 ms
        // 950000 is more than the 900000.00 that account 600011 starts with, so the refusal must
        // name 可用余额不足.
        amount.setText("950000");
        root.findViewById(R.id.notice_deposite_submit_btn).performClick();
        UiWait.until(() -> NoticeScreens.dialogText().contains("可用余额不足"));
        assertEquals(orders, bank.server.state().list("ndOrders").size());
    }
}
