package com.welmenix.bocsoft.activity.business.remittance.singlepublicremittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBSinglePublicRemittanceFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void remitsToAnotherAccountAtTheBank() {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.login(bank)).setup().get();
        View screen = MainMenu.open(main, "转账汇款", "单笔对公汇款").getView();
        TextView payer = (TextView) screen.findViewById(R.id.tv_account_num_detail);
        UiWait.until(() -> payer.getText().length() > 0);

        screen.findViewById(R.id.tv_select_proceed_person).performClick();
        screen.findViewById(R.id.tv_handle_proceed_person_btn).performClick();
        ((EditText) screen.findViewById(R.id.et_open_bank_acc_num)).setText("310600000004");
        ((EditText) screen.findViewById(R.id.et_open_bank_acc_name)).setText("上海远航物流有限公司");
        screen.findViewById(R.id.btn_boc_ok).performClick();
        ((EditText) screen.findViewById(R.id.amount_edittext)).setText("1000");
        screen.findViewById(R.id.btn_submit).performClick();

        View success = screen.findViewById(R.id.rl_success);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = bank.server.state().list("remitOrders").get(0);
        assertEquals("1000.00", order.optString("amount"));
        assertEquals("600001", order.optString("payerId"));
        assertEquals("0", order.optString("transStatus"));
        assertTrue(((TextView) screen.findViewById(R.id.tv_sub_success_noticy)).getText().toString()
                .contains(order.optString("transId")));
    }
}
