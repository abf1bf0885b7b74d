/*
 * Chooses the message shown before a notice-deposit withdrawal and wraps it in an
 * MEBWithDrawHintResult. getWithdrawHint1 weighs currency and notice status, while getWithdrawHint
 * requires both amounts and uses one combined mismatch message. In both, withdrawWay "1" returns
 * its hint before any other input is checked. Any withdrawWay other than "0" or "1" yields no
 * message. Errors and hints are built alike, so hasMessage is true for both.
 */
package com.welmenix.boctools.bocutils.noticedeposit;

import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;

/**
 * 通知存款支取提醒
 */
public class MEBWithdrawHint {

    /**
     * 支取日期为空
     */
    private static String WITHDRAW_DATE_EMPTY_ERROR_MESSAGE = "支取日期为空！";

    /**
     * 通知支取日期为空
     */
    private static String NOTICEWITHDRAW_DATE_EMPTY_ERROR_MESSAGE = "通知支取日期为空！";

    /**
     * 支取金额为空
     */
    private static String WITHDRAW_AMOUNT_EMPTY_ERROR_MESSAGE = "支取金额为空！";

    /**
     * 通知金额为空
     */
    private static String NOTICE_AMOUNT_EMPTY_ERROR_MESSAGE = "通知金额为空！";

    /**
     * 该笔交易未选择通知，属于违约支取，请您再次确认。
     */
    private static String NO_NOTICE_HINT_MESSAGE = "该笔交易未选择通知，属于违约支取，请您再次确认。";

    /**
     * 您输入的“支取金额”与所选通知的“通知金额”不符，属于违约支取，是否继续？
     */
    private static String AMOUNT_NOT_EQUAL_HINT_MESSAGE = "您输入的“支取金额”与所选通知的“通知金额”不符，属于违约支取，是否继续？";

    /**
     * 您输入的“支取日期”与所选通知的“支取日期”不符，属于违约支取，是否继续？
     */
    private static String DATE_NOT_EQUAL_HINT_MESSAGE = "您输入的“支取日期”与所选通知的“支取日期”不符，属于违约支取，是否继续？";
    
    /**
     * 您输入的“支取金额”或“支取日期”与所选通知的“通知金额”或“通知支取日期”不一致，属于违约支取，是否继续？
     */
    private static String NOT_EQUAL_HINT_MESSAGE = "您输入的“支取金额”或“支取日期”与所选通知的“通知金额”或“通知支取日期”不一致，属于违约支取，是否继续？";
	
	/**
	 * 用于支取的通知已逾期，支取金额在“通知到期支取日期”前按通知存款计息，“通知到期支取日期”后不计息，请确认！
	 */
	private static String RMB_OUT_DATE_HINT_MESSAGE = "用于支取的通知已逾期，支取金额在“通知到期支取日期”前按通知存款计息，“通知到期支取日期”后不计息，请确认！";
	
	/**
	 * 因该通知已逾期，支取金额在通知到期前按通知存款计息，通知到期后不计息！
	 */
	private static String WB_OUT_DATE_AMOUNT_EQUAL_HINT_MESSAGE = "因该通知已逾期，支取金额在通知到期前按通知存款计息，通知到期后不计息！";
	
	/**
	 * 支取金额自“存入日”至“支取日”按通知存款计息，但因用于支取的通知已逾期，存款利息中将自动扣减一个通知期的利息（一天或七天），请确认！
	 */
	private static String WB_OUT_DATE_AMOUNT_NOT_EQUAL_HINT_MESSAGE = "支取金额自“存入日”至“支取日”按通知存款计息，但因用于支取的通知已逾期，存款利息中将自动扣减一个通知期的利息（一天或七天），请确认！";

	/**
	 * 支取提示
	 * @param withDrawAmount	支取金额
	 * @param noticeAmount		通知金额
	 * @param withdrawWay		支取方式（0：按通知；1：不按通知）
	 * @param withdrawDate		账户信息中的“支取日期”
	 * @param noticeWithdrawDate	通知信息中的“通知支取日期”
	 * @param currencyCode		币种
	 * @param noticeStatus 		通知状态
	 * @return
	 */
	public static MEBWithDrawHintResult getWithdrawHint1(String withDrawAmount, String noticeAmount, String withdrawWay,
			String withdrawDate, String noticeWithdrawDate, String currencyCode, String noticeStatus) {
		if ("1".equals(withdrawWay)) {
			// 如果是不按通知支取，提示：该笔交易未选择通知，属于违约支取，请您再次确认。
			return getHintResult(NO_NOTICE_HINT_MESSAGE);
		} else if ("0".equals(withdrawWay)) {
			// Empty amounts stay zero, so two empty amounts compare equal here. Non-numeric text
			// makes the BigDecimal constructor throw NumberFormatException.
			BigDecimal withDrawAmountBig = BigDecimal.ZERO;
			BigDecimal noticeAmountBig = BigDecimal.ZERO;
			if (!MEBStringUtil.isEmpty(withDrawAmount)) {
				withDrawAmountBig = new BigDecimal(withDrawAmount);
			}
			if (!MEBStringUtil.isEmpty(noticeAmount)) {
				noticeAmountBig = new BigDecimal(noticeAmount);
			}
				
			// The notice date is checked before the withdrawal date, so when both are empty only
			// the notice-date error is reported.
			if (noticeWithdrawDate == null || "".equals(noticeWithdrawDate)) { 
				return getErrorResult(NOTICEWITHDRAW_DATE_EMPTY_ERROR_MESSAGE);
				
			} else if (withdrawDate == null || "".equals(withdrawDate)) {
				return getErrorResult(WITHDRAW_DATE_EMPTY_ERROR_MESSAGE);
				
			} else if ("A".equals(noticeStatus)) {// 如果用于支取的通知不为逾期，比较“支取金额”与“通知金额”；“支取日期”与通知“支取日期”
				
				// 不相等，提示 您输入的“支取金额”与所选通知的“通知金额”不符，属于违约支取，是否继续？
				if (withDrawAmountBig.compareTo(noticeAmountBig) != 0) {
					// compareTo ignores scale, so "100" and "100.00" match; an amount mismatch is
					// reported before any date mismatch.
					return getHintResult(AMOUNT_NOT_EQUAL_HINT_MESSAGE);
				}
				
				// Dates match only as identical strings, so the same day written in two formats
				// counts as a mismatch.
				if (!noticeWithdrawDate.equals(withdrawDate)) {
					// 不相等，您输入的“支取日期”与所选通知的“支取日期”不符，属于违约支取，是否继续？
					return getHintResult(DATE_NOT_EQUAL_HINT_MESSAGE);
				}
			} else if ("O".equals(noticeStatus)) {// 如果用于支取的通知为逾期状态，按币种及金额给出提示
				// For an overdue notice, currency "001" always gets the same message, while other
				// currencies choose by whether the amounts match. A status other than "A" or "O"
				// falls through to no message.
				if ("001".equals(currencyCode)) {
					return getHintResult(RMB_OUT_DATE_HINT_MESSAGE);
				} else {
					if (withDrawAmountBig.compareTo(noticeAmountBig) == 0) {
						return getHintResult(WB_OUT_DATE_AMOUNT_EQUAL_HINT_MESSAGE);
					} else {
						return getHintResult(WB_OUT_DATE_AMOUNT_NOT_EQUAL_HINT_MESSAGE);
					}
				}
			}
		}
		// Reached when nothing needs confirming: status "A" with matching amount and date, an
		// unknown status, or an unknown withdrawWay.
		return new MEBWithDrawHintResult(false, "");
	}
	
	/**
	 * 支取提示
	 * @param withDrawAmount	支取金额
	 * @param noticeAmount		通知金额
	 * @param withdrawWay		支取方式（0：按通知；1：不按通知）
	 * @param withdrawDate		账户信息中的“支取日期”
	 * @param noticeWithdrawDate	通知信息中的“通知支取日期”
	 * @return
	 */
	public static MEBWithDrawHintResult getWithdrawHint(String withDrawAmount, String noticeAmount, String withdrawWay,
			String withdrawDate, String noticeWithdrawDate) {
		if ("1".equals(withdrawWay)) {
			// 如果是不按通知支取，提示：该笔交易未选择通知，属于违约支取，请您再次确认。
			return getHintResult(NO_NOTICE_HINT_MESSAGE);
		} else if ("0".equals(withdrawWay)) {
			BigDecimal withDrawAmountBig = BigDecimal.ZERO;
			BigDecimal noticeAmountBig = BigDecimal.ZERO;
			
			// Unlike getWithdrawHint1, empty amounts are errors here. The withdrawal amount is
			// checked and parsed before the notice amount, so its error is reported first.
			if (MEBStringUtil.isEmpty (withDrawAmount)) {//支取金额为空
				return getErrorResult(WITHDRAW_AMOUNT_EMPTY_ERROR_MESSAGE);
			}
			withDrawAmountBig = new BigDecimal(withDrawAmount);
			
			if (MEBStringUtil.isEmpty(noticeAmount)) {//通知金额为空
				return getErrorResult(NOTICE_AMOUNT_EMPTY_ERROR_MESSAGE);
			}
			noticeAmountBig = new BigDecimal(noticeAmount);
				
			if (noticeWithdrawDate == null || "".equals(noticeWithdrawDate)) { 
				return getErrorResult(NOTICEWITHDRAW_DATE_EMPTY_ERROR_MESSAGE);
				
			} else if (withdrawDate == null || "".equals(withdrawDate)) {
				return getErrorResult(WITHDRAW_DATE_EMPTY_ERROR_MESSAGE);
				
			} else {
				
				// 不相等，提示 您输入的“支取金额或支取日期”与所选通知的“通知金额或通知支取日期”不符，属于违约支取，是否继续？
				if (withDrawAmountBig.compareTo(noticeAmountBig) != 0
						|| !noticeWithdrawDate.equals(withdrawDate)) {
					// A difference in either amount or date produces the same combined message.
					return getHintResult(NOT_EQUAL_HINT_MESSAGE);
				}
			}
		}
		return new MEBWithDrawHintResult(false, "");
	}
	
	/**
	 * Builds the same kind of result as getHintResult, so callers cannot tell an error from a hint
	 * by the returned object.
	 */
	private static MEBWithDrawHintResult getErrorResult(String errorMessage) {
		return new MEBWithDrawHintResult(true, errorMessage);
	}
	private static MEBWithDrawHintResult getHintResult(String hintMessage) {
		return new MEBWithDrawHintResult(true, hintMessage);
	}
}
