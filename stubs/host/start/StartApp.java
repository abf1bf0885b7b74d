/*
 * The host's part of starting the app (not the app's code): what Android's launcher and activity
 * manager do, under Robolectric. Starts the bank server stand-in and points the app's settings at
 * it (testsupport.StubBank), resolves the manifest's MAIN/LAUNCHER activity and starts it, then
 * lets the app's own code move on: each activity the shown one starts is started in turn, until
 * the shown activity has stayed for five seconds or finishes with nothing after it. Where the app
 * waits for its user, it plays the user once: closes the guide shown on first entry, and logs in on
 * the login screen as the demo operator (testsupport.LoginFlow: name, password, the SMS code the
 * stand-in sends), so the run goes on to the main screen. Writes the screen shown (with a dialog
 * on top, if one is showing) to target/start.png and the shown activity's name to
 * target/start.txt and the console.
 *
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.guide.MEBGuideActivity;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;

import android.widget.EditText;

import testsupport.LoginFlow;
import testsupport.StubBank;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
public class StartApp {
    private static final long STEP_MS = 100;
    private static final long SETTLED_MS = 5000;

    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = start(launch);
        long stayed = 0;
        long end = System.currentTimeMillis() + 60_000;
        while (stayed < SETTLED_MS && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(10);
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null) {
                shown = start(next);
                stayed = 0;
            } else if (shown.isFinishing()) {
                break;
            } else if (stayed == SETTLED_MS / 2 && actAsUser(shown)) {
                stayed = 0;
            } else {
                stayed += STEP_MS;
            }
        }
        String name = shown.getClass().getName() + (shown.isFinishing() ? " (finished)" : "");
        Files.write(Paths.get("target/start.txt"), (name + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println("shown: " + name);
        screenshot(shown, "target/start.png");
    }

    /** The user's part where the app waits for one: leaves the guide, logs in. */
    private boolean actAsUser(Activity shown) {
        if (shown instanceof MEBGuideActivity) {
            shown.findViewById(R.id.iv_guide_close).performClick();
            return true;
        }
        if (shown instanceof MEBLoginActivity) {
            MEBLoginActivity login = (MEBLoginActivity) shown;
            LoginFlow.enterNameAndPassword(login, LoginFlow.USER, LoginFlow.PASSWORD);
            LoginFlow.chooseTab(login, 2);
            LoginFlow.requestSmsCode(bank, login);
            ((EditText) login.findViewById(R.id.sipbox_login_verify)).setText(LoginFlow.lastSmsCode(bank, LoginFlow.USER));
            login.findViewById(R.id.tv_login_submit).performClick();
            return true;
        }
        return false;
    }

    /** Starts the activity an intent names, as Android would. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void screenshot(Activity activity, String file) throws Exception {
        View screen = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
