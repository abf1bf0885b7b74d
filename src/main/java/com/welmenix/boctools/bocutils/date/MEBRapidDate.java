/*
 * Shifts calendars by year, month and day offsets and formats them as strings in fixed or
 * caller-given patterns. Both dateFormat methods pass their calendar through setRapidDate with
 * zero offsets, which only replaces a null calendar with the current time.
 */
package com.welmenix.boctools.bocutils.date;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class MEBRapidDate {
	private static SimpleDateFormat dateFormat;
	private static SimpleDateFormat dateFormatDefault;


	private static String dateFromatStyle1 = "yyyy/MM/dd";
	private static String dateFromatStyle2 = "yyyy/MM/dd HH:mm:ss";
	private static String dateFromatStyle3 = "yyyy/MM/dd HH";

	/**
	*
	 * @param mDate      当前时间
	 *            日历时间
	 * @param yearSpace
	 *            离修改后的日历时间例如：离上一个5号2年那么yearSpace = -2
	 * @param monthSpace
	 *            离修改后的日历时间例如：离上一个5号2个月 那么 monthSpace = -2
	 * @param daySpace
	 *            离修改后的日历时间例如：离上一个5号2天 那么 daySpace = -2
	 * @return 返回日历时间
	 */
	public static Calendar setRapidDate(Calendar mDate,int yearSpace , int monthSpace , int daySpace) {
		
		// A null argument becomes a new calendar for now in the default locale; otherwise the
		// caller's calendar is changed in place and the same object is returned.
		if (mDate == null) {
			mDate = Calendar.getInstance(Locale.getDefault());
		}

		// Fields are added year, then month, then day; adding months clamps the day, so a 31st
		// plus one month lands on the last day of a shorter month before daySpace is applied.
		mDate.add(Calendar.YEAR, yearSpace);
		mDate.add(Calendar.MONTH, monthSpace);
		mDate.add(Calendar.DATE, daySpace);

		return mDate;
	}

	/**
	 * 日期转化为字符串 1:yyyy/MM/dd   2:yyyy/MM/dd HH:mm:ss   3:yyyy/MM/dd HH   其他返回空字符串
	 */
	public static String dateFormat(Calendar mDate, int type) {
		
		Calendar cal = null;
		
		cal = MEBRapidDate.setRapidDate(mDate,0,0,0);//偏移量均为0，mDate为空时取当前时间

		// 默认返回空字符串
		String time = "";
		
		// 选择格式
		if (1 == type) {	
			
			// Each call uses its own formatter.
			SimpleDateFormat dateFormat = new SimpleDateFormat(dateFromatStyle1, Locale.getDefault());
		
			time = dateFormat.format(cal.getTime());
			
		} else if (2 == type) {
			
			SimpleDateFormat dateFormat = new SimpleDateFormat(dateFromatStyle2, Locale.getDefault());
		
			time = dateFormat.format(cal.getTime());
			
		} else if (3 == type) {
			
			SimpleDateFormat dateFormat = new SimpleDateFormat(dateFromatStyle3, Locale.getDefault());
			
			time = dateFormat.format(cal.getTime());
			
		} 

		// Any type other than 1, 2 or 3 leaves the empty string.
		return time;
	}

	/**
	 *
	 * 日期转化为字符串 型式：yyyy/MM/dd, yyyy-MM-dd, yyyyMMdd,
	 *
	 * 可以忽略不要的部分
	 *
	 */

	public static String dateFormat(Calendar mDate, String type) {
		
		Calendar cal = MEBRapidDate.setRapidDate(mDate,0,0,0);//偏移量均为0，mDate为空时取当前时间
		
		String time = "";

		// An empty pattern returns the empty string; otherwise type is passed straight to
		// SimpleDateFormat as the pattern, with the default locale.
		if (!"".equals(type)) {
			
			SimpleDateFormat dateFormatDefault = new SimpleDateFormat(type);
			
			time = dateFormatDefault.format(cal.getTime());
			
			time = dateFormatDefault.format(cal.getTime());
			
		} 

		return time;
		
	}
}
