/*
 * Date helpers built on Calendar and on a new SimpleDateFormat for each call. String input is
 * either normalised by formatDate, which also accepts server forms such as yyyyMMdd or yyyy-MM-dd,
 * or parsed only as yyyy/MM/dd by formatStrToDate; the private toDate chains the two. Month and
 * year shifts go through addMonths, and day counts compare midnights in the default time zone.
 */
package com.welmenix.boctools.bocutils.date;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类。默认日期格式 yyyy/MM/dd。
 */
@SuppressLint("SimpleDateFormat")
public class MEBDateUtil {

	public static final String DEFAULT_FORMAT = "yyyy/MM/dd";
	/**
	 * Equals 86,400,000 ms; getIntervalDays divides by it.
	 */
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	/** 日期转为 yyyy/MM/dd */
	public static String formatDateDefault(Date date) {
		return formatDate(date, DEFAULT_FORMAT);
	}

	/** 日期按给定格式转为字符串 */
	public static String formatDate(Date date, String pattern) {
		// A new formatter is made for each call because SimpleDateFormat keeps mutable state and
		// is not thread-safe.
		return new SimpleDateFormat(pattern).format(date);
	}

	/** 服务器日期（yyyyMMdd、yyyy-MM-dd、yyyy/MM/dd，可带时间）转为 yyyy/MM/dd；无法识别时原样返回 */
	public static String formatDate(String date) {
		if (date == null) {
			return "";
		}
		// Keeps only digits, so separators and any time part drop out, and the first eight digits
		// are read as yyyyMMdd. Input with fewer than eight digits, such as "", is returned
		// unchanged. Month and day are not range-checked.
		String digits = date.replaceAll("\\D", "");
		if (digits.length() < 8) {
			return date;
		}
		return digits.substring(0, 4) + "/" + digits.substring(4, 6) + "/" + digits.substring(6, 8);
	}

	/** 取日期时间中的年月日部分，格式 yyyy/MM/dd */
	public static String getYearMonDay(String dateTime) {
		return formatDate(dateTime);
	}

	/** yyyy/MM/dd 转为日期；格式不符时返回 null */
	public static Date formatStrToDate(String date) {
		try {
			// SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
			// failing, and text after a valid date is ignored. Null input throws
			// NullPointerException, which is caught below.
			return new SimpleDateFormat(DEFAULT_FORMAT).parse(date);
		} catch (ParseException e) {
			return null;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/** yyyy/MM/dd 转为 yyyy年MM月dd日；格式不符时原样返回 */
	public static String transDate(String date) {
		// Normalising first lets server forms through as well. Null becomes "", fails to parse,
		// and the null input is returned as given.
		Date d = formatStrToDate(formatDate(date));
		return d == null ? date : formatDate(d, "yyyy年MM月dd日");
	}

	/**
	 * 日期往前推：isDay/isMonth/isYear 为 true 时分别减去 day 天、month 个月、year 年（负数即往后推）。
	 * 如 (今天, false, false, true, 0, 0, 5) 为五年前的今天，(今天, false, true, false, 0, -1, 0) 为一个月后。
	 */
	public static Date dateOpinionShow(Date date, boolean isDay, boolean isMonth, boolean isYear, int day, int month, int year) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Years, then months, then days are applied, which matters at month ends. A month shift
		// from a 31st lands on the last day of a shorter month before the days are taken off.
		if (isYear) {
			calendar.add(Calendar.YEAR, -year);
		}
		if (isMonth) {
			calendar.add(Calendar.MONTH, -month);
		}
		if (isDay) {
			calendar.add(Calendar.DATE, -day);
		}
		return calendar.getTime();
	}

	/** date 不晚于 other（同一时刻也算） */
	public static Boolean isDateBefore(Date date, Date other) {
		return Boolean.valueOf(!date.after(other));
	}

	/** 日期字符串 date 不晚于 other（同一天也算） */
	public static Boolean isDateBefore(String date, String other) {
		// Both strings must reduce to a parseable date. Otherwise toDate returns null and the
		// comparison throws NullPointerException.
		return isDateBefore(toDate(date), toDate(other));
	}

	/** 日期字符串 date 早于 other（同一天不算） */
	public static boolean isDateBeforeNotEqual(String date, String other) {
		return toDate(date).before(toDate(other));
	}

	/** 结束日期不晚于开始日期后 months 个月 */
	public static boolean compareDateRange(Date start, Date end, int months) {
		// The bound is inclusive: an end exactly months after start counts as in range.
		return !end.after(addMonths(start, months));
	}

	/** yyyy/MM/dd 日期：结束日期不晚于开始日期后 months 个月 */
	public static boolean compareDateRange(String start, String end, int months) {
		// Unlike the string isDateBefore, this method and the string getRecent and getNext helpers
		// accept only yyyy/MM/dd, because they call formatStrToDate directly.
		return compareDateRange(formatStrToDate(start), formatStrToDate(end), months);
	}

	/** yyyy/MM/dd 日期：结束日期不晚于开始日期后三个月 */
	public static boolean compareDateString(String start, String end) {
		return compareDateRange(start, end, 3);
	}

	/** yyyy/MM/dd 日期的一个月前 */
	public static String getRecentMonth(String date) {
		return formatDateDefault(addMonths(formatStrToDate(date), -1));
	}

	/** 一个月前 */
	public static Date getRecentMonth(Date date) {
		return addMonths(date, -1);
	}

	/** yyyy/MM/dd 日期的一个月后 */
	public static String getNextMonth(String date) {
		return formatDateDefault(addMonths(formatStrToDate(date), 1));
	}

	/** yyyy/MM/dd 日期的一周前 */
	public static String getRecentWeek(String date) {
		return formatDateDefault(getRecentWeek(formatStrToDate(date)));
	}

	/** 一周前 */
	public static Date getRecentWeek(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, -7);
		return calendar.getTime();
	}

	/** yyyy/MM/dd 日期的一年前 */
	public static String getRecentYear(String date) {
		return formatDateDefault(addMonths(formatStrToDate(date), -12));
	}

	/** 一年前 */
	public static Date getRecentYear(Date date) {
		return addMonths(date, -12);
	}

	/** 某年某月（1-12）的天数 */
	public static int getDaysInMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current time fields, so only the given year and month decide the
		// result. The 1-based month is shifted to Calendar's 0-based value; for example, a
		// leap-year February gives 29.
		calendar.clear();
		calendar.set(year, month - 1, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/** 当前月份（1-12） */
	public static int getMonth() {
		// Calendar months start at 0, hence the + 1.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getNowDayInMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	public static Date getDeviceCurrentDate() {
		return new Date();
	}

	/** 两个日期相隔的天数（按日历日计，与先后无关） */
	public static int getIntervalDays(Date date, Date other) {
		// Both ends are cut to midnight and the gap is rounded to whole days. A day of 23 or 25
		// hours across a daylight-saving change therefore still counts as 1: 23 h / 24 h is about
		// 0.96, which rounds to 1.
		long diff = Math.abs(startOfDay(other) - startOfDay(date));
		return (int) Math.round((double) diff / DAY_MILLIS);
	}

	/** 服务器或界面上的日期字符串（见 formatDate）转为日期 */
	private static Date toDate(String date) {
		return formatStrToDate(formatDate(date));
	}

	private static Date addMonths(Date date, int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, months);
		return calendar.getTime();
	}

	private static long startOfDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
}
