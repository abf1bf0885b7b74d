package com.welmenix.bocsoft.activity.business.remittance.cancel;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.MainMenu;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBTradeCancelFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void cancellingAnOrderAwaitingReviewEndsIt() {
        JSONObject order = RemitTesting.order(bank, "0", "800.00");
        View screen = RemitTesting.open(bank, "撤销");
        RemitTesting.check(screen, R.id.cancel_remit_list, 0);
        screen.findViewById(R.id.cancel_submit).performClick();
        View sure = screen.findViewById(R.id.cancel_submit_sure);
        UiWait.until(sure::isShown);
        sure.performClick();

        UiWait.until(() -> "6".equals(order.optString("transStatus")));
    }

    @Test
    public void withdrawingAnOrderAwaitingAuthorizationReturnsItForModifying() {
        JSONObject order = RemitTesting.order(bank, "1", "800.00");
        View screen = RemitTesting.open(bank, "撤销");
        screen.findViewById(R.id.cancel_self).performClick();
        MainMenu.settle(bank);
        RemitTesting.check(screen, R.id.cancel_self_list, 0);
        screen.findViewById(R.id.cancel_submit).performClick();
        View sure = screen.findViewById(R.id.cancel_submit_sure);
        UiWait.until(sure::isShown);
        sure.performClick();

        UiWait.until(() -> "D".equals(order.optString("transStatus")));
    }
}
