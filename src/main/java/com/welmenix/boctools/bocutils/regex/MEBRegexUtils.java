/*
 * Checks banking form input (payee and payer names, account numbers, bank names or CNAPS codes,
 * reference numbers, amounts, passcodes and dates) and turns each check into a pass/fail result
 * that carries an error text. Fields are checked against patterns chosen by string style codes,
 * which are keys into the regexMap inherited from MEBRegexBase. The six-argument matchRegex there
 * takes length bounds and a flag for whether full-width characters are allowed. Most RegexResult
 * verifiers follow the same steps: an isRequired gate, a length check with getStringLength, then
 * one matchRegex call. The payer and clearing-bank variants call a payee verifier and replace its
 * errorMessage. Callers get the single instance from getInstance or getInstance_2, because the
 * constructor is private.
 */
package com.welmenix.boctools.bocutils.regex;

import android.text.TextUtils;

import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * MEB业务相关正则表达式工具类
 * 方法说明：
 * 方法名由ibankrapidremit领头，后跟相应的规则名（并首字母大写），后面统一跟Verify后缀；
 * 方法的boolean参数isRequired表示是否必填（true：必填）；
 */

public class MEBRegexUtils extends MEBRegexBase {

    /**
     * 共用规则
     */
    public static final String CUSSEQ_ERROR = "客户业务编号：最大长度16个字符；请输入大小写字母或数字。";
    /**
     * Error text returned by ibankrapidremitCusseqsVerify, which accepts several reference numbers
     * in one string, up to 150 characters in total.
     */
    public static final String CUSSEQS_ERROR = "客户业务编号：请输入1-16位字母或数字，可输入多组，用英文逗号或-隔开；多组查询时最大长度150个字符。";
    /**
     * The style codes below are keys passed to matchRegex and getPatternByCode, not patterns.
     * Constants holding the same text select the same pattern.
     */
    public static final String PAYERID_STYLE_CODE = "payerIdStyle";

    public static final String DATETIMEX19STYLE_CODE = "datetimex19Style";
    public static final String DATENOCONVERT_STYLE_CODE = "dateNoConvertStyle";
    public static final String DATE10_STYLE_CODE = "date10Style";

    /**
     * common正则
     */
    // 密码
    public static final String PASSWORD_MODIFY_STYLE_CODE = "modifypasswordStyle";
    public static final String PASSWORD_STYLE_CODE = "passwordStyle";
    public static final String ACCOUNTNO_STYLE_CODE = "accountNoStyle";
    // 用户编号
    public static final String USERID_STYLE_CODE = "useridstyle";
    public static final String NEW_USERID_STYLE_CODE = "newUserIdStyle";
    // 邮箱
    public static final String EMAILSTYLE_CODE = "emailStyle";
    // 传真
    public static final String FAXSTYLE_CODE = "faxStyle";

    public static final String CODE_PIDSTYLE = "pidStyle";

    public static final String CURRENCYCODE_STYLE_CODE = "currencyCodeStyle";
    public static final String ENTADDRESSSTYLE_CODE = "entAddressStyle";
    public static final String ENT_MOBILE_CODE = "entMobileStyle";
    public static final String WELCOMEINFO_STYLE_CODE = "welcomeInfoStyle";
    public static final String ZMONEY18D2_STYLE_CODE = "zMoney18d2Style";

    // 银行名称
    public static final String BANKNAMESTYLE_CODE = "bankNameStyle";
    // 清算行号
    public static final String CNAPS_STYLE_CODE = "cnapsStyle";

    // ------------企业手机银行跨行转账
    // 身份证
    public static final String IDSTYLE1_CODE = "idStyle1";
    // 动态口令
    public static final String OTP_STYLE_CODE = "otpStyle";
    // 手机号
    public static final String MOBILESTYLE_CODE = "mobileStyle";
    // 交易附言
    public static final String FUR_INFO_STYLE_CODE = "furinfoStyle";
    /**
     * FUR_INFO_STYLE_CODE, FURINFOSTYLE and FURINFOSTYLE_CODE all hold furinfoStyle, so changing
     * one pattern under that key affects all three.
     */
    public static final String FURINFOSTYLE = "furinfoStyle";
    public static final String FURINFOSTYLE_CODE = "furinfoStyle";
    // money金额格式，15位整数,2位小数
    public static final String MONEY_15D2_STYLE_CODE = "money15d2Style";
    /**
     * Same key as MONEY_15D2_STYLE_CODE. MONEY15D2_STYLETO_STRING_CODE is a separate key.
     */
    public static final String MONEY15D2STYLE_CODE = "money15d2Style";
    public static final String MONEY15D2_STYLETO_STRING_CODE = "money15d2StyleToString";
    // 批次号
    public static final String BATSEQS_STYLE_CODE = "batseqsStyle";
    // 客户业务编号
    public static final String CUSSEQ_STYLE_CODE = "cusseqStyle";
    // 客户申请号
    public static final String TRFSEQS_STYLE_CODE = "transIdsStyle";
    // 常用跨行付款范本名称
    public static final String NAME_STYLE_CODE = "nameStyle";
    public static final String NAMESTYLE60_CODE = "nameStyle60";
    // 手机号
    public static final String MOBILE_STYLE_CODE = "mobileStyle";
    // 客户业务编号
    public static final String CUSSEQSTYLE_CODE = "cusseqStyle";
    // 客户编号
    public static final String CUSSEQS_STYLE_CODE = "cusseqsStyle";
    // 常用收款人编号
    public static final String PAYEE_ALIAS_STYLE_CODE = "payeeAliasStyle";
    /**
     * Same key as PAYEE_ALIAS_STYLE_CODE, which ibankrapidremitPayeeAliasQueryVerify uses.
     */
    public static final String PAYEEALIASSTYLE_CODE = "payeeAliasStyle";
    // 收款人户名
    public static final String PAYEE_ACCOUNTNAME_NEW_STYLE_CODE = "payeeAccountNameNewStyle";
    // 32位收款人账号
    public static final String PAYEE_ACCOUNTNUM32_STYLE_CODE = "payeeAccountNum32Style";
    public static final String PAYEEACCOUNT_STYLE76_CODE = "payeeAccountStyle76";
    public static final String E_MSG_LIMIT_CODE = "emsgLimit";

    public static final String PAYEEACCOUNTNUMSTYLEFORGCMS_CODE = "payeeAccountNumStyleForGcms";

    public static final String PRIORLVSTYLE_CODE = "priorlvStyle";

    /**
     * 手机号确认码
     */
    public static final String MOBILE_CONFIRM_CODE = "mobileConfirmCodeStyle";


    /**
     * 收款人账户
     */
    public static final String OTHER_ACCOUNTNUMBER_STYLE_CODE = "otherAccountNumberStyle";
    /**
     * 收款人户名
     */
    public static final String OTHER_ACCOUNTNAME_STYLE_CODE = "otherAccountNameStyle";

    public static final String SMC_STYLE_CODE = "smcStyle";

    /**
     * 电子回单 账号、账户、交易金额
     */
    public static final String RECEIPT_REGEX_CODE = "huidanAccNoStyle";
    public static final String RECEIPT_NUM_STYLE_CODE = "huidanIdStyle";
    public static final String RECEIPT_TRADE_MONEY_CODE = "huidanMoneyStyle";

    /**
     * 电子回单 账号查询条件
     */
    public final static String ELECTRON_RECEIPT_ACC_NUM_CODE = "electronReceiptNumberQuery";
    /**
     * 电子回单 名称查询条件
     */
    public final static String ELECTRON_RECEIPT_ACC_NAME_CODE = "electronReceiptNumberQuery";

    /**
     * 账户昵称
     */
    public final static String ACC_NICK_NAME_CODE = "accNickNameStyle";

    /**
     * Replaces the payee account message in ibankrapidremitPayerAccountVerify and in the payer
     * form of ibankrapidremitPayeeAliasHandVerify.
     */
    public final static String PAYERACCOUNT_ERROR = "付款人账号：最大长度32个字符；不允许输入oOiI{}[]%'\"`~$^|\\:等。";
    /**
     * Replaces the payee name message in ibankrapidremitPayerNameVerify and in the payer form of
     * ibankrapidremitPayeeNameHandVerify.
     */
    public final static String PAYERNAME_ERROR = "付款人名称：最大长度76个字符；不允许输入{}[]%'\"`~$^_|\\:等。";


    public final static String BATSEQS_ERROR = "批次号：请输入1-15位数字，可输入多组，用英文逗号或-隔开；多组查询时最大长度150个字符。";
    public final static String TRFSEQS_ERROR = "客户申请号：请输入1-15位数字，可输入多组，用英文逗号或-隔开；多组查询时最大长度150个字符。";
    public final static String USE_ERROR = "用途：最大长度200个字符；请输入中文、字母或数字，可包含,;!?-./和空格。";
    public final static String MESSAGEBOARD_ERROR = "留言板：最大长度400个字符；最小长度1个字符。";
    public final static String PAYERNAMEHAND_ERROR = "付款人名称：最大长度76个字符；不允许输入{}[]%'\"`~$^_|\\:等。";
    public final static String PAYERACCOUNTQUERY_ERROR = "付款人账号：最大长度32个字符；不允许输入oOiI{}[]%'\"`~$^|\\:等。";
    public final static String PAYEEACCOUNTQUERY_ERROR = "收款人账号：最大长度32个字符；不允许输入oOiI{}[]%'\"`~$^|\\:等。";
    public final static String PAYEENAMEHAND_ERROR = "收款人名称：最大长度76个字符；不允许输入{}[]%'\"`~$^_|\\:等。";
    public final static String PAYEENAMEQUERY_ERROR = "收款人名称：最大长度76个字符；不允许输入{}[]%'\"`~$^_|\\:等。";
    /**
     * Returned on the pay page when a payee name query contains more than one space, which would
     * make more than two search terms.
     */
    public final static String PAYEENAMEQUERY_ERROR_MORE_THAN_2 = "收款人名称：模糊查询最多允许两个字段同时提交，请修改！";
    public final static String PAYEEALIASQUERY_ERROR = "收款人编号：最大长度10个字符；请输入大小写字母或数字。";
    public final static String PAYEEALIASHAND_ERROR = "收款人账号：最大长度32个字符；不允许输入oOiI{}[]%'\"`~$^|\\:等。";
    public final static String BANKNAMECNAPS_ERROR = "开户行名称/清算行号：请输入中文、字母或数字，可包含',.()和空格；最大长度70个字符。";
    /**
     * Returned when MEBStringUtil.getStringList splits the bank query into more than four items.
     * The CLEAR_ and PUBLIC_PRIVATE_SELFHELP_ texts below are swapped in for these two messages by
     * the four-argument ibankrapidremitBankNameCnapsVerify.
     */
    public final static String BANKNAMECNAPS_ERROR_LIMIT = "开户行名称/清算行号：模糊查询最多允许四个字段同时提交，请修改！";
    public final static String CLEAR_BANKNAMECNAPS_ERROR = "清算行行名/清算行行号：请输入中文、字母或数字，可包含',.()和空格；最大长度70个字符。";
    public final static String CLEAR_BANKNAMECNAPS_ERROR_LIMIT = "清算行行名/清算行行号：模糊查询最多允许四个字段同时提交，请修改！";
    public final static String PUBLIC_PRIVATE_SELFHELP_BANKNAMECNAPS_ERROR = "开户行名称/CNAPS号：请输入中文、字母或数字，可包含',.()和空格；最大长度70个字符。";
    public final static String PUBLIC_PRIVATE_SELFHELP_BANKNAMECNAPS_ERROR_LIMIT = "开户行名称/CNAPS号：模糊查询最多允许四个字段同时提交，请修改！";
    public final static String NAME_ERROR = "常用跨行付款范本名称：最大长度20个字符；不允许输入[]^$\\~@#%&<>{}:'\"。";
    /**
     * Base amount message. The two constants that follow prefix it with the field label, so
     * ibankrapidremit2AmountVerify can say which bound failed.
     */
    public final static String AMOUNT_ERROR = "请输入大于0，不超过13位整数，2位小数的金额。";
    public final static String AMOUNT_LOWLIMIT_ERROR = "最低金额：" + AMOUNT_ERROR;
    public final static String AMOUNT_UPLIMIT_ERROR = "最高金额：" + AMOUNT_ERROR;
    /**
     * Used only when both amounts are valid and the lower one is strictly greater than the upper
     * one.
     */
    public final static String AMOUNT_LOW_OVER_UP = "最低金额不能大于最高金额，请修改！";
    public final static String MOBILE_ERROR = "手机号：最大长度15个字符；最小长度11个字符；请输入0-9的数字。";
    public final static String OTP_ERROR = "动态口令：请输入0-9的6位数字";
    /**
     * These three messages belong to specifiedCollectionDateVerify: a day before tomorrow's
     * midnight, a day after midnight one month ahead, and a null argument.
     */
    public final static String SPECIFIEDDAY_BEFORE_TOMORROW = "预约日期不能早于明天";
    public final static String SPECIFIEDDAY_AFTER_AMONTH = "预约日期不能晚于当前日期后一个月";
    public final static String DATE_EMPTY = "预约日期或系统日期为空";

    // 单例
    public static MEBRegexUtils regexUtils;

    /**
     * 获取MEBRegexBase实例
     *
     * @return
     */
    public static MEBRegexBase getInstance() {
        // Returns the same singleton as getInstance_2, typed as the base class for callers that
        // only need the inherited API.
        return getInstance_2();
    }

    /**
     * Creates the instance on the first call and stores it in the static regexUtils field, so
     * later calls reuse it.
     */
    public static MEBRegexUtils getInstance_2() {
        if (regexUtils == null)
            regexUtils = new MEBRegexUtils();
        return regexUtils;
    }

    /**
     * 正则匹配
     *
     * @param target 被匹配的数据
     * @param code   正则类型
     * @return
     */
    public boolean matchRegex(String target, String code) {
        // Delegates with -1 for both length bounds and full-width input allowed.
        return matchRegex(target, code, -1, -1);
    }

    /**
     * 正则匹配，可指定是否允许输入全角字符
     *
     * @param target         被匹配的数据
     * @param code           正则类型
     * @param isSbcCaseValid 是否允许输入全角字符 true：允许输入全角字符，false：不允许
     * @return
     */
    public boolean matchRegex(String target, String code, boolean isSbcCaseValid) {
        // Same as the four-argument form with -1 bounds, except that the caller decides whether
        // full-width characters are accepted.
        return matchRegex(target, code, -1, -1, true, isSbcCaseValid);
    }

    /**
     * 正则匹配
     *
     * @param target
     * @param code
     * @param lowLength
     * @param upLength
     * @return
     */
    public boolean matchRegex(String target, String code, int lowLength, int upLength) {
        // Defaults both trailing flags of the six-argument base overload to true, which allows
        // full-width input.
        return matchRegex(target, code, lowLength, upLength, true, true);
    }

    /**
     * 两个输入框的金额验证
     *
     * @param fromNum
     * @param toNum
     * @param regexCode
     * @return 0 检测通过，1 非数字，2 前者大于后者，3 前者非法，4 后者非法
     */
    public int checkMoneyPattern(String fromNum, String toNum, String regexCode) {
        // Checks an amount range given as two strings. regexCode is used directly by
        // String.matches, so it must be a pattern itself, not a style code key. Two empty inputs
        // pass with 0. Any exception gives 1, including a NumberFormatException from a non-numeric
        // value or a null regexCode reaching matches.
        int result = 0;
        double fromAmount, toAmount;
        try {
            if (TextUtils.isEmpty(fromNum) && TextUtils.isEmpty(toNum)) {
                result = 0;
            } else if (TextUtils.isEmpty(fromNum)) {
                // The parsed value is thrown away. The call only makes non-numeric text such as
                // "12a" throw and end up as result 1 before the pattern test.
                Double.parseDouble(toNum);
                if (!toNum.matches(regexCode)) {
                    result = 4;
                }
            } else if (TextUtils.isEmpty(toNum)) {
                Double.parseDouble(fromNum);
                if (!fromNum.matches(regexCode)) {
                    result = 3;
                }
            } else {
                // Both sides are parsed before any pattern test, so for "100" and "50" the order
                // check returns 2 even if a value's format would also fail. Format codes 3 and 4
                // are only reached when from <= to.
                fromAmount = Double.parseDouble(fromNum);
                toAmount = Double.parseDouble(toNum);
                if (fromAmount > toAmount) {
                    result = 2;
                } else if (!fromNum.matches(regexCode)) {
                    result = 3;
                } else if (!toNum.matches(regexCode)) {
                    result = 4;
                }
            }
        } catch (Exception e) {
            result = 1;
        }
        return result;
    }

    /**
     * 获取正则
     *
     * @param code
     * @return
     */
    public String getPatternByCode(String code) {
        // Only a non-empty code is looked up in the inherited regexMap. A null or empty code
        // returns the empty string without touching the map.
        if (!MEBStringUtil.isEmpty(code)) {
            return regexMap.get(code);
        }
        return "";
    }


    /**
     * Private so that instances come only from getInstance_2.
     */
    private MEBRegexUtils() {
    }

    /********************************************************************
     * 正则匹配
     * <p>
     * 分为必填正则和非必填正则
     ********************************************************************/

    /**
     * 收款人名称
     * 付款页面的收款人信息支持两个字段模糊匹配(空格分隔)
     *
     * @param target
     * @param isRequired 是否必填
     * @return
     */
    public RegexResult ibankrapidremitPayeeNameQueryVerify(String target, boolean isPayPage, boolean isRequired) {
        // When optional, input rejected by isNull fails and input accepted by isEmpty passes at
        // once. When required, anything MEBStringUtil.isEmpty treats as empty fails. Input longer
        // than 76 by getStringLength fails before any pattern work.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(PAYEENAMEQUERY_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(PAYEENAMEQUERY_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length > 76) {
            flag = false;
        } else {
            // On the pay page the query may hold up to two terms separated by one space. For
            // "Zhang San", countSpace gives 1, and each half must match payeeAccountNameNewStyle
            // at 1 to 76 characters. For "a b c", the count of 2 returns the two-field limit
            // message.
            if (isPayPage) {// 判断付款页面模糊查询两个字段的逻辑
                int count = countSpace(target);
                if (count <= 1) {
                    // String.split drops trailing empty strings, so "abc " yields only "abc". A
                    // leading space yields an empty first element, which must still pass
                    // matchRegex with a lower bound of 1.
                    String[] arr = target.split(" ");
                    for (int i = 0; i < arr.length; i++) {
                        flag = matchRegex(arr[i], PAYEE_ACCOUNTNAME_NEW_STYLE_CODE, 1, 76, true, true);//76
                        if (!flag) {
                            return getErrorRegexResult(PAYEENAMEQUERY_ERROR);
                        }
                    }
                    // Every term has matched here, so the pay-page branch returns directly and
                    // never reaches the shared flag return below.
                    return getSuccessRegexResult();
                } else {
                    return getErrorRegexResult(PAYEENAMEQUERY_ERROR_MORE_THAN_2);
                }
            } else {
                // Outside the pay page the whole text, spaces included, is matched as one name.
                flag = matchRegex(target, PAYEE_ACCOUNTNAME_NEW_STYLE_CODE, 1, 76, true, true);//76
            }
        }

        return flag ? getSuccessRegexResult() : getErrorRegexResult(PAYEENAMEQUERY_ERROR);
    }

    /**
     * 收款人账号
     *
     * @param target
     * @param isRequired
     * @return
     */
    public RegexResult ibankrapidremitPayeeAccountQueryVerify(String target, boolean isRequired) {
        // Shared account check. The payer account verifier and both
        // ibankrapidremitPayeeAliasHandVerify overloads call it, so changing the 32-character
        // limit or the pattern changes them too.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(PAYEEACCOUNTQUERY_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(PAYEEACCOUNTQUERY_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length > 32) {
            flag = false;
        } else {
            //收款人账号为32位
            flag = matchRegex(target, PAYEE_ACCOUNTNUM32_STYLE_CODE, 1, 32, true, true);
        }

        return flag ? getSuccessRegexResult() : getErrorRegexResult(PAYEEACCOUNTQUERY_ERROR);
    }

    /**
     * 收款人编号
     *
     * @param target
     * @param isRequired
     * @return
     */
    public RegexResult ibankrapidremitPayeeAliasQueryVerify(String target, boolean isRequired) {
        // Payee alias check with the same required/optional gate as the other verifiers.
        // Full-width characters are rejected, because the last matchRegex argument is false.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(PAYEEALIASQUERY_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(PAYEEALIASQUERY_ERROR);
            }
        }
        // 全部为空格时认为通过
        if (countSpace(target) == target.length()) {
            return getSuccessRegexResult();
        } else {
            int length = getStringLength(target, true);
            if (length < 1 || length > 10) {
                return getErrorRegexResult(PAYEEALIASQUERY_ERROR);
            }
            flag = matchRegex(target, PAYEE_ALIAS_STYLE_CODE, 1, 10, true, false);
            return flag ? getSuccessRegexResult() : getErrorRegexResult(PAYEEALIASQUERY_ERROR);
        }
    }

    /**
     * 原生收款人账号
     *
     * @param target
     * @param isRequired
     * @return
     */
    public RegexResult ibankrapidremitPayeeAliasHandVerify(String target, boolean isRequired) {
        // Delegates to the account check, so failures carry PAYEEACCOUNTQUERY_ERROR, whose text is
        // identical to PAYEEALIASHAND_ERROR.
        return ibankrapidremitPayeeAccountQueryVerify(target, isRequired);
    }

    //收款人账号变形(区分收款人和付款人)
    public RegexResult ibankrapidremitPayeeAliasHandVerify(String target, boolean isRequired, boolean payer) {
        // When payer is true, errorMessage is overwritten even if the check passed. Callers must
        // read flag before using the message.
        RegexResult regexResult = ibankrapidremitPayeeAccountQueryVerify(target, isRequired);
        if (payer) {
            regexResult.errorMessage = PAYERACCOUNT_ERROR;
        }
        return regexResult;
    }


    /**
     * 原生收款人名称
     *
     * @param target
     * @param isRequired
     * @return
     */
    public RegexResult ibankrapidremitPayeeNameHandVerify(String target, boolean isRequired) {
        // Accepts 1 to 76 characters by getStringLength that match payeeAccountNameNewStyle, with
        // full-width input allowed. Unlike the query verifier, spaces are not split into terms.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(PAYEENAMEHAND_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(PAYEENAMEHAND_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length > 76 || length < 1) {
            return getErrorRegexResult(PAYEENAMEHAND_ERROR);
        }
        flag = matchRegex(target, PAYEE_ACCOUNTNAME_NEW_STYLE_CODE, 1, 76, true, true);
        return flag ? getSuccessRegexResult() : getErrorRegexResult(PAYEENAMEHAND_ERROR);
    }

    //收款人名称变形(区分收款人和付款人)
    public RegexResult ibankrapidremitPayeeNameHandVerify(String target, boolean isRequired, boolean payer) {
        // As with the account variant, payer replaces the message whether or not the check passed.
        RegexResult regexResult = ibankrapidremitPayeeNameHandVerify(target, isRequired);
        if (payer) {
            regexResult.errorMessage = PAYERNAME_ERROR;
        }
        return regexResult;
    }

    /**
     * 开户行名称/清算行号
     *
     * @param target
     * @param isRequired
     * @param type       页面类型，仅支持0和1
     * @return
     */
    public RegexResult ibankrapidremitBankNameCnapsVerify(String target, int type, boolean isRequired) {
        // Splits the query into items with MEBStringUtil.getStringList and allows at most four.
        // Each non-empty item must be at most 70 long and be either a bank name (1 to 70) or a
        // 12-character CNAPS code. Empty items are skipped, so a query of only empty items passes
        // for any type.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(BANKNAMECNAPS_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(BANKNAMECNAPS_ERROR);
            }
        }

        //拆分为多个查询条件，最多四个
        List<String> arrays = MEBStringUtil.getStringList(target);
        if (arrays.size() > 4) {
            return getErrorRegexResult(BANKNAMECNAPS_ERROR_LIMIT);
        }
        for (int i = 0; i < arrays.size(); i++) {
            if (getStringLength(arrays.get(i), true) > 70) {
                return getErrorRegexResult(BANKNAMECNAPS_ERROR);
            } else if (!isEmpty(arrays.get(i))) {
                // Types 0 and 1 run the same check. Any other type fails on the first non-empty
                // item, but passes if every item is empty.
                switch (type) {
                    case 0:
                        flag = ibankrapidremitBankNameVerify(arrays.get(i), true) ||
                                ibankrapidremitCnapsVerify(arrays.get(i), true);
                        if (!flag) {
                            return getErrorRegexResult(BANKNAMECNAPS_ERROR);
                        }
                        break;
                    case 1:
                        flag = ibankrapidremitBankNameVerify(arrays.get(i), true) ||
                                ibankrapidremitCnapsVerify(arrays.get(i), true);
                        if (!flag) {
                            return getErrorRegexResult(BANKNAMECNAPS_ERROR);
                        }
                        break;
                    default:
                        return getErrorRegexResult(BANKNAMECNAPS_ERROR);
                }
            }
        }
        return getSuccessRegexResult();
    }

    /**
     * 开户行名称/ CNAPS
     *
     * @param target
     * @param type       页面类型
     * @param isRequired
     * @param clearBank  是否为清算行
     * @return
     */
    public RegexResult ibankrapidremitBankNameCnapsVerify(String target, int type, boolean isRequired, boolean clearBank) {
        // Runs the base check, then maps its two failure messages to the clearing-bank texts or
        // the self-service texts. Any other message, and any success, is returned unchanged.
        RegexResult regexResult = ibankrapidremitBankNameCnapsVerify(target, type, isRequired);
        if (!regexResult.flag) {
            if (!clearBank) {
                if (BANKNAMECNAPS_ERROR.equals(regexResult.errorMessage)) {
                    regexResult.errorMessage = PUBLIC_PRIVATE_SELFHELP_BANKNAMECNAPS_ERROR;
                } else if (BANKNAMECNAPS_ERROR_LIMIT.equals(regexResult.errorMessage)) {
                    regexResult.errorMessage = PUBLIC_PRIVATE_SELFHELP_BANKNAMECNAPS_ERROR_LIMIT;
                }
            } else {
                if (BANKNAMECNAPS_ERROR.equals(regexResult.errorMessage)) {
                    regexResult.errorMessage = CLEAR_BANKNAMECNAPS_ERROR;
                } else if (BANKNAMECNAPS_ERROR_LIMIT.equals(regexResult.errorMessage)) {
                    regexResult.errorMessage = CLEAR_BANKNAMECNAPS_ERROR_LIMIT;
                }
            }
        }
        return regexResult;
    }

    /**
     * 如果确定是银行名称 或者 Cnaps，用checkBankQueryItem
     *
     * @param item
     * @return 0 查询项合法 1 输入项过多 2 单项长度超过70 3 未输入
     */
    public int checkBankQueryItem(String item) {
        // Returns 3 when MEBPublicUtils.isEmpty is true, 1 for too many terms, 2 for a bad term,
        // and 0 otherwise.
        if (MEBPublicUtils.isEmpty(item)) {
            return 3;
        }

        // Trimming first keeps leading and trailing spaces out of the term count below.
        String tmp = item.trim();
        String[] array = tmp.split(" ");
        // This split is on single spaces, so runs of spaces add empty tokens. "a  b  c" gives five
        // tokens and returns 1, although it has only three words.
        if (array.length > 3) {
            return 1;
        }

        // This second split treats each run of whitespace as one separator, so code 2 applies per
        // real term of more than 70 characters or outside the bank-name pattern.
        array = tmp.split("\\s{1,}");
        for (int i = 0; i < array.length; i++) {
            if (array[i].length() > 70) {
                return 2;
            }
            if (TextUtils.isEmpty(tmp)) {
                continue;
            }
            if (!matchRegex(array[i], BANKNAMESTYLE_CODE, 1, 70, true, true)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * A CNAPS code must be exactly 12 characters, because both length bounds are 12, and must
     * match cnapsStyle.
     */
    public boolean ibankrapidremitCnapsVerify(String target, boolean isSbcCaseValid) {
        return matchRegex(target, CNAPS_STYLE_CODE, 12, 12, true, isSbcCaseValid);
    }

    /**
     * A bank name is 1 to 70 characters matching bankNameStyle. The caller chooses whether
     * full-width characters count as valid.
     */
    public boolean ibankrapidremitBankNameVerify(String target, boolean isSbcCaseValid) {
        return matchRegex(target, BANKNAMESTYLE_CODE, 1, 70, true, isSbcCaseValid);
    }

    /**
     * 用途
     *
     * @param target
     * @return
     */
    public RegexResult ibankrapidremitUseVerify(String target, boolean isRequired) {
        // Purpose text: 1 to 200 characters by getStringLength, matched against the furinfoStyle
        // pattern with full-width input allowed.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(USE_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(USE_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length < 1 || length > 200) {
            return getErrorRegexResult(USE_ERROR);
        }
        flag = matchRegex(target, FUR_INFO_STYLE_CODE, 1, 200, true, true);
        return flag ? getSuccessRegexResult() : getErrorRegexResult(USE_ERROR);
    }

    /**
     * 客户业务编号
     *
     * @param target
     * @param isRequired
     * @return
     */
    public RegexResult ibankrapidremitCusseqVerify(String target, boolean isRequired) {
        // Single business reference number: 1 to 16 characters matching cusseqStyle. Full-width
        // characters are rejected.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(CUSSEQ_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(CUSSEQ_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length < 1 || length > 16) {
            return getErrorRegexResult(CUSSEQ_ERROR);
        }
        flag = matchRegex(target, CUSSEQSTYLE_CODE, 1, 16, true, false);
        return flag ? getSuccessRegexResult() : getErrorRegexResult(CUSSEQ_ERROR);
    }

    /**
     * 手机号
     *
     * @param target
     * @return
     */
    public RegexResult ibankrapidremitMobileVerify(String target, boolean isRequired) {
        // Mobile number: 11 to 15 characters matching mobileStyle, with both trailing matchRegex
        // flags false.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(MOBILE_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(MOBILE_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length < 11 || length > 15) {
            return getErrorRegexResult(MOBILE_ERROR);
        }
        flag = matchRegex(target, MOBILE_STYLE_CODE, 11, 15, false, false);
        return flag ? getSuccessRegexResult() : getErrorRegexResult(MOBILE_ERROR);
    }

    /**
     * 常用跨行付款范本名称
     *
     * @param target
     * @return
     */
    public RegexResult ibankrapidremitNameVerify(String target, boolean isRequired) {
        // Template name: the explicit 1-to-20 length check runs first, so the -1 lower bound
        // passed to matchRegex never sees an empty value here.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(NAME_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(NAME_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length < 1 || length > 20) {
            return getErrorRegexResult(NAME_ERROR);
        }

        flag = matchRegex(target, NAME_STYLE_CODE, -1, 20, true, true);
        return flag ? getSuccessRegexResult() : getErrorRegexResult(NAME_ERROR);
    }

    /**
     * 客户申请号
     *
     * @param target
     * @return
     */
    public RegexResult ibankrapidremitTrfseqsVerify(String target, boolean isRequired) {
        // Application numbers can hold several groups. Only the 150-character total is checked
        // here; the group format is left to the transIdsStyle pattern.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(TRFSEQS_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(TRFSEQS_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length > 150) {
            flag = false;
        } else {
            flag = matchRegex(target, TRFSEQS_STYLE_CODE, 1, 150, false, false);
        }
        return flag ? getSuccessRegexResult() : getErrorRegexResult(TRFSEQS_ERROR);
    }

    /**
     * 批次号
     *
     * @param target
     * @return
     */
    public RegexResult ibankrapidremitBatseqsVerify(String target, boolean isRequired) {
        // Batch numbers follow the same multi-group rule as the application numbers, with -1 as
        // the lower bound for matchRegex.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(BATSEQS_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(BATSEQS_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length > 150) {
            flag = false;
        } else {
            flag = matchRegex(target, BATSEQS_STYLE_CODE, -1, 150, false, false);
        }

        return flag ? getSuccessRegexResult() : getErrorRegexResult(BATSEQS_ERROR);
    }

    /**
     * 付款人账号
     *
     * @param target
     * @param isRequired
     * @return
     */
    public RegexResult ibankrapidremitPayerAccountVerify(String target, boolean isRequired) {
        // Reuses the payee account check. Unlike the three-argument alias method, it replaces the
        // message only when the check failed.
        RegexResult result = ibankrapidremitPayeeAccountQueryVerify(target, isRequired);
        if (!result.flag) {
            result.errorMessage = PAYERACCOUNT_ERROR;
        }
        return result;
    }

    /**
     * 付款人名称
     */
    public RegexResult ibankrapidremitPayerNameVerify(String target, boolean isPayPage, boolean isRequired) {
        // Reuses the payee name query check, including the pay-page two-term split. Any failure,
        // including too many terms, is reported with PAYERNAME_ERROR.
        RegexResult result = ibankrapidremitPayeeNameQueryVerify(target, isPayPage, isRequired);
        if (!result.flag) {
            result.errorMessage = PAYERNAME_ERROR;
        }
        return result;
    }

    /**
     * 6位动态口令
     *
     * @param target
     * @return
     */
    public RegexResult ibankrapidremitOtpVerify(String target, boolean isRequired) {
        // One-time passcode: exactly 6 characters by getStringLength, then matched against
        // otpStyle with both bounds set to 6.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(OTP_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(OTP_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length != 6) {
            return getErrorRegexResult(OTP_ERROR);
        }
        flag = matchRegex(target, OTP_STYLE_CODE, 6, 6, false, false);
        return flag ? getSuccessRegexResult() : getErrorRegexResult(OTP_ERROR);
    }

    /**
     * 客户编号
     *
     * @param target
     */
    public RegexResult ibankrapidremitCusseqsVerify(String target, boolean isRequired) {
        // Multiple customer reference numbers: over 150 characters fails at once. Otherwise
        // cusseqsStyle decides, with a length range of 1 to 150.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(CUSSEQS_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(CUSSEQS_ERROR);
            }
        }
        int length = getStringLength(target, true);
        if (length > 150) {
            return getErrorRegexResult(CUSSEQS_ERROR);
        } else {
            flag = matchRegex(target, CUSSEQS_STYLE_CODE, 1, 150, false, false);
        }
        return flag ? getSuccessRegexResult() : getErrorRegexResult(CUSSEQS_ERROR);
    }

    /**
     * 金额
     *
     * @param target
     * @param isRequired
     * @return
     */
    public RegexResult ibankrapidremitAmountVerify(String target, boolean isRequired) {
        // No separate length check is made; matchRegex enforces 1 to 16. Sixteen fits 13 integer
        // digits, a point and two decimals, as in 1234567890123.45.
        boolean flag;
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(AMOUNT_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(AMOUNT_ERROR);
            }
        }
        flag = matchRegex(target, MONEY_15D2_STYLE_CODE, 1, 16, false, false);
        return flag ? getSuccessRegexResult() : getErrorRegexResult(AMOUNT_ERROR);
    }

    /**
     * 判断最低金额 最高金额 之间的关系
     *
     * @param amountLowLimit
     * @param amountUpLimit
     * @return
     */
    public RegexResult ibankrapidremit2AmountVerify(String amountLowLimit, String amountUpLimit,
                                                    boolean isLowLimitRequired, boolean isUpLimitRequired) {
        // The lower bound is checked first and its failure is reported with the low-limit label.
        // The upper bound is checked only when the lower one passes.
        RegexResult result = ibankrapidremitAmountVerify(amountLowLimit, isLowLimitRequired);
        if (!result.flag) {
            result.errorMessage = AMOUNT_LOWLIMIT_ERROR;
        } else {
            result = ibankrapidremitAmountVerify(amountUpLimit, isUpLimitRequired);
            if (!result.flag) {
                result.errorMessage = AMOUNT_UPLIMIT_ERROR;
            } else if (!isLowLimitRequired && "".equals(amountLowLimit) ||
                    !isUpLimitRequired && "".equals(amountUpLimit)) {
                return getSuccessRegexResult();
            } else {
                // BigDecimal compareTo ignores scale, so "100" and "100.00" compare equal. Equal
                // bounds are accepted.
                BigDecimal bLowLimit = new BigDecimal(amountLowLimit);
                BigDecimal bUpLimit = new BigDecimal(amountUpLimit);
                if (bUpLimit.compareTo(bLowLimit) >= 0) {
                    result = getSuccessRegexResult();
                } else {
                    result = getErrorRegexResult(AMOUNT_LOW_OVER_UP);
                }
            }
        }
        return result;
    }

    /**
     * 日期格式
     *
     * @param target
     */
    public boolean isDateValid(String target) {
        // Returns false for input that MEBPublicUtils.isEmpty treats as empty. Otherwise the
        // result depends on date10Style with up to 10 characters.
        boolean flag = false;
        if (!MEBPublicUtils.isEmpty(target)) {
            flag = matchRegex(target, DATE10_STYLE_CODE, 1, 10, false, false);
        }
        return flag;
    }

    /**
     * 留言板
     *
     * @param target
     * @return
     */
    public RegexResult messageBoardVerify(String target, boolean isRequired) {
        // Message board text has no pattern. Only the emptiness gate, the all-space rule and a
        // length of 1 to 400 apply.
        if (!isRequired) {
            if (isNull(target)) {
                return getErrorRegexResult(MESSAGEBOARD_ERROR);
            }
            if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(MESSAGEBOARD_ERROR);
            }
        }
        // 如果当前所输入的参数为全部空格，则返回错误
        if (MEBStringUtil.trimAllSpace(target).length() == 0) {
            return getErrorRegexResult(MESSAGEBOARD_ERROR);
        }
        int length = getStringLength(target, true);
        if (length < 1 || length > 400) {
            return getErrorRegexResult(MESSAGEBOARD_ERROR);
        }
        return getSuccessRegexResult();
    }

    /**
     * 判断预约日期 系统日期的 之间的关系
     * 预约日期须在明天零点至一个月后零点之间
     *
     * @param serverDate
     * @param specifiedDay
     */
    public RegexResult specifiedCollectionDateVerify(Date serverDate, Date specifiedDay) {
        // The server time is cut to midnight in the default time zone, and the allowed window runs
        // from the next midnight to midnight one month later, both ends included. For example,
        // with a server time of 15:30 on the 10th, the accepted days are from 00:00 on the 11th to
        // 00:00 on the 10th of the next month. A time just after that midnight fails.
        if (serverDate == null || specifiedDay == null) {
            return getErrorRegexResult(DATE_EMPTY);
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(serverDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // Each bound gets its own clone, so adding a day to one does not shift the other.
        Calendar tomorrow = (Calendar) cal.clone();
        Calendar nextMonth = (Calendar) cal.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Date tomorrowFirstDate = tomorrow.getTime();

        // Calendar.add on MONTH clamps the day to the target month's length, so from the 31st the
        // upper bound can fall on the 30th or earlier.
        nextMonth.add(Calendar.MONTH, 1);
        Date nextMonthLastDate = nextMonth.getTime();
        if (specifiedDay.before(tomorrowFirstDate)) {
            return getErrorRegexResult(SPECIFIEDDAY_BEFORE_TOMORROW);
        }
        if (specifiedDay.after(nextMonthLastDate)) {
            return getErrorRegexResult(SPECIFIEDDAY_AFTER_AMONTH);
        }
        return getSuccessRegexResult();
    }
}
