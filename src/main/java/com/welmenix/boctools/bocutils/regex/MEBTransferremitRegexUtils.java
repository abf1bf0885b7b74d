/*
 * Validates a remittance query's amount range through a lazily created singleton, handing the
 * whole check to the general rapid-remit amount verifier with both boolean options off.
 */
package com.welmenix.boctools.bocutils.regex;

/**
 * 汇款查询条件校验
 */
public class MEBTransferremitRegexUtils {

	private static MEBTransferremitRegexUtils regexUtils;

	private MEBTransferremitRegexUtils() {
	}

	public static MEBTransferremitRegexUtils getInstance_2() {
		if (regexUtils == null) {
			regexUtils = new MEBTransferremitRegexUtils();
		}
		return regexUtils;
	}

	/** 交易金额区间：最低、最高金额均可不填；填写时须为合法金额，且最低金额不大于最高金额 */
	public RegexResult transferremitAmountRangeVerify(String amountLowLimit, String amountUpLimit) {
		return MEBRegexUtils.getInstance_2().ibankrapidremit2AmountVerify(amountLowLimit, amountUpLimit, false, false);
	}
}
