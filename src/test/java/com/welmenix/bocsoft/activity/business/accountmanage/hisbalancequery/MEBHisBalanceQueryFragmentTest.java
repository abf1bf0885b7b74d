package com.welmenix.bocsoft.activity.business.accountmanage.hisbalancequery;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import java.util.function.IntUnaryOperator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

import static org.junit.Assert.assertEquals;

/** 历史余额查询: a past day's opening and closing balance of the chosen account. */
@RunWith(RobolectricTestRunner.class)
public class MEBHisBalanceQueryFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void showsYesterdaysBalances() throws Exception {
        MEBHisBalanceQueryFragment f = AccountScreens.open(bank, "历史余额查询");
        View root = f.getView();
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_list);
        AccountScreens.waitForRows(accounts);
        AccountScreens.check(accounts, 0);
        root.findViewById(R.id.btn_account_query_btn).performClick();
        MEBHorVerScrollView result = (MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_query_result_list);
        AccountScreens.waitForRows(result);
        // yesterday by default; the balance then is today's less today's trades (+50,000.00 -12,800.50 -35.00)
        org.json.JSONObject sent = bank.server.lastCall("EntAcqHisBalanceQuery");
        assertEquals(sent.getString("startDate"), sent.getString("endDate"));
        assertEquals(java.util.Arrays.asList(sent.getString("endDate"), "1,212,835.50", "1,212,835.50", "0.00", "0.00"),
                AccountScreens.cells(result, 0));
    }

    @Test
    public void aTapOnTheLineBetweenTwoAccountCardsShowsTheSecondAccount() throws Exception {
        MEBHisBalanceQueryFragment f = AccountScreens.open(bank, "历史余额查询");
        String first = queryTheFirstTwoAccounts(f.getView());

        // the cards take a third of the width each; the finger lands on the line between the first two
        tapCards(f, width -> width / 3);

        UiWait.until(() -> !first.equals(String.valueOf(bank.server.lastCall("EntAcqHisBalanceQuery").opt("accountIdList"))));
        assertEquals(1, bank.server.lastCall("EntAcqHisBalanceQuery").getJSONArray("accountIdList").length());
    }

    @Test
    public void aTapOnTheRightEdgeOfTheAccountCardsKeepsTheQueryShown() throws Exception {
        MEBHisBalanceQueryFragment f = AccountScreens.open(bank, "历史余额查询");
        String first = queryTheFirstTwoAccounts(f.getView());

        // three slots of width/3 each leave the last pixel of a width that is no multiple of 3 in none
        tapCards(f, width -> width - 1);

        assertEquals(first, bank.server.lastCall("EntAcqHisBalanceQuery").get("accountIdList").toString());
    }

    /** Ticks the first two accounts, queries them and returns the account list the query sent. */
    private String queryTheFirstTwoAccounts(View root) throws Exception {
        MEBHorVerScrollView accounts = (MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_list);
        AccountScreens.waitForRows(accounts);
        AccountScreens.check(accounts, 0);
        AccountScreens.check(accounts, 1);
        root.findViewById(R.id.btn_account_query_btn).performClick();
        AccountScreens.waitForRows((MEBHorVerScrollView) root.findViewById(R.id.hvsv_account_query_result_list));
        return bank.server.lastCall("EntAcqHisBalanceQuery").get("accountIdList").toString();
    }

    /** Taps the account cards half way down, at the x the cards' width gives. */
    private static void tapCards(MEBHisBalanceQueryFragment f, IntUnaryOperator x) {
        View cards = f.getView().findViewById(R.id.hor_text);
        UiWait.until(() -> OnScreen.laidOut(cards));
        int[] at = new int[2];
        cards.getLocationInWindow(at);
        tap(f.getActivity().getWindow().getDecorView(), at[0] + x.applyAsInt(cards.getWidth()), at[1] + cards.getHeight() / 2);
    }

    private static void tap(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
