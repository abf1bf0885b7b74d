/*
 * Validates deposit-service form input, each public method returning a RegexResult built by the
 * inherited getSuccessRegexResult or getErrorRegexResult with a fixed Chinese message. Text checks
 * share one flow: a null-or-empty gate that depends on the required flag, then a length limit from
 * getStringLength, then matchRegex with a style key. Amount checks build on moneyAmountVerify. The
 * comparison methods parse strings into BigDecimal and rewrite the errorMessage of a failing
 * result so it names the field at fault. The single instance comes from getInstance or
 * getInstance_2 because the constructor is private, and no method keeps per-call state in fields.
 */
package com.welmenix.boctools.bocutils.regex;

import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * Adds deposit-specific checks to the helpers and result factories inherited from MEBRegexBase.
 */
public class MEBDepositsserviceRegexUtils extends MEBRegexBase {

    /**
     * Stays null until the first getInstance_2 call creates the one instance. It is public, so
     * other code can read or replace it directly.
     */
    public static MEBDepositsserviceRegexUtils regexUtils;

    /**
     * 获取正则校验工具类实例
     *
     * @return 正则校验工具类实例
     */
    public static MEBRegexBase getInstance() {
        // Returns the same object as getInstance_2, typed as the base class for callers that need
        // only the inherited API.
        return MEBDepositsserviceRegexUtils.getInstance_2();
    }

    public static MEBDepositsserviceRegexUtils getInstance_2() {
        // Lazy creation: the first call builds the instance and every later call returns that
        // stored object.
        if (regexUtils == null) {
            regexUtils = new MEBDepositsserviceRegexUtils();
        }

        return regexUtils;
    }

    private MEBDepositsserviceRegexUtils() {}

    /**
     * 用途检测方法
     *
     * @param target
     *            校验对象
     * @param required
     *            是否检查非空
     * @return 检测结果RegexResult
     */
    public RegexResult depositsUsageVerify(String target, boolean required) {
        int length;
        boolean isMatch = false;
        // Shared gate: when the field is optional, null fails but an empty string passes at once.
        // When it is required, MEBStringUtil.isEmpty alone decides whether the value is rejected.
        if (!required) {
            if (isNull(target)) {
                return getErrorRegexResult(USAGE_ERROR);
            } else if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target))
                return getErrorRegexResult(USAGE_ERROR);
        }

        // The limit of 20 is checked here on the length from getStringLength, before matchRegex
        // runs with its own bounds of 1 to 20.
        length = getStringLength(target, true);

        if (length > 20)
            return getErrorRegexResult(USAGE_ERROR);

        // USAGE_CODE is the key handed to matchRegex. Only this check passes true as the last
        // flag; the other checks pass false.
        isMatch = matchRegex(target, USAGE_CODE, 1, 20, false, true);

        if (isMatch)
            return getSuccessRegexResult();
        else
            return getErrorRegexResult(USAGE_ERROR);
    }

    /**
     * 客户申请号检测方法
     *
     * @param target
     *            校验对象
     * @param required
     *            是否检查非空
     * @return 检测结果RegexResult
     */
    public RegexResult depositsTrfseqsVerify(String target, boolean required) {

        int length;
        boolean isMatch = false;

        if (!required) {
            if (isNull(target)) {
                return getErrorRegexResult(TRFSEQS_ERROR);
            } else if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target))
                return getErrorRegexResult(TRFSEQS_ERROR);
        }

        length = getStringLength(target, true);

        // Long lists of application numbers are allowed up to 150 units, the same upper bound
        // given to matchRegex.
        if (length > 150)
            return getErrorRegexResult(TRFSEQS_ERROR);

        isMatch = matchRegex(target, TRFSEQS_STYLE_CODE, 1, 150, false, false);

        if (isMatch)
            return getSuccessRegexResult();
        else
            return getErrorRegexResult(TRFSEQS_ERROR);
    }

    /**
     * 客户业务编号检测方法
     *
     * @param target
     *            校验对象
     * @param required
     *            是否检查非空
     * @return 检测结果RegexResult
     */
    public RegexResult depositsCusseqVerify(String target, boolean required) {
        int length;
        RegexResult result = null;
        boolean isMatch = false;

        if (!required) {
            if (isNull(target)) {
                return getErrorRegexResult(CUSSEQ_ERROR);
            } else if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target))
                return getErrorRegexResult(CUSSEQ_ERROR);
        }

        length = getStringLength(target, true);

        // The lower bound only matters if getStringLength can return 0 for text that passed the
        // gate. Otherwise this rejects anything over 16 before the pattern is tried.
        if (length < 1 || length > 16)
            result = getErrorRegexResult(CUSSEQ_ERROR);
        else {
            isMatch = matchRegex(target, CUSSEQ_STYLE_CODE, 1, 16, true, false);
            if (isMatch)
                result = getSuccessRegexResult();
            else
                result = getErrorRegexResult(CUSSEQ_ERROR);
        }

        return result;
    }

    /**
     * 动态口令检测方法
     *
     * @param target
     *            校验对象
     * @param required
     *            是否检查非空
     * @return 检测结果RegexResult
     */
    public RegexResult depositsOtpVerify(String target, boolean required) {
        int length;
        RegexResult result = null;
        boolean isMatch = false;

        if (!required) {
            if (isNull(target)) {
                return getErrorRegexResult(OTP_ERROR);
            } else if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target))
                return getErrorRegexResult(OTP_ERROR);
        }

        length = getStringLength(target, true);

        // An OTP must be exactly 6 units long. For example, "12345" gives length 5 and fails here
        // without reaching matchRegex.
        if (length != 6)
            result = getErrorRegexResult(OTP_ERROR);
        else {
            isMatch = matchRegex(target, OTP_STYLE_CODE, 6, 6, false, false);
            if (isMatch)
                result = getSuccessRegexResult();
            else
                result = getErrorRegexResult(OTP_ERROR);
        }

        return result;
    }

    /**
     * 动态口令检测方法（仅检查长度）
     *
     * @param target
     *            校验对象
     * @param required
     *            是否检查非空
     * @return 检测结果RegexResult
     */
    public RegexResult depositsOtpOnlyLengthVerify(String target, boolean required) {
        int length;

        if (!required) {
            if (isNull(target)) {
                return getErrorRegexResult(OTP_ERROR);
            } else if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target))
                return getErrorRegexResult(OTP_ERROR);
        }

        length = getStringLength(target, true);

        // Unlike depositsOtpVerify, no pattern is applied, so any 6-unit value, letters included,
        // succeeds.
        if (length != 6)
            return getErrorRegexResult(OTP_ERROR);
        else {
            return getSuccessRegexResult();
        }

    }

    /**
     * 金额检测方法
     *
     * @param target
     *            校验对象
     * @param required
     *            是否检查非空
     * @param JPY
     *            是否日元
     * @return 检测结果RegexResult
     */
    public RegexResult moneyAmountVerify(String target, boolean required, boolean JPY) {

        RegexResult result = null;
        boolean isMatch = false;

        // The same gate as the other checks, but every error message depends on JPY, so yen input
        // gets the message without decimals.
        if (!required) {
            if (isNull(target)) {
                return JPY ? getErrorRegexResult(AMOUNT_JB_ERROR)
                        : getErrorRegexResult(AMOUNT_ERROR);
            } else if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target))
                return JPY ? getErrorRegexResult(AMOUNT_JB_ERROR)
                        : getErrorRegexResult(AMOUNT_ERROR);
        }

        // 日元不大于13
        if (JPY) {
            // For yen, any decimal point fails before matchRegex runs, and the length cap drops to
            // 13. So "1000" passes and "1000.00" fails.
            isMatch = target.indexOf('.') < 0
                    && matchRegex(target, MONEY15D2STYLE_CODE, 1, 13, false, false);
        } else {
            // A cap of 16 leaves room for 13 integer digits, a point and two decimals, matching
            // the limits stated in AMOUNT_ERROR.
            isMatch = matchRegex(target, MONEY15D2STYLE_CODE, 1, 16, false, false);
        }

        if (isMatch)
            result = getSuccessRegexResult();
        else
            result = JPY ? getErrorRegexResult(AMOUNT_JB_ERROR) : getErrorRegexResult(AMOUNT_ERROR);

        return result;
    }

    /**
     * 预定日期检测方法
     *
     * @param sysDate
     *            系统日期
     * @param orderDate
     *            校验对象
     * @return 检测结果RegexResult
     */
    public RegexResult orderDateVerify(Date sysDate, Date orderDate) {

        RegexResult result = null;
        // Both dates are mandatory; a null in either one yields DATE_EMPTY rather than an
        // exception.
        if (sysDate == null || orderDate == null) {
            return getErrorRegexResult(DATE_EMPTY);
        } else {
            Calendar cldSys = Calendar.getInstance();
            cldSys.setTime(sysDate);
            // Truncating the system date to midnight makes both bounds fall on day boundaries,
            // whatever the time of sysDate.
            cldSys.set(Calendar.HOUR_OF_DAY, 0);
            cldSys.set(Calendar.MINUTE, 0);
            cldSys.set(Calendar.SECOND, 0);
            cldSys.set(Calendar.MILLISECOND, 0);

            Calendar cldNextSysDay = (Calendar) cldSys.clone();
            Calendar cldNextMonth = (Calendar) cldSys.clone();

            // Adds one day to the midnight copy to get the earliest allowed moment, which is
            // midnight tomorrow.
            cldNextSysDay.add(Calendar.DATE, 1);
            Date dtNextSysDay = cldNextSysDay.getTime();

            // Calendar.add moves a day that does not exist in the next month to that month's last
            // day, so the upper bound stays valid.
            cldNextMonth.add(Calendar.MONTH, 1);
            Date dtNextMonth = cldNextMonth.getTime();

            // Anything before midnight tomorrow is rejected, including any time later today.
            if (orderDate.before(dtNextSysDay))
                result = getErrorRegexResult(SPECIFIEDDAY_BEFORE_TOMORROW);
            else {
                // The upper bound is inclusive only at its exact midnight. An orderDate at noon on
                // the day one month ahead is after dtNextMonth and fails.
                if (orderDate.after(dtNextMonth))
                    result = getErrorRegexResult(SPECIFIEDDAY_AFTER_AMONTH);
                else
                    result = getSuccessRegexResult();
            }

            return result;
        }
    }

    /**
     * 金额上下限比较检测方法
     *
     * @param moneyLowest
     *            最低金额
     * @param moneyUpper
     *            最高金额
     * @param requiredLow
     *            最低金额是否必须输入
     * @param requiredUpper
     *            最高金额是否必须输入
     * @param JPYUpDown
     *            日元额度检查
     * @return 检测结果RegexResult
     */
    public RegexResult deposits2AmountVerify(String moneyLowest, String moneyUpper,
            boolean requiredLow, boolean requiredUpper, boolean JPYUpDown) {

        // 最低金额验证
        RegexResult result = moneyAmountVerify(moneyLowest, requiredLow, JPYUpDown);
        // When the lowest amount fails, the generic amount message is replaced with one that names
        // the lowest field, and the highest amount is not checked.
        if (!result.flag) {
            // This writes into the result object just returned by getErrorRegexResult, so the
            // changed message is what the caller receives.
            result.errorMessage = JPYUpDown ? AMOUNT_LOWLIMIT_ERROR_JAN : AMOUNT_LOWLIMIT_ERROR;
        } else {
            // 最高金额验证
            result = moneyAmountVerify(moneyUpper, requiredUpper, JPYUpDown);
            if (!result.flag) {
                result.errorMessage = JPYUpDown ? AMOUNT_UPLIMIT_ERROR_JAN : AMOUNT_UPLIMIT_ERROR;
            } else {
                // Since && binds tighter than ||, this skips the comparison when either optional
                // bound is the empty string. One blank bound means there is nothing to compare.
                if (requiredLow == false && "".equals(moneyLowest) || requiredUpper == false
                        && "".equals(moneyUpper)) {
                    return getSuccessRegexResult();
                }

                // Both strings already passed moneyAmountVerify and neither is empty here, so they
                // are expected to parse.
                BigDecimal decimalTempLow = new BigDecimal(moneyLowest);
                BigDecimal decimalTempUpper = new BigDecimal(moneyUpper);
                // Equal bounds pass. compareTo ignores scale, so "100" and "100.00" count as
                // equal.
                if (decimalTempUpper.compareTo(decimalTempLow) >= 0) {
                    result = getSuccessRegexResult();
                } else {
                    result = getErrorRegexResult(AMOUNT_LOW_OVER_UP);
                }
            }
        }

        return result;
    }

    /**
     * 金额检测方法
     *
     * @param target
     *            校验对象
     * @param required
     *            是否检查非空
     * @return 检测结果RegexResult
     */
    public RegexResult depositsAmountVerify(String target, boolean required) {

        RegexResult result = null;
        boolean isMatch = false;

        if (!required) {
            if (isNull(target)) {
                return getErrorRegexResult(AMOUNT_ERROR);
            } else if (isEmpty(target)) {
                return getSuccessRegexResult();
            }
        } else {
            if (MEBStringUtil.isEmpty(target))
                return getErrorRegexResult(AMOUNT_ERROR);
        }

        // Same as moneyAmountVerify with JPY false: decimals are allowed and matchRegex gets a
        // length range of 1 to 16.
        isMatch = matchRegex(target, MONEY15D2STYLE_CODE, 1, 16, false, false);

        if (isMatch)
            result = getSuccessRegexResult();
        else
            result = getErrorRegexResult(AMOUNT_ERROR);

        return result;
    }

    /**
     * 预约支取存单金额比较：支取金额应小于等于存单可用金额
     * 
     */
    public RegexResult depositsMoneyCompare(String withDrawAmount, String depAmount) {
        BigDecimal withDrawAmountDec = BigDecimal.ZERO;
        BigDecimal depAmountDec = BigDecimal.ZERO;
        // A null string makes the BigDecimal constructor throw NullPointerException, and bad text
        // makes it throw NumberFormatException. The catch turns both into the format error.
        try {
            withDrawAmountDec = new BigDecimal(withDrawAmount);
            depAmountDec = new BigDecimal(depAmount);
        } catch (Exception e) {
            return getErrorRegexResult(WITHDRAW_DEPAMOUNT_FORMAT_ERROR);
        }

        // The withdrawal may equal the available amount. For example, "500.00" against "500"
        // passes, while "500.01" fails.
        if (withDrawAmountDec.compareTo(depAmountDec) > 0) {
            return getErrorRegexResult(WITHDRAW_DEPAMOUNT_COMPARE_ERROR);
        } else {
            return getSuccessRegexResult();
        }
    }

    /**
     * 通知支取金额和额度的比较
     * 
     */
    public RegexResult depositsNoticeMoneyCompare(String noticeWithDrawAmount, String depAmount) {
        RegexResult regexResult = null;
        // Only these exact spellings of zero count as no available amount. Such values, like empty
        // ones, get the manager format error without any parsing.
        if (!MEBPublicUtils.isEmpty(depAmount) && !"0".equals(depAmount)
                && !"0.00".equals(depAmount)) {
            regexResult = depositsMoneyCompare(noticeWithDrawAmount, depAmount);
            // The message is matched by equality to tell a parse failure from a comparison
            // failure. Each case is then relabelled with the notice-specific wording.
            if (WITHDRAW_DEPAMOUNT_FORMAT_ERROR.equals(regexResult.errorMessage)) {
                regexResult.errorMessage = NOTICE_WITHDRAW_DEPAMOUNT_FORMAT_ERROR;
            } else if (!regexResult.flag) {
                regexResult.errorMessage = NOTICE_WITHDRAW_DEPAMOUNT_COMPARE_ERROR;
            }
        } else {
            regexResult = getErrorRegexResult(NOTICE_MANAGER_WITHDRAW_DEPAMOUNT_FORMAT_ERROR);
        }

        return regexResult;
    }

    /**
     * 存入金额比较
     * 
     * @param target 存入金额
     * @param amountLowLimit 金额下限
     * @param amountUpLimit 金额上限
     * @param isJPY 是否是日元
     * @param required 是否必填
     * @return 检测结果RegexResult
     */
    public RegexResult depositsAmountRangeVerify(String target, String amountLowLimit,
            String amountUpLimit, boolean isJPY, boolean required) {

        // 金额验证以金额格式要求为准
        RegexResult result = moneyAmountVerify(target, required, isJPY);
        // An optional empty target has already succeeded in moneyAmountVerify, so the range check
        // is skipped. A format failure is returned unchanged.
        if (!result.flag || isEmpty(target)) {
            return result;
        }

        BigDecimal targetCompare = BigDecimal.ZERO;
        BigDecimal amountLowLimitCompare = BigDecimal.ZERO;
        BigDecimal amountUpLimitCompare = BigDecimal.ZERO;

        // The limits get no pattern check, only parsing. A null or malformed limit yields
        // AMOUNT_FORMAT_ERROR.
        try {
            targetCompare = new BigDecimal(target);
            amountLowLimitCompare = new BigDecimal(amountLowLimit);
            amountUpLimitCompare = new BigDecimal(amountUpLimit);
        } catch (Exception e) {
            return getErrorRegexResult(AMOUNT_FORMAT_ERROR);
        }

        // An inverted range is reported before the target is checked against either bound.
        if (amountLowLimitCompare.compareTo(amountUpLimitCompare) > 0) {
            return getErrorRegexResult(AMOUNT_LOW_OVER_UP1);
        }

        // Both bounds are inclusive. With limits "50" and "100", the targets "50" and "100" pass,
        // while "49.99" and "100.01" fail.
        if (targetCompare.compareTo(amountLowLimitCompare) < 0) {
            return getErrorRegexResult(AMOUNT_NOT_IN_RANGE);
        }

        if (targetCompare.compareTo(amountUpLimitCompare) > 0) {
            return getErrorRegexResult(AMOUNT_NOT_IN_RANGE);
        }

        return getSuccessRegexResult();
    }

    /**
     * The message gives a maximum of 150 characters and asks for groups of 1 to 15 digits,
     * separated by commas and hyphens.
     */
    private static final String TRFSEQS_ERROR = "客户申请号：" + "最大长度150个字符" + "；"
            + "请输入1-15位数字，可输入多组，用逗号和-隔开。";
    /**
     * Style keys like this are passed unchanged as the second argument of matchRegex.
     */
    private static final String TRFSEQS_STYLE_CODE = "transIdsStyle";

    /**
     * The message gives a maximum of 16 characters, made of upper- or lower-case letters and
     * digits.
     */
    private static final String CUSSEQ_ERROR = "客户业务编号：" + "最大长度16个字符" + "；"
            + "请输入大小写字母或数字。";
    private static final String CUSSEQ_STYLE_CODE = "cusseqStyle";

    /**
     * The message gives a maximum of 20 characters: Chinese, letters, digits, the listed
     * punctuation and spaces.
     */
    private static final String USAGE_ERROR = "用途：" + "最大长度20个字符" + "；"
            + "请输入中文、字母或数字，可包含,;!?-./和空格。";
    private static final String USAGE_CODE = "furinfoStyle";

    /**
     * The message asks for 6 digits from 0 to 9. Both OTP methods use it, though only
     * depositsOtpVerify applies a pattern.
     */
    private static final String OTP_ERROR = "动态口令：" + "请输入0-9的6位数字";
    private static final String OTP_STYLE_CODE = "depositeOtpStyle";

    /**
     * The date messages say the booking date cannot be empty, before tomorrow, or later than one
     * month from now.
     */
    public static final String DATE_EMPTY = "预约日期或系统日期为空";
    public static final String SPECIFIEDDAY_BEFORE_TOMORROW = "预约日期不能早于明天";
    public static final String SPECIFIEDDAY_AFTER_AMONTH = "预约日期不能晚于当前日期后一个月";
    /**
     * This key is shared by moneyAmountVerify and depositsAmountVerify, so changing it affects
     * every amount check.
     */
    public static final String MONEY15D2STYLE_CODE = "money15d2Style";
    /**
     * The AMOUNT_ERROR and AMOUNT_JB_ERROR messages differ only in whether two decimal places are
     * allowed. The _JAN and plain variants below prefix them with the lowest or highest field
     * name.
     */
    public static final String AMOUNT_ERROR = "请输入大于0，不超过13位整数，2位小数的金额。";
    public static final String AMOUNT_JB_ERROR = "请输入大于0，不超过13位整数的金额。";
    public static final String AMOUNT_LOWLIMIT_ERROR_JAN = "最低金额：请输入大于0，不超过13位整数的金额。";
    public static final String AMOUNT_UPLIMIT_ERROR_JAN = "最高金额：请输入大于0，不超过13位整数的金额。";
    public static final String AMOUNT_LOWLIMIT_ERROR = "最低金额：请输入大于0，不超过13位整数，2位小数的金额。";
    public static final String AMOUNT_UPLIMIT_ERROR = "最高金额：请输入大于0，不超过13位整数，2位小数的金额。";
    /**
     * AMOUNT_LOW_OVER_UP serves deposits2AmountVerify and AMOUNT_LOW_OVER_UP1 serves
     * depositsAmountRangeVerify. They name the same rule with different field wording.
     */
    public static final String AMOUNT_LOW_OVER_UP = "最低金额不能大于最高金额，请修改！";
    public static final String AMOUNT_LOW_OVER_UP1 = "金额下限不能大于金额上限，请修改！";
    public static final String AMOUNT_FORMAT_ERROR = "金额格式不正确。";
    public static final String AMOUNT_NOT_IN_RANGE = "存入金额超出金额上下限范围";

    /**
     * depositsNoticeMoneyCompare tests errorMessage for equality with
     * WITHDRAW_DEPAMOUNT_FORMAT_ERROR, so changing this text also changes that test's operand.
     */
    public static final String WITHDRAW_DEPAMOUNT_COMPARE_ERROR = "支取金额不能大于存单可用金额，请修改！";
    public static final String WITHDRAW_DEPAMOUNT_FORMAT_ERROR = "支取金额或存单金额格式不正确。";

    /**
     * These notice variants replace the generic withdrawal messages in depositsNoticeMoneyCompare.
     */
    public static final String NOTICE_WITHDRAW_DEPAMOUNT_COMPARE_ERROR = "通知支取金额不能大于存单可用金额。";
    public static final String NOTICE_MANAGER_WITHDRAW_DEPAMOUNT_FORMAT_ERROR = "存单金额不符合格式要求";
    public static final String NOTICE_WITHDRAW_DEPAMOUNT_FORMAT_ERROR = "通知支取金额或存单金额格式不正确。";

}
