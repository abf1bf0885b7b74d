/*
 * Checks a query's start and end dates against lower and upper limits for each, an optional span
 * rule and their order, and returns a MEBQueryDateRangeResult. checkDateRange first runs
 * isModelValid, then parses all six yyyy/MM/dd strings and tests them in a fixed order, stopping
 * at the first failure. Each failure builds a message key from a page prefix picked by fromPage
 * and an error suffix picked by index, then looks the text up through MEBTransferCode. The static
 * blocks fill the prefix and suffixes lists once, and the rest of the class only reads them.
 */
package com.welmenix.boctools.bocutils.date;

import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MEBQueryDateRange {

	private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");

	/**
	 * Indexed by the model's fromPage, so the order of entries must match the page numbers in the
	 * comment below. isModelValid accepts 0 to 15, which matches the sixteen entries added here.
	 */
	private static List<String> prefix = new ArrayList<String>();
	
	private static MEBRegexUtils mMEBRegexUtils = MEBRegexUtils.getInstance_2();

	private static List<String> suffixes;

	//fromPage 0，史交易查询,  1，回单，2,复核查询,3,授权查询 ,4,操作复核查询,5,撤销指令查询交易列表,6,撤销指令查询待复核列表,7,跨行汇款授权代扣查询,8,跨行汇款授权代收查询
	// 9,跨行汇款撤销指令交易列表代扣 ,10,跨行汇款撤销指令交易列表代收,11,跨行汇款撤销指令待复核列表代扣, 12,跨行汇款撤销指令待复核列表代收, 13,跨行汇款操作复核列表查询
	//14,存款证明业务单笔查询，15,存款证明业务授权复核查询
	static {
		// Entries are appended in page order, so inserting or reordering one shifts every later
		// page onto the wrong message keys.
		String historyPrefix = "history.";
		prefix.add(historyPrefix);
		String receiptPrefix = "receipt.";
		prefix.add(receiptPrefix);
		String reveiwbPrefix = "review.";
		prefix.add(reveiwbPrefix);
		String authorizationPrefix = "authorition.";
		prefix.add(authorizationPrefix);
		String operationPrefix = "operationrecord.";
		prefix.add(operationPrefix);
		String cancelOrderTradePrefix = "cancel.ordertrade.";
		prefix.add(cancelOrderTradePrefix);
		String cancelTocheckPrefix = "cancel.tocheck.";
		prefix.add(cancelTocheckPrefix);
		String interbankremittancecheckauthoritionpayPrefix = "interbankremittance.checkauthoritionpay.";
		prefix.add(interbankremittancecheckauthoritionpayPrefix);
		String interbankremittancecheckauthoritioncollectionPrefix = "interbankremittance.checkauthoritioncollection.";
		prefix.add(interbankremittancecheckauthoritioncollectionPrefix);
		String interbankremittancecancelordertradepayPrefix = "interbankremittance.cancel.ordertradepay.";
		prefix.add(interbankremittancecancelordertradepayPrefix);
		String interbankremittancecancelordertradecollectionPrefix = "interbankremittance.cancel.ordertradecollection.";
		prefix.add(interbankremittancecancelordertradecollectionPrefix);
		String interbankremittancecanceltocheckpayPrefix = "interbankremittance.cancel.tocheckpay.";
		prefix.add(interbankremittancecanceltocheckpayPrefix);
		String interbankremittancecanceltocheckcollectionPrefix = "interbankremittance.cancel.tocheckcollection.";
		prefix.add(interbankremittancecanceltocheckcollectionPrefix);
		String interbankremittanceoperationrecordPrefix = "interbankremittance.operationrecord.";
		prefix.add(interbankremittanceoperationrecordPrefix);
		String depositsServiceoperationrecordPrefix = "depositsservice.operationrecord.";
		prefix.add(depositsServiceoperationrecordPrefix);
		String depositsServiceauthandcancelPrefix = "depositsservice.authandcancel.";
		prefix.add(depositsServiceauthandcancelPrefix);
	}

	static {
		// getErrorResult picks a suffix by position, so the //n markers below are the indexes used
		// in checkDateRange; for example, fromPage 1 with index 5 yields the key
		// receipt.startbigthanend.error.
		suffixes = new ArrayList<String>();
		//0
		String startlowError = "startlow.error";
		suffixes.add(startlowError);
		//1
		String startupError = "startup.error";
		suffixes.add(startupError);
		//2
		String endlowError = "endlow.error";
		suffixes.add(endlowError);
		//3
		String endupError = "endup.error";
		suffixes.add(endupError);
		//4
		String rangeError = "range.error";
		suffixes.add(rangeError);
		//5
		String startbigEndError = "startbigthanend.error";
		suffixes.add(startbigEndError);
		//6
		String startlowErrorToday = "startlow.errortoday";
		suffixes.add(startlowErrorToday);
		//7
		String endupErrorToday = "endup.errortoday";
		suffixes.add(endupErrorToday);
		//8
		String startupErrorToday = "startup.errortoday";
		suffixes.add(startupErrorToday);
	}

	/**
	 *
	 * @param mMEBQueryDateRangeModel
	 * @return whichError 0:成功；1:开始日期低于低限或超过高限；2:结束日期低于低限或超过高限；
	 *         3:参数错误、时间跨度超限或开始日期晚于结束日期
	 */
	public static MEBQueryDateRangeResult checkDateRange(MEBQueryDateRangeModel mMEBQueryDateRangeModel){
		// Checks run in a fixed order and the first failure decides the result, so a start date
		// below its limit is reported even when the end date is also wrong.
		MEBQueryDateRangeResult mMEBQueryDateRangeResult = null;
		//--step1 验证参数是否正确
		if(!isModelValid(mMEBQueryDateRangeModel)){
			// A null model, an out-of-range fromPage, a string rejected by isDateValid or a
			// negative dateRange all give error 3, with a shared key that has no page prefix.
			int threeError = 3;
			String errorMessage = MEBTransferCode.getDateRangeError("param.error");
			mMEBQueryDateRangeResult = new MEBQueryDateRangeResult(false , threeError, errorMessage);
			return mMEBQueryDateRangeResult;
		}

		int fromPage = mMEBQueryDateRangeModel.getFromPage();
		String messagePrefix =  prefix.get(fromPage);

		try {
			// A local formatter is used here because SimpleDateFormat holds mutable parse state,
			// so this instance is not shared across calls.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
			// Limits are compared with strict before/after, so a date equal to one of its limits
			// passes.
			Date startDate = formatter.parse(mMEBQueryDateRangeModel.getStartDate());
			Date startDateLowerLimit = formatter.parse(mMEBQueryDateRangeModel.getStartDateLowLimit());
			Date startDateUpLimit = formatter.parse(mMEBQueryDateRangeModel.getStartDateUpLimit());
			Date endDate = formatter.parse(mMEBQueryDateRangeModel.getEndDate());
			Date endDateLowLimit = formatter.parse(mMEBQueryDateRangeModel.getEndDateLowLimit());
			Date endDateUpLimit = formatter.parse(mMEBQueryDateRangeModel.getEndDateUpLimit());

			//如果开始日期小于低限日期
			if(startDate.before(startDateLowerLimit)){
				//--step 开始日期不能小于 前一天日期 调到当前日期
				if(mMEBQueryDateRangeModel.isStartLowLimitToday()){
					//此时出现 小于低限错误，规定统计低限日期不能小于当前日期
					int OneError = 1;
					// With the today flag set, the category stays 1 but suffix 6 selects the
					// today-specific message.
					return getErrorResult(OneError, messagePrefix, 6);
				}
				//此时出现 小于低限错误
				int OneError = 1;
				return getErrorResult(OneError, messagePrefix, 0);
			}else if (startDate.after(startDateUpLimit)) {
				//--step 开始日期不能大于当前日期 调到当前日期下一日
				if(!mMEBQueryDateRangeModel.isStartUpLimitToday()){
					// A start date past its upper limit uses suffix 1 normally, or suffix 8 when
					// isStartUpLimitToday is set.
					int OneError = 1;
					return getErrorResult(OneError, messagePrefix, 1);
				}else {
					//此时出现 大于高限错误，规定开始日期不能大于当前日期
					int OneError = 1;
					return getErrorResult(OneError, messagePrefix, 8);
				}

			}
			// 结束日期低于低限
			else if(endDate.before(endDateLowLimit)){
				// An end date below its lower limit has no today variant and always uses suffix 2.
				int twoError = 2;
				return getErrorResult(twoError, messagePrefix, 2);
			}
			// 结束日期大于高限
			else if(endDate.after(endDateUpLimit)){
				// An end date above its upper limit uses suffix 7 when isEndUpLimitToday is set,
				// else suffix 3.
				if(mMEBQueryDateRangeModel.isEndUpLimitToday()){
					// 结束日期高限为当前日期
					int twoError = 2;
					return getErrorResult(twoError, messagePrefix, 7);
				}
				int twoError = 2;
				return getErrorResult(twoError, messagePrefix, 3);
			}
			// 时间跨度超过一年
			else if(3 == mMEBQueryDateRangeModel.getDateRange()){
				//默认不校验时间跨度相差一年
				boolean isInRange = MEBDateUtil.compareDateRange(mMEBQueryDateRangeModel.getStartDate(), mMEBQueryDateRangeModel.getEndDate(), mMEBQueryDateRangeModel.getDateRange());

				// A false answer from MEBDateUtil.compareDateRange, asked only when dateRange is
				// 3, becomes error 3 with suffix 4; any other dateRange value skips the span step.
				if(!isInRange){
					int threeError = 3;
					return getErrorResult(threeError, messagePrefix, 4);
				}
			}
			//开始时间大于结束时间
			if(startDate.after(endDate)){
				// 结束时间不能在开始时间之前
				int threeError = 3;
				// This order check sits outside the else-if chain, so it runs both after a passing
				// span check and when no span check applies.
				return getErrorResult(threeError, messagePrefix, 5);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return getSuccessResult();
	}

	private static boolean isModelValid(MEBQueryDateRangeModel mMEBQueryDateRangeModel ){
		if(mMEBQueryDateRangeModel == null){
			return  false;
		}
		int fromPage = mMEBQueryDateRangeModel.getFromPage();
		// The upper bound 15 matches the sixteen prefixes, so prefix.get(fromPage) in
		// checkDateRange stays in bounds.
		if(fromPage < 0 || fromPage > 15){
			return false;
		}
		String startDate = mMEBQueryDateRangeModel.getStartDate();
		if(!mMEBRegexUtils.isDateValid(startDate)){
			return false;
		}
		String endDate = mMEBQueryDateRangeModel.getEndDate();
		if(!mMEBRegexUtils.isDateValid(endDate)){
			return false;
		}
		String startDateLowLimit = mMEBQueryDateRangeModel.getStartDateLowLimit();
		if(!mMEBRegexUtils.isDateValid(startDateLowLimit)){
			return false;
		}
		String startDateUpLimit = mMEBQueryDateRangeModel.getStartDateUpLimit();
		if(!mMEBRegexUtils.isDateValid(startDateUpLimit)){
			return false;
		}
		String endDateLowLimit = mMEBQueryDateRangeModel.getEndDateLowLimit();
		if(!mMEBRegexUtils.isDateValid(endDateLowLimit)){
			return false;
		}
		String endDateUpLimit = mMEBQueryDateRangeModel.getEndDateUpLimit();
		if(!mMEBRegexUtils.isDateValid(endDateUpLimit)){
			return false;
		}
		int dateRange = mMEBQueryDateRangeModel.getDateRange();
		// Zero is accepted and means no span check, because checkDateRange acts only on 3.
		if(dateRange < 0){
			return false;
		}
		return true;
	}

	private static MEBQueryDateRangeResult getErrorResult(int whichError,String messagePrefix , int suffixesIndex){

		// The key is prefix plus suffix with no separator added, because every prefix already ends
		// in a dot.
		String  errorMessage = MEBTransferCode.getDateRangeError(messagePrefix + suffixes.get(suffixesIndex));
		return new MEBQueryDateRangeResult(false , whichError, errorMessage);
	}

	private static MEBQueryDateRangeResult getSuccessResult(){
		return new MEBQueryDateRangeResult();
	}

}
