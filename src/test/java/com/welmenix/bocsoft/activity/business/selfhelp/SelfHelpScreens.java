package com.welmenix.bocsoft.activity.business.selfhelp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.activity.business.login.view.MEBCASNInputDialog;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBSlidButtonView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.bank.LoginHandler;
import stub.device.Token;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.StubBank;
import testsupport.UiWait;

/** Test helper for the self-service and e-commerce screens: opens a function from the main screen's side menu after login and works its views. */
public final class SelfHelpScreens {
    private SelfHelpScreens() {
    }

    /** Logs in as zhangwei and opens the function through the menu group; gives its fragment once its view is up. */
    public static <T extends Fragment> T open(StubBank bank, String group, String function) {
        return open(LoginFlow.toMain(bank), group, function);
    }

    /** Logs in with the operator's e-token code (the login screen's first tab) and starts the main screen. */
    public static MEBMainActivity tokenLogin(StubBank bank, String user, String password) {
        MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, user, password);
        type(login.findViewById(android.R.id.content), R.id.sipbox_login_verify,
                LoginHandler.tokenCode(bank.server.state(), user, System.currentTimeMillis()));
        login.findViewById(R.id.tv_login_submit).performClick();
        return Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.mainStartedBy(login)).setup().get();
    }

    /**
     * Plugs a WD key in and logs lina in with it (the login screen's CA tab: the key maker's code
     * asked once, the key's PIN), then starts the main screen. The key stays plugged in.
     */
    public static MEBMainActivity caLogin(StubBank bank) {
        Token.insert(Token.Maker.WD);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, "lina", "lina2024");
        LoginFlow.tapTab(login, 1);
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof MEBCASNInputDialog);
        Dialog sn = ShadowDialog.getLatestDialog();
        ((EditText) sn.findViewById(R.id.et_input)).setText("955664");
        sn.findViewById(R.id.bt_right).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MEBSlidButtonView tabs = (MEBSlidButtonView) login.findViewById(R.id.slidbutton_login_verify_switch);
        UiWait.until(() -> tabs.getSelectPos() == 1);
        type(login.findViewById(android.R.id.content), R.id.et_capass, Token.FIRST_PIN);
        login.findViewById(R.id.tv_login_submit).performClick();
        return Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.mainStartedBy(login)).setup().get();
    }

    public static <T extends Fragment> T open(MEBMainActivity main, String group, String function) {
        T shown = MainMenu.open(main, group, function);
        UiWait.until(() -> shown.getView() != null);
        return shown;
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits until a dialog showing holds the text, then closes it as a tap outside does; gives all its texts. */
    public static String dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        try {
            UiWait.until(() -> (found[0] = showing(text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no dialog shows " + text + "; showing: " + showing(), e);
        }
        String all = String.join("|", AccountScreens.texts(found[0].getWindow().getDecorView()));
        found[0].dismiss();
        UiWait.until(() -> true);
        return all;
    }

    /** The texts of the dialogs showing. */
    public static String showing() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.append("[").append(String.join("|", AccountScreens.texts(d.getWindow().getDecorView()))).append("]");
            }
        }
        return out.toString();
    }

    private static Dialog showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && String.join("|", AccountScreens.texts(d.getWindow().getDecorView())).contains(text)) {
                return d;
            }
        }
        return null;
    }

    /** The record of the seeded operator. */
    public static JSONObject operator(StubBank bank, String loginName) {
        return bank.server.state().find("operators", "loginName", loginName);
    }
}
