/*
 * Formats deposit interest rates as percentage text for display; the time-deposit and
 * notice-deposit entry points share one conversion and are reached through a lazily created
 * singleton.
 */
package com.welmenix.boctools.bocutils.depositservice;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 存款利率显示
 */
public class MEBDepositUtils {
	/** 利率类型：浮动利率 */
	private static final String RATE_MODE_FLOAT = "2";

	private static MEBDepositUtils instance;

	private MEBDepositUtils() {
	}

	public static MEBDepositUtils getInstance() {
		if (instance == null) {
			instance = new MEBDepositUtils();
		}
		return instance;
	}

	/** 定期存款利率 */
	public String getTimeRate(String rate, String rateMode, String floatValue) {
		return getRate(rate, rateMode, floatValue);
	}

	/** 通知存款利率 */
	public String getNoticeRate(String rate, String rateMode, String floatValue) {
		return getRate(rate, rateMode, floatValue);
	}

	/**
	 * 利率（%）文本。浮动利率按浮动百分比折算为执行利率，如 1.75 上浮 10 为 1.9250%；无利率时为空串。
	 */
	private String getRate(String rate, String rateMode, String floatValue) {
		BigDecimal value;
		try {
			// A null, blank or non-numeric rate throws here and the rate shows as an empty string.
			value = new BigDecimal(rate.trim());
		} catch (RuntimeException e) {
			return "";
		}
		if (RATE_MODE_FLOAT.equals(rateMode)) {
			try {
				// The float value is a percentage, so 10 becomes 0.10 and 1.75 × 1.10 gives 1.925;
				// a null or unparsable float leaves the base rate.
				BigDecimal ratio = new BigDecimal(floatValue.trim()).movePointLeft(2);
				value = value.multiply(BigDecimal.ONE.add(ratio));
			} catch (RuntimeException e) {
				// 无浮动值时按原利率显示
			}
		}
		// Always four decimals, rounded half up, without exponent notation: 3 becomes 3.0000%.
		return value.setScale(4, RoundingMode.HALF_UP).toPlainString() + "%";
	}
}
