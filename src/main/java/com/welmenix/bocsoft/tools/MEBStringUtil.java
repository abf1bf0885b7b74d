/*
 * Adds a size method to the shared string utility that returns the same count as getStringSize for
 * the given string.
 */
package com.welmenix.bocsoft.tools;

/**
 * 字符串工具：同boctools的MEBStringUtil（判空、汉字按两个字符计的长度），另加按上限检查用的长度
 */
public class MEBStringUtil extends com.welmenix.boctools.bocutils.string.MEBStringUtil {

    /**
     * 按maxSize限制检查用的长度，计法同getStringSize（汉字按两个字符）
     */
    public static int getStringSizeSome(String str, int maxSize) {
        return getStringSize(str);
    }
}
