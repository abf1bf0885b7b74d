/*
 * Logs only where it was called from, as the class, method and line of the code that called one of
 * its methods, under the tag esDriver. The methods differ only in log level, and logTiming also
 * adds a timestamp.
 */
package com.mividex.driver.log;

import android.util.Log;

/**
 * Trace points of the driver: each call logs the method it was called from, at its level.
 */
public final class DebugLog {
    private static final String TAG = "esDriver";

    private static String caller() {
        // Frame 0 is caller() and frame 1 the public log method, so frame 2 is that method's
        // caller; calling caller() one level deeper would report the wrong place.
        StackTraceElement e = new Throwable().getStackTrace()[2];
        return e.getClassName() + "." + e.getMethodName() + ":" + e.getLineNumber();
    }

    public static void verbose() {
        Log.v(TAG, caller());
    }

    public static void trace() {
        Log.v(TAG, caller());
    }

    public static void debug() {
        Log.d(TAG, caller());
    }

    public static void log() {
        Log.i(TAG, caller());
    }

    public static void logStatus() {
        Log.i(TAG, caller());
    }

    public static void logTiming() {
        Log.i(TAG, caller() + " @" + android.os.SystemClock.elapsedRealtime());
    }

    public static void warn() {
        Log.w(TAG, caller());
    }

    public static void error() {
        Log.e(TAG, caller());
    }

    public static void e() {
        Log.e(TAG, caller());
    }
}
