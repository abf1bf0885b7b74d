/*
 * Static checks that compare the running device's SDK level with fixed Android release codes, so
 * callers can branch on platform features.
 */
package com.welmenix.bocma.tools;

/**
 * Android 版本工具类
 * 
 */
public class MAVersionUtils {

	/** SDK版本大于等于Froyo */
	public static boolean laterThanFroyo() {
		// Each method uses >=, so it returns true on the named release and on every later one, and
		// false only on older devices.
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO;
	}

	/** SDK版本大于等于Gingerbread */
	public static boolean laterThanGingerbread() {
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD;
	}

	/** SDK版本大于等于Honeycomb */
	public static boolean laterThanHoneycomb() {
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB;
	}

	/** SDK版本大于等于Honeycomb-mr1 */
	public static boolean laterThanHoneycombMR1() {
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1;
	}

	/** SDK版本大于等于jelly bean */
	public static boolean laterThanJellyBean() {
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN;
	}

}
