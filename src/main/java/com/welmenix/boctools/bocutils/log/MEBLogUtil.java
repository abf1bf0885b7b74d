/*
 * Writes debug log lines under one fixed tag; a null message is logged as the text null.
 */
package com.welmenix.boctools.bocutils.log;

import android.util.Log;

/**
 * 日志工具类
 */
public class MEBLogUtil {
	private static final String TAG = "boctools";

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
