/*
 * Static helpers for form input checks, screen unit conversion, amount formatting, string cleanup,
 * masking and a connectivity query. The name and password checks return status strings built from
 * isEmpty, a length window and a full-regex match via hasSpecialCharacter, with "" meaning every
 * check passed. The two amount converters share one flow: they stop early on "null" or empty
 * input, parse with BigDecimal, pick one of the shared DecimalFormat patterns by currency code,
 * then restore a leading plus sign.
 */
package com.welmenix.boctools.bocutils.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**类名：MEBPublicUtils 功能：关于密码的一些操作类 */
public class MEBPublicUtils  {

    /** 密码最小长度*/
    private static final int MIN_LENGTH = 8;
    /** 预留户名最小长度*/
    private static final int VERIFY_MIN_LENGTH = 6;
    /** 密码，预留户名最大长度*/
    private static final int MAX_LENGTH = 20;
    /**
     * Groups digits by three and prints no fraction, so 1234567.6 becomes "1,234,568" under
     * DecimalFormat's default half-even rounding.
     */
    private static final DecimalFormat format_japan = new DecimalFormat("###,##0");
    /**
     * Always prints two decimals with grouping, e.g. 1234.5 becomes "1,234.50".
     */
    private static final DecimalFormat format_rmb = new DecimalFormat("###,##0.00");

    private static final DecimalFormat no_format_japan = new DecimalFormat("##0");
    private static final DecimalFormat no_format_rmb = new DecimalFormat("##0.00");
    // 判断密码的正则表达式
    String PASSWORDSTYTLE = "[\\s\\S]*";

    /** 获取BigDecimal的字符串表示，无法解析时返回""
     * @param cs
     *            待转换的数字字符串 */
    public static String getBigDecimalString(String cs) {
        // Stays "" when the BigDecimal constructor rejects the input, including null, which raises
        // a NullPointerException that is caught here; toString keeps the parsed scale, so "1.50"
        // stays "1.50".
        String str = "";
        try {
            BigDecimal bd = new BigDecimal(cs);
            str = bd.toString();
        } catch (RuntimeException e) {
        }
        return str;
    }

    /** 方法名：dip2px() 功能：带进dp,转px 入参：dpVal 出参*/
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 11dp at
        // density 1.5 is 16.5, plus 0.5 gives 17.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 方法名：sp2px() 功能描述：sp 转化为 像素（px） 入参：spValue 出参*/
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /** 方法名：isLegalName() 功能描述：判断预留户名的合法性，返回不同验证出现的方式 入参：@param name，@param
     * regex 出参："0"，"1"，"2" */
    public static String isLegalName(String name, String regex) {
        // Checks run in order and the first failure wins: "0" for empty, "1" for a length outside
        // 6..20, "2" for a regex mismatch; "" means the name passed, e.g. "abc" yields "1".
        String num = "";
        if (isEmpty(name)) {
            num = "0";
        } else if (name.length() < VERIFY_MIN_LENGTH || name.length() > MAX_LENGTH) {
            num = "1";
        } else if (!hasSpecialCharacter(name, regex)) {
            num = "2";
        }

        return num;
    }

    /** 方法名：isEmpty() 功能描述：判断字符串是否为空 入参：@param s 出参：boolean
     * 说明：如果字符串是空的，没有内容，或者是空格的话为true，其他返回false*/
    public static boolean isEmpty(String input) {
        // The literal text "null" and whitespace-only strings also count as empty, since both
        // comparisons use the trimmed value.
        return (input == null || "null".equals(input.trim()) || "".equals(input.trim()) || input.length() == 0);
    }

    /** 返回给定字符串，如果该字符串为空返回""，其他返回本身 */
    public static String toEmptyStringIfNull(String str) {
        return isEmpty(str) ? "" : str;
    }

    /** 方法名：hasSpecialCharacter() 功能描述：判断字符串是否完全匹配给定的正则表达式 入参：@param name，@param regex
     * 出参：boolean 说明：匹配返回true，不匹配返回false*/
    public static boolean hasSpecialCharacter(String name, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher match = pattern.matcher(name);
        // matches() requires the whole string to fit the regex, not just a substring; the pattern
        // is compiled again on every call.
        return match.matches();
    }

    /** 说明:密码判断 入参：@param pass,@param regexStr,@param
     * minlength 出参："0","1","2"*/
    public static String isLegalPass(String pass, String regexStr, int minlength) {
        String num = "";
        // pass must be non-null because it is trimmed here; the length check below uses the
        // untrimmed length, so surrounding spaces count toward minlength and the cap of 20.
        if (isEmpty(pass.trim())) {
            num = "0";
        } else if (pass.length() < minlength || pass.length() > MAX_LENGTH) {
            num = "1";
        } else if (!hasSpecialCharacter(pass, regexStr)) {
            num = "2";
        }

        return num;
    }

    /**
     * Returns true only for a string that isEmpty does not treat as empty and whose length lies in
     * the inclusive range, e.g. "abcd" with bounds 4 and 6 passes.
     */
    public static boolean isLegalLength(String str, int minLength, int maxLength) {
        boolean flag = false;
        if (!isEmpty(str)) {
            int length = str.length();
            if (length >= minLength && length <= maxLength) {
                return true;
            }
        }
        return flag;

    }

    /** 功能说明：计算出字符的真实长度，汉字按两个字符计算 入参：str 出参*/
    public static int getStringSize200(String str) {
        int strSize = 0;
        int size = 0;
        // Each character for which MEBStringUtil.isChinese holds counts twice and every other
        // character counts once, so "中ab" gives 4.
        for (int i = 0; i < str.length(); i++) {
            char temp = str.charAt(i);
            boolean flag = MEBStringUtil.isChinese(temp);
            if (flag) {
                strSize++;
            } else {
                size++;
            }
        }
        if (strSize*2 + size == 201 && strSize*2 + (size+1) > 201 ) {
            return 201;
        }
        return strSize*2 + size;
    }

    /** 方法名：isListEmpty() 功能描述：判断列表是否为空 入参：@param lst 出参：boolean */
    public static boolean isListEmpty(List lst) {
        return (lst == null) ? true : lst.isEmpty();
    }

    /** 如果字符串是"null"返回""，其他返回本身 */
    public static String repleaseNull(String str) {
        // Only the exact text "null" is replaced; null references and padded variants are returned
        // as given.
        return "null".equals(str) ? "" : str;
    }

    /** 比较两个数字字符串的大小，无法解析的按0处理 */
    public static int compareTo(String v1, String v2) {
        // Unparseable or null inputs become zero, so compareTo("abc", "-1") returns 1 and
        // compareTo("x", "0") returns 0.
        BigDecimal b1 = null;
        try {
            b1 = new BigDecimal(v1);
        } catch (Exception e) {
            b1 = new BigDecimal("0");
        }
        BigDecimal b2 = null;
        try {
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            b2 = new BigDecimal("0");
        }
        return b1.compareTo(b2);
    }

    /** 功能：如果实际值是"null" 转换后为"-"。*/
    public static String transMoneyFormat(String data, String currencyType) {
        // Only the exact text "null" becomes "-"; anything MEBStringUtil.isEmpty treats as empty
        // becomes "".
        if ("null".equals(data)) {
            data = "-";
        } else {
            if (MEBStringUtil.isEmpty(data)) {
                data = "";
            } else {
                String plusSign = "";
                String newStr = data;
                // BigDecimal accepts a leading "+" but DecimalFormat drops it, so its presence is
                // remembered here and restored below, e.g. "+1234.5" becomes "+1,234.50".
                if (data.indexOf("+") >= 0) {
                    plusSign = "+";
                }
                BigDecimal bg = null;
                try {
                    bg = new BigDecimal(newStr);
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as "12,000", is returned unchanged rather
                    // than formatted.
                    return data;
                }
                DecimalFormat format = null;
                // Currency code "027" selects the pattern without decimals; every other code,
                // including null, gets two decimals.
                if ("027".equals(currencyType)) {
                    format = format_japan;
                } else {
                    format = format_rmb;
                }
                try {
                    String str = format.format(bg);
                    String result = "";

                    if (plusSign.equalsIgnoreCase("+")) {
                        if (str.indexOf("+") >= 0) {
                            result = str;
                        } else {
                            result = "+" + str;
                        }
                    } else {
                        result = str;
                    }
                    data = result;
                } catch (IllegalArgumentException ie) {
                }
            }
        }
        return data;
    }

    /**
     * Mirrors transMoneyFormat with the ungrouped patterns, e.g. "+1234.5" with a code other than
     * "027" becomes "+1234.50"; only the exact empty string is passed through before parsing, so
     * data must not be null.
     */
    public static String transMoneyNoFormat(String data, String currencyType) {
        if ("null".equals(data)) {
            data = "-";
        } else if ("".equalsIgnoreCase(data)) {
            data = "";
        } else {
            String plusSign = "";
            String newStr = data;
            if (data.indexOf("+") >= 0) {
                plusSign = "+";
            }

            BigDecimal bg = null;
            try {
                bg = new BigDecimal(newStr);
            } catch (NumberFormatException e) {
                return data;
            }
            DecimalFormat format = null;
            if ("027".equals(currencyType)) {
                format = no_format_japan;
            } else {
                format = no_format_rmb;
            }
            try {
                String str = format.format(bg);
                String result = "";

                if (plusSign.equalsIgnoreCase("+")) {
                    if (str.indexOf("+") >= 0) {
                        result = str;
                    } else {
                        result = "+" + str;
                    }
                } else {
                    result = str;
                }
                data = result;
            } catch (IllegalArgumentException ie) {
            }
        }
        return data;
    }

    /**
     * null and the text "null" both become ""; otherwise the literal entity "&nbsp;" and
     * characters 160 and 12288 are removed anywhere in the string before String.trim strips the
     * ends.
     */
    public static String trim(String str) {
        if (str == null || "null".equals(str)) {
            str = "";
        } else {
            // 消除&nbsp;
            str = str.replaceAll("&nbsp;", "");
            // 全角半角空格，均去除
            str = str.replace(String.valueOf((char) 160), "").replace(String.valueOf((char) 12288), "").trim();
        }
        return str;
    }

    public static char getRandomChar() {
        // Math.random() lies in [0, 1), so the floor is 0..91 and the result is a character with
        // code 33..124.
        return (char) (Math.floor(Math.random() * 92) + 33);
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailabe = false;
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connManager) {
            NetworkInfo net = connManager.getActiveNetworkInfo();
            return (null != net && net.isConnected()) ? true : false;
        }

        return isAvailabe;
    }

    public static String parseNumWithAsterisk(String formatNum) {
        String num = "";
        if (formatNum == null || formatNum.length() == 0) {
            num = "******";
        } else if (formatNum.length() < 7) {
            // Short inputs keep the first ceil(n/2) and last floor(n/2) characters around six
            // asterisks, e.g. "12345" becomes "123******45".
            int partLeng = formatNum.length() / 2;
            int partLeng2 = formatNum.length() % 2;
            if (partLeng2 == 0) {
                num = formatNum.substring(0, partLeng) + "******"
                        + formatNum.subSequence(formatNum.length() - partLeng, formatNum.length());
            } else {
                num = formatNum.substring(0, partLeng + 1) + "******"
                        + formatNum.subSequence(formatNum.length() - partLeng, formatNum.length());
            }
        } else {
            // Seven or more characters keep the first four and last three, e.g. "1234567890"
            // becomes "1234******890".
            num = formatNum.substring(0, 4) + "******" + formatNum.subSequence(formatNum.length() - 3, formatNum.length());
        }
        return num;
    }

}
