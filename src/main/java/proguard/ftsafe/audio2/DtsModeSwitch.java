/*
 * Changes a "dts_mode" system setting through a reflected settings class: apply reads it and, when
 * it is 3, writes 0; restore writes 3 back only after apply made that change. The context and
 * lookups stay in static fields between the two calls.
 */
package proguard.ftsafe.audio2;

import android.content.ContentResolver;
import android.content.Context;

import java.lang.reflect.Method;

public final class DtsModeSwitch {
    private static Context context = null;
    private static Method putIntMethod = null;
    private static Method getIntMethod = null;
    private static Class settingsClass = null;
    private static boolean modeChanged = false;
    private static boolean available = true;

    public static void restore() {
        if (available && modeChanged) {

            try {
                putIntMethod.invoke(null, context.getContentResolver(), "dts_mode", 3);
            } catch (Exception e) {
                ;
            }

            modeChanged = false;
        }

    }

    /**
     * apply does not check available, so it retries the lookup on every call, even after a
     * failure.
     */
    public static void apply(Context cxt) {
        context = cxt;
        modeChanged = false;

        try {
            settingsClass = Class.forName("com.huawei.android.provider.SettingsEx$Systemex");
            putIntMethod = settingsClass.getDeclaredMethod("putInt", ContentResolver.class, String.class, Integer.TYPE);
            getIntMethod = settingsClass.getDeclaredMethod("getInt", ContentResolver.class, String.class, Integer.TYPE);
            // A missing setting reads as the default 0, which is left unchanged.
            if (3 == (Integer) getIntMethod.invoke(null, context.getContentResolver(), "dts_mode", 0)) {
                modeChanged = true;
                putIntMethod.invoke(null, context.getContentResolver(), "dts_mode", 0);
            }

            available = true;
        } catch (Exception e) {
            available = false;
            // If putInt throws after modeChanged was set, the flag is cleared, so restore will not
            // write 3.
            modeChanged = false;
        }

    }
}
