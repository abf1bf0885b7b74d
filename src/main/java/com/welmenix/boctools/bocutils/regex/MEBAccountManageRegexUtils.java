/*
 * Validates account-management query input: amount bounds, counterpart account number and name,
 * and a history date range. Each check returns a RegexResult built by the base class helpers. The
 * single instance is created lazily by getInstance_2, and getInstance returns it typed as the base
 * class. Range checks run the single-amount check on each bound first. Pattern checks look up
 * regexMap by the style-code constants. The date check truncates every date to midnight before
 * comparing.
 */
package com.welmenix.boctools.bocutils.regex;

import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class MEBAccountManageRegexUtils extends MEBRegexBase {

    /**
     * Null until the first getInstance_2 call, which stores the instance here; later calls return
     * the same object.
     */
    public static MEBAccountManageRegexUtils regexUtils;

    public static final String AMOUNT_ERROR = "金额：请输入不超过16位整数，2位小数的金额。";
    public static final String AMOUNT_LOWLIMIT_ERROR = "最低金额：请输入大于0，不超过16位整数，2位小数的金额。";
    public static final String AMOUNT_UPLIMIT_ERROR = "最高金额：请输入大于0，不超过16位整数，2位小数的金额。";
    public static final String AMOUNT_LOW_OVER_UP = "最低金额不能大于最高金额，请修改！";
    public static final String DATESTART_LATER_YESTERDAY_ERROR = "查询起始日期不能晚于昨天";
    public static final String DATESTART_1_YEAR_ERROR = "查询起始日期不能早于当前日期一年";
    public static final String DATEEND_LATER_YESTERDAY_ERROR = "查询截止日期不能晚于昨天";
    public static final String DATEEND_START_ERROR = "查询截止日期不能早于起始日期";
    public static final String DATEEND_1_YEAR_ERROR = "查询截止日期不能早于当前日期一年";
    public static final String DATE_3MONTH_ERROR = "查询的日期范围不能大于3个月";
    public static final String OTHER_ACCOUNT_ERROR = "对方账号：最大长度35个字符；最小长度6个字符；不允许输入\\和$字符。";
    public static final String OTHER_ACCOUNTNAME_ERROR = "对方账户名称：最大长度100个字符；请输入中文、字母或数字。";
    public static final String MONEY16D2STYLE_CODE = "zMoney18d2Style";
    public static final String HISTRADEOTHERACCOUNTSTYLE_CODE = "hisTradeOtherAccountStyle";
    public static final String HISTRADEOTHERACCOUNTNAMESTYLE_CODE = "hisTradeOtherAccountNameStyle";

    public static MEBRegexBase getInstance() {
        return getInstance_2();
    }

    /**
     * 获取单例实例
     *
     * @return 返回单例实例
     */
    public static MEBAccountManageRegexUtils getInstance_2() {
        if (regexUtils == null) {
            regexUtils = new MEBAccountManageRegexUtils();
        }
        return regexUtils;
    }

    private MEBAccountManageRegexUtils() {
    }

    /**
     * 账户管理金额，最低金额和最高金额的大小比较
     *
     * @param amountLowLimit
     * @param amountUpLimit
     * @return
     */
    public RegexResult accountManageAmountRangeVerify(String amountLowLimit, String amountUpLimit) {
        // Each bound is validated as optional. On failure, the returned result's message is
        // overwritten with the bound-specific text, so callers can tell which bound failed.
        RegexResult amountLowLimitRegexResult = accountManageAmountVerify(amountLowLimit, false);

        if (!amountLowLimitRegexResult.flag) {
            amountLowLimitRegexResult.errorMessage = AMOUNT_LOWLIMIT_ERROR;
            return amountLowLimitRegexResult;
        }

        RegexResult amountUpLimitRegexResult = accountManageAmountVerify(amountUpLimit, false);

        if (!amountUpLimitRegexResult.flag) {
            amountUpLimitRegexResult.errorMessage = AMOUNT_UPLIMIT_ERROR;
            return amountUpLimitRegexResult;
        }

        // When either bound is empty there is nothing to compare, so the range is accepted.
        if ("".equals(amountLowLimit) || "".equals(amountUpLimit)) {
            return getSuccessRegexResult();
        }

        //此时判断输入金额是否合法
        BigDecimal amountLowLimitBD = BigDecimal.ZERO;
        BigDecimal amountUpLimitBD = BigDecimal.ZERO;

        try {
            amountLowLimitBD = new BigDecimal(amountLowLimit);
        } catch (NumberFormatException e) {
            return getErrorRegexResult(AMOUNT_LOWLIMIT_ERROR);
        }

        try {
            amountUpLimitBD = new BigDecimal(amountUpLimit);
        } catch (NumberFormatException e) {
            return getErrorRegexResult(AMOUNT_UPLIMIT_ERROR);
        }

        // Equal bounds pass. A low bound of "100" with an up bound of "50" gives
        // AMOUNT_LOW_OVER_UP.
        if (amountUpLimitBD.compareTo(amountLowLimitBD) >= 0) {
            return getSuccessRegexResult();
        } else {
            return getErrorRegexResult(AMOUNT_LOW_OVER_UP);
        }

    }

    /**
     * 账户管理金额格式校验
     *
     * @param target
     * @param required true 不能为空  false 可以为空
     * @return
     */

    public RegexResult accountManageAmountVerify(String target, boolean required) {

        // When optional, a target that isNull flags fails, and one that isEmpty flags passes
        // without a pattern check. When required, anything MEBStringUtil.isEmpty flags fails.
        if (!required) {
            if (isNull(target)) {
                return getErrorRegexResult(AMOUNT_ERROR);
            }

            if (isEmpty(target)) return getSuccessRegexResult();

        } else {
            if (MEBStringUtil.isEmpty(target)) {
                return getErrorRegexResult(AMOUNT_ERROR);
            }
        }

        // The key literal has the same value as MONEY16D2STYLE_CODE. The remaining arguments go to
        // the base class matchRegex as they stand.
        boolean matchStatus = matchRegex(target, "zMoney18d2Style", 1, 19, false, false);

        return matchStatus ? getSuccessRegexResult() : getErrorRegexResult(AMOUNT_ERROR);
    }

    /**
     * 最大长度35个字符，最小长度6个字符，不允许输入\和$字符
     *
     * @param target
     * @return
     */
    public RegexResult otherAccountStyleVerify(String target) {
        // Null is rejected before matching. String.matches requires the whole text to fit the
        // pattern stored under HISTRADEOTHERACCOUNTSTYLE_CODE.
        if (target != null && target.matches(regexMap.get(HISTRADEOTHERACCOUNTSTYLE_CODE))) {
            return getSuccessRegexResult();
        } else {
            return getErrorRegexResult(OTHER_ACCOUNT_ERROR);
        }
    }

    /**
     * 请输入中文、字母或数字，最大长度100个字符；
     *
     * @param target
     * @return
     */
    public RegexResult otherAccountNameStyleVerify(String target) {
        // Same pattern as the account check, but using the pattern stored under the account-name
        // style code.
        if (target != null && target.matches(regexMap.get(HISTRADEOTHERACCOUNTNAMESTYLE_CODE))) {
            return getSuccessRegexResult();
        } else {
            return getErrorRegexResult(OTHER_ACCOUNTNAME_ERROR);
        }
    }

    /**
     * 历史交易人账户界面日期比较校验
     *
     * @param startDate
     * @param endDate
     * @param currentServerTime
     * @return
     */
    public RegexResult dateRangeHisTradeVerify(Date startDate, Date endDate, Date currentServerTime) {

        //获取起始日期的日期初始结点
        Calendar cal_queryStartTime = Calendar.getInstance();
        // Each date is moved to midnight in the default time zone, so every later comparison is by
        // calendar day only.
        cal_queryStartTime.setTime(startDate);
        //  00:00:00 000  (不要小时、分钟、秒、毫秒)
        cal_queryStartTime.set(Calendar.HOUR_OF_DAY, 0);
        cal_queryStartTime.set(Calendar.MINUTE, 0);
        cal_queryStartTime.set(Calendar.SECOND, 0);
        cal_queryStartTime.set(Calendar.MILLISECOND, 0);

        Date mQueryStartDate = cal_queryStartTime.getTime();
        long queryStartTimeLong = cal_queryStartTime.getTime().getTime();

        //获取截止日期的日期初始结点
        Calendar cal_queryEndTime = Calendar.getInstance();
        cal_queryEndTime.setTime(endDate);
        //  00:00:00 000  (不要小时、分钟、秒、毫秒)
        cal_queryEndTime.set(Calendar.HOUR_OF_DAY, 0);
        cal_queryEndTime.set(Calendar.MINUTE, 0);
        cal_queryEndTime.set(Calendar.SECOND, 0);
        cal_queryEndTime.set(Calendar.MILLISECOND, 0);

        Date mQueryEndDate =  cal_queryEndTime.getTime();
        long queryEndTimeLong = cal_queryEndTime.getTime().getTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentServerTime);
        //  00:00:00 000  (不要小时、分钟、秒、毫秒)
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date mDateNow = calendar.getTime();

        //往前推一年
        calendar.add(Calendar.YEAR, -1);

        long _1yearLong = calendar.getTime().getTime();

        // A date on or after today's midnight fails, so yesterday is the latest accepted day. The
        // second argument is 1 for start-date errors, 2 for end-date errors and 3 for range
        // errors.
        if (mQueryStartDate.getTime() >= mDateNow.getTime()) {//查询起始日期不能晚于昨天
            return getErrorRegexResult(DATESTART_LATER_YESTERDAY_ERROR, 1);
        }

        if (queryStartTimeLong - _1yearLong < 0) {//查询起始日期不能早于当前日期往前推一年
            return getErrorRegexResult(DATESTART_1_YEAR_ERROR, 1);
        }

        if (mQueryEndDate.getTime() >= mDateNow.getTime()) {//查询截止日期不能晚于昨天
            return getErrorRegexResult(DATEEND_LATER_YESTERDAY_ERROR, 2);
        }

        if (queryEndTimeLong - _1yearLong < 0) {//查询截止日期不能早于当前日期往前推一年
            return getErrorRegexResult(DATEEND_1_YEAR_ERROR, 2);
        }

        // Equal start and end dates pass. The checks run in a fixed order, so the first failing
        // rule decides the message.
        if (mQueryStartDate.getTime() > mQueryEndDate.getTime()) {//查询截止日期不能早于查询起始日期
            return getErrorRegexResult(DATEEND_START_ERROR, 3);
        }

        // The span test is delegated to MEBDateUtil.compareDateRange with the argument 3. A false
        // answer gives DATE_3MONTH_ERROR; otherwise every check has passed.
        if (!MEBDateUtil.compareDateRange(mQueryStartDate, mQueryEndDate, 3)) {//查询日期范围不能超过3个月
            return getErrorRegexResult(DATE_3MONTH_ERROR, 3);
        }

        return getSuccessRegexResult();
    }
}
