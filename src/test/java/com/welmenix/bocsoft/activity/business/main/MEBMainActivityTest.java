/*
 * Robolectric tests of the main screen reached after a login against the stub bank: the greeting,
 * which menu groups and functions each operator gets, opening a function and going home, switching
 * customer, the help page, a transaction's message board, logout, and startup when receiver export
 * flags are checked. Each test logs in with LoginFlow, starts the activity from the resulting
 * intent through MainMenu, taps real views, and waits with UiWait until the screen or the stub
 * server's call log or state shows the effect. The server's log and state are then read back to
 * check what the app sent.
 */
package com.welmenix.bocsoft.activity.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.activity.business.remittance.singlepublicremittance.MEBSinglePublicRemittanceFragment;
import com.welmenix.bocsoft.activity.business.welcome.MEBWelcomeFragment;
import com.welmenix.bocsoft.views.dialog.MEBDefaultCustDialog;
import com.welmenix.bocsoft.views.dialog.MEBLogoutDialog;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** The main screen after login: operator, menus by service and role, functions, switch, help, logout. */
@RunWith(RobolectricTestRunner.class)
public class MEBMainActivityTest {
    /**
     * Each test gets its own bank, so the server state and call log start over per test.
     */
    @Rule
    public StubBank bank = new StubBank();

    @After
    public void settle() {
        // JUnit runs an @After method inside the rule's statement, so pending work is settled
        // against the bank before the rule's own teardown, even when the test failed.
        MainMenu.settle(bank);
    }

    private MEBMainActivity mainAfterLogin(StubBank bank, String user, String password) {
        // LoginFlow.login yields the intent that the login screen started, and MainMenu.start
        // builds the main activity from it.
        return MainMenu.start(LoginFlow.login(bank, user, password));
    }

    static String text(MEBMainActivity main, int id) {
        return OnScreen.text(main.findViewById(id));
    }

    /** The dialog of that type on screen, the latest first, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        // The list holds every dialog shown so far, including dismissed ones, hence the isShowing
        // check below.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walking backwards returns the most recently shown match, e.g. the second of two switch
        // dialogs.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        // Callers that expect a dialog assert on or use the result directly, so null means the tap
        // opened nothing of that type.
        return null;
    }

    @Test
    public void afterLoginTheMainScreenGreetsTheOperatorAndItsMenuOpensAFunction() {
        MEBMainActivity main = mainAfterLogin(bank, LoginFlow.USER, LoginFlow.PASSWORD);

        assertEquals("尊敬的张伟，您好！", text(main, R.id.tv_welcome_user_name_shalom));
        assertEquals("北京华辰贸易有限公司", text(main, R.id.tv_welcome_user_describe));
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_main_title_logo).getVisibility());
        // The default operator sees all eight groups, in this order; the authorizer test below
        // shows the list is cut per operator and customer.
        assertEquals(Arrays.asList("账户管理", "转账汇款", "银银间汇款", "存款服务", "投资理财", "电子商务", "国际结算", "自助服务"),
                MainMenu.groups(main));

        // Opening a function swaps the title's logo for the function's name; the home tap below
        // restores it.
        assertTrue(MainMenu.open(main, "转账汇款", "单笔对公汇款") instanceof MEBSinglePublicRemittanceFragment);
        assertEquals("单笔对公汇款", text(main, R.id.text_main_title_content));
        assertEquals(View.GONE, main.findViewById(R.id.image_main_title_logo).getVisibility());

        main.findViewById(R.id.tv_main_home).performClick();
        // The fragment change completes asynchronously, so the test waits until the welcome
        // fragment is both shown and resumed before checking the logo.
        UiWait.until(() -> MainMenu.shown(main) instanceof MEBWelcomeFragment && MainMenu.shown(main).isResumed());
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_main_title_logo).getVisibility());
    }

    @Test
    public void anAuthorizerIsNotOfferedSubmittingNorServicesTheCustomerHasNot() {
        // lina only authorizes: submitting functions and the customer's missing services are
        // absent from her menus.
        MEBMainActivity main = mainAfterLogin(bank, "lina", "lina2024");

        List<String> groups = MainMenu.groups(main);
        assertTrue(groups.contains("转账汇款"));
        assertFalse(groups.contains("存款服务"));
        assertFalse(groups.contains("国际结算"));
        // Both remittance groups offer her only authorizing and querying the record.
        assertEquals(Arrays.asList("授权", "交易记录查询"), MainMenu.functions(main, "转账汇款"));
        assertEquals(Arrays.asList("授权", "交易记录查询"), MainMenu.functions(main, "银银间汇款"));
        assertFalse(MainMenu.functions(main, "自助服务").contains("USBKey管理"));
    }

    @Test
    public void customerSwitchMovesTheScreenToTheOtherCustomer() {
        MEBMainActivity main = mainAfterLogin(bank, LoginFlow.USER, LoginFlow.PASSWORD);

        main.findViewById(R.id.tv_main_role).performClick();
        MEBDefaultCustDialog dialog = shown(MEBDefaultCustDialog.class);
        ((RadioGroup) dialog.findViewById(R.id.rg_custswitch_roles)).check(10086002);
        // The radio button's id is the customer id, as the EntCustSwitch call below carries
        // "10086002".
        dialog.findViewById(R.id.btn_dialog_customswitch_enter).performClick();
        // The describe line changes only once the switch reply has been applied, so it serves as
        // the wait condition.
        UiWait.until(() -> "上海远航物流有限公司".equals(text(main, R.id.tv_welcome_user_describe)));

        assertEquals("10086002", bank.server.lastCall("EntCustSwitch").optString("customerId"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreOpensTheHelpPage() {
        MEBMainActivity main = mainAfterLogin(bank, LoginFlow.USER, LoginFlow.PASSWORD);

        main.findViewById(R.id.tv_main_more).performClick();
        // The more menu is a popup window, not a dialog, so it is found through the application
        // shadow rather than shown().
        View more = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        more.findViewById(R.id.tv_menu_more_help).performClick();

        MEBWebViewDialog help = shown(MEBWebViewDialog.class);
        assertNotNull(help);
        // Help loads a page bundled in the app's assets.
        assertEquals("file:///android_asset/publichelp.html",
                Shadows.shadowOf(help.getCurrentWebView()).getLastLoadedUrl());
    }

    @Test
    public void theMessageBoardOfATransactionFromTheMenuTakesAMessage() {
        MEBMainActivity main = mainAfterLogin(bank, "lina", "lina2024");
        // lina authorizes, so the authorization list under this group lists orders waiting for
        // her.
        View screen = MainMenu.open(main, "银银间汇款", "授权").getView();
        ListView waiting = ((MEBPullToRefreshListView) screen.findViewById(R.id.query_result_listview)).getRefreshableView();
        UiWait.until(() -> waiting.getAdapter() != null && waiting.getAdapter().getCount() > 0);
        waiting.performItemClick(null, 0, 0);
        // Tapping the first row fetches its detail; settling lets the reply fill the screen before
        // the message board is opened.
        UiWait.until(() -> bank.server.lastCall("EntRapidRemitQueryDetail") != null);
        MainMenu.settle(bank);
        screen.findViewById(R.id.tv_leave_msg).performClick();
        UiWait.until(() -> bank.server.lastCall("EntMsgBoardQueryList") != null);
        MainMenu.settle(bank);

        // The transaction id the board was queried with is kept to check that the stored message
        // is tied to it.
        String transId = bank.server.lastCall("EntMsgBoardQueryList").optString("transId");
        // This tap with an empty box must not submit, which is why exactly one EntMsgBoardSubmit
        // call is expected below.
        screen.findViewById(R.id.btn_submit_msg).performClick(); // nothing written yet
        ((EditText) screen.findViewById(R.id.edit_input_leavemsg)).setText("请尽快授权");
        screen.findViewById(R.id.btn_submit_msg).performClick();
        ListView board = (ListView) screen.findViewById(R.id.leavemsg_listview);
        // The board reloads after submitting; one row means the new message was listed back.
        UiWait.until(() -> board.getAdapter().getCount() == 1);

        assertEquals(1, bank.server.log().stream().filter(c -> "EntMsgBoardSubmit".equals(c.optString("method"))).count());
        assertEquals("请尽快授权", bank.server.lastCall("EntMsgBoardSubmit").optString("message"));
        // The stub stores the message with the transaction it was left on and the operator's
        // display name.
        assertEquals(transId, bank.server.state().list("messages").get(0).optString("transId"));
        assertEquals("李娜", bank.server.state().list("messages").get(0).optString("userName"));
        assertEquals("请尽快授权", OnScreen.text(OnScreen.row(board, 0).findViewById(R.id.tv_leavemsg_content)));
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndShowsTheLoginScreen() {
        MEBMainActivity main = mainAfterLogin(bank, LoginFlow.USER, LoginFlow.PASSWORD);

        main.findViewById(R.id.tv_main_exit).performClick();
        MEBLogoutDialog dialog = shown(MEBLogoutDialog.class);
        assertEquals("确定要退出企业移动银行吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_simple_content)).getText());
        // Confirming sends Logout; then the activity finishes and starts the login screen.
        dialog.findViewById(R.id.btn_dialog_simple_enter).performClick();
        UiWait.until(() -> bank.server.lastCall("Logout") != null);

        assertTrue(main.isFinishing());
        assertEquals(MEBLoginActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onAPlatformThatChecksReceiversTheMainScreenOpensAfterLogin() {
        // The login runs before the property is set, so only the main screen's startup is checked
        // under the stricter rule.
        Intent login = LoginFlow.login(bank, LoginFlow.USER, LoginFlow.PASSWORD);
        // Android 14 and later refuse a receiver of the app's own broadcasts that says not whether
        // other apps may reach it
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            MEBMainActivity main = MainMenu.start(login);
            assertEquals("尊敬的张伟，您好！", text(main, R.id.tv_welcome_user_name_shalom));
        } finally {
            // Cleared in finally so the flag cannot leak into later tests running in the same JVM.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }
}
