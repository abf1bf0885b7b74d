package com.welmenix.bocsoft.tools;

/**
 * 字符串工具：判空，以及汉字按两个字符计的长度
 */
public class MEBStringUtil {

    /**
     * null、空白和"null"都算空
     */
    public static boolean isEmpty(String str) {
        return MEBPublicUtils.isEmpty(str);
    }

    /**
     * 字符的真实长度，汉字按两个字符计算，null为0
     */
    public static int getStringSize(String str) {
        return str == null ? 0 : com.welmenix.boctools.bocutils.common.MEBPublicUtils.getStringSize200(str);
    }

    /**
     * 按maxSize限制检查用的长度，计法同getStringSize
     */
    public static int getStringSizeSome(String str, int maxSize) {
        return getStringSize(str);
    }
}
