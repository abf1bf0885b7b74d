/*
 * Stores and reads string values in the private preference file meb_params, opening it again on
 * every call.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;

/**
 * 本地参数存取（如各功能的使用次数）
 */
public class MEBSharedPreferencesUtils {

    private static final String FILE_NAME = "meb_params";

    public static void setParam(Context context, String key, String value) {
        // commit writes synchronously on the calling thread, and its success result is ignored.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getParam(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
