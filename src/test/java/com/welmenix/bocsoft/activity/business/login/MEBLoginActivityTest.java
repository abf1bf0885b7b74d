/*
 * Drives the login screen end to end against the StubBank server. It covers SMS, e-token and CA
 * key logins, the screen's own input checks, the notice pages and logout. It also covers the
 * first-login rename, reporting to the user-action gateway, and choosing a customer when none is
 * default. Tests type into the real views and wait on dialogs and the main looper. They then read
 * the server's call log, the stored operators and the app-wide MEBAppContext fields.
 */
package com.welmenix.bocsoft.activity.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.MABIIResultHandler;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIEntLoginInfoQueryParams;
import com.welmenix.bocmbcg.instance.MAMBCGInterfaceAgent;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.view.MEBCASNInputDialog;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.tools.CaKeyUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBSlidButtonView;
import com.welmenix.bocsoft.views.dialog.MEBAdDialog;
import com.welmenix.bocsoft.views.dialog.MEBDefaultCustDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.dialog.MEBModifyDialog;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.keydriverinterface.MEBBocKeyMerchantType;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stub.bank.LoginHandler;
import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBLoginActivityTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The text of the message dialog on screen, or null. */
    static String message() {
        // Scans from the most recent dialog back, so the newest message dialog that is still
        // showing is returned and dismissed ones are skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof MEBMessageDialog && shown.get(i).isShowing()) {
                return ((MEBMessageDialog) shown.get(i)).getContentTextView().getText().toString();
            }
        }
        return null;
    }

    private JSONObject operator(String loginName) {
        return bank.server.state().find("operators", "loginName", loginName);
    }

    @Test
    public void smsLoginOpensTheMainScreen() {
        // The SMS login's EntLogin call carries entryType 33, while the e-token login below sends
        // 9 and the CA key login sends 5.
        LoginFlow.login(bank);

        JSONObject login = bank.server.lastCall("EntLogin");
        assertEquals("33", login.optString("entryType"));
        assertEquals("9001", MEBAppContext.mLoginBean.operatorId);
        assertEquals("10086001", MEBAppContext.currentOperatorInfo.customerId);
        assertTrue(MEBAppContext.loginInfo.serviceList.contains("EB020"));
        // The server's own clock, formatted as yyyy/MM/dd, gives the date that loginDate must
        // start with.
        assertTrue(operator("zhangwei").optString("loginDate").startsWith(bank.server.state().format("yyyy/MM/dd")));
    }

    @Test
    public void tokenLoginRefusesAWrongPasswordWithTheServersMessageThenLogsIn() {
        MEBLoginActivity login = LoginFlow.open();
        EditText code = (EditText) login.findViewById(R.id.sipbox_login_verify);
        LoginFlow.enterNameAndPassword(login, "zhangwei", "abc99999");
        // A fresh code is computed for each attempt, because the code is derived from the current
        // time.
        code.setText(LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis()));
        login.findViewById(R.id.tv_login_submit).performClick();
        UiWait.until(() -> message() != null);

        // The refusal text comes from the server's reply, and the operator's error counter rises
        // to 1.
        assertEquals("用户名或密码错误，您还可以尝试4次", message());
        assertEquals(1, operator("zhangwei").optInt("loginErrors"));

        // The same screen is reused, so the name, password and code are entered again for the
        // second attempt.
        LoginFlow.enterNameAndPassword(login, "zhangwei", "abc12345");
        code.setText(LoginHandler.tokenCode(bank.server.state(), "zhangwei", System.currentTimeMillis()));
        login.findViewById(R.id.tv_login_submit).performClick();
        LoginFlow.mainStartedBy(login);
        assertEquals("9", bank.server.lastCall("EntLogin").optString("entryType"));
        // The successful login resets the counter from 1 to 0.
        assertEquals(0, operator("zhangwei").optInt("loginErrors"));
    }

    @Test
    public void anEmptyPasswordIsStoppedBeforeAnyRequest() {
        MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, "zhangwei", "");
        // Tab 2 is the SMS tab, and asking for a code there checks the password first.
        LoginFlow.chooseTab(login, 2);
        login.findViewById(R.id.tv_login_verify_get).performClick();
        UiWait.until(() -> message() != null);

        assertEquals(login.getString(R.string.password_toast), message());
        // An empty server log shows that the check stopped the request on the device.
        assertTrue(bank.server.log().isEmpty());
    }

    @Test
    public void theScreensOwnChecksStopARequest() {
        MEBLoginActivity login = LoginFlow.open();
        EditText code = (EditText) login.findViewById(R.id.sipbox_login_verify);
        MEBSlidButtonView tabs = (MEBSlidButtonView) login.findViewById(R.id.slidbutton_login_verify_switch);
        LoginFlow.enterNameAndPassword(login, "zw", "abc12345");
        login.findViewById(R.id.tv_login_submit).performClick();
        assertEquals(login.getString(R.string.username_toast), message());

        LoginFlow.enterNameAndPassword(login, "zhangwei", "abc12345");
        // A five-digit code draws login_verify_tips, while the six-digit code typed later draws a
        // different message.
        code.setText("12345");
        login.findViewById(R.id.tv_login_submit).performClick();
        assertEquals(login.getString(R.string.login_verify_tips), message());

        // the CA tab needs a key plugged in, and stays unchosen without one
        LoginFlow.tapTab(login, 1);
        assertEquals(login.getString(R.string.tips_no_ca), message());
        assertEquals(0, tabs.getSelectPos());

        // an SMS code is only taken once one was sent
        LoginFlow.chooseTab(login, 2);
        code.setText("123456");
        login.findViewById(R.id.tv_login_submit).performClick();
        UiWait.until(() -> login.getString(R.string.error_send_shortmessage).equals(message()));
        // None of the four checks above reached the server.
        assertTrue(bank.server.log().isEmpty());
    }

    @Test
    public void theNoticeButtonShowsTheAdPagesOnceLoaded() {
        MEBLoginActivity login = LoginFlow.open();
        login.findViewById(R.id.btn_login_ad_control).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof MEBAdDialog && ad.isShowing());
        // Advances the main looper by 1600 ms so that the dialog's delayed work runs before its
        // pages are inspected.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        ViewPager pages = (ViewPager) ad.findViewById(R.id.ad_vp);
        LinearLayout dots = (LinearLayout) ad.findViewById(R.id.ad_point_linearlayout);
        // The dialog shows four pages with one indicator dot per page, and the progress row is
        // hidden once loading is done.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_progressbar_ll).getVisibility());
    }

    @Test
    public void caKeyLoginSignsTheServersRandomAndLogsIn() {
        Token.insert(Token.Maker.WD);
        // The broadcast is sticky, so the login screen opened next still receives the plug state
        // when it registers for it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, "lina", "lina2024");
        LoginFlow.tapTab(login, 1);
        // the key's maker is not known yet for this user: the serial's first six digits are asked
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof MEBCASNInputDialog);
        Dialog sn = ShadowDialog.getLatestDialog();
        ((EditText) sn.findViewById(R.id.et_input)).setText("123456");
        // The prefix 123456 is refused with login_sn_validate, and the dialog stays open for
        // another try.
        sn.findViewById(R.id.bt_right).performClick();
        assertEquals(login.getString(R.string.login_sn_validate), message());
        assertTrue(sn.isShowing());
        ((EditText) sn.findViewById(R.id.et_input)).setText("955664");
        sn.findViewById(R.id.bt_right).performClick();
        // Advances the looper by 600 ms so that work delayed after the accepted serial runs before
        // the tab is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MEBSlidButtonView tabs = (MEBSlidButtonView) login.findViewById(R.id.slidbutton_login_verify_switch);
        UiWait.until(() -> tabs.getSelectPos() == 1);

        ((EditText) login.findViewById(R.id.et_capass)).setText(Token.FIRST_PIN);
        login.findViewById(R.id.tv_login_submit).performClick();
        LoginFlow.mainStartedBy(login);

        // The CA key login sends entryType 5 and logs in operator 9002.
        assertEquals("5", bank.server.lastCall("EntLogin").optString("entryType"));
        assertEquals("9002", MEBAppContext.mLoginBean.operatorId);
        // CaKeyUtils now remembers the key's maker for this user name.
        assertEquals(MEBBocKeyMerchantType.BOCKeyMerchantWD, CaKeyUtils.instance.getCaTypeByName("lina"));
        Token.remove();
    }

    @Test
    public void logoutFromTheMainScreenEndsTheSessionOnTheServer() {
        MEBMainActivity main = LoginFlow.toMain(bank);
        // A back press on the main screen raises the logout dialog, and its enter button confirms
        // it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog logout = ShadowDialog.getLatestDialog();
        logout.findViewById(R.id.btn_dialog_simple_enter).performClick();
        // Logout completes asynchronously, and the Logout call appearing in the server log shows
        // it was sent.
        UiWait.until(() -> bank.server.lastCall("Logout") != null);

        assertEquals(MEBLoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // the same client's next request finds nobody logged in
        String[] refused = new String[1];
        // The same handler object is passed in both handler positions. Only onFault is overridden,
        // and it is the one expected to fire; the one-element array carries its text out.
        MABIIResultHandler answer = new MABIIResultHandler() {
            @Override
            public void onFault(MARemoteException e) {
                refused[0] = e.getMessage();
            }
        };
        MABIIEntCommonInterface.getInstance(main).entLoginInfoQuery(new MABIIEntLoginInfoQueryParams(), answer, answer);
        UiWait.until(() -> refused[0] != null);
        assertEquals("用户未登录或会话已超时，请重新登录", refused[0]);
    }

    @Test
    public void aFirstLoginSetsANewNameAndPasswordBeforeTheMainScreen() throws Exception {
        // Setting firstLogin on the stored operator makes the next login open the modify dialog
        // before the main screen.
        operator("lina").put("firstLogin", true);
        MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, "lina", "lina2024");
        LoginFlow.chooseTab(login, 2);
        LoginFlow.requestSmsCode(bank, login);
        ((EditText) login.findViewById(R.id.sipbox_login_verify)).setText(LoginFlow.lastSmsCode(bank, "lina"));
        login.findViewById(R.id.tv_login_submit).performClick();
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof MEBModifyDialog);
        Dialog modify = ShadowDialog.getLatestDialog();
        ((EditText) modify.findViewById(R.id.et_modify_user_name)).setText("lina_cfo");
        modify.findViewById(R.id.tv_modify_user_name_check).performClick();
        TextView nameTip = (TextView) modify.findViewById(R.id.tv_modify_username_toast);
        // The test waits for the name-check tip to read valid_username before filling in the three
        // password fields.
        UiWait.until(() -> login.getString(R.string.valid_username).equals(nameTip.getText().toString()));
        ((EditText) modify.findViewById(R.id.sipbox_modify_old_password)).setText("lina2024");
        ((EditText) modify.findViewById(R.id.sipbox_modify_new_password)).setText("lina2025x");
        ((EditText) modify.findViewById(R.id.sipbox_modify_enter_password)).setText("lina2025x");
        modify.findViewById(R.id.tv_modify_submit).performClick();
        LoginFlow.mainStartedBy(login);

        // The record is now found under the new name, and it holds the new password.
        assertEquals("lina_cfo", operator("lina_cfo").optString("loginName"));
        assertEquals("lina2025x", operator("lina_cfo").optString("password"));

        // her e-token and rights follow the new name: a token login with it shows her whole menu
        MEBLoginActivity again = LoginFlow.open();
        LoginFlow.enterNameAndPassword(again, "lina_cfo", "lina2025x");
        ((EditText) again.findViewById(R.id.sipbox_login_verify))
                .setText(LoginHandler.tokenCode(bank.server.state(), "lina_cfo", System.currentTimeMillis()));
        again.findViewById(R.id.tv_login_submit).performClick();
        MEBMainActivity main = MainMenu.start(LoginFlow.mainStartedBy(again));
        // The four menu groups shown after logging in under the new name are asserted in order.
        assertEquals(Arrays.asList("账户管理", "转账汇款", "银银间汇款", "自助服务"), MainMenu.groups(main));
        MainMenu.settle(bank);
    }

    @Test
    public void theLoginIsReportedToTheGatewayAtTheNextLogin() throws Exception {
        // The user-action agent takes its customer from the first action noted in the app's
        // process (tests share one): start it afresh, as a new process would.
        Field params = MAMBCGInterfaceAgent.class.getDeclaredField("params");
        // setAccessible lets the reflective write below succeed whatever the field's access
        // modifier is.
        params.setAccessible(true);
        params.set(BOCUserActionCollection.getInstance(RuntimeEnvironment.getApplication()), null);
        LoginFlow.login(bank);
        // a use of another module closes the login's run of actions, which is then kept
        MEBCollectComm.saveUserAction(RuntimeEnvironment.getApplication(), MEBCollectComm.CODE_LEAVEMSG_SUBMIT);
        // This second login is the one that sends the kept run of actions to the gateway.
        LoginFlow.login(bank);

        List<JSONObject> used = bank.server.state().list("mbcgFunctionUsed");
        // The report is not immediate, so the wait polls the stored mbcgFunctionUsed list for a
        // P_LG_BU entry.
        UiWait.until(() -> used.stream().anyMatch(u -> "P_LG_BU".equals(u.optString("moduleNo"))));
        JSONObject login = used.stream().filter(u -> "P_LG_BU".equals(u.optString("moduleNo"))).findFirst().get();
        // The entry carries the login's function number prefix and customer 10086001, the customer
        // the operator logged in for.
        assertTrue(login.optString("functionNo").startsWith("P_LG_BU_CO001"));
        assertEquals("10086001", login.optJSONObject("header").optString("custNo"));
    }

    @Test
    public void withoutADefaultCustomerTheOperatorChoosesOneAndWorksForIt() {
        // With no defaultCustomers stored, the login raises the customer-choice dialog instead of
        // opening the main screen.
        bank.server.state().list("defaultCustomers").clear();
        MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, "zhangwei", "abc12345");
        LoginFlow.chooseTab(login, 2);
        LoginFlow.requestSmsCode(bank, login);
        ((EditText) login.findViewById(R.id.sipbox_login_verify)).setText(LoginFlow.lastSmsCode(bank, "zhangwei"));
        login.findViewById(R.id.tv_login_submit).performClick();
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof MEBDefaultCustDialog);
        Dialog choose = ShadowDialog.getLatestDialog();
        // The option view's id equals the customer number 10086002, so the test finds it by that
        // id.
        choose.findViewById(10086002).performClick();
        choose.findViewById(R.id.btn_dialog_customswitch_enter).performClick();
        LoginFlow.mainStartedBy(login);

        assertEquals("10086002", bank.server.lastCall("EntCustSwitch").optString("customerId"));
        assertEquals("10086002", bank.server.state().find("defaultCustomers", "loginName", "zhangwei").optString("customerId"));
        // The choice is sent as EntCustSwitch, stored as the new default and set as the app's
        // current customer.
        assertEquals("10086002", MEBAppContext.currentOperatorInfo.customerId);
    }
}
