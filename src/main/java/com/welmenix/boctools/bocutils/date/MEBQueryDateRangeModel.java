/*
 * Holds the inputs for MEBQueryDateRange.checkDateRange: a page index, a start and an end date,
 * lower and upper limits for each, a span-check type and three flags that choose today-specific
 * messages. Dates are yyyy/MM/dd strings, and the validator rejects the whole model if any of them
 * fails its date check. fromPage must lie in 0 to 15, or checking returns the parameter error.
 */
package com.welmenix.boctools.bocutils.date;

public class MEBQueryDateRangeModel {

	public MEBQueryDateRangeModel(){

	}
	/**
	 * Sets dateRange to 0, so the span check is skipped; the three today flags stay false unless
	 * set afterwards.
	 */
	public MEBQueryDateRangeModel(int fromPage ,String startDate , String endDate , String startDateLowLimit , String startDateUpLimit, String endDateLowLimit , String endDateUpLimit){
		this.fromPage = fromPage;
		this.startDate = startDate;
		this.endDate = endDate;
		this.startDateLowLimit = startDateLowLimit;
		this.startDateUpLimit = startDateUpLimit;
		this.endDateLowLimit = endDateLowLimit;
		this.endDateUpLimit = endDateUpLimit;
		this.dateRange = 0;
	}
	/**
	 * Passing 3 as dateRange turns on the span check; other non-negative values leave it off, and
	 * negative ones fail validation.
	 */
	public MEBQueryDateRangeModel(int fromPage ,String startDate , String endDate , String startDateLowLimit , String startDateUpLimit, String endDateLowLimit , String endDateUpLimit, int dateRange){
		this.fromPage = fromPage;
		this.startDate = startDate;
		this.endDate = endDate;
		this.startDateLowLimit = startDateLowLimit;
		this.startDateUpLimit = startDateUpLimit;
		this.endDateLowLimit = endDateLowLimit;
		this.endDateUpLimit = endDateUpLimit;
		this.dateRange = dateRange;
	}


	//来自那里 参考MEBQueryDateRange
	private int fromPage;
	
	//开始日期
	private String startDate;
	
	private String endDate;
	
	//开始结束低限 日期格式：yyyy/MM/dd
	private String startDateLowLimit;
	
	/**
	 * A start date after this limit fails with error 1.
	 */
	private String startDateUpLimit;
	
	private String endDateLowLimit;
	
	/**
	 * An end date after this limit fails with error 2; the comparison is strict, so the limit date
	 * itself is allowed.
	 */
	private String endDateUpLimit;

	/**
	 * When true, an end date past its upper limit gets the today message (suffix 7) instead of the
	 * plain one.
	 */
	private boolean isEndUpLimitToday = false;

	/**
	 * When true, a start date before its lower limit gets the today message (suffix 6).
	 */
	private boolean isStartLowLimitToday = false;

	/**
	 * When true, a start date after its upper limit gets suffix 8 instead of suffix 1; these flags
	 * change only the message, never whichError.
	 */
	private boolean isStartUpLimitToday = false;

	// 时间跨度校验类型，为3时校验开始日期与结束日期的跨度
	private int dateRange;

	public int getFromPage() {
		return fromPage;
	}
	public void setFromPage(int fromPage) {
		this.fromPage = fromPage;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getStartDateLowLimit() {
		return startDateLowLimit;
	}
	public void setStartDateLowLimit(String startDateLowLimit) {
		this.startDateLowLimit = startDateLowLimit;
	}
	public String getStartDateUpLimit() {
		return startDateUpLimit;
	}
	public void setStartDateUpLimit(String startDateUpLimit) {
		this.startDateUpLimit = startDateUpLimit;
	}
	public String getEndDateLowLimit() {
		return endDateLowLimit;
	}
	public void setEndDateLowLimit(String endDateLowLimit) {
		this.endDateLowLimit = endDateLowLimit;
	}
	public String getEndDateUpLimit() {
		return endDateUpLimit;
	}
	public void setEndDateUpLimit(String endDateUpLimit) {
		this.endDateUpLimit = endDateUpLimit;
	}

	public int getDateRange() {
		return dateRange;
	}

	public void setDateRange(int dateRange) {
		this.dateRange = dateRange;
	}

	public boolean isEndUpLimitToday() {
		return isEndUpLimitToday;
	}

	public void setEndUpLimitToday(boolean isEndUpLimitToday) {
		this.isEndUpLimitToday = isEndUpLimitToday;
	}

	public boolean isStartLowLimitToday() {
		return isStartLowLimitToday;
	}

	public void setStartLowLimitToday(boolean isStartLowLimitToday) {
		this.isStartLowLimitToday = isStartLowLimitToday;
	}

	public void setStartUpLimitToday(boolean isStartUpLimitToday) {
		this.isStartUpLimitToday = isStartUpLimitToday;
	}

	public boolean isStartUpLimitToday() {
		return isStartUpLimitToday;
	}
}
