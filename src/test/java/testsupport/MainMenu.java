package testsupport;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Test support: opens a function through MEBMainActivity's side menu as a user does — the title
 * bar's menu button, the group row (账户管理, 转账汇款 …), then the function row in the popup
 * (单笔对公汇款 …) — and gives back the fragment the main screen then shows. Rows are found by the
 * text they show on screen (OnScreen). {@code groups} and {@code functions} list what the menu
 * offers the operator.
 * {@code start} shows the main screen a login started (testsupport.LoginFlow's intent);
 * {@code settle} lets the requests the screen still runs (the welcome page keeps loading) finish
 * before the test ends and its stand-in stops.
 */
public final class MainMenu {
    private MainMenu() {
    }

    /** Starts the main screen the login's intent names and waits until the welcome page greets. */
    public static MEBMainActivity start(Intent login) {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, login).setup().get();
        final TextView hello = (TextView) main.findViewById(R.id.tv_welcome_user_name_shalom);
        UiWait.until(() -> hello.getText().length() > 0);
        return main;
    }

    /** Waits until the stand-in has taken no request for half a second and the replies are handled. */
    public static void settle(StubBank bank) {
        final int[] seen = { -1 };
        final long[] since = { 0 };
        UiWait.until(() -> {
            int now = bank.server.log().size();
            if (now != seen[0]) {
                seen[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 500;
        });
    }

    /** Opens the function and waits until its fragment is the one shown; returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(MEBMainActivity main, String group, String function) {
        final Fragment before = shown(main);
        ExpandableListView popup = openGroup(main, group);
        for (int i = 0; i < popup.getCount(); i++) {
            View row = OnScreen.row(popup, i);
            if (function.equals(text(row, R.id.tv_menu_child))) {
                popup.performItemClick(row, i, 0);
                return (T) waitForNew(main, before);
            }
        }
        throw new AssertionError("the menu " + group + " offers no " + function + ": " + functions(main, group));
    }

    /** The group rows the side menu shows. */
    public static List<String> groups(MEBMainActivity main) {
        showMenu(main);
        ListView list = (ListView) main.findViewById(R.id.main_menu_listview);
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            out.add(text(OnScreen.row(list, i), R.id.tv_first_menu_title));
        }
        return out;
    }

    /** The function rows a group offers (empty when the menu has no such group); closes the popup. */
    public static List<String> functions(MEBMainActivity main, String group) {
        List<String> out = new ArrayList<String>();
        if (!groups(main).contains(group)) {
            return out;
        }
        ExpandableListView popup = openGroup(main, group);
        for (int i = 0; i < popup.getCount(); i++) {
            String leaf = text(OnScreen.row(popup, i), R.id.tv_menu_child);
            if (leaf != null) {
                out.add(leaf);
            }
        }
        latestPopup().dismiss();
        return out;
    }

    /** The fragment in the main screen's container. */
    public static Fragment shown(MEBMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayout_main_container);
    }

    /** Opens the side menu once the operator's menu has been built. */
    private static void showMenu(final MEBMainActivity main) {
        UiWait.until(() -> {
            ListView list = (ListView) main.findViewById(R.id.main_menu_listview);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        main.findViewById(R.id.tv_main_menu).performClick();
        UiWait.until(() -> true);
    }

    /** Taps the group row and returns the list in the popup it opens. */
    private static ExpandableListView openGroup(MEBMainActivity main, String group) {
        showMenu(main);
        ListView list = (ListView) main.findViewById(R.id.main_menu_listview);
        for (int i = 0; i < list.getCount(); i++) {
            View row = OnScreen.row(list, i);
            if (group.equals(text(row, R.id.tv_first_menu_title))) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                UiWait.until(() -> true);
                PopupWindow popup = latestPopup();
                return (ExpandableListView) popup.getContentView().findViewById(R.id.second_menu_listview);
            }
        }
        throw new AssertionError("the menu has no group " + group + ": " + groups(main));
    }

    private static PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Fragment waitForNew(final MEBMainActivity main, final Fragment before) {
        UiWait.until(() -> {
            Fragment now = shown(main);
            return now != null && now != before && now.isResumed();
        });
        return shown(main);
    }

    /** The text of the row's view laid out on screen, or null where the row has none. */
    private static String text(View row, int id) {
        View v = row.findViewById(id);
        return v instanceof TextView && OnScreen.laidOut(v) ? ((TextView) v).getText().toString() : null;
    }
}
