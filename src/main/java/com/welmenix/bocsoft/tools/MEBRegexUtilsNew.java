/*
 * Loads named regular expressions from the regex.xml asset into a map once, when getInstance first
 * builds the instance, and checks strings against them by code. Each start tag other than the root
 * becomes a key, and the tag's text becomes the pattern. The constants name the known keys, and
 * several of them are aliases for the same tag. The matchRegex overloads all lead into the
 * six-argument version. That version can reject full-width characters, then requires a
 * whole-string regex match, then can bound the length counted in GBK bytes or chars. The static
 * helpers check money ranges and measure length without touching the map.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

/**
 * 从assets中的regex.xml加载正则表达式，以标签名为code进行校验
 */
@Deprecated
public class MEBRegexUtilsNew {
    /**
     * Errors opening or reading the asset are only logged, which leaves the map without the
     * asset's entries, so lookups find no pattern. The try-with-resources closes the stream once
     * parsing returns.
     */
    private MEBRegexUtilsNew(Context context) {
        mContext = context;
        try (InputStream is = mContext.getAssets().open("regex.xml")) {
            parserXml(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The XML is parsed only on the first call, and that call's context is the one the instance
     * keeps; contexts passed later are ignored.
     */
    public static MEBRegexUtilsNew getInstance(Context context) {
        if (regexUtils == null) {
            regexUtils = new MEBRegexUtilsNew(context);
        }
        return regexUtils;
    }

    /**
     * Because this field is public, assigning it replaces what getInstance returns from then on.
     */
    public static MEBRegexUtilsNew regexUtils;

    /**
     * This is the name of the wrapping element, and it is the only start tag not stored in the
     * map.
     */
    public static final String rootName = "mregex";
    /**
     * Each value is a tag name in regex.xml. Several constants share a value (MOBILE_STYLE_CODE
     * and MOBILESTYLE_CODE are both mobileStyle), so they select the same pattern.
     */
    public static final String NAME_STYLE_CODE = "nameStyle";
    public static final String ADDRESS_STYLE_CODE = "entAddressStyle";
    public static final String MOBILE_STYLE_CODE = "mobileStyle";
    public static final String FAX_STYLE_CODE = "faxStyle";
    public static final String EMAILE_STYLE_CODE = "emailStyle";
    public static final String FURINFOSTYLE_CODE = "furinfoStyle";
    public static final String FUR_INFO_STYLE_CODE = "furinfoStyle";
    public static final String FUR_INFO_ONEHUNDREDFOURTY_STYLE_CODE = "furinfoStyleonehundredfourty";
    public static final String FUR_INFO_STYLE_FIFTY_CODE = "furinfoStylefifty";
    public static final String RECEIPT_REGEX_CODE = "huidanAccNoStyle";
    public static final String RECEIPT_NUM_STYLE_CODE = "huidanIdStyle";
    public static final String USERID_STYLE_CODE = "useridstyle";
    public static final String PASSWORD_STYLE_CODE = "passwordStyle";
    public static final String NAMESTYLE60_CODE = "nameStyle60";
    public static final String PAYERID_STYLE_CODE = "payerIdStyle";
    public static final String PAYEE_ACCOUNTNUM20_STYLE_CODE = "payeeAccountNum20Style";
    public static final String PAYEE_ACCOUNTNUM32_STYLE_CODE = "payeeAccountNum32Style";
    public static final String IDSTYLE1_CODE = "idStyle1";
    public static final String PAYEE_CARDID_STYLE_CODE = "idStyle1";
    public static final String MOBILESTYLE_CODE = "mobileStyle";
    public static final String PAYEEALIASSTYLE_CODE = "payeeAliasStyle";
    public static final String PAYEE_ACCOUNTNAME_NEW_STYLE_CODE = "payeeAccountNameNewStyle";
    public static final String RECEIPT_TRADE_MONEY_CODE = "huidanMoneyStyle";
    public static final String NEW_USERID_STYLE_CODE = "newUserIdStyle";
    public static final String PASSWORD_MODIFY_STYLE_CODE = "modifypasswordStyle";
    public static final String PAYEE_ALIAS_STYLE_CODE = "payeeAliasStyle";
    public static final String PAYEEACCOUNTNUMSTYLEFORGCMS_CODE = "payeeAccountNumStyleForGcms";
    public static final String CODE_PIDSTYLE = "pidStyle";
    public static final String OTP_STYLE_CODE = "otpStyle";
    public static final String MONEY_15D2_STYLE_CODE = "money15d2Style";
    public static final String MONEY15D2STYLE_CODE = "money15d2Style";
    public static final String MONEY15D2_STYLETO_STRING_CODE = "money15d2StyleToString";
    public static final String E_MSG_LIMIT_CODE = "emsgLimit";
    public static final String ZMONEY18D2_STYLE_CODE = "zMoney18d2Style";
    public static final String FAXSTYLE_CODE = "faxStyle";
    public static final String EMAILSTYLE_CODE = "emailStyle";
    public static final String MOBILE_CONFIRM_CODE = "mobileConfirmCodeStyle";
    public static final String PRIORLVSTYLE_CODE = "priorlvStyle";
    public static final String FURINFOSTYLE = "furinfoStyle";
    public static final String DATE10_STYLE_CODE = "date10Style";
    public static final String DATENOCONVERT_STYLE_CODE = "dateNoConvertStyle";
    public static final String DATETIMEX19STYLE_CODE = "datetimex19Style";
    public static final String BATSEQS_STYLE_CODE = "batseqsStyle";
    public static final String TRFSEQS_STYLE_CODE = "trfseqsStyle";
    public static final String CUSSEQS_STYLE_CODE = "cusseqsStyle";
    public static final String CUSSEQ_STYLE_CODE = "cusseqStyle";
    public static final String CUSSEQSTYLE_CODE = "cusseqStyle";
    public static final String PAYEEACCOUNT_STYLE76_CODE = "payeeAccountStyle76";
    public static final String ENTADDRESSSTYLE_CODE = "entAddressStyle";
    public static final String BANKNAMESTYLE_CODE = "bankNameStyle";
    public static final String ACCOUNTNO_STYLE_CODE = "accountNoStyle";
    public static final String CURRENCYCODE_STYLE_CODE = "currencyCodeStyle";
    public static final String SMC_STYLE_CODE = "smcStyle";
    public static final String ELECTRON_RECEIPT_ACC_NUM_CODE = "electronReceiptNumberQuery";
    public static final String ELECTRON_RECEIPT_ACC_NAME_CODE = "electronReceiptNumberQuery";
    public static final String ACC_NICK_NAME_CODE = "accNickNameStyle";
    public static final String WELCOMEINFO_STYLE_CODE = "welcomeInfoStyle";
    public static final String OTHER_ACCOUNTNAME_STYLE_CODE = "otherAccountNameStyle";
    public static final String OTHER_ACCOUNTNUMBER_STYLE_CODE = "otherAccountNumberStyle";
    public static final String ENT_MOBILE_CODE = "entMobileStyle";

    /**
     * Maps tag name to pattern text. It is filled only by parserXml, and a later element with the
     * same name replaces the earlier one.
     */
    private final Map<String, String> regexMap = new HashMap<String, String>();

    /**
     * Runs the pattern with no length bounds, GBK counting and full-width characters allowed.
     */
    public boolean matchRegex(String string, String matchCode) {
        return matchRegex(string, matchCode, -1, -1);
    }


    /**
     * Can reject full-width characters before matching; there is no length check because both
     * bounds are -1.
     */
    public boolean matchRegex(String string, String matchCode, boolean isAllowSbcCase) {
        return matchRegex(string, matchCode, -1, -1, true, isAllowSbcCase);
    }

    /**
     * Bounds are compared with the GBK byte length, where a Chinese character counts as two. For
     * example, three Chinese characters give 6, so upLength 5 rejects them.
     */
    public boolean matchRegex(String string, String matchCode,
                              int lowLength, int upLength) {
        return matchRegex(string, matchCode, lowLength, upLength, true, true);
    }

    /**
     * Order matters: the full-width check runs before the regex, and the length check runs only
     * after a successful match. A failed match therefore returns false whatever the bounds are.
     */
    public boolean matchRegex(String string, String matchCode, int low,
                              int upper, boolean gbk, boolean isAllowSbcCase) {
        if (!isAllowSbcCase) {
            if (isContainFullWidthChar(string)) {
                return false;
            }
        }
        boolean result = matchRegexInner(string, matchCode);
        if (result) {
            // Length is checked only when at least one bound is positive. A non-positive upper means
            // no upper limit. Example: low=1, upper=-1 only requires a non-empty string.
            if (low > 0 || upper > 0) {
                if (upper <= 0) {
                    upper = Integer.MAX_VALUE;
                }
                // Example: with low=2, upper=10 and gbk=true, "ab中" measures 1+1+2=4 and passes.
                final int length = getStringLength(string, gbk);
                if (length < low || length > upper) {
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * The class covers U+FF00–FF19 (full-width punctuation from ! to / plus digits), FF21–FF3A
     * (A–Z) and FF41–FF5A (a–z). Full-width : ; < = > ? @ and [ to ` are not matched. Null or
     * empty input gives false.
     */
    public static boolean isContainFullWidthChar(String str) {
        if (!TextUtils.isEmpty(str)) {
            Pattern patternNum = Pattern.compile("[\uFF00-\uFF19\uFF21-\uFF3A\uFF41-\uFF5A]");
            Matcher m = patternNum.matcher(str);
            if (m.find()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns 0 when the range is valid or both ends are empty. It returns 1 when any parse or
     * match throws, 2 when start exceeds end, 3 when start fails the pattern and 4 when end fails
     * it. Parsing runs before the pattern checks, so an unparseable value gives 1 even if it also
     * fails the pattern. Example: "100" to "50", both matching, gives 2.
     */
    public static int checkMoneyPattern(String startMoney, String endMoney, String pattern) {
        try {
            if (!(TextUtils.isEmpty(startMoney) && TextUtils.isEmpty(endMoney))) {
                if (TextUtils.isEmpty(startMoney)) {
                    // This call is made only for its exception; the parsed value is discarded.
                    Double.parseDouble(endMoney);

                    if (!endMoney.matches(pattern)) {
                        return 4;
                    }
                }
                else if (TextUtils.isEmpty(endMoney)) {
                    Double.parseDouble(startMoney);

                    if (!startMoney.matches(pattern)) {
                        return 3;
                    }
                }
                else {
                    double startDouble = Double.parseDouble(startMoney);
                    double endDouble = Double.parseDouble(endMoney);
                    if (!startMoney.matches(pattern)) {
                        return 3;
                    }
                    else if (!endMoney.matches(pattern)) {
                        return 4;
                    }
                    else if (startDouble > endDouble) {
                        return 2;
                    }

                }
            }
        }
        catch (Exception e) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the GBK byte count when gbk is true, or the char count otherwise. It also falls back
     * to the char count if the charset is unsupported. Null or empty gives 0.
     */
    public static int getStringLength(String str, boolean gbk) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        if (gbk) {
            try {
                return str.getBytes("gbk").length;
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return str.length();
    }

    /**
     * @param matchCode
     * @return 根据code获取对应的正则表达式
     * @MethodName getPatternByCode
     */
    public String getPatternByCode(String matchCode) {
        // Gives an empty string when MEBStringUtil.isEmpty reports the code empty, but null from
        // HashMap.get when the code is not a loaded key.
        String regex = "";
        if (!MEBStringUtil.isEmpty(matchCode)) {
            regex = regexMap.get(matchCode);
        }
        return regex;
    }

    /**
     * 内部实现
     */
    private boolean matchRegexInner(String str, String matchCode) {
        boolean acceptable = false;
        // Null input or a null code gives false. A pattern that MEBStringUtil.isEmpty reports
        // empty also leaves the result false. String.matches needs the whole string to match, so
        // the pattern \d{3} rejects "1234" without anchors.
        if (str != null && matchCode != null) {
            String rex = regexMap.get(matchCode);
            if (!MEBStringUtil.isEmpty(rex)) {
                acceptable = str.matches(rex);
            }
        }
        return acceptable;

    }

    /**
     * 解析正则XML文件
     */
    public void parserXml(InputStream is) {
        // Calling this again with another stream adds to the same map and overrides keys with
        // equal names.
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(is, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    // START_DOCUMENT falls through to the break under END_DOCUMENT, so neither
                    // case does anything.
                    case XmlPullParser.START_DOCUMENT:

                    case XmlPullParser.END_DOCUMENT:
                        break;

                    case XmlPullParser.START_TAG:

                        String tagName = parser.getName();

                        // Start tags at any depth are stored. nextText reads the element's text
                        // and moves to its end tag, and it throws if the element contains child
                        // elements.
                        if (!rootName.equals(tagName)) {
                            String value = parser.nextText();
                            regexMap.put(tagName, value);
                        }

                        break;

                    case XmlPullParser.END_TAG:

                        break;
                }
                event = parser.next();
            }

        }
        catch (Exception e) {
            // Any error ends the loop, and entries read before it stay in the map.
            e.printStackTrace();
        }
    }

    /**
     * This is set from the first getInstance call, and only the constructor reads it.
     */
    private Context mContext;
}
