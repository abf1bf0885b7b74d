package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** Test support for the wealth screens: opens one from the main menu after logging in. */
public final class WealthScreens {
    private WealthScreens() {
    }

    /** Logs in as zhangwei and opens the function of the 投资理财 menu; gives the fragment. */
    public static <T extends Fragment> T open(StubBank bank, String function) {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.login(bank)).setup().get();
        return MainMenu.open(main, "投资理财", function);
    }

    /** The view of the id the screen (or its side menu) shows, once it is laid out on screen. */
    public static View shown(Fragment f, int id) {
        View[] found = new View[1];
        UiWait.until(() -> OnScreen.laidOut(found[0] = f.getActivity().findViewById(id)));
        return found[0];
    }

    /** Waits until the server took the method. */
    public static void sent(StubBank bank, String method) {
        UiWait.until(() -> bank.server.lastCall(method) != null);
    }

    /** The text of the message dialog shown last, once there is one. */
    public static String message() {
        TextView[] msg = new TextView[1];
        UiWait.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.findViewById(R.id.tv_dialog_msg) : null;
                if (OnScreen.laidOut(v)) {
                    msg[0] = (TextView) v;
                }
            }
            return msg[0] != null;
        });
        return msg[0].getText().toString();
    }

    /** The shown card (investment_item_all) whose texts hold the text, once it is there. */
    public static View card(Fragment f, String text) {
        View[] card = new View[1];
        UiWait.until(() -> (card[0] = find(f.getView(), text)) != null);
        return card[0];
    }

    private static View find(View v, String text) {
        if (v.getId() == R.id.investment_item_all && showsText(v, text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether some text view laid out on screen under the view holds the text. */
    public static boolean showsText(View v, String text) {
        if (!OnScreen.laidOut(v)) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
