/*
 * Tests the USBKey management screen for a user logged in with a key, using the stub token from
 * stub.device.Token. open() reaches the screen from a key login, broadcasts a headset-plug intent
 * with state 1 so the screen sees the key as plugged in, and waits for the key id to show. Tests
 * check the shown details, the PIN change path including a mismatched confirm and a wrong old PIN,
 * that one real touch on the old-PIN field both focuses it and shows its keypad, and that leaving
 * the page while a key read is blocked ends the reader and leaves the home page showing.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.welcome.MEBWelcomeFragment;
import com.welmenix.bocsoft.components.self.passedittext.MEBPassEdittext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;

import stub.device.Token;
import testsupport.MainMenu;
import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** USBKey管理 (for a user logged in with the key): the key's details, and its PIN changed on the key. */
@RunWith(RobolectricTestRunner.class)
public class MEBCAKeyManagerFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @After
    public void unplug() {
        // Runs after each test, even a failed one, so a token inserted by one test is not left for
        // the next.
        Token.remove();
    }

    private static String text(View v, int id) {
        return OnScreen.text(v.findViewById(id));
    }

    private View open() {
        View v = SelfHelpScreens.open(SelfHelpScreens.caLogin(bank), "自助服务", "USBKey管理").getView();
        // the key's audio plug reports in, as when the key is plugged in while the screen shows
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // The key id is filled in only after the screen has read the key, so its text being
        // non-empty is the sign the connect finished.
        UiWait.until(() -> text(v, R.id.text_ca_key_id).length() > 0);
        return v;
    }

    @Test
    public void showsTheKeyAndChangesItsPin() {
        View v = open();
        // Expected values for a connected key: the status text, the key's id, and the visible link
        // to change the PIN.
        assertEquals("已连接", text(v, R.id.text_connection_status));
        assertEquals("9556640000000001", text(v, R.id.text_ca_key_id));
        assertEquals(View.VISIBLE, v.findViewById(R.id.text_modify_password).getVisibility());

        v.findViewById(R.id.text_modify_password).performClick();
        // The old PIN is the token's initial PIN, and new and confirm match, so the key accepts
        // the change.
        SelfHelpScreens.type(v, R.id.edit_input_password_old, Token.FIRST_PIN);
        SelfHelpScreens.type(v, R.id.edit_input_password_new, "Wxyz9876");
        SelfHelpScreens.type(v, R.id.edit_input_password_again, "Wxyz9876");
        v.findViewById(R.id.btn_confirm).performClick();
        SelfHelpScreens.dialogWith("E盾密码修改成功");
    }

    @Test
    public void aNewPinTypedDifferentlyTwiceIsStoppedAndAWrongOldPinRefusedByTheKey() {
        View v = open();
        v.findViewById(R.id.text_modify_password).performClick();
        SelfHelpScreens.type(v, R.id.edit_input_password_old, Token.FIRST_PIN);
        SelfHelpScreens.type(v, R.id.edit_input_password_new, "Wxyz9876");
        // The confirm differs from the new PIN in its last digit, which the screen reports as
        // 两次输入的E盾密码不一致.
        SelfHelpScreens.type(v, R.id.edit_input_password_again, "Wxyz9875");
        v.findViewById(R.id.btn_confirm).performClick();
        SelfHelpScreens.dialogWith("两次输入的E盾密码不一致");

        // The new-PIN field still holds Wxyz9876 from the first attempt, so only old and confirm
        // are retyped; now the PINs match and the wrong old PIN reaches the key, which answers
        // 密码错误.
        SelfHelpScreens.type(v, R.id.edit_input_password_old, "Abcd9999");
        SelfHelpScreens.type(v, R.id.edit_input_password_again, "Wxyz9876");
        v.findViewById(R.id.btn_confirm).performClick();
        SelfHelpScreens.dialogWith("密码错误");
    }

    @Test
    public void oneTapOnTheOldPinFieldShowsTheKeypad() {
        View v = open();
        v.findViewById(R.id.text_modify_password).performClick();
        MEBPassEdittext old = (MEBPassEdittext) v.findViewById(R.id.edit_input_password_old);
        UiWait.until(() -> old.isShown() && old.getWidth() > 0);
        // Before any touch the field must be neither focused nor showing its keypad, so the
        // assertion after the touch proves the single tap did both.
        assertFalse(old.isFocused() || old.isKeyBroadShow());

        // Down and up are dispatched to the root view at a point 20 px in from the field's left
        // edge and halfway down, in window coordinates, so the touch goes through normal touch
        // routing rather than performClick.
        int[] at = new int[2];
        old.getLocationInWindow(at);
        View window = old.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + old.getHeight() / 2f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + 20, at[1] + old.getHeight() / 2f, 0));
        UiWait.until(() -> true);
        assertTrue(old.isFocused() && old.isKeyBroadShow());
    }

    /** The thread that waits for the key's answer, once it waits for it. */
    private static Thread waitingFor(Token key) {
        // Checks every live thread for one whose LockInfo has the key's identity hash, i.e.
        // blocked on the key's monitor; getThreadInfo can return null for a thread that has ended
        // meanwhile, hence the null check.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(t.getId());
            if (info != null && info.getLockInfo() != null
                    && info.getLockInfo().getIdentityHashCode() == System.identityHashCode(key)) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void leavingThePageWhileTheKeyIsReadLeavesTheHomePageShowing() throws Exception {
        View v = open();
        MEBMainActivity main = (MEBMainActivity) v.getContext();
        // The token is pulled and an unplug broadcast (state 0) sent, so the screen shows its
        // connect button; the WD token is inserted only afterwards, so the connect must be started
        // by tapping.
        Token.remove();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        UiWait.until(() -> v.findViewById(R.id.text_connect_ca_key).getVisibility() == View.VISIBLE);
        Token key = Token.insert(Token.Maker.WD);

        Thread reader;
        // the key is slow to answer: the page is left while the connect waits for it
        synchronized (key) {
            v.findViewById(R.id.text_connect_ca_key).performClick();
            // Polls every 10 ms, for at most 30 seconds, until the connect's reader is found
            // blocked on the key.
            long end = System.currentTimeMillis() + 30_000;
            while ((reader = waitingFor(key)) == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            assertNotNull(reader);
            // Taps the home tab and flushes pending fragment transactions while the reader is
            // still blocked, so the page is already gone when the key answers.
            main.findViewById(R.id.tv_main_home).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
        }
        // Leaving the synchronized block releases the key; the reader must then end within 30
        // seconds, and the welcome fragment must be the shown, resumed one afterwards.
        reader.join(30_000);
        assertFalse(reader.isAlive());
        UiWait.until(() -> MainMenu.shown(main) instanceof MEBWelcomeFragment && MainMenu.shown(main).isResumed());
    }
}
