/*
 * Wraps android.util.Log with one fixed tag for this module; String.valueOf turns a null message
 * into the text "null".
 */
package com.welmenix.bocma.tools;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {
	private static final String TAG = "bocma";

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
