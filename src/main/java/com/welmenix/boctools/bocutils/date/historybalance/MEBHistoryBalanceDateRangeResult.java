/*
 * Plain holder of one date-range check: whether it passed and, on failure, the message to show.
 */
package com.welmenix.boctools.bocutils.date.historybalance;

/**
 * 历史余额查询日期校验结果
 */
public class MEBHistoryBalanceDateRangeResult {
	public boolean flag;
	public String errorMessage;

	public MEBHistoryBalanceDateRangeResult(boolean flag, String errorMessage) {
		this.flag = flag;
		this.errorMessage = errorMessage;
	}
}
