/*
 * Validates payment and order-query form fields and returns each outcome as a RegexResult from the
 * base class, with a pass flag and, on failure, one of the message constants below. The field
 * checks share one pattern. An optional field fails when isNull holds and passes when isEmpty
 * holds, and a required field fails when MEBStringUtil.isEmpty holds. A value that gets past these
 * checks is then tested by length, by a named regex style, or by both. The amount-range check
 * validates each bound before comparing them, and the date-range checks run fixed rule sequences
 * in which the first failing rule picks the message.
 */
package com.welmenix.boctools.bocutils.regex;

import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MEBEcmB2bpmtServiceRegexUtil extends MEBRegexBase{

    private static final String OTP_STYLE_CODE="depositeOtpStyle";
    private static final String IPPSMERCHANTORDERNOSTYLE="IPPSMerchantOrderNoStyle";
    /**
     * Shared instance, created on the first call to getInstance_2 and returned unchanged by every
     * later call.
     */
    private static MEBEcmB2bpmtServiceRegexUtil regexUtils=null;
    private static final String INSUSTR30STYLE_CODE="insuStr30Style";
    private static final String ORDERNO_ERROR="订单号：最大长度30个字符";
    public  static final String MONEY15D2STYLE_CODE="money15d2Style";
    public static final String AMOUNT_ERROR="购买金额：请输入大于0，不超过13位整数，2位小数的金额";
    public static final String AMOUNT_JB_ERROR="请输入大于0，不超过13位整数的金额";
    public static final String AMOUNT_UPLIMIT_ERROR="最高金额：请输入大于0，不超过13位整数，2位小数的金额";

    public static final String AMOUNT_UPLIMIT_ERROR_JAN="最高金额：请输入大于0，不超过13位整数的金额";
    public static final String AMOUNT_LOWLIMIT_ERROR="最低金额：请输入大于0，不超过13位整数，2位小数的金额";
    public static final String AMOUNT_LOWLIMIT_ERROR_JAN="最低金额：请输入大于0，不超过13位整数的金额";
    public static final String AMOUNT_LOW_OVER_UP="最低金额不能大于最高金额，请修改！";
    private static final String OTP_ERROR="动态口令：请输入0-9的6位数字";
    public static final String FURINFO200STYLE_CODE="furinfo200Style";
    public static final String REDEEM_AMOUNT_ERROR="赎回份额：请输入不超过13位整数，2位小数的金额";
    public static final String CUSSEQSTYLE20_CODE="cusseqStyle20";
    public static final String DATE_START_END_EMPTY="订单起始日期或截止日期为空";
    public static final String DATE_START_3MON_ERR="起始日期不能早于系统当前日期前三个月";
    public static final String DATE_START_FORMAT_ERR="订单起始日期不符合要求格式";
    public static final String DATE_END_FORMAT_ERR="订单截止日期不符合要求格式";
    public static final String DATE_START_BEFORE1YEAR_ERR="指定订单起始日期早于系统当前日期一年，请修改！";
    public static final String DATE_END_BEFORE1YEAR_ERR="指定订单截止日期早于系统当前日期一年，请修改！";
    public static final String DATE_START_AFTER_SYSDATE_ERR="指定订单起始日期晚于系统当前日期，请修改！";
    public static final String DATE_END_AFTER_SYSDATE_ERR="指定订单截止日期晚于系统当前日期，请修改！";
    public static final String DATE_END_BEFORE_START_ERR="指定订单截止日期早于订单起始日期,请修改！";
    public static final String DATE_RANGE_3MON_ERR="您输入的起始和截止日期的间隔不能超过三个月,请修改！";

    /**
     * Returns the shared instance typed as the base class, for callers that only need the
     * inherited methods.
     */
    public static MEBRegexBase getInstance(){
        return MEBEcmB2bpmtServiceRegexUtil.getInstance_2();
    }

    public static MEBEcmB2bpmtServiceRegexUtil getInstance_2()
    {
        if(regexUtils==null)
        {
            regexUtils=new MEBEcmB2bpmtServiceRegexUtil();
        }
        return regexUtils;
    }

    /**
     * Private, so instances come only from getInstance_2.
     */
    private MEBEcmB2bpmtServiceRegexUtil()
    {

    }


    /**
     * 购买金额校验
     * @param target
     * @param isRequired
     * @return
     */
    private boolean amountVerify(String target, boolean isRequired,boolean isJPY)
    {
        // Boolean counterpart of moneyAmountVerify with the same null and empty handling and the
        // same style bounds (1,13 for yen, 1,16 otherwise), but without the decimal-point
        // rejection in the yen case.
        if(!isRequired)
        {
            if(isNull(target))
            {
                return false;
            }
            if(isEmpty(target))
            {
                return true;
            }
        }
        else
        {
            if(MEBStringUtil.isEmpty(target))
            {
                return false;
            }
        }

        boolean result=false;

        if(isJPY){
            result=matchRegex(target, MONEY15D2STYLE_CODE, 1,13, false, false);
        }else{

            result=matchRegex(target, MONEY15D2STYLE_CODE, 1,16, false, false);
        }

        if(result)
        {
            return true;
        }
        else
        {
            return false;
        }
    }



    /**
     * The optional and required checks mirror the other verifiers, with the OTP message used for
     * every failure.
     */
    public RegexResult otpVerify(String target,boolean isRequired)
    {
        if(!isRequired)
        {
            if(isNull(target))
            {
                return getErrorRegexResult(OTP_ERROR);
            }
            if(isEmpty(target))
            {
                return getSuccessRegexResult();
            }
        }
        else
        {
            if(MEBStringUtil.isEmpty(target))
            {
                return getErrorRegexResult(OTP_ERROR);
            }
        }

        // The length must be exactly 6 before the style regex is tried, so "12345" fails here and
        // never reaches matchRegex.
        int targetlength=getStringLength(target, true);
        if(targetlength!=6)
        {
            return getErrorRegexResult(OTP_ERROR);
        }

        boolean result=matchRegex(target, OTP_STYLE_CODE, 6, 6, false, false);
        if(result)
        {
            return getSuccessRegexResult();
        }
        else
        {
            return getErrorRegexResult(OTP_ERROR);
        }
    }


    /**
     * Order numbers get the usual null and empty handling, then only a length check with no regex.
     */
    public RegexResult orderNoVerify(String target,boolean isRequired)
    {
        if(!isRequired)
        {
            if(isNull(target))
            {
                return getErrorRegexResult(ORDERNO_ERROR);
            }
            if(isEmpty(target))
            {
                return getSuccessRegexResult();
            }
        }
        else
        {
            if(MEBStringUtil.isEmpty(target))
            {
                return getErrorRegexResult(ORDERNO_ERROR);
            }
        }

        // Any characters pass as long as getStringLength gives 1 to 30, so a 31-unit value fails
        // with the order-number message.
        int targetlength=getStringLength(target, true);
        if(targetlength>=1 && targetlength<=30)
        {
            return getSuccessRegexResult();
        }
        return getErrorRegexResult(ORDERNO_ERROR);
    }


    /**
     * 最低金额/最高金额校验
     * @param amountLowLimit
     * @param amountUpLimit
     * @param isLowLimitRequired
     * @param isUpLimitRequired
     * @return
     */
    public RegexResult b2bPmt2AmountVerify(String amountLowLimit,String amountUpLimit,boolean isLowLimitRequired,boolean isUpLimitRequired,boolean isJAN)
    {
        // The low bound is checked first. If it fails, its message is replaced with the low-limit
        // text (the whole-number wording when isJAN), and the upper bound is never checked.
        RegexResult result=moneyAmountVerify(amountLowLimit, isLowLimitRequired,isJAN);
        if(!result.flag)
        {
            if(isJAN){

                result.errorMessage=AMOUNT_LOWLIMIT_ERROR_JAN;
            }else{
                result.errorMessage=AMOUNT_LOWLIMIT_ERROR;
            }
        }
        else{
            // Reached only when the low bound passed. An upper-bound failure gets the upper-limit
            // message the same way.
            result=moneyAmountVerify(amountUpLimit,isUpLimitRequired,isJAN);
            if(!result.flag)
            {
                if(isJAN){

                    result.errorMessage=AMOUNT_UPLIMIT_ERROR_JAN;
                }else{
                    result.errorMessage=AMOUNT_UPLIMIT_ERROR;
                }

            }
            else
            {
                // The bounds are compared only when both are present. A bound counts as present
                // when it is required, which the checks above already proved non-empty, or when it
                // is not the empty string. Example: an optional low of "" with an upper of "500"
                // returns success without comparing.
                if((isLowLimitRequired || (!isLowLimitRequired && !"".equals(amountLowLimit))) && (isUpLimitRequired || (!isUpLimitRequired && !"".equals(amountUpLimit))))
                {
                    // Both strings have already passed the money style here, so BigDecimal parses
                    // values that the style accepted.
                    BigDecimal lowLimit=new BigDecimal(amountLowLimit);
                    BigDecimal upLimit=new BigDecimal(amountUpLimit);

                    // compareTo ignores scale, so "100" and "100.00" compare as 0 and pass. A low
                    // of "100" with an upper of "50" gives -1 and the low-over-up error.
                    int isgreat=upLimit.compareTo(lowLimit);
                    if(isgreat>=0)
                    {
                        return getSuccessRegexResult();
                    }
                    else
                    {
                        result=getErrorRegexResult("最低金额不能大于最高金额，请修改！");
                    }
                }
                else
                {
                    return getSuccessRegexResult();
                }
            }
        }
        return result;
    }

    /**
     * Returns a RegexResult with the plain-amount message. The isJPY flag switches every failure
     * to the whole-number wording.
     */
    private RegexResult moneyAmountVerify(String target, boolean isRequired,boolean isJPY)
    {
        if(!isRequired)
        {
            if(isNull(target))
            {
                if(isJPY){
                    return getErrorRegexResult("请输入大于0，不超过13位整数的金额");
                }else{
                    return getErrorRegexResult(AMOUNT_ERROR);
                }

            }
            if(isEmpty(target))
            {
                return getSuccessRegexResult();
            }
        }
        else
        {
            if(MEBStringUtil.isEmpty(target))
            {

                if(isJPY){
                    return getErrorRegexResult("请输入大于0，不超过13位整数的金额");
                }else{
                    return getErrorRegexResult(AMOUNT_ERROR);
                }

            }
        }

        boolean result=false;

        if(isJPY){
            // For yen any '.' fails at once, and && then skips the regex. So "1500.5" is rejected
            // before matching, while "1500" still has to pass the style with bounds 1 and 13.
            result=target.indexOf('.')<0 && matchRegex(target, MONEY15D2STYLE_CODE, 1,13, false, false);
        }else{

            result=matchRegex(target, MONEY15D2STYLE_CODE, 1,16, false, false);
        }



        if(result)
        {
            return getSuccessRegexResult();
        }
        else
        {

            if(isJPY){
                return getErrorRegexResult("请输入大于0，不超过13位整数的金额");
            }else{
                return getErrorRegexResult(AMOUNT_ERROR);
            }

        }
    }

    /**
     * Checks a query window whose two dates are yyyy/MM/dd strings. The rules run in a fixed
     * order: both present, both parse, start within the recent-year bound and not after today, end
     * likewise, start not after end, then the span check.
     */
    public RegexResult queryConditionDateRangeVerify(String startDate,String endDate,Date sysDate){
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(sysDate);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        // Dropping the time of day makes sysDate line up with the parsed dates, which also fall at
        // midnight in the default time zone. Today's date string therefore parses to the same
        // instant as sysDate.
        sysDate = mCalendar.getTime();

        // Emptiness is tested before parsing, so an empty string always yields the empty-dates
        // message rather than a format error.
        if(MEBStringUtil.isEmpty(startDate)||MEBStringUtil.isEmpty(endDate)){
            return getErrorRegexResult(DATE_START_END_EMPTY);
        }
        // Lenient parsing is turned off, so an out-of-range month or day throws instead of
        // rolling over. A local instance is used because the class is not thread-safe.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
        sd.setLenient(false);
        Date dateStart=null;
        Date dateEnd=null;
        try {
            dateStart=sd.parse(startDate);
        } catch (ParseException e) {
            return getErrorRegexResult(DATE_START_FORMAT_ERR);
        }

        try {
            dateEnd=sd.parse(endDate);
        } catch (ParseException e) {
            return getErrorRegexResult(DATE_END_FORMAT_ERR);
        }

        // Each bound check rejects when MEBDateUtil.isDateBefore reports false for the pair. Start
        // is checked against both limits before end is checked.
        if(!MEBDateUtil.isDateBefore(MEBDateUtil.getRecentYear(sysDate),dateStart)){
            return getErrorRegexResult(DATE_START_BEFORE1YEAR_ERR);
        }

        if(!MEBDateUtil.isDateBefore(dateStart,sysDate)){
            return getErrorRegexResult(DATE_START_AFTER_SYSDATE_ERR);
        }

        if(!MEBDateUtil.isDateBefore(MEBDateUtil.getRecentYear(sysDate),dateEnd)){
            return getErrorRegexResult(DATE_END_BEFORE1YEAR_ERR);
        }

        if(!MEBDateUtil.isDateBefore(dateEnd,sysDate)){
            return getErrorRegexResult(DATE_END_AFTER_SYSDATE_ERR);
        }

        // Runs only after both dates have passed their own limits, so a reversed pair inside the
        // allowed window gets the end-before-start message.
        if(!MEBDateUtil.isDateBefore(dateStart,dateEnd)){
            return getErrorRegexResult(DATE_END_BEFORE_START_ERR);
        }

        // The span rule is given the original strings, not the parsed Date values.
        if(!MEBDateUtil.compareDateString(startDate,endDate)){
            return getErrorRegexResult(DATE_RANGE_3MON_ERR);
        }

        return getSuccessRegexResult();
    }


    /**
     * Applies a shorter sequence than queryConditionDateRangeVerify: end against today, start
     * against end, an optional start-against-today span check when fromPage is 1, then the
     * start-to-end span check.
     */
    private RegexResult dateRangeVerify(String startDate,String endDate,Date sysDate,int fromPage){
        if(MEBStringUtil.isEmpty(startDate)||MEBStringUtil.isEmpty(endDate)){
            return getErrorRegexResult(DATE_START_END_EMPTY);
        }
        SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
        Date dateStart=null;
        Date dateEnd=null;
        try {
            dateStart=sd.parse(startDate);
        } catch (ParseException e) {
            return getErrorRegexResult(DATE_START_FORMAT_ERR);
        }

        try {
            dateEnd=sd.parse(endDate);
        } catch (ParseException e) {
            return getErrorRegexResult(DATE_END_FORMAT_ERR);
        }

        if(!MEBDateUtil.isDateBefore(dateEnd,sysDate)){
            return getErrorRegexResult(DATE_END_AFTER_SYSDATE_ERR);
        }

        if(!MEBDateUtil.isDateBefore(dateStart,dateEnd)){
            return getErrorRegexResult(DATE_END_BEFORE_START_ERR);
        }

        if(fromPage==1){
            // sysDate is formatted with the same yyyy/MM/dd pattern, so compareDateString receives
            // two strings in the same form.
            if(!MEBDateUtil.compareDateString(startDate,sd.format(sysDate))){
                return getErrorRegexResult(DATE_START_3MON_ERR);
            }
        }

        if(!MEBDateUtil.compareDateString(startDate,endDate)){
            return getErrorRegexResult(DATE_RANGE_3MON_ERR);
        }

        return getSuccessRegexResult();
    }

    public RegexResult queryDateRangeVerify(String startDate,String endDate,Date sysDate){
        // Always passes fromPage 1, so the start-against-today span check applies on this path.
        return dateRangeVerify(startDate,endDate,sysDate,1);
    }
}
