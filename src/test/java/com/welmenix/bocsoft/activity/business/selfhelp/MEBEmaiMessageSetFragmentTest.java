/*
 * Tests the SMS notice management screen against the stub bank. open() waits for the
 * EntEMsgOpenPre call and the agreement panel; agreeAndAskForCode ticks the agreement, confirms,
 * and in the receiver dialog requests a code, waiting until the outbox grows and the button shows
 * a countdown. The first two tests open the service with the right or a wrong code and check the
 * emsgSettings record. The last two seed a subscription with no items, so the screen goes straight
 * to the settings form after EntEMsgSpecInfoQuery, then check the local hour check and picking
 * hours after a reset.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.dialog.MEBMessageReceiverDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.LoginFlow;
import testsupport.StubBank;
import testsupport.UiWait;

/** 短信通知管理: the service is opened with a code sent to the receiver's mobile, then its items are set. */
@RunWith(RobolectricTestRunner.class)
public class MEBEmaiMessageSetFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private View open() {
        View v = SelfHelpScreens.open(bank, "自助服务", "短信通知管理").getView();
        // The open check and the shown agreement together mean the screen has decided the service
        // is not open yet.
        UiWait.until(() -> bank.server.lastCall("EntEMsgOpenPre") != null && v.findViewById(R.id.include_agreement).isShown());
        return v;
    }

    /** Agrees, asks for a code in the receiver dialog and submits it as received. */
    private MEBMessageReceiverDialog agreeAndAskForCode(View v) {
        v.findViewById(R.id.chb_agreement_content).performClick();
        v.findViewById(R.id.btn_agreement).performClick();
        MEBMessageReceiverDialog d = (MEBMessageReceiverDialog) ShadowDialog.getLatestDialog();
        // Outbox size is taken before the request, so the wait below needs a new message rather
        // than any earlier one.
        int sent = bank.server.state().list("smsOutbox").size();
        d.btn_get_phone_trade_number.performClick();
        // Both must hold: a message was queued and the button text turned into a countdown of
        // digits followed by 秒, so the code exists before the test reads it.
        UiWait.until(() -> bank.server.state().list("smsOutbox").size() > sent
                && d.btn_get_phone_trade_number.getText().toString().matches("\\d+秒.*"));
        return d;
    }

    private JSONObject subscription() {
        // Null until the service is opened for this login, which the wrong-code test relies on.
        return bank.server.state().find("emsgSettings", "loginName", "zhangwei");
    }

    @Test
    public void opensTheServiceAndSetsItsItems() {
        View v = open();
        assertEquals("张伟", ((TextView) v.findViewById(R.id.tv_jiafang_name)).getText().toString());
        MEBMessageReceiverDialog d = agreeAndAskForCode(v);
        // The receiver dialog comes prefilled with the customer's name and mobile.
        assertEquals("张伟", d.et_receiver_name.getText().toString());
        assertEquals("13800000001", d.et_receiver_phone_number.getText().toString());
        // The code typed is the last one the stub bank sent to this login.
        d.et_phone_trade_number.setText(LoginFlow.lastSmsCode(bank, "zhangwei"));
        d.btn_dialog_submit.performClick();
        SelfHelpScreens.dialogWith("短信通知服务开通成功");
        TextView receiver = (TextView) v.findViewById(R.id.tv_user_name_phone);
        // The receiver row shows the name, a full-width space, and the mobile with its middle four
        // digits masked.
        UiWait.until(() -> receiver.getText().toString().equals("张伟　138***0001"));
        assertTrue(v.findViewById(R.id.include_message_set).isShown());

        // Ticks che_one, stored below as item "1", and the C notice, which gets a limit of 5000
        // and the hours 9 and 15, shown joined with 、.
        v.findViewById(R.id.che_one).performClick();
        v.findViewById(R.id.che_c).performClick();
        SelfHelpScreens.type(v, R.id.et_c_max_num, "5000");
        View hours = v.findViewById(R.id.linear_time_cc);
        hours.findViewById(R.id.tv_nine_clock).performClick();
        hours.findViewById(R.id.tv_fifteen_clock).performClick();
        assertEquals("9点、15点", ((TextView) v.findViewById(R.id.tv_special_day_c)).getText().toString());
        v.findViewById(R.id.btn_submit_msg).performClick();
        SelfHelpScreens.dialogWith("短信通知项目设置成功");
        // Plain items are stored as an array of codes; notices with a limit and hours go to
        // newItems, with the hours as HH:MM.
        assertEquals("[\"1\"]", subscription().optJSONArray("items").toString());
        JSONObject credits = subscription().optJSONArray("newItems").optJSONObject(0);
        assertEquals("C 5000 09:00 15:00", credits.optString("item") + " " + credits.optString("limit") + " "
                + credits.optString("time1") + " " + credits.optString("time2"));

        // the form is read back from the bank: what was set shows again
        v.findViewById(R.id.che_one).performClick();
        v.findViewById(R.id.btn_reset_msg).performClick();
        UiWait.until(() -> ((CheckBox) v.findViewById(R.id.che_one)).isChecked());
        assertTrue(((CheckBox) v.findViewById(R.id.che_c)).isChecked());
        assertEquals("9点、15点", ((TextView) v.findViewById(R.id.tv_special_day_c)).getText().toString());
    }

    @Test
    public void aWrongCodeOpensNothing() {
        MEBMessageReceiverDialog d = agreeAndAskForCode(open());
        // Picks a code that surely differs from the one sent: 000000, or 111111 when the sent code
        // is itself 000000.
        d.et_phone_trade_number.setText(LoginFlow.lastSmsCode(bank, "zhangwei").equals("000000") ? "111111" : "000000");
        d.btn_dialog_submit.performClick();
        SelfHelpScreens.dialogWith("手机交易码错误");
        // A refused code must not create a subscription record.
        assertNull(subscription());
    }

    @Test
    public void aNoticeWithoutHoursIsStoppedOnTheScreen() throws Exception {
        // The seeded record has empty items and newItems, so nothing is ticked when the form
        // opens.
        bank.server.state().list("emsgSettings").add(new JSONObject().put("loginName", "zhangwei").put("customerId", "10086001")
                .put("name", "张伟").put("mobile", "13800000001").put("items", new JSONArray()).put("newItems", new JSONArray()));
        View v = SelfHelpScreens.open(bank, "自助服务", "短信通知管理").getView();
        UiWait.until(() -> bank.server.lastCall("EntEMsgSpecInfoQuery") != null && v.findViewById(R.id.include_message_set).isShown());
        // The P notice gets a limit but no hour, which the screen stops before any
        // EntEMsgSpecInfoSet call.
        v.findViewById(R.id.che_p).performClick();
        SelfHelpScreens.type(v, R.id.et_p_max_num, "100");
        v.findViewById(R.id.btn_submit_msg).performClick();
        SelfHelpScreens.dialogWith("请至少选择一个发送时点");
        assertNull(bank.server.lastCall("EntEMsgSpecInfoSet"));
    }

    @Test
    public void afterResetHoursCanBePickedAgain() throws Exception {
        bank.server.state().list("emsgSettings").add(new JSONObject().put("loginName", "zhangwei").put("customerId", "10086001")
                .put("name", "张伟").put("mobile", "13800000001").put("items", new JSONArray()).put("newItems", new JSONArray()));
        View v = SelfHelpScreens.open(bank, "自助服务", "短信通知管理").getView();
        UiWait.until(() -> bank.server.lastCall("EntEMsgSpecInfoQuery") != null && v.findViewById(R.id.include_message_set).isShown());
        v.findViewById(R.id.che_c).performClick();
        View hours = v.findViewById(R.id.linear_time_cc);
        // Three hours are picked for C before reset; after reset the chosen-hours text is back to
        // the special_day string, and once C is ticked again the 11 o'clock cell is enabled.
        hours.findViewById(R.id.tv_eight_clock).performClick();
        hours.findViewById(R.id.tv_nine_clock).performClick();
        hours.findViewById(R.id.tv_ten_clock).performClick();
        v.findViewById(R.id.btn_reset_msg).performClick();
        TextView chosen = (TextView) v.findViewById(R.id.tv_special_day_c);
        UiWait.until(() -> chosen.getText().toString().equals(v.getContext().getString(R.string.special_day)));
        v.findViewById(R.id.che_c).performClick();
        assertTrue(hours.findViewById(R.id.tv_eleven_clock).isEnabled());
    }
}
