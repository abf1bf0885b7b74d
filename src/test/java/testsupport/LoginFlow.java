package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBSlidButtonView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Logs in through MEBLoginActivity as a user does: name and password typed, the SMS tab chosen,
 * a code asked for and read from the bank stand-in's SMS outbox (as the phone receives it),
 * typed, login pressed. Gives back the intent of the MEBMainActivity the login starts, or that
 * activity started (toMain); the server's session then holds the operator (Call.operator()).
 * Default user zhangwei / abc12345 (stubs/data/bank.json), working for customer 10086001.
 */
public final class LoginFlow {
    public static final String USER = "zhangwei";
    public static final String PASSWORD = "abc12345";

    private LoginFlow() {
    }

    public static Intent login(StubBank bank) {
        return login(bank, USER, PASSWORD);
    }

    /** Logs in and starts the main screen the login asks for. */
    public static MEBMainActivity toMain(StubBank bank) {
        return Robolectric.buildActivity(MEBMainActivity.class, login(bank)).setup().get();
    }

    public static Intent login(StubBank bank, String user, String password) {
        MEBLoginActivity login = open();
        enterNameAndPassword(login, user, password);
        chooseTab(login, 2);
        requestSmsCode(bank, login);
        ((EditText) login.findViewById(R.id.sipbox_login_verify)).setText(lastSmsCode(bank, user));
        login.findViewById(R.id.tv_login_submit).performClick();
        return mainStartedBy(login);
    }

    /** The login screen as the app shows it. */
    public static MEBLoginActivity open() {
        return Robolectric.buildActivity(MEBLoginActivity.class).setup().get();
    }

    public static void enterNameAndPassword(MEBLoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_login_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.sipbox_login_password)).setText(password);
    }

    /** Taps the switch's item (0 token, 1 CA key, 2 SMS) where the screen draws it. */
    public static void tapTab(MEBLoginActivity login, int item) {
        MEBSlidButtonView tabs = (MEBSlidButtonView) login.findViewById(R.id.slidbutton_login_verify_switch);
        tabs.draw(new Canvas(Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = tabs.getWidth() * (2 * item + 1) / 6f;
        long now = SystemClock.uptimeMillis();
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, tabs.getHeight() / 2f, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, tabs.getHeight() / 2f, 0));
    }

    public static void chooseTab(MEBLoginActivity login, int item) {
        tapTab(login, item);
        MEBSlidButtonView tabs = (MEBSlidButtonView) login.findViewById(R.id.slidbutton_login_verify_switch);
        UiWait.until(() -> tabs.getSelectPos() == item);
    }

    /** Presses "get code" and waits until the SMS is sent and the button counts down. */
    public static void requestSmsCode(StubBank bank, MEBLoginActivity login) {
        TextView send = (TextView) login.findViewById(R.id.tv_login_verify_get);
        int sent = bank.server.state().list("smsOutbox").size();
        send.performClick();
        UiWait.until(() -> bank.server.state().list("smsOutbox").size() > sent && send.getText().toString().matches("\\d+"));
    }

    /** The code of the last SMS the server sent to the user's mobile. */
    public static String lastSmsCode(StubBank bank, String user) {
        String mobile = bank.server.state().find("operators", "loginName", user).optString("mobile");
        List<JSONObject> outbox = bank.server.state().list("smsOutbox");
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (mobile.equals(outbox.get(i).optString("mobile"))) {
                return outbox.get(i).optString("code");
            }
        }
        fail("no SMS sent to " + mobile);
        return null;
    }

    /** Waits for the login to start the main screen and gives its intent. */
    public static Intent mainStartedBy(MEBLoginActivity login) {
        ShadowActivity shadow = Shadows.shadowOf(login);
        Intent[] started = new Intent[1];
        UiWait.until(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(MEBMainActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }
}
