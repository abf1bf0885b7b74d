/*
 * Supplies the wheel's labels for every integer from the minimum to the maximum inclusive, either
 * as plain decimals or through a String.format pattern.
 */
package com.welmenix.bocsoft.components.thirdparty.wheel;

/**
 * 滚轮的数字项：从最小值到最大值，可按格式（如"%02d"）显示
 */
public class MEBNumericWheelAdapter {

    private int minValue;
    private int maxValue;
    private String format;

    public MEBNumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public MEBNumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * 第index项的文字，越界时为null
     */
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // For example, with range 1 to 12 and format %02d, index 0 gives 01, while index 12 is out
        // of range and gives null.
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    public int getItemsCount() {
        // The range is inclusive, so 0 to 59 gives 60 items; a maximum below the minimum gives
        // zero or fewer, which puts every index out of range.
        return maxValue - minValue + 1;
    }
}
