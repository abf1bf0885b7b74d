package com.welmenix.bocsoft.activity.business.selfhelp;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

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
        UiWait.until(() -> (found[0] = showing(text)) != null);
        String all = String.join("|", AccountScreens.texts(found[0].getWindow().getDecorView()));
        found[0].dismiss();
        UiWait.until(() -> true);
        return all;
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
