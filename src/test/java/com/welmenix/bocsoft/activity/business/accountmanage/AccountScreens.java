package com.welmenix.bocsoft.activity.business.accountmanage;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** Test helper for the account-management screens: opens a function on the main screen after login and reads and works its tables. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** Logs in as zhangwei, opens the main screen and, through its side menu's 账户管理 group, the function shown by that title; gives its fragment. */
    public static <T extends Fragment> T open(StubBank bank, String function) {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.login(bank)).setup().get();
        T shown = MainMenu.open(main, "账户管理", function);
        UiWait.until(() -> shown.getView() != null);
        return shown;
    }

    private static ListView list(MEBHorVerScrollView table) {
        return ((MEBPullToRefreshListView) table.findViewById(R.id.query_result_listview)).getRefreshableView();
    }

    private static int first(ListView list) {
        return list.getHeaderViewsCount();
    }

    /** Rows shown in the table. */
    public static int rows(MEBHorVerScrollView table) {
        ListView list = list(table);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row as the table lays it out on screen. */
    private static View row(MEBHorVerScrollView table, int i) {
        ListView list = list(table);
        return OnScreen.row(list, first(list) + i);
    }

    /** The texts of a row's cells laid out on screen. */
    public static List<String> cells(MEBHorVerScrollView table, int i) {
        List<String> out = new ArrayList<String>();
        texts(row(table, i), out);
        return out;
    }

    /** Ticks a row's check box (or radio) as a tap does. */
    public static void check(MEBHorVerScrollView table, int i) {
        CheckBox box = (CheckBox) row(table, i).findViewById(R.id.content_check_box);
        box.performClick();
    }

    /** Taps a row. */
    public static void tap(MEBHorVerScrollView table, int i) {
        ListView list = list(table);
        list.performItemClick(row(table, i), first(list) + i, 0);
    }

    /** Picks an item of the drop-down list shown last (the app's select pop-ups list their items). */
    public static void choose(int position) {
        ListView items = (ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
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

    /** The texts of the dialog on screen shown last (message and error dialogs), or "" when none is showing. */
    public static String dialogText() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return String.join("|", texts(shown.get(i).getWindow().getDecorView()));
            }
        }
        return "";
    }

    /** Waits until the table shows rows. */
    public static void waitForRows(MEBHorVerScrollView table) {
        UiWait.until(() -> rows(table) > 0);
    }
}
