package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.activity.business.login.view.MEBCASNInputDialog;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBSlidButtonView;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** Test support for the time-deposit screens: open one from the main screen, read and press its views. */
public final class TimeDepositScreens {
    public static final String SAVE = "定期存款";
    public static final String WITHDRAW = "定期支取";
    public static final String MODIFY = "定期存款修改";
    public static final String AUTHORIZE = "定期存款授权";
    public static final String CANCEL = "定期存款撤销";
    public static final String QUERY = "定期存款操作记录查询";

    private TimeDepositScreens() {
    }

    /** Logs in as zhangwei and opens the function through the main screen's side menu (存款服务 group). */
    public static MEBMainActivity open(StubBank bank, String function) {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.login(bank)).setup().get();
        MainMenu.open(main, "存款服务", function);
        return main;
    }

    /**
     * Plugs the key stand-in in and logs lina (an authorizer with a CA key) in with it — the CA tab,
     * her key's serial prefix, its PIN — then opens the function through the 存款服务 menu.
     */
    public static MEBMainActivity openWithKey(StubBank bank, String function) {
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
        ((EditText) login.findViewById(R.id.et_capass)).setText(Token.FIRST_PIN);
        login.findViewById(R.id.tv_login_submit).performClick();
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.mainStartedBy(login)).setup().get();
        MainMenu.open(main, "存款服务", function);
        return main;
    }

    public static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static boolean shown(android.app.Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    public static void waitShown(android.app.Activity screen, int id) {
        waitShown(screen.getWindow().getDecorView(), id);
    }

    /** The text of a TextView under root, as OnScreen.text reads it. */
    public static String text(View root, int id) {
        return OnScreen.text(root.findViewById(id));
    }

    public static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    /** The first view of the type under root that is shown (depth first). */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, true);
    }

    private static <T extends View> T find(View root, Class<T> type, boolean shownOnly) {
        if (type.isInstance(root) && (!shownOnly || root.isShown())) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type, shownOnly);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Whether a TextView laid out on screen under root shows exactly the text. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && OnScreen.laidOut(root) && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (showsText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static ListView rows(MEBHorVerScrollView table) {
        ListView list = find(table, ListView.class, false);
        assertNotNull("the table has no row list", list);
        return list;
    }

    /** The rows the table holds; -1 while the table is not on screen. */
    public static int rowCount(MEBHorVerScrollView table) {
        ListView list = table == null ? null : find(table, ListView.class, false);
        if (list == null) {
            return -1;
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Ticks the row's check (radio) box as a tap does. */
    public static void check(MEBHorVerScrollView table, int row) {
        ListView list = rows(table);
        OnScreen.row(list, row + list.getHeaderViewsCount()).findViewById(R.id.content_check_box).performClick();
    }

    /** Taps the row itself (opens its detail). */
    public static void tap(MEBHorVerScrollView table, int row) {
        ListView list = rows(table);
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(OnScreen.row(list, position), position, position);
    }

    /** The text of the message dialog on screen (the latest one showing), or null when none is showing. */
    public static String message() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof MEBMessageDialog && shown.get(i).isShowing()) {
                return ((MEBMessageDialog) shown.get(i)).getContentTextView().getText().toString();
            }
        }
        return null;
    }

    public static JSONObject order(StubBank bank, String transId) {
        return bank.server.state().find("tdOrders", "transId", transId);
    }

    public static String balance(StubBank bank, String accountId) {
        return bank.server.state().find("accounts", "accountId", accountId).optString("balance");
    }

    public static void waitShown(View root, int id) {
        UiWait.until(() -> shown(root, id));
    }
}
