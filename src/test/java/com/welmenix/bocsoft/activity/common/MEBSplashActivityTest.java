/*
 * Runs the splash activity against the stub bank's gateway. The version check leads to one of
 * three outcomes: the splash moves on to the guide or login, it shows the version dialog, or with
 * no network it shows an error and closes. runSplash idles the main looper in 200 ms steps until
 * the splash has started another activity or shown a dialog, so each test checks from that settled
 * point. freshProcess sets the static is_home_hasStart flag to false before each test, so no test
 * sees a value an earlier one left.
 */
package com.welmenix.bocsoft.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.guide.MEBGuideActivity;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.views.dialog.MEBErrorDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.dialog.MEBVersionDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testsupport.StubBank;
import testsupport.UiWait;

/** The splash checks the version against the gateway, then opens the guide or login. */
@RunWith(RobolectricTestRunner.class)
public class MEBSplashActivityTest {
    @Rule
    public StubBank bank = new StubBank();

    @Before
    public void freshProcess() {
        MEBAppContext.is_home_hasStart = false;
    }

    /** Runs the splash until it starts the next screen or shows a dialog. */
    private MEBSplashActivity runSplash() {
        final MEBSplashActivity splash = Robolectric.buildActivity(MEBSplashActivity.class).setup().get();
        UiWait.until(() -> {
            // Each poll advances the main looper's clock by 200 ms, so delayed posts get to run.
            // The poll ends on whichever comes first, a started activity or a dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null;
        });
        return splash;
    }

    @Test
    public void upToDateVersionOpensTheGuideOnFirstEntryAndLoginAfterIt() {
        MEBSplashActivity splash = runSplash();
        // getNextStartedActivity removes the intent it returns, unlike the peek in runSplash. The
        // second runSplash therefore sees only its own start and not this guide intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MEBGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("guide_index", 0));
        assertTrue(splash.isFinishing());
        // The splash records first entry in preferences as sflagvalue "1".
        assertEquals("1", MEBAppContext.getStringFromSpf("sflagvalue", null));

        // With ent_num set to 1 in preferences, the second run goes to login instead of the guide.
        MEBAppContext.saveIntToSpf("ent_num", 1);
        splash = runSplash();
        assertEquals(MEBLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionOnTheGatewayBringsUpTheVersionDialog() throws Exception {
        // Raising the gateway's version makes the check find an update. The splash then stays up
        // behind the dialog, neither finishing nor starting a screen.
        bank.server.state().list("mbcgVersions").get(0).put("version", "1.0.2");
        MEBSplashActivity splash = runSplash();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MEBVersionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void withoutNetworkTheErrorDialogClosesTheSplash() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash must fail before sending any request, which the empty
        // log at the end confirms.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Built directly rather than through runSplash, because the error dialog is expected
        // straight after setup with no looper idling.
        MEBSplashActivity splash = Robolectric.buildActivity(MEBSplashActivity.class).setup().get();
        MEBErrorDialog dialog = (MEBErrorDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.net_error),
                ((TextView) dialog.findViewById(R.id.tv_dialog_simple_content)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_simple_enter).performClick();
        // Idling lets the dialog's click handling finish the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertTrue(bank.server.log().isEmpty());
    }

    @Test
    public void onAPlatformThatChecksReceiversTheSplashOpensAndTheAppsFaultNoticeReachesIt() {
        // Android 14 and later refuse a receiver of the app's own broadcasts that says not whether
        // other apps may reach it
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            // With export-flag checking on, a receiver registered without a flag would make this
            // setup throw.
            MEBSplashActivity splash = runSplash();
            // The fault broadcast goes to the app's own receiver, which must show the message in a
            // MEBMessageDialog.
            splash.sendBroadcast(new Intent(MEBBaseActivity.ACTION_SERVICE_FAULT)
                    .putExtra(MEBBaseActivity.ERROR_MESSAGE, "服务异常"));
            shadowOf(Looper.getMainLooper()).idle();
            MEBMessageDialog shown = (MEBMessageDialog) ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing());
            assertEquals("服务异常", ((TextView) shown.findViewById(R.id.tv_dialog_msg)).getText().toString());
        } finally {
            // Cleared in finally, so later tests run without the check even when an assertion
            // fails.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }
}
