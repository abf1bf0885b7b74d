/*
 * Switches the AudioManager global effect value from 800 to 900 and back, using methods found by
 * reflection; apply records whether it made the change, and restore writes 800 only in that case,
 * with the same package name string.
 */
package proguard.ftsafe.audio2;

import android.media.AudioManager;

import java.lang.reflect.Method;

public final class GlobalEffectSwitch {
    private static AudioManager audioManager = null;
    private static Method getGlobalEffectMethod = null;
    private static Method setGlobalEffectMethod = null;
    private static boolean effectDisabled = false;
    private static boolean available = true;

    public static void restore() {
        if (available && effectDisabled) {

            try {
                setGlobalEffectMethod.invoke(audioManager, 800, "com.android.settings");
            } catch (Exception e) {
                ;
            }

            effectDisabled = false;
        }

    }

    public static void apply(AudioManager audioMgr) {
        audioManager = audioMgr;
        effectDisabled = false;

        try {
            getGlobalEffectMethod = AudioManager.class.getMethod("getGlobalEffect");
            setGlobalEffectMethod = AudioManager.class.getMethod("setGlobalEffect", Integer.TYPE, String.class);
            available = true;
        } catch (Exception e) {
            e.getMessage();
            available = false;
        }

        // This block runs even after a failed lookup; any exception in it is swallowed.
        try {
            if (800 == (Integer) getGlobalEffectMethod.invoke(audioManager)) {
                // Set before the write, so even when setGlobalEffect throws, restore will still
                // try to write 800.
                effectDisabled = true;
                setGlobalEffectMethod.invoke(audioManager, 900, "com.android.settings");
            }
        } catch (Exception e) {
            ;
        }

    }
}
