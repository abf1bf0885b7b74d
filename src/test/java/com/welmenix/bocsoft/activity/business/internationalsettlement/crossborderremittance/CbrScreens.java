package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** The cross-border tests' way onto the screens: log in, open a function, find and pick things on it. */
public final class CbrScreens {
    public static final String GROUP = "国际结算";

    private CbrScreens() {
    }

    /** Logs in (zhangwei, customer 10086001) and opens the function from the main screen's menu. */
    public static <T extends Fragment> T open(StubBank bank, String function) {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.login(bank)).setup().get();
        T screen = MainMenu.open(main, GROUP, function);
        MainMenu.settle(bank);
        return screen;
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the view of the type to show in the main screen's side menu and gives it. */
    public static <T extends View> T inSideMenu(Fragment f, Class<T> type) {
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        UiWait.until(() -> find(side, type) != null && find(side, type).isShown());
        return find(side, type);
    }

    /** Taps the list's row of the data index (past any header row), as a finger does. */
    public static void pick(ListView list, int index) {
        int position = index + list.getHeaderViewsCount();
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        UiWait.until(() -> true);
    }

    /** Ticks the box of the table's row (a MEBHorVerScrollView on the screen) once its rows have come. */
    public static void tick(View table, int row) {
        ListView list = ((com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView)
                table.findViewById(R.id.query_result_listview)).getRefreshableView();
        int position = row + list.getHeaderViewsCount();
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        OnScreen.row(list, position).findViewById(R.id.content_check_box).performClick();
        UiWait.until(() -> true);
    }

    /** Taps the row showing the text in the drop-down list opened last. */
    public static void pickInPopup(String text) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                pick(list, i);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the drop-down");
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

    public static JSONObject order(StubBank bank, String transId) {
        return bank.server.state().find("cbrOrders", "transId", transId);
    }

    public static String balance(StubBank bank, String accountId) {
        return bank.server.state().find("accounts", "accountId", accountId).optString("balance");
    }

    /** A field of the object, for what a screen keeps but does not show. */
    public static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** How many times the app called the method so far. */
    public static int calls(StubBank bank, String method) {
        int n = 0;
        for (JSONObject o : bank.server.log()) {
            if (method.equals(o.optString("method"))) {
                n++;
            }
        }
        return n;
    }
}
