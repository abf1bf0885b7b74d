/*
 * Validates reconciliation form fields (amounts, summary, month range, signing number, month,
 * voucher number and contract number), and each check returns a RegexResult that holds either
 * success or one fixed error message. Most checks call the inherited matchRegex with a rule name
 * from the regex map, which the base constructor fills, together with length limits.
 * rcltMonthRangeVerify instead parses both months and compares them through MEBDateUtil. One
 * lazily built instance is kept in a static field and shared by all callers.
 */
package com.welmenix.boctools.bocutils.regex;

import android.util.Log;

import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MEBReconciliationRegexUtils extends MEBRegexBase{
	public static final String ERROR_AMOUNT_POSTFIX = "请输入大于0，不超过16位整数，2位小数的金额。";
	public static final String ERROR_AMOUNT_POSTFIX_JPY = "请输入大于0，不超过16位整数的金额。";
	public static final String ERROR_SIGNNO = "协议号:最大长度20个字符；请输入0-9的数字。";
	public static final String ERROR_SUMMARY = "摘要：最大长度50个字符；最小长度1个字符。";
	public static final String ERROR_CONTRACTNO = "存款账号/贷款文书合同号:最大长度50个字符；最小长度1个字符。";
	public static final String ERROR_MONTH = "对账月:必填；日期格式：YYYYMM。";
	public static final String ERROR_VOUCHERNO = "核对号:必填；请输入0-9的数字；最大长度34个字符；最小长度1个字符。";
	public static final String ERROR_BALANCE_PREFIX = "客户账面余额：";
	public static final String ERROR_FS_PREFIX = "发生额：";
	public static final String MONTHSTYLE = "monthStyle";
	public static final String VOUCHERNOSTYLE = "voucherNoStyle";
	public static final String SIGNNOSTYLE = "signNoStyle";
	public static final String BILLAMOUNTSTYLE = "billAmount16to2Style";

	/**
	 * Set by the first getInstance_2 call; building it parses the regex resource, so later calls
	 * reuse the loaded rules.
	 */
	public static MEBReconciliationRegexUtils regexUtils = null;
	public static final String START_DATE_LATER_NOW_ERROR = "查询起始月份不能晚于当前月份";
	public static final String START_DATE_EARLIER_5YEAR_ERROR = "查询起始月份不能早于当前月份五年";
	public static final String END_DATE_LATER_NOW_ERROR = "查询截止月份不能晚于当前月份";
	public static final String END_DATE_EARLIER_5YEAR_ERROR = "查询截止月份不能早于当前月份五年";
	public static final String END_EARLIER_START_ERROR = "查询截止月份不能早于起始月份";
	public static final String DATE_START_FORMAT_ERR = "起始日期不符合要求格式";
	public static final String DATE_END_FORMAT_ERR = "截止日期不符合要求格式";
	public static final String DATE_RANGE_LARGER_3MONTH_ERROR="查询的对账月范围不能大于3个月";

	/**
	 * Hides MEBRegexBase.getInstance, so a call through this class returns the reconciliation
	 * instance typed as the base class.
	 */
	public static MEBRegexBase getInstance() {
		return MEBReconciliationRegexUtils.getInstance_2();
	}
	public static MEBReconciliationRegexUtils getInstance_2()
	{
		if(regexUtils == null)
		{
			regexUtils = new MEBReconciliationRegexUtils();
		}
		return regexUtils;
	}

	/**
	 * super() loads regexMap, which every named-rule check below depends on.
	 */
	private MEBReconciliationRegexUtils()
	{
		super();
	}

	/**
	 * Builds the message from the balance or accrual prefix plus the JPY or non-JPY postfix, then
	 * requires the BILLAMOUNTSTYLE rule and a character length within a cap; full-width digits or
	 * letters fail.
	 */
	private RegexResult billAmountVerify(String target, boolean isBalance, boolean isJPY)
	{
		String errMsg = "";
		boolean result = false;
		if(isJPY){
			if(isBalance){
				errMsg = ERROR_BALANCE_PREFIX + ERROR_AMOUNT_POSTFIX_JPY;
			}else{
				errMsg = ERROR_FS_PREFIX + ERROR_AMOUNT_POSTFIX_JPY;
			}
			// JPY amounts allow at most 16 characters, matching the integer-only postfix.
			result = matchRegex(target, BILLAMOUNTSTYLE, 1, 16, false, false);
		}else {
			if(isBalance){
				errMsg = ERROR_BALANCE_PREFIX + ERROR_AMOUNT_POSTFIX;
			}else{
				errMsg = ERROR_FS_PREFIX + ERROR_AMOUNT_POSTFIX;
			}
			// 19 leaves room for 16 integer digits, a point and 2 decimals, e.g. "100.00" is 6
			// characters and passes if the rule matches.
			result = matchRegex(target, BILLAMOUNTSTYLE, 1, 19, false, false);
			Log.d("asen", "result------>" + result );
			Log.d("asen", "target------>" + target );
		}
		// Runs after matching; a null target already made result false, so empty input always gets
		// errMsg.
		if (MEBStringUtil.isEmpty(target))
			return getErrorRegexResult(errMsg);
		if (result)
			return getSuccessRegexResult();
		else
			return getErrorRegexResult(errMsg);
	}
	
	/**
	 * 发生额验证
	 */
	public RegexResult accrualVerify(String target, boolean isJPY)
	{
		return billAmountVerify(target, false, isJPY);
	}
	/**
	 * 客户账面余额验证
	 */
	public RegexResult cusAccountBalanceVerify(String target, boolean isJPY)
	{
		return billAmountVerify(target, true, isJPY);
	}
	/**
	 * 摘要验证
	 */
	public RegexResult summaryVerify(String target)
	{
		if (MEBStringUtil.isEmpty(target))
			return getSuccessRegexResult();
		// No rule name, so only the GBK byte length 1..50 is checked and full-width input is
		// allowed; a Chinese character is 2 bytes, so 25 of them reach the limit.
		boolean result = matchRegex(target, null, 1, 50, true, true);
		if (result)
			return getSuccessRegexResult();
		else
			return getErrorRegexResult(ERROR_SUMMARY);
	}
	/**
	 * 日期区间验证
	 */
	public RegexResult rcltMonthRangeVerify(String startTime, String endTime, Date currentTime)
	{
		// An empty bound returns the format message for that bound.
		if(MEBStringUtil.isEmpty(startTime)){
			return getErrorRegexResult(DATE_START_FORMAT_ERR);
		}
		if(MEBStringUtil.isEmpty(endTime)){
			return getErrorRegexResult(DATE_END_FORMAT_ERR);
		}
		// Parsing is strict, so a month of 13 fails instead of rolling into the next year.
		SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM");
		sd.setLenient(false);
		Date dates, datee;
        try {
			dates = sd.parse(startTime);
		} catch (ParseException e) {
			return getErrorRegexResult(DATE_START_FORMAT_ERR);
		}
		try {
			datee = sd.parse(endTime);
		} catch (ParseException e) {
			return getErrorRegexResult(DATE_END_FORMAT_ERR);
		}
        //五年前的日期
        Date preFiveYears = MEBDateUtil.dateOpinionShow(currentTime, false, false, true, 0, 0, 5);
		//查询起始月不能早于当前月五年
		if (!MEBDateUtil.isDateBefore(preFiveYears, dates).booleanValue())
		{
			return getErrorRegexResult(START_DATE_EARLIER_5YEAR_ERROR);
		}
		//查询起始月不能晚于当前月
		if(!MEBDateUtil.isDateBefore(dates, currentTime).booleanValue())
        {
			return getErrorRegexResult(START_DATE_LATER_NOW_ERROR);
		}
		//查询截止月不能早于当前月五年
		if (!MEBDateUtil.isDateBefore(preFiveYears, datee).booleanValue())
		{
			return getErrorRegexResult(END_DATE_EARLIER_5YEAR_ERROR);
		}
		//查询截止月不能晚于当前月
		if(!MEBDateUtil.isDateBefore(datee, currentTime).booleanValue())
		{
			return getErrorRegexResult(END_DATE_LATER_NOW_ERROR);
		}
		//查询截止月不能早于起始月
		if(!MEBDateUtil.isDateBefore(dates, datee).booleanValue())
		{
			return getErrorRegexResult(END_EARLIER_START_ERROR);
		}
		//查询截止月不能晚于起始月三个月
		if (MEBDateUtil.isDateBefore(MEBDateUtil.dateOpinionShow(dates, false, true, false, 0, -3, 0), datee).booleanValue())
		{
			return getErrorRegexResult(DATE_RANGE_LARGER_3MONTH_ERROR);
			
		}		
		return getSuccessRegexResult();
	}
	/**
	 * 协议号验证
	 */
	public RegexResult signNoVerify(String target)
	{
		if (MEBStringUtil.isEmpty(target))
			return getErrorRegexResult(ERROR_SIGNNO);
		// Required field: besides the SIGNNOSTYLE rule, length must be 1..20 characters and
		// full-width characters are rejected.
		boolean result = matchRegex(target, SIGNNOSTYLE, 1, 20, false, false);
		if (result)
			return getSuccessRegexResult();
		else
			return getErrorRegexResult(ERROR_SIGNNO);
	}
	public RegexResult monthVerify(String target)
	{
		if (MEBStringUtil.isEmpty(target))
			return getErrorRegexResult(ERROR_MONTH);
		// Exactly 6 characters plus the MONTHSTYLE rule; this format has no slash, unlike the
		// slash-separated months parsed in rcltMonthRangeVerify.
		boolean result = matchRegex(target, MONTHSTYLE, 6, 6, false, false);
		if (result)
			return getSuccessRegexResult();
		else
			return getErrorRegexResult(ERROR_MONTH);
	}
	public RegexResult voucherNoVerify(String target)
	{
		if (MEBStringUtil.isEmpty(target))
			return getErrorRegexResult(ERROR_VOUCHERNO);
		// Negative limits skip matchRegex's length branch, so only the VOUCHERNOSTYLE rule decides
		// the result.
		boolean result = matchRegex(target, VOUCHERNOSTYLE, -1, -1, false, false);
		if (result)
			return getSuccessRegexResult();
		else
			return getErrorRegexResult(ERROR_VOUCHERNO);
	}
	
	/**
	 * When required, empty or null fails; when optional, null still fails but "" passes. Other
	 * input needs a GBK byte length of 1..50 with no rule or full-width check, so 30 Chinese
	 * characters (60 bytes) fail.
	 */
	public RegexResult contractNoVerify(String target, boolean isRequired){
		
		if(isRequired){
			if(MEBStringUtil.isEmpty(target))
				return getErrorRegexResult(ERROR_CONTRACTNO);
		}else{
			if(isNull(target)){
				return getErrorRegexResult(ERROR_CONTRACTNO);
			}else if(isEmpty(target)){
				return getSuccessRegexResult();
			}
		}
		//since the real max length is 50 bytes.

		int len = getStringLength(target, true);
		if (len < 1 || len > 50)
		{
			return getErrorRegexResult(ERROR_CONTRACTNO);
		}
		else
		{
			return getSuccessRegexResult();
		}
	}
	
}
