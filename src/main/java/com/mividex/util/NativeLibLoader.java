/*
 * Loads a native library by name through System.loadLibrary at most once per process, keeping the
 * loaded names in a set; loadDefault loads "slotapi".
 */
package com.mividex.util;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Loads the key library's native parts, each once per process. */
public final class NativeLibLoader {
    private static final String DEFAULT_LIB_NAME = "slotapi";
    private static final Set<String> sLoaded = new HashSet<String>();

    public static void loadDefault(Context context) {
        loadLibrary(context, DEFAULT_LIB_NAME);
    }

    public static synchronized void loadLibrary(Context context, String name) {
        if (!sLoaded.contains(name)) {
            System.loadLibrary(name);
            // A name is recorded only after loadLibrary returns, so a load that throws is tried
            // again on the next call.
            sLoaded.add(name);
        }
    }
}
