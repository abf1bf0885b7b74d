/*
 * Calls MEBHistoryBalanceDateRange.checkDateRange with dates counted back from one Calendar
 * captured when the test instance is built, and passes that same Calendar as the current moment.
 * The rules are therefore judged against a fixed instant, not the clock at check time. Each case
 * either expects flag true or compares the error message of the single rule it breaks.
 */
package com.welmenix.boctools.bocutils.date.historybalance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** History balance queries: within the last year, up to yesterday, in order, at most three months. */
@RunWith(RobolectricTestRunner.class)
public class MEBHistoryBalanceDateRangeTest {
    private final Calendar now = Calendar.getInstance();

    @Test
    public void rangeRules() {
        assertTrue(check(ago(0, 30), ago(0, 1)).flag);
        // A start three months and one day back, ending one day back, spans exactly three months
        // and passes.
        assertTrue(check(ago(3, 1), ago(0, 1)).flag);
        // With today as both dates, the start date is reported first.
        assertEquals("查询起始日期不能晚于昨天", check(ago(0, 0), ago(0, 0)).errorMessage);
        assertEquals("查询截止日期不能晚于昨天", check(ago(0, 2), ago(0, 0)).errorMessage);
        // Thirteen months back is past the one-year limit for the start.
        assertEquals("查询起始日期不能早于当前日期一年", check(ago(13, 0), ago(12, 0)).errorMessage);
        assertEquals("查询截止日期不能早于起始日期", check(ago(0, 2), ago(0, 3)).errorMessage);
        // Four months back to yesterday is just under four months, which is over the three-month
        // limit.
        assertEquals("查询的日期范围不能大于3个月", check(ago(4, 0), ago(0, 1)).errorMessage);
    }

    private MEBHistoryBalanceDateRangeResult check(Date start, Date end) {
        return MEBHistoryBalanceDateRange.checkDateRange(start, end, now);
    }

    /**
     * Steps back whole months first and then days, working on a clone so that now stays unchanged.
     * For example, ago(3, 1) is three months and one day back.
     */
    private Date ago(int months, int days) {
        Calendar c = (Calendar) now.clone();
        c.add(Calendar.MONTH, -months);
        c.add(Calendar.DATE, -days);
        return c.getTime();
    }
}
