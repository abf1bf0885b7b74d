package com.welmenix.bocsoft.activity.business.interbankremittance;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** Test helpers for the interbank (rapid) remittance screens: open them as a user does, read them. */
public final class RapidUi {
    private RapidUi() {
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Logs in (zhangwei, SMS code), opens the main screen and the rapid-remittance function. */
    public static <T extends android.support.v4.app.Fragment> T open(StubBank bank, int function) {
        return open(LoginFlow.login(bank), function);
    }

    /**
     * Logs in as lina with her CA key (plugged in: the WD stand-in, first PIN), as the login
     * screen asks it, and opens the function.
     */
    public static <T extends android.support.v4.app.Fragment> T openWithKey(StubBank bank, int function) {
        stub.device.Token.insert(stub.device.Token.Maker.WD);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        com.welmenix.bocsoft.activity.business.login.MEBLoginActivity login = LoginFlow.open();
        LoginFlow.enterNameAndPassword(login, "lina", "lina2024");
        LoginFlow.tapTab(login, 1);
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof com.welmenix.bocsoft.activity.business.login.view.MEBCASNInputDialog);
        Dialog sn = ShadowDialog.getLatestDialog();
        ((TextView) sn.findViewById(R.id.et_input)).setText("955664");
        sn.findViewById(R.id.bt_right).performClick();
        com.welmenix.bocsoft.views.common.MEBSlidButtonView tabs = (com.welmenix.bocsoft.views.common.MEBSlidButtonView)
                login.findViewById(R.id.slidbutton_login_verify_switch);
        await(() -> tabs.getSelectPos() == 1);
        ((TextView) login.findViewById(R.id.et_capass)).setText(stub.device.Token.FIRST_PIN);
        login.findViewById(R.id.tv_login_submit).performClick();
        return open(LoginFlow.mainStartedBy(login), function);
    }

    private static <T extends android.support.v4.app.Fragment> T open(Intent intent, int function) {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, intent).setup().get();
        T fragment = MainMenu.open(main, text(R.string.crossBankRemit), text(function));
        idle();
        return fragment;
    }

    /**
     * Waits as UiWait does, the main looper's clock going on meanwhile (for tasks posted with a
     * delay), and for up to 30 s: a submit behind a token fetch can take longer than UiWait's 10 s
     * when the whole suite loads the machine.
     */
    public static void await(java.util.function.BooleanSupplier cond) {
        UiWait.until(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return cond.getAsBoolean();
        }, 30_000);
    }

    /**
     * Whether the screen has its answer to the call: the bank got it and no loading dialog is
     * still up (the bank logs a call before it answers, the screen takes the answer later).
     */
    public static boolean loaded(StubBank bank, String method) {
        if (bank.server.lastCall(method) == null) {
            return false;
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.welmenix.bocsoft.views.dialog.MEBLoadingDialog && d.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** Runs what the main looper has queued. */
    public static void idle() {
        UiWait.until(() -> true);
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        }
        v.performClick();
        idle();
    }

    /** Taps the view of root's tree laid out on screen whose text is the text. */
    public static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        v.performClick();
        idle();
    }

    /** Whether a view of root's tree laid out on screen has the text. */
    public static boolean showsText(View root, String text) {
        return withText(root, text) != null;
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && OnScreen.laidOut(v) && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = withText(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    public static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /** The text of the view, as OnScreen.text reads it. */
    public static String shown(View root, int id) {
        return OnScreen.text(root.findViewById(id));
    }

    /** Taps the first row of the list whose item passes the test. */
    public static void pick(AdapterView<?> list, Predicate<Object> item) {
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null && item.test(adapter.getItem(i))) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no such row among " + adapter.getCount());
    }

    /** Ticks the check box of a scrolling table's row. */
    public static void check(android.widget.ListView rows, int position) {
        OnScreen.row(rows, position).findViewById(R.id.content_check_box).performClick();
        idle();
    }

    /** The rows of a scrolling table (MEBHorVerScrollView) of the view. */
    public static android.widget.ListView rows(View v, int table) {
        return ((com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView) v.findViewById(table)
                .findViewById(R.id.query_result_listview)).getRefreshableView();
    }

    /** The text of the message dialog on screen, or null. */
    public static String message() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof MEBMessageDialog && shown.get(i).isShowing()) {
                return ((MEBMessageDialog) shown.get(i)).getContentTextView().getText().toString();
            }
        }
        return null;
    }
}
