/*
 * Result of a date-range check: flag false with category whichError and a looked-up message on
 * failure; the no-argument constructor gives success.
 */
package com.welmenix.boctools.bocutils.date;

public class MEBQueryDateRangeResult {
	
	/**0:成功；1:开始日期低于低限或超过高限；2:结束日期低于低限或超过高限；
    *  3:参数错误、时间跨度超限或开始日期晚于结束日期
    **/
	public int whichError = 0;
	
	public boolean flag = true;
	
	public String errorMessage = "";
	
	public MEBQueryDateRangeResult(){
		// 默认为成功结果
	}
	
	public MEBQueryDateRangeResult(boolean flag , int whichError,String errorMessage){
		this.flag = flag;
		this.whichError = whichError;
		this.errorMessage = errorMessage;
	}
}
