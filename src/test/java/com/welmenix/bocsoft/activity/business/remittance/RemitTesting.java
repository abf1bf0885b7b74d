package com.welmenix.bocsoft.activity.business.remittance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.activity.business.login.view.MEBCASNInputDialog;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBWheelView;
import com.welmenix.bocsoft.views.common.MEBSlidButtonView;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.device.Token;
import testsupport.LoginFlow;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** For the remittance screens' tests: logging in, opening a function, the message shown, orders. */
public final class RemitTesting {
    public static final String GROUP = "转账汇款";

    private RemitTesting() {
    }

    /** Logs in as the operator and opens the transfer menu's function; gives its screen. */
    public static View open(StubBank bank, String user, String password, String function) {
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class,
                LoginFlow.login(bank, user, password)).setup().get();
        View screen = MainMenu.open(main, GROUP, function).getView();
        MainMenu.settle(bank);
        return screen;
    }

    /**
     * Plugs the key stand-in in and logs lina in with it (the CA tab, her key's serial prefix and
     * PIN), then opens the function; gives its screen.
     */
    public static View openWithKey(StubBank bank, String function) {
        Token.insert(Token.Maker.WD);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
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
        MEBMainActivity main = Robolectric.buildActivity(MEBMainActivity.class, LoginFlow.mainStartedBy(login))
                .setup().get();
        return MainMenu.open(main, GROUP, function).getView();
    }

    public static View open(StubBank bank, String function) {
        return open(bank, LoginFlow.USER, LoginFlow.PASSWORD, function);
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

    /** Waits for the table to list rows, then ticks the row's box. */
    public static void check(View screen, int tableId, int row) {
        ListView list = ((MEBPullToRefreshListView) screen.findViewById(tableId)
                .findViewById(R.id.query_result_listview)).getRefreshableView();
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > row + list.getHeaderViewsCount());
        View line = OnScreen.row(list, row + list.getHeaderViewsCount());
        ((CheckBox) line.findViewById(R.id.content_check_box)).performClick();
    }

    /** Every text laid out on screen under the view (TextViews, buttons and edits included). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && OnScreen.laidOut(root)) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the table's row that shows the text (waiting for it to be listed). */
    public static void tapRow(View screen, int tableId, String text) {
        tapRow(screen.findViewById(tableId).findViewById(R.id.query_result_listview), text);
    }

    /** Taps the pull-to-refresh list's row that shows the text on screen (waiting for it to be listed). */
    public static void tapRow(View pullList, String text) {
        ListView list = ((MEBPullToRefreshListView) pullList).getRefreshableView();
        View[] row = {null};
        UiWait.until(() -> {
            int end = list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
            for (int i = list.getHeaderViewsCount(); i < end; i++) {
                if (texts(row[0] = OnScreen.row(list, i)).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        int position = list.getPositionForView(row[0]);
        list.performItemClick(row[0], position, position);
    }

    /**
     * An order zhangwei submitted from account 600001 to 上海远航物流有限公司's account at the bank
     * (single public remittance), put in the given state as the stand-in keeps it.
     */
    public static JSONObject order(StubBank bank, String status, String amount) {
        try {
            String id = bank.server.state().nextSeq("9");
            String now = bank.server.state().format("yyyy/MM/dd HH:mm:ss");
            JSONObject o = new JSONObject().put("transId", id).put("customerId", "10086001").put("transType", "1")
                    .put("payerId", "600001").put("payerActno", "110600000001").put("payerName", "北京华辰贸易有限公司")
                    .put("payerBranchName", "北京朝阳支行").put("payeeId", "800001").put("payeeActno", "310600000004")
                    .put("payeeName", "上海远航物流有限公司").put("bocFlag", "1").put("cnapsCode", "")
                    .put("payeeBranchName", "上海浦东支行").put("amount", amount).put("currency", "001")
                    .put("bankPriority", "0").put("furInfo", "货款").put("businessId", "").put("feeAccountId", "600001")
                    .put("feeActno", "110600000001").put("feeAmount", "0.00").put("payType", "0").put("transTime", "")
                    .put("batSeq", "0").put("firstOprId", "9001").put("firstOpr", "张伟").put("submitDate", now)
                    .put("firstSubmitDate", now).put("transStatus", status).put("timestampTime", now)
                    .put("timestampNanos", bank.server.state().nextSeq("")).put("handlers", new JSONArray());
            bank.server.state().list("remitOrders").add(o);
            return o;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the order's submission back by the days, as if it had been sent then. */
    public static void submittedDaysAgo(JSONObject order, int days) {
        Calendar then = Calendar.getInstance();
        then.add(Calendar.DATE, -days);
        String submitted = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(then.getTime());
        try {
            order.put("submitDate", submitted).put("firstSubmitDate", submitted);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the year and month wheels of the date pop just opened to today's; the day stays. */
    public static void wheelsToThisMonth() {
        Calendar today = Calendar.getInstance();
        View wheels = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((MEBWheelView) wheels.findViewById(R.id.wheel_year)).setCurrentItem(today.get(Calendar.YEAR) - 1970);
        ((MEBWheelView) wheels.findViewById(R.id.wheel_month)).setCurrentItem(today.get(Calendar.MONTH));
    }

    /** Opens the screen's filter with its query button and sends it with the start date moved into this month. */
    public static void filterFromThisMonth(View screen, int queryButton) {
        screen.findViewById(queryButton).performClick();
        View window = screen.getRootView();
        UiWait.until(() -> window.findViewById(R.id.btn_start_date) != null && window.findViewById(R.id.btn_start_date).isShown());
        window.findViewById(R.id.btn_start_date).performClick();
        wheelsToThisMonth();
        window.findViewById(R.id.bt_submit).performClick();
    }

    /** The texts of the table's rows, as laid out on screen. */
    public static List<String> listed(View screen, int tableId) {
        ListView list = ((MEBPullToRefreshListView) screen.findViewById(tableId)
                .findViewById(R.id.query_result_listview)).getRefreshableView();
        List<String> out = new ArrayList<>();
        int end = list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
        for (int i = list.getHeaderViewsCount(); i < end; i++) {
            out.addAll(texts(OnScreen.row(list, i)));
        }
        return out;
    }

    /** Taps the middle of the table's header cell at the column, as a finger does, and lets the reply land. */
    public static void tapHeader(StubBank bank, View screen, int tableId, int column) {
        ViewGroup titles = (ViewGroup) screen.findViewById(tableId).findViewById(R.id.table_title_content);
        ViewGroup row = (ViewGroup) titles.getChildAt(0);
        View cell = row.getChildAt(column);
        float x = row.getLeft() + cell.getLeft() + cell.getWidth() / 2f - titles.getScrollX(), y = titles.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        titles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        titles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        MainMenu.settle(bank);
    }
}
