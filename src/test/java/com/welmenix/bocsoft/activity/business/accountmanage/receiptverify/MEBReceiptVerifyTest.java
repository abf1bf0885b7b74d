/*
 * Tests the receipt verification activity reached from the login screen. open() clicks the login
 * screen's verification icon, captures the intent that click starts, and builds the activity from
 * that intent. Each test fills five fields with the same receipt number, amount, paying account
 * and trade number, then submits. A matching code shows the receipt in the side menu, while a code
 * differing in its last character brings a refusal dialog and no receipt.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.receiptverify;

import android.content.Intent;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.LoginFlow;
import testsupport.StubBank;
import testsupport.UiWait;

import static org.junit.Assert.assertEquals;

/** 回单验证 (from the login screen): a receipt's details once its number, code and trade match the bank's. */
@RunWith(RobolectricTestRunner.class)
public class MEBReceiptVerifyTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * The assertion fails fast if the click started some other activity; building from the
     * captured intent keeps whatever extras the login screen put in it.
     */
    private MEBReceiptVerify open() {
        MEBLoginActivity login = LoginFlow.open();
        login.findViewById(R.id.iv_login_back_order_verification).performClick();
        Intent started = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MEBReceiptVerify.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MEBReceiptVerify.class, started).setup().get();
    }

    /**
     * setText replaces any text already in the field rather than appending to it.
     */
    private static void type(MEBReceiptVerify v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    @Test
    public void showsAReceiptThatMatches() {
        MEBReceiptVerify v = open();
        type(v, R.id.et_receipt_number, "RT0102");
        type(v, R.id.et_receipt_trading_volume, "230000.00");
        type(v, R.id.et_receipt_pay_account, "310600000004");
        type(v, R.id.et_receipt_trade_number, "T0102");
        type(v, R.id.et_receipt_verity_number, "DD33EE44");
        v.findViewById(R.id.btn_query).performClick();
        // The verification reply arrives asynchronously; RT0102 showing in the side menu marks
        // that the details were filled.
        UiWait.until(() -> AccountScreens.texts(v.findViewById(R.id.receipt_detail_sidemenu)).contains("RT0102"));
        java.util.List<String> receipt = AccountScreens.texts(v.findViewById(R.id.receipt_detail_sidemenu));
        assertEquals("上海远航物流有限公司", receipt.get(receipt.indexOf("付款人名称") + 1));
        // The amount typed as 230000.00 comes back as CNY230,000.00, with a thousands separator
        // and the amount in words after two tabs.
        assertEquals("CNY230,000.00\t\t人民币贰拾叁万元整", receipt.get(receipt.indexOf("金额") + 1));
    }

    @Test
    public void refusesAReceiptWhoseCodeDoesNotMatch() {
        MEBReceiptVerify v = open();
        type(v, R.id.et_receipt_number, "RT0102");
        type(v, R.id.et_receipt_trading_volume, "230000.00");
        type(v, R.id.et_receipt_pay_account, "310600000004");
        type(v, R.id.et_receipt_trade_number, "T0102");
        // Only the last character differs from the matching test's code, DD33EE44 against
        // DD33EE45.
        type(v, R.id.et_receipt_verity_number, "DD33EE45");
        v.findViewById(R.id.btn_query).performClick();
        UiWait.until(() -> AccountScreens.dialogText().contains("回单验证未通过"));
        // After the refusal, the details side menu must not show the receipt number.
        assertEquals(false, AccountScreens.texts(v.findViewById(R.id.receipt_detail_sidemenu)).contains("RT0102"));
    }
}
