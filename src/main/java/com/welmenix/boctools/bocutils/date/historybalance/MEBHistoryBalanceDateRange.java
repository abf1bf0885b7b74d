/*
 * Checks a history-balance query's start and end dates by handing them, with the system time as a
 * Date, to the shared account-management date verifier, then copies its pass flag and message into
 * the result type.
 */
package com.welmenix.boctools.bocutils.date.historybalance;

import com.welmenix.boctools.bocutils.regex.MEBAccountManageRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.util.Calendar;
import java.util.Date;

/**
 * 历史余额查询的起止日期校验：起止日期在一年内且不晚于昨天，截止日期不早于起始日期，跨度不超过三个月
 */
public class MEBHistoryBalanceDateRange {

	public static MEBHistoryBalanceDateRangeResult checkDateRange(Date startDate, Date endDate, Calendar systemTime) {
		// A null Calendar throws here, before any date is checked.
		RegexResult result = MEBAccountManageRegexUtils.getInstance_2().dateRangeHisTradeVerify(startDate, endDate,
				systemTime.getTime());
		return new MEBHistoryBalanceDateRangeResult(result.flag, result.errorMessage);
	}
}
