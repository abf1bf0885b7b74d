/*
 * Builds a date span around a given moment by copying that moment into two separate Calendar
 * objects and shifting the start and the end by signed amounts of one calendar field, then formats
 * either end as text. The enum-based build picks the field and offsets for each preset and
 * delegates to the numeric build. The overloads taking a SimpleDateFormat replace the default
 * yyyy/MM/dd pattern after construction. Instances come only from build, since the constructor is
 * private.
 */
package com.welmenix.boctools.bocutils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MEBDateRange {
    /**
     * WEEK maps to WEEK_OF_MONTH, and Calendar.add on that field moves by whole weeks, so an
     * offset of -1 shifts the moment seven days back.
     */
    public static int YEAR  = Calendar.YEAR;
    public static int MONTH = Calendar.MONTH;
    public static int DAY   = Calendar.DATE;
    public static int WEEK  = Calendar.WEEK_OF_MONTH;

    private Calendar startDate;
    private Calendar endDate;
    private SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy/MM/dd");

    public enum DateRangeType {
        BEFORE_MONTH_TO_TODAY,      /* 前一个月到本日*/
        BEFORE_MONTH_TO_NEXT_MONTH, /* 前一个月到下一个月 */
        BEFORE_WEEK_NOT_HAS_TODAY,  /* 不包含本日的一周 */
        BEFORE_WEEK_TO_TODAY,       /* 包括本日的一周 */
        BEFORE_YEAR_TO_TODAY,       /* 前一年到本日*/
        TODAY_TO_NEXT_MONTH,        /* 本日到下一个月 */
    }

    private MEBDateRange() { }

    public static MEBDateRange build(Calendar current, DateRangeType type) {
        MEBDateRange result;
        // Switching on a null type throws NullPointerException, and each of the six declared
        // presets has its own case, so none of them reaches default.
        switch (type) {
            case BEFORE_MONTH_TO_TODAY:
                result = MEBDateRange.build(current, MONTH, -1, 0);
                break;
            case BEFORE_MONTH_TO_NEXT_MONTH:
                result = MEBDateRange.build(current, MONTH, -1, 1);
                break;
            case BEFORE_WEEK_NOT_HAS_TODAY:
                result = MEBDateRange.build(current, DAY, -6, 0);
                break;
            case BEFORE_WEEK_TO_TODAY:
                result = MEBDateRange.build(current, WEEK, -1, 0);
                break;
            case BEFORE_YEAR_TO_TODAY:
                result = MEBDateRange.build(current, YEAR, -1, 0);
                break;
            case TODAY_TO_NEXT_MONTH:
                result = MEBDateRange.build(current, MONTH, 0, 1);
                break;
            default:
                result = MEBDateRange.build(current, DAY, 0, 0);
                break;
        }
        return result;
    }

    public static MEBDateRange build(Calendar current, DateRangeType type, SimpleDateFormat format) {
        MEBDateRange result = build(current, type);
        result.defaultFormat = format;
        return result;
    }

    public static MEBDateRange build(Calendar current, int range, int leftExtra, int rightExtra) {
        if (current == null) {
            current = Calendar.getInstance();
        }

        MEBDateRange result = new MEBDateRange();

        // Fresh copies mean shifting start or end never alters the caller's Calendar or each
        // other, while getInstance gives them the default time zone rather than that of current.
        result.startDate = Calendar.getInstance();
        result.startDate.setTime(current.getTime());

        result.endDate = Calendar.getInstance();
        result.endDate.setTime(current.getTime());

        // Calendar.add clamps the day when needed, so -1 MONTH from the 31st of a month that
        // follows a 30-day month gives the 30th. The time of day is kept, but the default pattern
        // does not print it.
        result.startDate.add(range, leftExtra);
        result.endDate.add(range, rightExtra);

        return result;
    }

    public static MEBDateRange build(Calendar current, int range, int leftExtra, int rightExtra, SimpleDateFormat format) {
        MEBDateRange result = build(current, range, leftExtra, rightExtra);
        result.defaultFormat = format;
        return result;
    }

    public String getStartDateToString() {
        // A null format passed to a format-taking build makes this getter and getEndDateToString
        // throw NullPointerException.
        return startDate != null ? defaultFormat.format(startDate.getTime()) : "";
    }

    public String getEndDateToString() {
        return endDate != null ? defaultFormat.format(endDate.getTime()) : "";
    }

    /**
     * Returns the stored Calendar itself, so changes the caller makes move this range's start, and
     * getEndDate behaves the same way.
     */
    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }
}
