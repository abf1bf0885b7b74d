/*
 * Drives the welcome page of the main screen against the stub bank. Each test logs in, starts the
 * main activity through MainMenu and waits with UiWait for the page to fill. It then reads what is
 * on screen through the helpers tabs, tiles and message. The to-do tabs and product tiles come
 * from views that are actually laid out, so the checks see the rows a user sees rather than
 * adapter contents. Seeded data and the record of requests both live in the StubBank rule: tests
 * add orders to its server state and inspect its call log.
 */
package com.welmenix.bocsoft.activity.business.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.modify.MEBRapidModifyFragment;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivityTest;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.welcome.MebGlobalMessageQueryModel;
import com.welmenix.bocsoft.views.common.MEBHorizontalListView;
import com.welmenix.bocsoft.views.dialog.MEBDefaultCustDialog;
import com.welmenix.bocsoft.views.dialog.MEBGlobalMessageDetailDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** The welcome page: tasks waiting by step, the welcome text, global messages, the customer's logo. */
@RunWith(RobolectricTestRunner.class)
public class MEBWelcomeFragmentTest {
    /**
     * A fresh stub bank for each test, kept as a JUnit rule. Its server state holds the orders and
     * operators the page reads, and its log records the requests the app makes.
     */
    @Rule
    public StubBank bank = new StubBank();

    @After
    public void settle() {
        MainMenu.settle(bank);
    }

    /** The to-do tabs as laid out on screen: "修改(2)" … */
    private static List<String> tabs(MEBMainActivity main) {
        // Reads each grid row through OnScreen.row and joins the name and count texts, so "修改" and
        // "(2)" become "修改(2)".
        GridView grid = (GridView) main.findViewById(R.id.wait_task_hlistview);
        List<String> out = new ArrayList<String>();
        ListAdapter a = grid.getAdapter();
        // A grid with no adapter yet gives an empty list, which the tests wait past with
        // !tabs(main).isEmpty().
        for (int i = 0; a != null && i < a.getCount(); i++) {
            View v = OnScreen.row(grid, i);
            out.add(OnScreen.text(v.findViewById(R.id.tv_item_textname)) + OnScreen.text(v.findViewById(R.id.tv_item_textnum)));
        }
        return out;
    }

    /** The product tiles of the chosen tab as laid out on screen: "银银间汇款 2" … */
    private static List<String> tiles(MEBMainActivity main) {
        MEBHorizontalListView list = (MEBHorizontalListView) main.findViewById(R.id.hor_list_view);
        // The horizontal list only has the right children once it is laid out. Waiting until no
        // layout is requested keeps a stale or empty set of children from being read.
        UiWait.until(() -> !list.isLayoutRequested());
        List<String> out = new ArrayList<String>();
        // The children are the tiles placed on screen, not every adapter item. Each tile gives its
        // name and pending count joined by a space.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            out.add(OnScreen.text(v.findViewById(R.id.iv_item_text)) + " " + OnScreen.text(v.findViewById(R.id.tv_num_perform)));
        }
        return out;
    }

    private static String message() {
        MEBMessageDialog d = MEBMainActivityTest.shown(MEBMessageDialog.class);
        // Null while no MEBMessageDialog is shown, which lets tests wait on message() != null.
        return d == null ? null : d.getContentTextView().getText().toString();
    }

    @Test
    public void theTasksWaitingAreCountedFromTheOrdersAndOpenTheirList() throws Exception {
        MEBMainActivity main = MainMenu.start(LoginFlow.login(bank));
        UiWait.until(() -> !tabs(main).isEmpty());
        assertEquals(List.of("修改(2)"), tabs(main)); // two interbank payments sent back
        assertEquals(List.of("银银间汇款 2"), tiles(main));
        // The logo view holds a BitmapDrawable once the customer's logo has been set on it.
        assertTrue(((ImageView) main.findViewById(R.id.iv_welcome_user_logo)).getDrawable() instanceof BitmapDrawable);

        // One more returned order for the same customer. After a refresh the tab count goes from 2
        // to 3. Because this order's type is counted under 转账汇款, a new tile appears ahead of the
        // interbank one.
        bank.server.state().list("remitOrders").add(new JSONObject().put("transId", "T9001").put("customerId", "10086001")
                .put("transType", "1").put("transStatus", "8").put("amount", "500.00").put("bocFlag", "1"));
        // The refresh re-queries the pending tasks. The wait below fails unless the new order
        // reaches the count.
        main.findViewById(R.id.iv_welcome_refresh).performClick();
        UiWait.until(() -> tabs(main).equals(List.of("修改(3)")));
        assertEquals(List.of("转账汇款 1", "银银间汇款 2"), tiles(main));

        MEBHorizontalListView list = (MEBHorizontalListView) main.findViewById(R.id.hor_list_view);
        // After the refresh, index 1 is the 银银间汇款 tile, so clicking it must open the interbank
        // modify fragment.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        UiWait.until(() -> MainMenu.shown(main) instanceof MEBRapidModifyFragment);
    }

    @Test
    public void aCustomerWithNothingPendingShowsNoTabOfTheFormerOne() {
        MEBMainActivity main = MainMenu.start(LoginFlow.login(bank));
        UiWait.until(() -> !tabs(main).isEmpty());

        main.findViewById(R.id.tv_main_role).performClick();
        MEBDefaultCustDialog dialog = MEBMainActivityTest.shown(MEBDefaultCustDialog.class);
        ((RadioGroup) dialog.findViewById(R.id.rg_custswitch_roles)).check(10086002);
        dialog.findViewById(R.id.btn_dialog_customswitch_enter).performClick();
        // The empty-state text appears once the second customer's tasks are loaded. The grid must
        // then be gone from the layout rather than still showing the first customer's 修改(2).
        UiWait.until(() -> "您暂时没有待办事宜".equals(OnScreen.text(main.findViewById(R.id.message_default_display_text))));

        assertFalse(OnScreen.laidOut(main.findViewById(R.id.wait_task_hlistview)));
    }

    @Test
    public void anAuthorizerSeesWhatWaitsForAuthorization() {
        // Logging in as lina gives the authorizer's view, so the page lists tasks waiting for
        // authorization instead of ones sent back.
        MEBMainActivity main = MainMenu.start(LoginFlow.login(bank, "lina", "lina2024"));
        UiWait.until(() -> !tabs(main).isEmpty());

        assertEquals(List.of("授权(2)"), tabs(main));
        // The pending-task request carries that choice in statusType, which is "3" for this login.
        assertEquals("3", bank.server.lastCall("EntPendingTaskQuery").optString("statusType"));
    }

    @Test
    public void theWelcomeTextIsSavedForTheOperator() {
        MEBMainActivity main = MainMenu.start(LoginFlow.login(bank));
        EditText hint = (EditText) main.findViewById(R.id.edit_welcome_hint);
        assertEquals("欢迎使用企业移动银行", hint.getText().toString());

        // Editing starts with the edit control. Send then stores the text on the server, and
        // success comes back in a MEBMessageDialog.
        main.findViewById(R.id.iv_welcome_hint_edit).performClick();
        hint.setText("今日资金安排已完成");
        main.findViewById(R.id.tv_welcome_hint_send).performClick();
        UiWait.until(() -> message() != null);

        assertEquals("欢迎信息设置成功", message());
        // The operator's record on the server holds the new loginHint, so the save reached the
        // bank. The field keeps the new text rather than reverting to the old one.
        assertEquals("今日资金安排已完成", bank.server.state().find("operators", "loginName", "zhangwei").optString("loginHint"));
        assertEquals("今日资金安排已完成", hint.getText().toString());
    }

    @Test
    public void anEmptyWelcomeTextIsRefusedBeforeAnyRequest() {
        MEBMainActivity main = MainMenu.start(LoginFlow.login(bank));
        // The number of requests so far, so that only requests made after the send tap are
        // checked.
        int calls = bank.server.log().size();

        main.findViewById(R.id.iv_welcome_hint_edit).performClick();
        ((EditText) main.findViewById(R.id.edit_welcome_hint)).setText("");
        main.findViewById(R.id.tv_welcome_hint_send).performClick();

        // Asserted with no wait: the refusal appears at once because the check runs before any
        // request.
        assertEquals("欢迎信息不能为空", message());
        // Lets queued main-looper work run first, so a request sent late would already be in the
        // log before the checks.
        UiWait.until(() -> true);
        assertNull(bank.server.lastCall("EntWelcomeInfoSet"));
        assertFalse(bank.server.log().subList(calls, bank.server.log().size()).toString().contains("PSNCreatConversation"));
    }

    @Test
    public void currentGlobalMessagesAreListedNewestFirstAndOpenTheirText() {
        MEBMainActivity main = MainMenu.start(LoginFlow.login(bank));
        ListView news = ((MEBPullToRefreshListView) main.findViewById(R.id.plv_welcome_news)).getRefreshableView();
        // The pull-to-refresh list wraps its adapter in a HeaderViewListAdapter, so counts come
        // from the wrapped adapter.
        UiWait.until(() -> ((HeaderViewListAdapter) news.getAdapter()).getWrappedAdapter().getCount() > 0);
        ListAdapter messages = ((HeaderViewListAdapter) news.getAdapter()).getWrappedAdapter();

        assertEquals(2, messages.getCount()); // the holiday notice has ended
        // Item 0 is the newest current message.
        assertEquals("谨防电信诈骗提示", ((MebGlobalMessageQueryModel.GlobalMessage) messages.getItem(0)).globalMessageSubject);

        news.performItemClick(null, 2, 0); // the list's own header comes first
        // With the header at position 0, position 2 is the second and older message. Its detail
        // dialog therefore shows the upgrade notice's title.
        MEBGlobalMessageDetailDialog detail = MEBMainActivityTest.shown(MEBGlobalMessageDetailDialog.class);
        assertEquals("企业网银系统升级公告",
                ((TextView) detail.findViewById(R.id.tv_dialog_global_message_detail_title)).getText().toString());
    }
}
