package com.welmenix.bocmbcg.tools;

import android.os.Build;

/**
 * 该类用来检查当前android的版本信息，根据判断前跟随google的sdk的常用结构设计
 *
 */
public class MAVersionUtils {

	
	/**
	 * Check if the current SDK version is later than Froyo.
	 * @return 判断当前渠道是否在froyo（2.2）之后
	 */
	public static boolean laterThanFroyo(){
		// The comparison is inclusive, so this returns true on Froyo itself as well as every later
		// release.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
	}
	
	/**
	 * Check if the current SDK version is later than Gingerbread.
	 * @return 判断当前渠道是否在Gingerbread（2.3）之后
	 */
	public static boolean laterThanGingerbread(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}
	
	/**
	 * Check if the current SDK version is later than Honeycomb.
	 * @return 判断当前渠道是否在Honeycomb（3.0）之后
	 */
	public static boolean laterThanHoneycomb(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
	
	/**
	 * Check if the current SDK version is later than Honeycomb_MR1.
	 * @return 判断当前渠道是否在Honeycomb_MR1（3.1）之后
	 */
	public static boolean laterThanHoneycombMR1(){
		// Levels only rise, so when this returns true every lower check in this class returns true
		// as well.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	}
	
	/**
	 * Check if the current SDK version is later than JellyBean.
	 * @return 判断当前渠道是否在JellyBean（4.1）之后
	 */
	public static boolean laterThanJellyBean(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}
	
}
