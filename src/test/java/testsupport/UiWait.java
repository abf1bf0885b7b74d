package testsupport;

import static org.junit.Assert.fail;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

/**
 * Waits while real AsyncTasks and HTTP calls run: idles the main looper (PAUSED looper mode) and
 * sleeps briefly, until the condition holds; fails when it does not within the timeout (30 s by
 * default: a loaded machine can take that long, and a condition that holds ends the wait at once).
 */
public final class UiWait {
    private static final long DEFAULT_TIMEOUT_MS = 30_000;

    private UiWait() {
    }

    public static void until(BooleanSupplier cond) {
        until(cond, DEFAULT_TIMEOUT_MS);
    }

    public static void until(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted while waiting");
            }
        }
    }
}
