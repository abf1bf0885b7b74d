package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;


import java.util.ArrayList;
import java.util.List;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** Test helper for the notice-deposit screens: opens a function of the 存款服务 menu after login, finds shown fragments, reads texts. */
public final class NoticeScreens {
    private NoticeScreens() {
    }

    /** Logs in as zhangwei and opens the function (a row under 存款服务 › 通知存款); gives its fragment. */
    public static <T extends Fragment> T open(StubBank bank, String function) {
        MEBMainActivity main = LoginFlow.toMain(bank);
        T shown = MainMenu.open(main, "存款服务", function);
        UiWait.until(() -> shown.getView() != null);
        return shown;
    }

    /** Logs lina in with her CA key (TimeDepositScreens.openWithKey) and opens the function; gives its fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openWithKey(StubBank bank, String function) {
        T shown = (T) MainMenu.shown(TimeDepositScreens.openWithKey(bank, function));
        UiWait.until(() -> shown.getView() != null);
        return shown;
    }

    /** The fragment last added to the container of the activity's manager (the deposit pages add their inner pages there). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(Fragment any, int containerId, Class<T> type) {
        UiWait.until(() -> {
            Fragment f = any.getActivity().getSupportFragmentManager().findFragmentById(containerId);
            return type.isInstance(f) && f.getView() != null;
        });
        return (T) any.getActivity().getSupportFragmentManager().findFragmentById(containerId);
    }

    private static ListView rows(MEBHorVerScrollView table) {
        return ((MEBPullToRefreshListView) table.findViewById(R.id.query_result_listview)).getRefreshableView();
    }

    /** The rows the table shows. */
    public static int rowCount(MEBHorVerScrollView table) {
        ListView list = rows(table);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Waits until the table shows rows; gives their number. */
    public static int waitForRows(MEBHorVerScrollView table) {
        UiWait.until(() -> rowCount(table) > 0);
        return rowCount(table);
    }

    /** The row as the table lays it out on screen. */
    private static View row(MEBHorVerScrollView table, int row) {
        ListView list = rows(table);
        return OnScreen.row(list, row + list.getHeaderViewsCount());
    }

    /** The texts of a row's cells laid out on screen. */
    public static List<String> cells(MEBHorVerScrollView table, int row) {
        return texts(row(table, row));
    }

    /** Ticks the row's check (radio) box as a tap does. */
    public static void check(MEBHorVerScrollView table, int row) {
        row(table, row).findViewById(R.id.content_check_box).performClick();
    }

    /** Taps the row itself. */
    public static void tap(MEBHorVerScrollView table, int row) {
        ListView list = rows(table);
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(row(table, row), position, position);
    }

    /** The first view of the type on the screen (side menus included), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the row of a plain list view. */
    public static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The text of a TextView under the view, as OnScreen.text reads it. */
    public static String text(View root, int id) {
        return OnScreen.text(root.findViewById(id));
    }

    /** All texts laid out on screen under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        texts(view, out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && !(view instanceof CheckBox) && OnScreen.laidOut(view)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the dialog shown last, or "" when none is showing. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join("|", texts(d.getWindow().getDecorView()));
    }

    /** Closes the dialog shown last. */
    public static void dismissDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        UiWait.until(() -> true);
    }

    /** The notice-deposit order of the id on the server. */
    public static JSONObject order(StubBank bank, String transId) {
        return bank.server.state().find("ndOrders", "transId", transId);
    }

    public static String balance(StubBank bank, String accountId) {
        return bank.server.state().find("accounts", "accountId", accountId).optString("balance");
    }
}
