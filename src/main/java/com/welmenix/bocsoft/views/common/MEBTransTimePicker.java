/*
 * Shows a wheel of days counted from a base time and a cyclic wheel of hours 0 to 23, and turns
 * the chosen pair into a Calendar. The constructors store the current time in mNow and call init,
 * which sets up both wheels. Each setTime or setNoticeTime variant replaces mNow and refills the
 * wheels with a day range from one of three static helpers. DateFormatter labels each day index as
 * the base date plus that many days, and getTime applies the same offset and the chosen hour to
 * mNow.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBNumericWheelAdapter;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBOnWheelChangedListener;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBWheelView;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 支付时,在转账业务中选择日期和小时
 */
public class MEBTransTimePicker extends RelativeLayout {

    /**
     * Base for the day offsets in getTime; the setters also build the date labels from it, so the
     * labels and the result count from the same moment.
     */
    protected Calendar mNow;

    protected LayoutInflater mInflater;

    protected MEBWheelView datePicker;
    protected MEBWheelView hourPicker;

    private LinearLayout ll_rootview;

    public MEBTransTimePicker(Context context) {
        super(context);
        mNow = GregorianCalendar.getInstance();
        init(context);
    }

    public MEBTransTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNow = GregorianCalendar.getInstance();
        init(context);
    }

    /**
     * Sets the time using {@link Calendar} object
     */
    public void setTime(Calendar newTime) {
        mNow = newTime;
        initPickers(mNow);
    }

    /**
     * 基金转账设置时间，取消日期限制
     */
    public void setTime(Calendar newTime, int mDay) {
        mNow = newTime;
        initPickers(mNow, mDay);
    }

    /**
     * 定期通知存款
     * 设置时间
     *
     * @param newTime 当前时间
     * @param mDay    转存账期
     */
    public void setNoticeTime(Calendar newTime, int mDay) {
        mNow = newTime;
        initNoticePickers(mNow, mDay);
    }

    public void init(Context context) {
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.trans_time_picker, this);
        ll_rootview = (LinearLayout) findViewById(R.id.ll_rootview);
        datePicker = (MEBWheelView) findViewById(R.id.trans_date_picker);
        datePicker.setCyclic(false);
        datePicker.setVisibleItems(5);
        Calendar calendar = GregorianCalendar.getInstance();

        hourPicker = (MEBWheelView) findViewById(R.id.trans_hour_picker);
        hourPicker.setCyclic(true);
        hourPicker.setVisibleItems(5);
        hourPicker.setLabel(context.getString(R.string.order_pay_type_label));
        // The wheels are filled before the date listener is attached, so setting the first date
        // item here cannot reset the hour.
        initPickers(calendar);
        // 添加日期滑动监听事件
        datePicker.addChangingListener(new MEBOnWheelChangedListener() {
            @Override
            public void onChanged(MEBWheelView wheel, int oldValue,
                                  int newValue) {
                hourPicker.setCurrentItem(0);
            }
        });
    }

    /**
     * Day items start at 0, which is the date of c, and the default hour is the one after c's
     * hour. Example: at 14:20 the wheels show today and 15; at 23:40 nextHour is 24, so the date
     * moves to item 1 (the next day) and the hour to 0.
     */
    protected void initPickers(Calendar c) {
        // 获取下个月与当前日期的条目数
        DateAdapter adapter = new DateAdapter(0, getGapDaysToNextMonth(c));
        adapter.setFormatter(new DateFormatter(c));
        datePicker.setAdapter(adapter);
        datePicker.setCurrentItem(0);
        hourPicker.setAdapter(new MEBNumericWheelAdapter(0, 23));
        int nextHour = c.get(Calendar.HOUR_OF_DAY) + 1;
        if (nextHour > 23) {
            datePicker.setCurrentItem(1);
            nextHour = 0;
        }
        // The hour is set after the date item, so if the date change above notifies the listener
        // from init, the listener's reset to 0 is overwritten by the computed hour.
        hourPicker.setCurrentItem(nextHour);
        invalidate();
    }

    /**
     * 基金 初始化数据,重载该方法,取消日期限制
     *
     * @param c     当前时间
     * @param mDate 基金产品转账期
     */
    protected void initPickers(Calendar c, int mDate) {
        // 获取下个月与当前日期的条目数
        DateAdapter adapter = new DateAdapter(0, getGapDaysToNextMonth(c, mDate));
        adapter.setFormatter(new DateFormatter(c));
        datePicker.setAdapter(adapter);
        datePicker.setCurrentItem(0);
        hourPicker.setAdapter(new MEBNumericWheelAdapter(0, 23));
        hourPicker.setCurrentItem(c.get(Calendar.HOUR_OF_DAY) + 1);
        invalidate();
    }


    /**
     * 定期通知存款
     * 初始化转账期日期
     * 当前时间推后一个月+转账期
     *
     * @param c     当前系统时间
     * @param mDate 转存账期
     */
    protected void initNoticePickers(Calendar c, int mDate) {
        // 获取下个月与当前日期的条目数
        DateAdapter adapter = new DateAdapter(0, getNoticeDaysToNextMonth(c, mDate));
        adapter.setFormatter(new DateFormatter(c));
        datePicker.setAdapter(adapter);
        datePicker.setCurrentItem(0);
        hourPicker.setAdapter(new MEBNumericWheelAdapter(0, 23));
        hourPicker.setCurrentItem(c.get(Calendar.HOUR_OF_DAY) + 1);
        invalidate();
    }

    /**
     * Builds the result on a copy of mNow, so mNow is not changed. Example: mNow on the 10th at
     * 14:20, date item 2 and hour 9 give the 12th at 09:00:00. Adding DAY_OF_YEAR carries over
     * month and year ends.
     */
    public Calendar getTime() {
        int days = datePicker.getCurrentItem();
        int hour = hourPicker.getCurrentItem();
        Calendar c = GregorianCalendar.getInstance();
        c.setTimeInMillis(mNow.getTimeInMillis());
        c.add(Calendar.DAY_OF_YEAR, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c;
    }
 // 获取当前时间和下个月时间相差天数
    protected static int getGapDaysToNextMonth(Calendar c1) {
        Calendar c2 = GregorianCalendar.getInstance();
        c2.setTimeInMillis(c1.getTimeInMillis());
        c2.add(Calendar.MONTH, 1);
        return Math.round(Math.abs(c1.getTimeInMillis() - c2.getTimeInMillis()) / (1000 * 60 * 60 * 24));
    }

    /**
     * 基金  允许选择范围加长 取消限制
     *
     * @param c1    当前日期
     * @param mDate 基金产品的转账期
     * @return 条目范围
     */
    protected static int getGapDaysToNextMonth(Calendar c1, int mDate) {
        Calendar c2 = GregorianCalendar.getInstance();
        Calendar c3 = GregorianCalendar.getInstance();
        c3.setTime(c1.getTime());
        c3.add(Calendar.DAY_OF_YEAR, -1);
        c2.setTime(c3.getTime());
        c2.add(Calendar.MONTH, 1);
        return MEBDateUtil.getIntervalDays(c1.getTime(), c2.getTime());
    }

    /**
     * 定期通知存款
     * 初始化转账期条目数
     * 当前时间推后一个月+转账期
     *
     * @param c1    当前系统时间
     * @param mDate 转存账期
     * @return 条目范围：从当前系统时间计算转账期
     */
    protected static int getNoticeDaysToNextMonth(Calendar c1, int mDate) {
        Calendar c2 = GregorianCalendar.getInstance();
        c2.setTime(c1.getTime());
        c2.add(Calendar.MONTH, 1);
        c2.add(Calendar.DAY_OF_YEAR, mDate);
        return MEBDateUtil.getIntervalDays(c1.getTime(), c2.getTime());
    }


    /**
     * 日期Adapter
     */
    public static class DateAdapter extends MEBNumericWheelAdapter {
        // Formatter
        private Formatter formatter;

        public DateAdapter(int minValue, int maxValue) {
            super(minValue, maxValue);
        }

        // Set formatter
        public void setFormatter(Formatter formatter) {
            this.formatter = formatter;
        }

        /**
         * Labels come only from the formatter, so setFormatter must run before the wheel reads
         * items; the index is passed through as a day offset.
         */
        @Override
        public String getItem(int index) {
            return formatter.format(index);
        }
    }

    /**
     * 使用接口作为抽象方法，时间格式，采用自定义的方式书写
     */
    class DateFormatter implements Formatter {
        private Calendar originalCalendar;
        /**
         * A scratch calendar reused by every format call and reset from originalCalendar each
         * time, so offsets never build up.
         */
        private Calendar pointerCalendar;

        public DateFormatter(Calendar calendar) {
            originalCalendar = calendar;
            pointerCalendar = GregorianCalendar.getInstance();
        }

        @Override
        public String format(int value) {
            // Example: value 3 on a Monday base gives the month and day three days later, followed
            // by the Thursday character from the switch.
            pointerCalendar.clear();
            pointerCalendar.setTimeInMillis(originalCalendar.getTimeInMillis());
            pointerCalendar.add(Calendar.DAY_OF_YEAR, value);
            String result = "";
            String pattern = "MM月dd日 周";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(pattern, Locale.CHINA);
            int day = pointerCalendar.get(Calendar.DAY_OF_WEEK);
            switch (day) {
                case Calendar.SUNDAY:
                    result = "日";
                    break;
                case Calendar.MONDAY:
                    result = "一";
                    break;
                case Calendar.TUESDAY:
                    result = "二";
                    break;
                case Calendar.WEDNESDAY:
                    result = "三";
                    break;
                case Calendar.THURSDAY:
                    result = "四";
                    break;
                case Calendar.FRIDAY:
                    result = "五";
                    break;
                case Calendar.SATURDAY:
                    result = "六";
                    break;
            }
            return dateFormatter.format(pointerCalendar.getTime()) + result;

        }
    }

    /**
     * 日期Formatter
     */
    public interface Formatter {
        String format(int value);
    }

    /**
     * 设置是否显示小时选择
     *
     * @param isTimeShow boolean是否显示小时
     */
    public void setTimeVisiable(boolean isTimeShow) {
        // Only hides the hour wheel; passing true leaves its visibility as it is. getTime still
        // applies the hour wheel's current item while the wheel is hidden.
        if (!isTimeShow)
            hourPicker.setVisibility(View.GONE);
    }

    /**
     * 更换日期和时间的背景
     *
     * @param resId 背景资源id
     */
    public void changBackGround(int resId) {
        ll_rootview.setBackgroundResource(resId);
    }
}
