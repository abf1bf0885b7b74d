/*
 * Checks strings against regular expressions that are read at run time from the app asset
 * regex.xml rather than written in code. The first getInstance call builds the single instance,
 * and its constructor opens the asset and hands the stream to parserXml. That method walks the XML
 * and stores the text of each recognised element in a matching String field. matchRegex then maps
 * an integer code to one of those fields and tests the whole input against it. The fields are the
 * only shared state, so each result depends on which elements the asset held when it was parsed.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 *
 * 正则
 *
 */
@Deprecated
public class MEBRegexUtils {

    /**
     * Each code constant is a case label in matchRegex that selects one pattern field. The values
     * must stay unique, because two equal case labels in one switch do not compile. Grouping by
     * hundreds is only numbering, since matchRegex compares exact values.
     */
    public static final int PASSWORD_MODIFY_STYLE_CODE = 100;

    public static final int USERID_STYLE_CODE = 101;

    public static final int PASSWORD_STYLE_CODE = 102;

    public static final int OTP_STYLE_CODE = 103;

    public static final int SMC_STYLE_CODE = 104;

    public static final int NEW_USERID_STYLE_CODE = 105;

    public static final int WELCOMEINFO_STYLE_CODE = 201;

    public static final int PAYEEACCOUNT_STYLE76_CODE = 301;

    public static final int ACCOUNTNO_STYLE_CODE = 302;

    public static final int CURRENCYCODE_STYLE_CODE = 303;

    public static final int ZMONEY18D2_STYLE_CODE = 401;

    public static final int OTHER_ACCOUNTNUMBER_STYLE_CODE = 402;

    public static final int OTHER_ACCOUNTNAME_STYLE_CODE = 403;

    public static final int HIS_TRADE_OTHER_ACCOUNT = 404;

    public static final int HIS_TRADE_OTHER_ACCOUNT_NAME = 405;

    public static final int HIS_TRADE_LOW_MONEY = 406;

    public static final int HIS_TRADE_HIGH_MONEY = 407;

    public static final int DATE10_STYLE_CODE = 501;

    public static final int PAYEE_ACCOUNTNAME_NEW_STYLE_CODE = 601;

    public static final int PAYEE_ACCOUNTNUM32_STYLE_CODE = 602;

    public static final int PAYERID_STYLE_CODE = 603;

    public static final int MONEY15D2_STYLETO_STRING_CODE = 604;

    public static final int TRFSEQS_STYLE_CODE = 605;

    /**
     * 60501 sits outside the 6xx run but is still matched only by exact equality. Its pattern
     * comes from the transIdsStyle element, not from trfseqsStyle.
     */
    public static final int TRFSEQS_STYLE_CODE501 = 60501;

    public static final int BATSEQS_STYLE_CODE = 606;

    public static final int DATENOCONVERT_STYLE_CODE = 607;

    public static final int CUSSEQS_STYLE_CODE = 608;

    public static final int MONEY_15D2_STYLE_CODE = 609;

    public static final int FUR_INFO_STYLE_CODE = 610;

    public static final int CUSSEQ_STYLE_CODE = 611;

    public static final int MOBILE_STYLE_CODE = 612;

    public static final int NAME_STYLE_CODE = 613;

    public static final int PAYEE_ALIAS_STYLE_CODE = 614;

    public static final int BANK_NAME_STYLE_CODE = 615;

    public static final int HUI_DAN_STYLE_CODE = 701;

    public static final int HUI_DAN_MONEY_STYLE_CODE = 702;

    public static final int ACCOUNT_REGEX_CODE = 703;

    public static final int TRADE_NUM_REGEX_CODE = 704;

    public static final int MESSAGE_MOBILE_STYLE_CODE = 901;

    public static final int MESSAGE_ENTMOBILE_STYLE_CODE = 902;

    public static final int MESSAGE_NAME_STYLE_CODE = 903;

    public static final int MESSAGE_LIMIT_STYLE_CODE = 904;

    public static final int PAYEE_CARDID_STYLE_CODE = 1001;

    public static final int FAX_STYLE_CODE = 1002;

    public static final int EMAILE_STYLE_CODE = 1003;

    public static final int ADDRESS_STYLE_CODE = 1004;

    public static final int PAYEE_ACCOUNTNUM20_STYLE_CODE = 1005;

    public static final int FUR_INFO_FIFTY_STYLE_CODE = 1101;

    public static final int FUR_INFO_ONEHUNDREDFOURTY_STYLE_CODE = 1102;

    /**
     * Holds the shared instance that getInstance creates on demand. It is null until the first
     * call and is then reused for the life of the process.
     */
    public static MEBRegexUtils regexUtils;

    /**
     * Read only by the constructor to reach the asset manager. It is kept after loading but not
     * read again in this class.
     */
    private Context mContext;

    /**
     * Builds the instance on the first call and returns that same object afterwards. Only the
     * context given on the first call is used, and later context arguments are ignored.
     */
    public static MEBRegexUtils getInstance(Context context) {
        // A null field means no instance exists yet. The constructor then reads and parses the
        // asset, so the parsing cost is paid only on this first call.
        if (regexUtils == null) {
            regexUtils = new MEBRegexUtils(context);
        }
        return regexUtils;
    }

    /**
     * 正则表达式
     */

    public String PASSWORD_MODIFY_STYLE;

    /**
     * Every pattern field starts null and is filled only by parserXml, and only when its element
     * appears in the XML. A field whose element is missing stays null. The first six fields are
     * public, so other classes can read or replace them directly.
     */
    public String USERID_STYLE;

    public String PASSWORD_STYLE;

    public String OTP_STYLE;

    public String SMC_STYLE;

    public String NEW_USERID_STYLE;

    /**
     * The remaining pattern fields are private and are reached only through matchRegex.
     */
    private String WELCOMEINFO_STYLE;

    private String PAYEEACCOUNT_STYLE76;

    private String ACCOUNTNO_STYLE;

    private String CURRENCYCODE_STYLE;

    private String ZMONEY18D2_STYLE;

    private String OTHER_ACCOUNTNUMBER_STYLE;

    private String OTHER_ACCOUNTNAME_STYLE;

    private String HIS_TRADE_OTHER_ACCOUNT_STYLE;

    private String HIS_TRADE_OTHER_ACCOUNT_NAME_STYLE;

    private String HIS_TRADE_LOW_MONEY_STYLE;

    private String HIS_TRADE_HIGH_MONEY_STYLE;

    private String DATE10_STYLE;

    private String PAYEE_ACCOUNTNAME_NEW_STYLE;

    private String PAYEE_ACCOUNTNUM32_STYLE;

    private String PAYERID_STYLE;

    private String MONEY15D2_STYLETO_STRING;

    private String TRFSEQS_STYLE;

    private String TRFSEQS_STYLE501;

    private String BATSEQS_STYLE;

    private String DATENOCONVERT_STYLE;

    private String CUSSEQS_STYLE;

    private String MONEY_15D2_STYLE;

    private String FUR_INFO_STYLE;

    private String CUSSEQ_STYLE;

    private String MOBILE_STYLE;

    private String NAME_STYLE;

    private String PAYEE_ALIAS_STYLE;

    private String BANK_NAME_STYLE;

    private String HUI_DAN_STYLE;

    private String HUI_DAN_MONEY_STYLE;

    private String ACCOUNT_REGEX;

    private String TRADE_NUM_REGEX;

    private String MESSAGE_MOBILE_STYLE;

    private String MESSAGE_ENTMOBILE_STYLE;

    private String MESSAGE_NAME_STYLE;

    private String MESSAGE_LIMIT_STYLE;

    private String PAYEE_CARDID_STYLE;

    private String FAX_STYLE;

    private String EMAILE_STYLE;

    private String ADDRESS_STYLE;

    private String PAYEE_ACCOUNTNUM20_STYLE;

    private String FUR_INFO_FIFTY_STYLE;

    private String FUR_INFO_ONEHUNDREDFOURTY_STYLE;

    /**
     * 描述:校验数据，获得正则表达式校验结果
     *
     * @param value 被识别的数值
     * @param code 正则类型代码
     * @return 是否成功
     */
    public boolean matchRegex(String value, int code) {
        // Stays false for any code that has no case, so an unknown code reports a failed match
        // rather than an error.
        boolean b = false;
        // Each case passes one field as the regex to String.matches, which compiles the pattern on
        // every call and requires the whole value to match, not just part of it. With the pattern
        // \d{6}, "123456" gives true and "1234567" gives false. A null value throws
        // NullPointerException, and so does a code whose field stayed null. Pattern text that is
        // not valid regex syntax throws PatternSyntaxException.
        switch (code) {
            case PASSWORD_MODIFY_STYLE_CODE:
                b = value.matches(PASSWORD_MODIFY_STYLE);
                break;
            case USERID_STYLE_CODE:
                b = value.matches(USERID_STYLE);
                break;
            case PASSWORD_STYLE_CODE:
                b = value.matches(PASSWORD_STYLE);
                break;
            case OTP_STYLE_CODE:
                b = value.matches(OTP_STYLE);
                break;
            case SMC_STYLE_CODE:
                b = value.matches(SMC_STYLE);
                break;
            case NEW_USERID_STYLE_CODE:
                b = value.matches(NEW_USERID_STYLE);
                break;
            case WELCOMEINFO_STYLE_CODE:
                b = value.matches(WELCOMEINFO_STYLE);
                break;
            case PAYEEACCOUNT_STYLE76_CODE:
                b = value.matches(PAYEEACCOUNT_STYLE76);
                break;
            case ACCOUNTNO_STYLE_CODE:
                b = value.matches(ACCOUNTNO_STYLE);
                break;
            case CURRENCYCODE_STYLE_CODE:
                b = value.matches(CURRENCYCODE_STYLE);
                break;
            case ZMONEY18D2_STYLE_CODE:
                b = value.matches(ZMONEY18D2_STYLE);
                break;
            case OTHER_ACCOUNTNUMBER_STYLE_CODE:
                b = value.matches(OTHER_ACCOUNTNUMBER_STYLE);
                break;
            case OTHER_ACCOUNTNAME_STYLE_CODE:
                b = value.matches(OTHER_ACCOUNTNAME_STYLE);
                break;
            case HIS_TRADE_OTHER_ACCOUNT:
                b = value.matches(HIS_TRADE_OTHER_ACCOUNT_STYLE);
                break;
            case HIS_TRADE_OTHER_ACCOUNT_NAME:
                b = value.matches(HIS_TRADE_OTHER_ACCOUNT_NAME_STYLE);
                break;
            case HIS_TRADE_LOW_MONEY:
                b = value.matches(HIS_TRADE_LOW_MONEY_STYLE);
                break;
            case HIS_TRADE_HIGH_MONEY:
                b = value.matches(HIS_TRADE_HIGH_MONEY_STYLE);
                break;
            case DATE10_STYLE_CODE:
                b = value.matches(DATE10_STYLE);
                break;
            case PAYEE_ACCOUNTNAME_NEW_STYLE_CODE:
                b = value.matches(PAYEE_ACCOUNTNAME_NEW_STYLE);
                break;
            case PAYEE_ACCOUNTNUM32_STYLE_CODE:
                b = value.matches(PAYEE_ACCOUNTNUM32_STYLE);
                break;
            case PAYERID_STYLE_CODE:
                b = value.matches(PAYERID_STYLE);
                break;
            case MONEY15D2_STYLETO_STRING_CODE:
                b = value.matches(MONEY15D2_STYLETO_STRING);
                break;
            case TRFSEQS_STYLE_CODE:
                b = value.matches(TRFSEQS_STYLE);
                break;
            case TRFSEQS_STYLE_CODE501:
                b = value.matches(TRFSEQS_STYLE501);
                break;
            case BATSEQS_STYLE_CODE:
                b = value.matches(BATSEQS_STYLE);
                break;
            case DATENOCONVERT_STYLE_CODE:
                b = value.matches(DATENOCONVERT_STYLE);
                break;
            case CUSSEQS_STYLE_CODE:
                b = value.matches(CUSSEQS_STYLE);
                break;
            case MONEY_15D2_STYLE_CODE:
                b = value.matches(MONEY_15D2_STYLE);
                break;
            case FUR_INFO_STYLE_CODE:
                b = value.matches(FUR_INFO_STYLE);
                break;
            case CUSSEQ_STYLE_CODE:
                b = value.matches(CUSSEQ_STYLE);
                break;
            case MOBILE_STYLE_CODE:
                b = value.matches(MOBILE_STYLE);
                break;
            case NAME_STYLE_CODE:
                b = value.matches(NAME_STYLE);
                break;
            case PAYEE_ALIAS_STYLE_CODE:
                b = value.matches(PAYEE_ALIAS_STYLE);
                break;
            case BANK_NAME_STYLE_CODE:
                b = value.matches(BANK_NAME_STYLE);
                break;
            case HUI_DAN_STYLE_CODE:
                String code2 = HUI_DAN_STYLE;
                b = value.matches(HUI_DAN_STYLE);
                break;
            case HUI_DAN_MONEY_STYLE_CODE:
                b = value.matches(HUI_DAN_MONEY_STYLE);
                break;
            case ACCOUNT_REGEX_CODE:
                b = value.matches(ACCOUNT_REGEX);
                break;
            case TRADE_NUM_REGEX_CODE:
                b = value.matches(TRADE_NUM_REGEX);
                break;
            case MESSAGE_MOBILE_STYLE_CODE:
                b = value.matches(MESSAGE_MOBILE_STYLE);
                break;
            case MESSAGE_ENTMOBILE_STYLE_CODE:
                b = value.matches(MESSAGE_ENTMOBILE_STYLE);
                break;
            case MESSAGE_NAME_STYLE_CODE:
                b = value.matches(MESSAGE_NAME_STYLE);
                break;
            case MESSAGE_LIMIT_STYLE_CODE:
                b = value.matches(MESSAGE_LIMIT_STYLE);
                break;
            case PAYEE_CARDID_STYLE_CODE:
                b = value.matches(PAYEE_CARDID_STYLE);
                break;
            case FAX_STYLE_CODE:
                b = value.matches(FAX_STYLE);
                break;
            case EMAILE_STYLE_CODE:
                b = value.matches(EMAILE_STYLE);
                break;
            case ADDRESS_STYLE_CODE:
                b = value.matches(ADDRESS_STYLE);
                break;
            case PAYEE_ACCOUNTNUM20_STYLE_CODE:
                b = value.matches(PAYEE_ACCOUNTNUM20_STYLE);
                break;
            case FUR_INFO_FIFTY_STYLE_CODE:
                b = value.matches(FUR_INFO_FIFTY_STYLE);
                break;
            case FUR_INFO_ONEHUNDREDFOURTY_STYLE_CODE:
                b = value.matches(FUR_INFO_ONEHUNDREDFOURTY_STYLE);
                break;

            default:
                break;
        }
        return b;
    }

    /**
     * Reads the stream as UTF-8 XML with Android's pull parser. For each start tag whose name
     * equals one of the element names below, it stores that element's text in the paired field.
     * Names are compared case-sensitively, unknown elements are skipped, and a name that occurs
     * twice keeps the later text. Calling it again on another stream overwrites only the fields
     * whose elements that stream contains.
     */
    public void parserXml(InputStream inputStream) {
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(inputStream, "UTF-8");
            // After setInput the first event is START_DOCUMENT, and the loop advances one event at
            // a time until END_DOCUMENT.
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Only START_TAG events are examined. Text, end tags and other events fall
                // straight through to parser.next().
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // The checks are separate ifs, but once one name matches no other can, so
                        // each tag sets at most one field.
                        String nodeName = parser.getName();
                        if ("useridstyle".equals(nodeName)) {
                            // nextText returns the element's text and leaves the parser on that
                            // element's end tag, so the next() below steps past it. nextText
                            // throws if the element has child elements, and that ends the whole
                            // walk through the catch. Pattern elements must therefore hold only
                            // text.
                            USERID_STYLE = parser.nextText();
                        }
                        if ("passwordStyle".equals(nodeName)) {
                            PASSWORD_STYLE = parser.nextText();
                        }
                        if ("otpStyle".equals(nodeName)) {
                            OTP_STYLE = parser.nextText();
                        }
                        if ("smcStyle".equals(nodeName)) {
                            SMC_STYLE = parser.nextText();
                        }
                        if ("newUserIdStyle".equals(nodeName)) {
                            NEW_USERID_STYLE = parser.nextText();
                        }
                        if ("welcomeInfoStyle".equals(nodeName)) {
                            WELCOMEINFO_STYLE = parser.nextText();
                        }
                        if ("payeeAccountStyle76".equals(nodeName)) {
                            PAYEEACCOUNT_STYLE76 = parser.nextText();
                        }
                        if ("accountNoStyle".equals(nodeName)) {
                            ACCOUNTNO_STYLE = parser.nextText();
                        }
                        if ("currencyCodeStyle".equals(nodeName)) {
                            CURRENCYCODE_STYLE = parser.nextText();
                        }
                        if ("zMoney18d2Style".equals(nodeName)) {
                            ZMONEY18D2_STYLE = parser.nextText();
                        }
                        if ("otherAccountNumberStyle".equals(nodeName)) {
                            OTHER_ACCOUNTNUMBER_STYLE = parser.nextText();
                        }
                        if ("otherAccountNameStyle".equals(nodeName)) {
                            OTHER_ACCOUNTNAME_STYLE = parser.nextText();
                        }
                        if ("date10Style".equals(nodeName)) {
                            DATE10_STYLE = parser.nextText();
                        }
                        if ("payeeAccountNameNewStyle".equals(nodeName)) {
                            PAYEE_ACCOUNTNAME_NEW_STYLE = parser.nextText();
                        }
                        if ("payeeAccountNum32Style".equals(nodeName)) {
                            PAYEE_ACCOUNTNUM32_STYLE = parser.nextText();
                        }
                        if ("payeeAccountNum20Style".equals(nodeName)) {
                            PAYEE_ACCOUNTNUM20_STYLE = parser.nextText();
                        }

                        if ("payerIdStyle".equals(nodeName)) {
                            PAYERID_STYLE = parser.nextText();
                        }
                        if ("money15d2StyleToString".equals(nodeName)) {
                            MONEY15D2_STYLETO_STRING = parser.nextText();
                        }
                        if ("trfseqsStyle".equals(nodeName)) {
                            TRFSEQS_STYLE = parser.nextText();
                        }
                        // transIdsStyle fills the field used by TRFSEQS_STYLE_CODE501.
                        if ("transIdsStyle".equals(nodeName)) {
                            TRFSEQS_STYLE501 = parser.nextText();
                        }
                        if ("batseqsStyle".equals(nodeName)) {
                            BATSEQS_STYLE = parser.nextText();
                        }
                        if ("dateNoConvertStyle".equals(nodeName)) {
                            DATENOCONVERT_STYLE = parser.nextText();
                        }
                        if ("cusseqsStyle".equals(nodeName)) {
                            CUSSEQS_STYLE = parser.nextText();
                        }
                        if ("money15d2Style".equals(nodeName)) {
                            MONEY_15D2_STYLE = parser.nextText();
                        }
                        if ("furinfoStyle".equals(nodeName)) {
                            FUR_INFO_STYLE = parser.nextText();
                        }
                        if ("cusseqStyle".equals(nodeName)) {
                            CUSSEQ_STYLE = parser.nextText();
                        }
                        if ("mobileStyle".equals(nodeName)) {
                            MOBILE_STYLE = parser.nextText();
                        }
                        if ("nameStyle".equals(nodeName)) {
                            NAME_STYLE = parser.nextText();
                        }
                        if ("payeeAliasStyle".equals(nodeName)) {
                            PAYEE_ALIAS_STYLE = parser.nextText();
                        }
                        if ("bankNameStyle".equals(nodeName)) {
                            BANK_NAME_STYLE = parser.nextText();
                        }
                        if ("huidanStyle".equals(nodeName)) {
                            HUI_DAN_STYLE = parser.nextText();
                        }
                        if ("huidanMoneyStyle".equals(nodeName)) {
                            HUI_DAN_MONEY_STYLE = parser.nextText();
                        }
                        if ("accountStyle".equals(nodeName)) {
                            ACCOUNT_REGEX = parser.nextText();
                        }
                        if ("tradenumStyle".equals(nodeName)) {
                            TRADE_NUM_REGEX = parser.nextText();
                        }
                        if ("modifypasswordStyle".equals(nodeName)) {
                            PASSWORD_MODIFY_STYLE = parser.nextText();
                        }
                        // The pattern for MESSAGE_ENTMOBILE_STYLE_CODE (902) comes from
                        // mobileConfirmCodeStyle. The pattern for MESSAGE_MOBILE_STYLE_CODE (901)
                        // comes from entMobileStyle, so keep this pairing in mind when editing
                        // either element.
                        if ("mobileConfirmCodeStyle".equals(nodeName)) {
                            MESSAGE_ENTMOBILE_STYLE = parser.nextText();
                        }
                        if ("entMobileStyle".equals(nodeName)) {
                            MESSAGE_MOBILE_STYLE = parser.nextText();
                        }
                        if ("accNickNameStyle".equals(nodeName)) {
                            MESSAGE_NAME_STYLE = parser.nextText();
                        }
                        if ("emsgLimit".equals(nodeName)) {
                            MESSAGE_LIMIT_STYLE = parser.nextText();
                        }
                        if ("hisTradeOtherAccountStyle".equals(nodeName)) {
                            HIS_TRADE_OTHER_ACCOUNT_STYLE = parser.nextText();
                        }
                        if ("hisTradeOtherAccountNameStyle".equals(nodeName)) {
                            HIS_TRADE_OTHER_ACCOUNT_NAME_STYLE = parser
                                    .nextText();
                        }
                        if ("hisTradeLowMoneyStyle".equals(nodeName)) {
                            HIS_TRADE_LOW_MONEY_STYLE = parser.nextText();
                        }
                        if ("hisTradeHighMoneyStyle".equals(nodeName)) {
                            HIS_TRADE_HIGH_MONEY_STYLE = parser.nextText();
                        }
                        // PAYEE_CARDID_STYLE_CODE (1001) takes its pattern from the idStyle1
                        // element.
                        if ("idStyle1".equals(nodeName)) {
                            PAYEE_CARDID_STYLE = parser.nextText();
                        }
                        if ("faxStyle".equals(nodeName)) {
                            FAX_STYLE = parser.nextText();
                        }
                        if ("emailStyle".equals(nodeName)) {
                            EMAILE_STYLE = parser.nextText();
                        }
                        if ("entAddressStyle".equals(nodeName)) {
                            ADDRESS_STYLE = parser.nextText();
                        }
                        if ("furinfoStylefifty".equals(nodeName)) {
                            FUR_INFO_FIFTY_STYLE = parser.nextText();
                        }
                        if ("furinfoStyleonehundredfourty".equals(nodeName)) {
                            FUR_INFO_ONEHUNDREDFOURTY_STYLE = parser.nextText();
                        }
                        break;
                }
                // Advancing here, outside the switch, is what moves the loop forward for every
                // event type. Without it the loop would revisit the same event forever.
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Any parse or I/O error is printed and stops the walk without being thrown to the
            // caller. Fields set before the error keep their values, and fields whose elements
            // come later stay null.
            e.printStackTrace();
        }
    }

    /**
     * Loads the patterns once, at construction, by opening regex.xml from the app assets and
     * parsing it. The constructor is private, so instances come only from getInstance.
     */
    private MEBRegexUtils(Context context) {
        this.mContext = context;
        InputStream inputStream = null;
        try {
            // If the asset cannot be opened, open throws IOException, which is printed below, and
            // every pattern field stays null.
            inputStream = mContext.getAssets().open("regex.xml");
            parserXml(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream whether parsing finished or not. parserXml
            // catches its own errors, so here only open or close can throw.
            if (inputStream != null) {
                try {
                    // A failure while closing is only printed, and the fields already parsed are
                    // kept.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
