/*
 * Validates user input for investment transactions (buy, regular-investment and redeem amounts,
 * product and teller codes, usage text, purchase count, one-time passwords and date ranges) and
 * wraps each outcome in a RegexResult from the inherited getSuccessRegexResult or
 * getErrorRegexResult. Callers reach the one shared instance through getInstance or getInstance_2
 * and then call the public verify methods, which hold no state between calls. Most checks share
 * one shape: a required or optional emptiness test, then a pattern check through the inherited
 * matchRegex with a style key such as MONEY15D2STYLE_CODE, then numeric rules done with
 * BigDecimal.
 */
package com.welmenix.boctools.bocutils.regex;

import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.number.MEBNumberUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 理财模块类，进行正则的验证
 *
 */
public class MEBInvestmentServiceRegexUtil extends MEBRegexBase{
	// 生效日期
	public static final String EFFECTDAY_1YEARLATER_ERROR="生效日期：生效日期不能晚于当前日期后一年";
	public static final String EFFECTDAY_TOMORROW_ERROR="生效日期：生效日期不能早于明天";
	// 金额
	public static final String AMOUNT_ERROR="购买金额：请输入大于0，不超过13位整数，2位小数的金额。";
	public static final String AMOUNT_JB_ERROR="购买金额：请输入大于0，不超过13位整数的金额。";  // 日元
	public static final String BUY_AMOUNT_NOT_BIG_ERROR = "购买金额：购买金额必须大于追加申购起点金额！";
	/**
	 * The %1$s placeholder is filled by String.format with the base amount string exactly as
	 * passed in, so a base of "100" puts "100" into the message text.
	 */
	public static final String BUY_AMOUNT_NOT_ZSB_ERROR = "购买金额：请以基数为%1$s的整数倍购买！";
	public static final String REDEEM_AMOUNT_ERROR = "赎回份额：请输入大于0，不超过13位整数，2位小数的金额。";
	public static final String REDEEM_AMOUNT_JB_ERROR = "赎回份额：请输入大于0，不超过13位整数的金额。";  // 日元
	public static final String REDEEM_AMOUNT_NOT_BIG_ERROR = "赎回份额：赎回份额不能小于赎回起点份额！";
	public static final String REDEEM_AMOUNT_NOT_ZSB_ERROR = "赎回份额：请以基数为%1$s的整数倍赎回！";
	public static final String REDEEM_AMOUNT_VOERFLOW_ERROR = "赎回份额：赎回份额不能大于可用份额！";
	public static final String TERM_AMOUNT_ERROR = "定投金额：请输入大于0，不超过12位整数，2位小数的金额。";
	public static final String TERM_AMOUNT_JB_ERROR = "定投金额：请输入大于0，不超过12位整数的金额。"; // 日元
	public static final String TERM_AMOUNT_NOT_BIG_ERROR = "定投金额：购买金额必须大于追加申购起点金额！";
	public static final String TERM_AMOUNT_NOT_ZSB_ERROR = "定投金额：请以基数为%1$s的整数倍购买！";
	public static final String APPT_AMOUNT_ERROR = "约定账户金额：请输入大于0，不超过12位整数，2位小数的金额。";
	public static final String APPT_AMOUNT_JB_ERROR = "约定账户金额：请输入大于0，不超过12位整数的金额。"; 
	// 产品代码
	public static final String PRODUCTCODE_ERROR = "产品代码：最大长度20个字符。";
	// 定投频率(天)
	public static final String TERMFREDAY_ERROR = "定投频率(天)：1的整数倍";
	// 柜员营销代码
	public static final String BANKOPERATORID_ERROR = "柜员营销代码：最大长度20个字符；请输入大小写字母或数字。";
	// 用途
	public static final String USAGE_ERROR = "用途：最大长度200个字符；请输入中文、字母或数字，可包含,;!?-./和空格。";
	// 购买期数
	public static final String BUYCOUNT_ERROR = "购买期数：购买期数必须在1至最大购买期数之间，请重新输入！";
	// 动态口令验证
	private static final String OTP_ERROR = "动态口令：请输入0-9的6位数字。";
	// 交易区间
	public static final String DATE_START_EMPTY = "交易起始日期不能为空";
	public static final String DATE_END_EMPTY = "交易截止日期不能为空";
	public static final String DATE_START_FORMAT_ERR = "交易起始日期格式不正确";
	public static final String DATE_END_FORMAT_ERR = "交易截止日期格式不正确";
	public static final String DATE_END_BEFORE_START_ERR = "交易起始日期不能晚于截止日期";
	public static final String DATE_RANGE_3MON_ERR = "交易起始日期截至日期之间的间隔不能超过3个月";
	public static final String DATE_END_AFTER_SYSDATE_ERR = "交易截止日期不能晚于当前时间";
	public static final String DATE_START_BEFORE3MONTH_ERR = "交易起始日期不能早于当前时间前3个月";
	/**
	 * Style keys given to the inherited matchRegex to select a pattern; this one and
	 * OTP_STYLE_CODE are used only inside this class, while the public *_CODE keys below are also
	 * visible to callers.
	 */
	private static final String IVOPTDATESTYLE = "ivOptDateStyle";
	/** 动态口令**/
	private static final String OTP_STYLE_CODE = "depositeOtpStyle";
	
	// 正则Code
	public static final String CUSSEQSTYLE20_CODE = "cusseqStyle20"; // 最大20位，可用大小写字母与数字
	public static final String MONEY15D2STYLE_CODE = "money15d2Style"; // 最大13位整数+2位小数（日元：13位整数）
	public static final String ENTMONEY12D2STYLE_CODE = "entMoney12d2Style"; // 最大12位整数，2位小数(日元：12位整数)
	public static final String FREDAYSTYLE_CODE = "freDayStyle"; // 正整数
	public static final String FURINFO200STYLE_CODE = "furinfo200Style"; // 用途，最大200个字符
	/**
	 * Holds the single instance that getInstance_2 creates on its first call and returns on later
	 * calls.
	 */
	private static MEBInvestmentServiceRegexUtil regexUtils;

	/**
	 * Private so that instances come only from getInstance_2.
	 */
	private MEBInvestmentServiceRegexUtil(){
	}
	
	/**
	 * Returns the shared instance typed as the base class; callers that need the verify methods of
	 * this class use getInstance_2, which returns the concrete type.
	 */
	public static MEBRegexBase getInstance(){
		return getInstance_2();
	}
	public static MEBInvestmentServiceRegexUtil getInstance_2() {
		if(regexUtils == null){
			regexUtils = new MEBInvestmentServiceRegexUtil();
		}
		return regexUtils;
	}
	
	/**
	 * 买入金额验证
	 * @param target
	 * @param isJPY
	 * @param isRequired
	 * @param buyBaseAmount
	 * @param minAppendAmount
	 * @return
	 */
	public RegexResult buyAmountVerify(String target,boolean isRequired,boolean isJPY,String buyBaseAmount,String minAppendAmount){
		RegexResult result = null;
		// The format check runs first, and only its failure chooses between the yen and non-yen
		// message; the base-multiple and minimum checks below run only once the format is
		// accepted.
		if (!amountVerify(target, isRequired, isJPY)) {
			if (isJPY) {
				result = getErrorRegexResult(AMOUNT_JB_ERROR);
			} else {
				result = getErrorRegexResult(AMOUNT_ERROR);
			}
		} else {
			if (!MEBStringUtil.isEmptyOrNull(buyBaseAmount)) {
				BigDecimal tmpBigDecimal = new BigDecimal(0);
				BigDecimal buyBaseAmountBigDecimal = new BigDecimal(buyBaseAmount);
				// BigDecimal.equals compares scale as well as value, so zero is given the base's
				// scale first; for a base of "0.00" the scale is 2, 0.00 equals it, and the
				// multiple check is skipped, while for "100" zero stays 0 and
				// isExactDivision(target, "100") decides.
				tmpBigDecimal=tmpBigDecimal.setScale(buyBaseAmountBigDecimal.scale());
				if(!tmpBigDecimal.equals(buyBaseAmountBigDecimal) && !MEBNumberUtil.isExactDivision(target, buyBaseAmount)){
					  return getErrorRegexResult(String.format(BUY_AMOUNT_NOT_ZSB_ERROR,buyBaseAmount));
				}
			}
			// Skipped when either the minimum or the target is empty; compareTo ignores scale, so
			// a target "100.00" against a minimum "100" passes, while "99.99" returns the "must be
			// larger" error.
			if (!MEBStringUtil.isEmptyOrNull(minAppendAmount) && !MEBStringUtil.isEmptyOrNull(target)) {
				BigDecimal minAppendAmountBigDecimal = new BigDecimal(minAppendAmount);
				BigDecimal targetBigDecimal = new BigDecimal(target);
				if (targetBigDecimal.compareTo(minAppendAmountBigDecimal) < 0) {
					return getErrorRegexResult(BUY_AMOUNT_NOT_BIG_ERROR);
				}
			}
			result = getSuccessRegexResult();
		}
		return result;
	}
	
	/**
	 * 定投金额校验
	 * @param target
	 * @param isJPY
	 * @param isRequired
	 * @param buyBaseAmount
	 * @param minAppendAmount
	 * @return
	 */
	public RegexResult buyTermAmountVerify(String target,boolean isRequired, boolean isJPY,String buyBaseAmount,String minAppendAmount){
		RegexResult result = null;
		// Same flow as buyAmountVerify, but the format check uses the 12-integer-digit style and
		// the messages are the regular-investment ones.
		if (!amount12d2Verify(target,isRequired, isJPY)) {
			if (isJPY) {
				result = getErrorRegexResult(TERM_AMOUNT_JB_ERROR);
			} else {
				result = getErrorRegexResult(TERM_AMOUNT_ERROR);
			}
		} else {
			if (!MEBStringUtil.isEmptyOrNull(buyBaseAmount)) {
				BigDecimal tmpBigDecimal = new BigDecimal(0);
				BigDecimal buyBaseAmountBigDecimal = new BigDecimal(buyBaseAmount);
				tmpBigDecimal=tmpBigDecimal.setScale(buyBaseAmountBigDecimal.scale());
				if(!tmpBigDecimal.equals(buyBaseAmountBigDecimal) && !MEBNumberUtil.isExactDivision(target, buyBaseAmount)){
					  return getErrorRegexResult(String.format(TERM_AMOUNT_NOT_ZSB_ERROR,buyBaseAmount));
				}
			}
			if (!MEBStringUtil.isEmptyOrNull(minAppendAmount) && !MEBStringUtil.isEmptyOrNull(target)) {
				BigDecimal minAppendAmountBigDecimal = new BigDecimal(minAppendAmount);
				BigDecimal targetBigDecimal = new BigDecimal(target);
				if (targetBigDecimal.compareTo(minAppendAmountBigDecimal) < 0) {
					return getErrorRegexResult(TERM_AMOUNT_NOT_BIG_ERROR);
				}
			}
			result = getSuccessRegexResult();
		}
		return result;
	}
	
	/**
	 * 预约申购、定投申购金额校验
	 * 
	 * @param target
	 *            金额
	 * @param isJPY
	 *            是否是日元账户
	 * @param isRequired
	 *            必输性校验
	 * @param buyBaseAmount
	 *            限购基数
	 * @param minAppendAmount
	 *            追加申购起点金额
	 * @return 验证结果
	 */
	public RegexResult buyAppAmountVerify(String target, boolean isRequired, boolean isJPY, String buyBaseAmount, String minAppendAmount) {
		RegexResult result = null;
		// Only the 12-digit format check decides the result here; the error message depends on
		// isJPY.
		if (!amount12d2Verify(target, isRequired, isJPY)) {
			if (isJPY) {
				result = getErrorRegexResult(APPT_AMOUNT_JB_ERROR);
			} else {
				result = getErrorRegexResult(APPT_AMOUNT_ERROR);
			}
		} else {
			result = getSuccessRegexResult();
		}
		return result;
	}
	
	/**
	 * 定投频率验证
	 * 
	 * @param target
	 * @return
	 */
	public RegexResult termFreDayVerify(String target) {
		RegexResult result = null;
		// There is no optional mode: null or empty input always gives the frequency error.
		if (MEBStringUtil.isEmptyOrNull(target)) {
			result = getErrorRegexResult(TERMFREDAY_ERROR);
		} else {
			// Passes -1 for both bounds, as the date format checks in dateRangeVerify also do.
			boolean regexResult = matchRegex(target, FREDAYSTYLE_CODE, -1, -1,false,false);
			if (regexResult) {
				result = getSuccessRegexResult();
			} else {
				result = getErrorRegexResult(TERMFREDAY_ERROR);
			}
		}
		return result;
	}

	/**
	 * 生效日期验证
	 * 
	 * @param effectDateStr
	 *            生效日期
	 * @param sysCalendar
	 *            系统时间
	 * @return 验证结果
	 */
	public RegexResult effecDateVerify(String effectDateStr, Calendar sysCalendar) {
		Date effectDate = MEBDateUtil.formatStrToDate(effectDateStr);
		Calendar effectDateCalendar = Calendar.getInstance();
		effectDateCalendar.setTime(effectDate);
		// Works on a clone so the caller's calendar keeps its time; the clone is then cut to
		// midnight, giving the start of today.
		Calendar sysCal = (Calendar) sysCalendar.clone();
		sysCal.set(Calendar.HOUR_OF_DAY, 0);
		sysCal.set(Calendar.MINUTE, 0);
		sysCal.set(Calendar.SECOND, 0);
		sysCal.set(Calendar.MILLISECOND, 0);
		Calendar sysCalNextDay = (Calendar) sysCal.clone();
		sysCalNextDay.add(Calendar.DATE, 1);
		Calendar sysCal1YearLater = (Calendar) sysCal.clone();
		sysCal1YearLater.add(Calendar.YEAR, 1);
		// The lower bound is tomorrow at midnight, inclusive, and the upper bound is today's date
		// one year on at midnight, inclusive; if the system time is 15:30 on day D, an effect date
		// on D fails and one at midnight of D+1 passes.
		if (effectDateCalendar.getTimeInMillis() < sysCalNextDay.getTimeInMillis()) {
			return getErrorRegexResult(MEBInvestmentServiceRegexUtil.EFFECTDAY_TOMORROW_ERROR);
		} else if (effectDateCalendar.getTimeInMillis() > sysCal1YearLater.getTimeInMillis()) {
			return getErrorRegexResult(MEBInvestmentServiceRegexUtil.EFFECTDAY_1YEARLATER_ERROR);
		} else {
			return getSuccessRegexResult();
		}
	}

	/**
	 * Checks a redemption share amount in this order: format, base multiple, available-share
	 * ceiling, then redemption minimum, returning the first error found; the base-multiple step
	 * uses the same zero-scale test as buyAmountVerify.
	 */
	public RegexResult redeemAmountVerify(String target, boolean isRequired, boolean isJPY, String redeemBaseAmount, String minAppendAmount, String availableShares) {
		RegexResult result = null;
		if (!amountVerify(target, isRequired, isJPY)) {
			if (isJPY) {
				result = getErrorRegexResult(REDEEM_AMOUNT_JB_ERROR);
			} else {
				result = getErrorRegexResult(REDEEM_AMOUNT_ERROR);
			}
		} else {
			if (!MEBStringUtil.isEmptyOrNull(redeemBaseAmount)) {
				BigDecimal tmpBigDecimal = new BigDecimal(0);
				BigDecimal buyBaseAmountBigDecimal = new BigDecimal(redeemBaseAmount);
				tmpBigDecimal=tmpBigDecimal.setScale(buyBaseAmountBigDecimal.scale());
				if(!tmpBigDecimal.equals(buyBaseAmountBigDecimal) && !MEBNumberUtil.isExactDivision(target, redeemBaseAmount)){
					  return getErrorRegexResult(String.format(REDEEM_AMOUNT_NOT_ZSB_ERROR,redeemBaseAmount));
				}
			}
			// An empty target can reach here only when it is optional; it succeeds at once, before
			// any BigDecimal parsing that an empty string could not pass.
			if (MEBStringUtil.isEmptyOrNull(target)) {
				return getSuccessRegexResult();
			}
			BigDecimal targetBigDecimal = new BigDecimal(target);
			// The ceiling is tested before the minimum, so a target of 50 with 40 shares available
			// returns the overflow error even when 50 also lies below the minimum.
			if (!MEBStringUtil.isEmptyOrNull(availableShares)) {
				BigDecimal availableSharesBigDecimal = new BigDecimal(availableShares);
				if (targetBigDecimal.compareTo(availableSharesBigDecimal) > 0) {
					return getErrorRegexResult(REDEEM_AMOUNT_VOERFLOW_ERROR);
				}
			}
			if (!MEBStringUtil.isEmptyOrNull(minAppendAmount)) {
				BigDecimal minAppendAmountBigDecimal = new BigDecimal(minAppendAmount);
				if (targetBigDecimal.compareTo(minAppendAmountBigDecimal) < 0) {
					return getErrorRegexResult(REDEEM_AMOUNT_NOT_BIG_ERROR);
				}
			}
			result = getSuccessRegexResult();
		}
		return result;

	}

	/**
	 * 金额验证,money15d2Style类型
	 * 
	 * @param target
	 * @param isRequired
	 * @param isJPY
	 * @return
	 */
	private boolean amountVerify(String target, boolean isRequired, boolean isJPY) {
		// When the amount is optional, null gives false and an empty string gives true; when it is
		// required, MEBStringUtil.isEmpty decides rejection before any pattern test.
		boolean result = false;
		boolean valid = false;
		if (!isRequired) {
			// 判断target是否为空
			if (isNull(target)) {
				return valid;
			} else {
				if (isEmpty(target)) {
					return true;
				}
			}
		} else {
			if (MEBStringUtil.isEmpty(target)) {
				return valid;
			}
		}
		if (isJPY) {
			// Both branches use the same style key and differ only in the upper bound: 13 for yen,
			// 16 otherwise, which is 13 integer digits plus a point and two decimals, matching the
			// two error texts.
			result = matchRegex(target, MONEY15D2STYLE_CODE, 1, 13, false,false);
		} else {
			result = matchRegex(target, MONEY15D2STYLE_CODE, 1, 16,false,false);
		}
		if (result) {
			valid = true;
		}
		return valid;
	}
	
	/**
	 * 金额验证,entMoney12d2Style类型
	 * 
	 * @param target
	 * @param isRequired
	 * @param isJPY
	 * @return
	 */
	private boolean amount12d2Verify(String target, boolean isRequired, boolean isJPY) {
		boolean result = false;
		boolean valid = false;
		if (!isRequired) {
			// 判断target是否为空
			if (isNull(target)) {
				return valid;
			} else {
				if (isEmpty(target)) {
					return true;
				}
			}
		} else {
			if (MEBStringUtil.isEmpty(target)) {
				return valid;
			}
		}
		// Bounds 12 and 15 follow the same arithmetic as amountVerify: 12 integer digits for yen,
		// or 12 plus a point and two decimals.
		if (isJPY) {
			result = matchRegex(target, ENTMONEY12D2STYLE_CODE,1,12,false,false);
		} else {
			result = matchRegex(target, ENTMONEY12D2STYLE_CODE,1,15,false,false);
		}
		if (result) {
			valid = true;
		}
		return valid;
	}
	
	/**
	 * 产品代码校验，仅校验长度(1-20)
	 * 
	 * @param target
	 *            产品代码
	 * @param isRequired
	 *            必输性检验
	 * @return
	 */
	public RegexResult productCodeVerify(String target, boolean isRequired) {
		RegexResult result = null;
		// 必输性检验
		if (!isRequired) {
			// 判断target是否为空
			if (isNull(target)) {
				return getErrorRegexResult(PRODUCTCODE_ERROR);
			} else {
				if (isEmpty(target)) {
					return getSuccessRegexResult();
				}
			}
		} else {
			if (MEBStringUtil.isEmpty(target)) {
				return getErrorRegexResult(PRODUCTCODE_ERROR);
			}
		}
		// Only the length, as counted by getStringLength with its flag set to true, is checked;
		// the characters themselves are not matched against any pattern.
		int length = getStringLength(target, true);
		if (length >= 1 && length <= 20) {
			result = getSuccessRegexResult();
		} else {
			result = getErrorRegexResult(PRODUCTCODE_ERROR);
		}
		return result;
	}
	
	/**
	 * 柜员营销代码的验证,字母、数字
	 * 
	 * @param target
	 * @param isRequired
	 * @return
	 */
	public RegexResult bankOperatorIdVerify(String target, boolean isRequired) {
		// 必输性检验
		if (!isRequired) {
			// 判断target是否为空
			if (isNull(target)) {
				return getErrorRegexResult(BANKOPERATORID_ERROR);
			} else {
				if (isEmpty(target)) {
					return getSuccessRegexResult();
				}
			}
		} else {
			if (MEBStringUtil.isEmpty(target)) {
				return getErrorRegexResult(BANKOPERATORID_ERROR);
			}
		}
		// Letters and digits up to 20 are matched by the cusseqStyle20 pattern, with 1 and 20 as
		// the bounds.
		boolean regexResult = matchRegex(target, CUSSEQSTYLE20_CODE, 1, 20, false, false);
		if (regexResult) {
			return getSuccessRegexResult();
		} else {
			return getErrorRegexResult(BANKOPERATORID_ERROR);
		}
	}
	/**
	 * 用途校验
	 * 
	 * @param target
	 *            用途
	 * @param isRequired
	 *            必输性检验
	 * @return
	 */
	public RegexResult usageVerify(String target, boolean isRequired) {
		// 必输性检验
		if (!isRequired) {
			// 判断target是否为空
			if (isNull(target)) {
				return getErrorRegexResult(USAGE_ERROR);
			} else {
				if (isEmpty(target)) {
					return getSuccessRegexResult();
				}
			}
		} else {
			if (MEBStringUtil.isEmpty(target)) {
				return getErrorRegexResult(USAGE_ERROR);
			}
		}
		// The length is checked here before the pattern, and matchRegex then also receives 1 and
		// 200, with both of its trailing flags set to true, unlike every other call in this class.
		int length = getStringLength(target, true);
		if (length >= 1 && length <= 200) {
			boolean regexResult = matchRegex(target, FURINFO200STYLE_CODE, 1,200,true,true);
			if (regexResult) {
				return getSuccessRegexResult();
			} else {
				return getErrorRegexResult(USAGE_ERROR);
			}
		} else {
			return getErrorRegexResult(USAGE_ERROR);
		}
	}
	/**
	 * 购买期数验证
	 * @param target
	 * @param maxPurchasableCount
	 * @return
	 */
	public RegexResult buyCountVerify(String target, String maxPurchasableCount) {
		// No optional mode: an empty target goes to the final else and gives the error.
		if(!MEBStringUtil.isEmpty(target)) {
			for(int i = 0 ;i < target.length();i++){
				// Character.isDigit is checked on each character, so a sign, a point or a space
				// gives the error before any BigDecimal parsing.
				if(!Character.isDigit(target.charAt(i))){
					return getErrorRegexResult(BUYCOUNT_ERROR);
				}
			}
			// A leading zero is rejected, so "0" and "05" both fail.
			if(target.charAt(0) == '0'){
				return getErrorRegexResult(BUYCOUNT_ERROR);
			}
			if(MEBStringUtil.isEmpty(maxPurchasableCount)) {
				return getErrorRegexResult(BUYCOUNT_ERROR);
			}else{
				BigDecimal one = new BigDecimal(1);
				BigDecimal bigDecimal = null;
				BigDecimal maxPurchasable = null;
				bigDecimal = new BigDecimal(target);
				try {
					// Only the maximum can be malformed at this point, because the target has
					// already passed the digit check; a non-numeric maximum such as "abc" gives
					// the count error instead of throwing.
					maxPurchasable = new BigDecimal(maxPurchasableCount);
				} catch (Exception e) {
					return getErrorRegexResult(BUYCOUNT_ERROR);
				}
				// The count must lie from 1 to the maximum, both ends inclusive: with a maximum of
				// "5", "5" passes and "6" fails.
				if(bigDecimal.compareTo(one) < 0  || bigDecimal.compareTo(maxPurchasable) > 0 ) {
					return getErrorRegexResult(BUYCOUNT_ERROR);
				}
			}
		}else{
			return getErrorRegexResult(BUYCOUNT_ERROR);
		}
		return getSuccessRegexResult();
	}
	
	/**
	 * 动态口令校验
	 * @param target
	 * @param isRequired
	 * @return
	 */
	public RegexResult otpVerify(String target,boolean isRequired){
		// 必输性检验
		if (!isRequired) {
			// 判断target是否为空
			if (isNull(target)) {
				return getErrorRegexResult(OTP_ERROR);
			} else {
				if (isEmpty(target)) {
					return getSuccessRegexResult();
				}
			}
		} else {
			if (MEBStringUtil.isEmpty(target)) {
				return getErrorRegexResult(OTP_ERROR);
			}
		}
		// The six-character rule is checked directly before matchRegex, which is then also given 6
		// as both of its bounds.
		int length = getStringLength(target, true);
		if (length != 6) {
			return getErrorRegexResult(OTP_ERROR);
		}else{
			boolean regexResult = matchRegex(target, OTP_STYLE_CODE, 6, 6, false, false);
			if (regexResult) {
				return getSuccessRegexResult();
			}else{
				return getErrorRegexResult(OTP_ERROR);
			}
		}
	}
	
	/**
	 * 交易持续时间校验
	 * 
	 * @param startDate
	 * @param endDate
	 * @param sysCal
	 * @return
	 */

	public RegexResult dateRangeVerify(String startDate, String endDate, Calendar sysCal) {
		final Calendar mCalendar = Calendar.getInstance();

		// The system time is copied into a new calendar and cut to midnight, so sysCal is left
		// unchanged and sysDate is the start of the current day.
		mCalendar.setTime(sysCal.getTime());
		mCalendar.set(Calendar.HOUR_OF_DAY, 0);
		mCalendar.set(Calendar.MINUTE, 0);
		mCalendar.set(Calendar.SECOND, 0);
		mCalendar.set(Calendar.MILLISECOND, 0);

		final Date sysDate = mCalendar.getTime();

		// Checks run in a fixed order and the first failure is returned: emptiness, pattern,
		// parsing, start against end, span between them, end against today, then start against the
		// earlier limit.
		if (MEBStringUtil.isEmpty(startDate)) {
			return getErrorRegexResult(DATE_START_EMPTY);
		}
		if (MEBStringUtil.isEmpty(endDate)) {
			return getErrorRegexResult(DATE_END_EMPTY);
		}
		boolean startResult = matchRegex(startDate, IVOPTDATESTYLE, -1, -1, false, false);
		if (!startResult) {
			return getErrorRegexResult(DATE_START_FORMAT_ERR);
		}
		boolean endResult = matchRegex(endDate, IVOPTDATESTYLE, -1, -1, false, false);
		if (!endResult) {
			return getErrorRegexResult(DATE_END_FORMAT_ERR);
		}

		// The dates are parsed as year/month/day separated by slashes, after the style pattern has
		// already accepted both strings; a ParseException is mapped to the matching format error.
		SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");

		Date dateStart = null;
		try {
			dateStart = sd.parse(startDate);
		} catch (ParseException e1) {
			return getErrorRegexResult(DATE_START_FORMAT_ERR);
		}
		Date dateEnd = null;
		try {
			dateEnd = sd.parse(endDate);
		} catch (ParseException e1) {
			return getErrorRegexResult(DATE_END_FORMAT_ERR);
		}
		// 账期起始日期不能晚于截至日期
		if (!MEBDateUtil.isDateBefore(dateStart, dateEnd)) {
			return getErrorRegexResult(DATE_END_BEFORE_START_ERR);
		}

		// 起始日期与截至日期间隔不能超过3个月
		if (!MEBDateUtil.compareDateString(startDate, endDate)) {
			return getErrorRegexResult(DATE_RANGE_3MON_ERR);
		}
		// The end date is compared with the midnight-truncated sysDate, not with the current time
		// of day.
		if (!MEBDateUtil.isDateBefore(dateEnd, sysDate)) {
			return getErrorRegexResult(DATE_END_AFTER_SYSDATE_ERR);
		}
		// The earlier limit is computed by MEBDateUtil.dateOpinionShow from sysDate with the
		// arguments 0, 3, 0; a start date that isDateBefore does not place after that limit is
		// rejected.
		Date threeMonAgo = MEBDateUtil.dateOpinionShow(sysDate, false, true, false, 0, 3, 0);
		if (!MEBDateUtil.isDateBefore(threeMonAgo, dateStart)) {
			return getErrorRegexResult(DATE_START_BEFORE3MONTH_ERR);
		}
		return getSuccessRegexResult();

	}
}
