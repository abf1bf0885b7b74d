/*
 * Shifts a Calendar by years, months and days, and formats a Calendar as text using either one of
 * three fixed patterns picked by number or a pattern the caller passes in. Both formatting methods
 * first send the input through setRapidDate with zero offsets. That turns a null Calendar into the
 * current time in the default locale.
 */
package com.welmenix.bocsoft.views.common.date;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * @Description:日期加减
 */
@SuppressLint("SimpleDateFormat")
public class MEBRapidDate {
    
    private static String dateFromatStyle1 = "yyyy/MM/dd";
    private static String dateFromatStyle2 = "yyyy/MM/dd HH:mm:ss";
    private static String dateFromatStyle3 = "yyyy/MM/dd HH";
    /**
     * Reassigned on every call of the numeric dateFormat overload, so it holds only the formatter
     * built by the latest call.
     */
    private static SimpleDateFormat dateFormat;
    private static SimpleDateFormat dateFormatDefault;
    /**
     * 在给定日期上加减年、月、日，日期为空时使用当前日期
     * 
     */
    
    public static Calendar setRapidDate(Calendar mDate, int yearSpace, int monthSpace, int daySpace) {
        // The given Calendar is changed in place and returned, so the caller's own object carries
        // the shift; negative offsets subtract.
        if (null == mDate) {
            mDate = Calendar.getInstance(Locale.getDefault());
        }
        // Fields are added in the order year, month, day, and each step starts from the previous
        // result. Adding one month to the 31st of a month that comes before a 30-day month clamps
        // to the 30th before the day offset is applied.
        mDate.add(Calendar.YEAR, yearSpace);
        mDate.add(Calendar.MONTH, monthSpace);
        mDate.add(Calendar.DAY_OF_MONTH, daySpace);
        return mDate;
    }
    
    public static String dateFormat(Calendar mDate, int style) {
        Calendar newDate = setRapidDate(mDate, 0, 0, 0);
        String str = "";
        // Any style other than 1, 2 or 3 falls through and returns the empty string.
        if (1 == style) {
            dateFormat = new SimpleDateFormat(MEBRapidDate.dateFromatStyle1, Locale.getDefault());
            str = dateFormat.format(newDate.getTime());
        } else if (2 == style) {
            dateFormat = new SimpleDateFormat(MEBRapidDate.dateFromatStyle2, Locale.getDefault());
            str = dateFormat.format(newDate.getTime());
        } else if (3 == style) {
            dateFormat = new SimpleDateFormat(MEBRapidDate.dateFromatStyle3, Locale.getDefault());
            str = dateFormat.format(newDate.getTime());
        }
        return str;
        
    }
    
    public static String dateFormat(Calendar mDate, String style) {
        Calendar newDate = setRapidDate(mDate, 0, 0, 0);
        String str = "";
        // An empty pattern returns the empty string. A null pattern passes this check, and the
        // SimpleDateFormat constructor then throws; an invalid pattern also makes it throw.
        if (!"".equals(style)) {
            dateFormatDefault = new SimpleDateFormat(style);
            dateFormatDefault.format(newDate.getTime());
            str = dateFormatDefault.format(newDate.getTime());
        }
        return str;
        
    }
    
}
