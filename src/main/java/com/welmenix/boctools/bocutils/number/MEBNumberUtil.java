/*
 * Static helpers that parse decimal text as BigDecimal to trim trailing zeros, add, compare and
 * test exact division. Unparseable input becomes zero, an empty string or a false result rather
 * than an exception.
 */
package com.welmenix.boctools.bocutils.number;

import java.math.BigDecimal;

public class MEBNumberUtil {

    /**
     * Recursively removes one trailing '0' while the text contains a '.', then removes a dangling
     * '.'. For example, "2.00" becomes "2.0", then "2.", then "2". Text without a '.', such as
     * "100", is returned unchanged.
     */
    private static String trim(String str) {
        if (str.indexOf(".") != -1 && str.charAt(str.length() - 1) == '0') {
            return trim(str.substring(0, str.length() - 1));
        } else {
            if (str.charAt(str.length() - 1) == '.') {
                return str.substring(0, str.length() - 1);
            }
            return str;
        }
    }


    /**
     * Null or unparseable input gives "", because remarkStr keeps its initial value when the parse
     * throws. Parsing first normalises input, so "+01.50" becomes "1.50" and is then trimmed to
     * "1.5".
     */
    public static String trimEndZero(String str) {
        String remarkStr = "";
        if (str == null) {
            remarkStr = "";
        } else {
            try {
                BigDecimal value = new BigDecimal(str);
                remarkStr = trim(value.toString());
            } catch (NumberFormatException numberformatexception) {
            }
        }
        return remarkStr;
    }


    /**
     * Null or unparseable operands count as 0, so "abc" plus "2" gives "2". The sum keeps the
     * larger scale, so "1.5" plus "2.25" gives "3.75".
     */
    public static String add(String v1, String v2) {
        BigDecimal b1;
        try {
            b1 = new BigDecimal(v1);
        } catch (Exception e) {
            b1 = new BigDecimal("0");
        }

        BigDecimal b2;
        try {
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            b2 = new BigDecimal("0");
        }

        return b1.add(b2).toString();

    }


    /**
     * Any unparseable operand gives false. compareTo ignores scale, so "2.0" against "2" is true.
     */
    public static boolean isBigOrEqual(String v1, String v2) {
        BigDecimal b1;
        BigDecimal b2;
        try {
            b1 = new BigDecimal(v1);
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            return false;
        }
        int r = b1.compareTo(b2);
        return r >= 0 ? true : false;

    }


    public static boolean isExactDivision(String v1, String v2) {

        BigDecimal b_0 = new BigDecimal("0");

        BigDecimal b1;
        try {
            b1 = new BigDecimal(v1);
        } catch (Exception e) {
            b1 = new BigDecimal("0");
        }

        BigDecimal b2;
        try {
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            b2 = new BigDecimal("0");
        }
        //如果除数为0，返回false
        if (b_0.compareTo(b2) == 0) return false;

        // The zero-divisor check above must come first, because remainder throws
        // ArithmeticException for a zero divisor.
        BigDecimal b = b1.remainder(b2);
        b_0 = b_0.setScale(b.scale());  // 设置所比较数的小数精度
        // BigDecimal.equals also compares scale, so zero is first given the remainder's scale. For
        // example, "7.50" by "2.5" leaves 0.00, which equals only a zero of scale 2.
        return b_0.equals(b);
    }

}
