/*
 * Groups the input checks and request helpers shared by the remittance screens. Each check uses
 * the Context for its error strings and for the regex helper, and most return an empty string when
 * the input passes or else the message for the first failing rule; some return booleans instead.
 * The request helpers fill a params model and hand it to the supplied service together with a
 * caller-chosen code, so the reply is delivered elsewhere tagged with that code.
 * transDirectProceedList turns such a reply message into row models.
 */
package com.welmenix.bocsoft.activity.business.remittance;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryResultsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntRemitPayeeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitDirPayeeListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitDirPayeeListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitPayeeQueryListParamsModel;
import com.welmenix.bocsoft.services.business.accountmanage.todaybalancequery.MEBTodayBalanceQueryService;
import com.welmenix.bocsoft.services.business.remittance.singleremittance.MEBSingleRemittanceService;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MEBRemitCommonMethod {

	/**
	 * Used for every resource lookup and every regex helper instance.
	 */
	private Context mContext;
	// 需校验用途
	private int CHECK_USE = 1;
	// 检查单笔转账-大额行号查询中的值
	private int DIRECE_SUB_CHECK = 3;
	/**
	 * Upper limit on how many search terms checkComProAccName and checkRapidComProAccName accept.
	 */
	private int COMMON_PROCEED_ACC_NAME_NUM = 2;

	public MEBRemitCommonMethod(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * 常用收款人和大额行号收款人 验证方法 checkStatus 为 DIRECE_SUB_CHECK 时按大额行号规则校验
	 */
	public String checkCommonRegex(int isUsedFur, int checkStatus, String mPayeeName,
								   String mPayeeActno, String mPayeeActOpenBank, String mMoneyNum, String mUseEditText,
								   String mTranseqNum, String mOrderTime, Calendar mOrderCalendar, Calendar mTodayCalendar) {
		// Checks run in a fixed order and only the first failing one sets the message; an empty
		// string means every check passed.
		String mError = "";

		// A missing account number or a missing name both give the same not-selected message
		// before any format check runs.
		if (MEBStringUtil.isEmptyOrNull(mPayeeActno)) {
			mError = mContext.getResources().getString(R.string.not_select_payee);
		} else if (MEBStringUtil.isEmptyOrNull(mPayeeName)) {
			mError = mContext.getResources().getString(R.string.not_select_payee);
		} else if (MEBPublicUtils.isEmpty(mPayeeName)) {
			// With checkStatus equal to DIRECE_SUB_CHECK (3), failures here and below map to the
			// single direct-proceed notice instead of a field-specific message.
			if (checkStatus == DIRECE_SUB_CHECK) {
				mError = mContext.getResources().getString(
						R.string.remit_direct_proceed_notice);
			} else {
				mError = mContext.getResources().getString(R.string.proceed_acc_name_regex);
			}
		} else if (!MEBRegexUtilsNew
				.getInstance(mContext)
				.matchRegex(mPayeeName,
						"payeeAccountNameNewStyle", 1, 76)
				&& !(checkStatus == DIRECE_SUB_CHECK)) {
			// The name format (1 to 76 characters of payeeAccountNameNewStyle) is enforced only
			// when checkStatus is not DIRECE_SUB_CHECK.
			mError = mContext.getResources().getString(R.string.proceed_acc_name_regex);
		} else if (MEBPublicUtils.isEmpty(mPayeeActno)) {
			if (checkStatus == DIRECE_SUB_CHECK) {
				mError = mContext.getResources().getString(
						R.string.remit_direct_proceed_notice);
			} else {
				mError = mContext.getResources().getString(R.string.proceed_acc_num_regex);
			}
		} else if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(
				mPayeeActno, "payeeAccountNum32Style", 1, 32)
				&& !(checkStatus == DIRECE_SUB_CHECK)) {
			// The account number pattern, 1 to 32 characters, is likewise skipped in the
			// DIRECE_SUB_CHECK case.
			mError = mContext.getResources().getString(R.string.proceed_acc_num_regex);


		} else if (checkStatus == DIRECE_SUB_CHECK && MEBPublicUtils.isEmpty(mPayeeActOpenBank)) {
			// The opening bank must be present in both modes; only the message differs.
			mError = mContext.getResources().getString(R.string.remit_direct_proceed_notice);
		} else if (MEBPublicUtils.isEmpty(mPayeeActOpenBank)) {
			mError = mContext.getResources().getString(
					R.string.proceed_branch_name_msg);
		} else if (checkStatus == DIRECE_SUB_CHECK && mPayeeActOpenBank.length() > 100) {
			// Bank names longer than 100 characters are rejected: 101 characters fails, 100
			// passes.
			mError = mContext.getResources().getString(
					R.string.remit_direct_proceed_notice);
		} else if (mPayeeActOpenBank.length() > 100) {
			mError = mContext.getResources().getString(
					R.string.proceed_branch_name_msg);
		} else if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(
				mMoneyNum, "money15d2Style", false)) {
			// The amount must match the money15d2Style pattern.
			mError = mContext.getResources().getString(
					R.string.input_correct_money);
		} else {
			// When isUsedFur equals CHECK_USE (1) the purpose text is mandatory; otherwise it is
			// checked only if it was filled in.
			if (isUsedFur == CHECK_USE) {
				if (MEBPublicUtils.isEmpty(mUseEditText)) {
					mError = mContext.getResources().getString(
							R.string.furinfo_err_msg);
					// Purpose errors return at once, skipping the sequence-number and order-time
					// checks.
					return mError;
				} else if (!MEBRegexUtilsNew
						.getInstance(mContext)
						.matchRegex(mUseEditText,
								"furinfoStyle", 1, 200)) {
					mError = mContext.getResources().getString(
							R.string.furinfo_err_msg);
					return mError;
				}
			} else if (!MEBPublicUtils.isEmpty(mUseEditText)
					&& !MEBRegexUtilsNew.getInstance(mContext).matchRegex(
							mUseEditText, "furinfoStyle", 1, 200)) {
				mError = mContext.getResources().getString(
						R.string.furinfo_err_msg);
				return mError;
			}
			// An empty sequence number is allowed, and a non-empty one must match cusseqStyle at 1
			// to 16 characters; length() is called on mTranseqNum, so it must not be null.
			if (mTranseqNum.length() > 0
					&& !MEBRegexUtilsNew.getInstance(mContext).matchRegex(
							mTranseqNum, "cusseqStyle", 1, 16, true, false)) {
				// 匹配错误之后，获取当前页所对应的error提示文本
				mError = mContext.getResources().getString(
						R.string.tran_num_err_msg);

			} else {
				// Reached only when every earlier check passes, so the order-time result becomes
				// the method's result.
				mError = checkOrderTime(mOrderTime, mOrderCalendar,
						mTodayCalendar);
				if ("".equals(mError)) {
					mError = "";
				}
			}
		}
		return mError;
	}

	/*
	 * 检查预约时间
	 */
	public String checkOrderTime(String orderTime, Calendar orderCalendar,
								 Calendar mTodayCalendar) {
		// Compares millisecond instants, so the time of day counts, not just the date.
		long orderLongTime = orderCalendar.getTime().getTime();
		long mTodayLongTime = mTodayCalendar.getTime().getTime();
		// 设置一个月后的日期
		Calendar mLateCalendar = Calendar.getInstance();
		// The bound is built on a new Calendar, leaving mTodayCalendar unchanged.
		mLateCalendar.setTime(mTodayCalendar.getTime());
		mLateCalendar.add(Calendar.MONTH, 1);
		if ("1".equals(orderTime)) {
			// When orderTime is "1" the upper bound moves back one hour; for example, today at
			// 10:00 on the 5th gives a bound of 09:00 on the 5th of next month.
			mLateCalendar.add(Calendar.HOUR_OF_DAY, -1);
		}
		long mLateLongTime = mLateCalendar.getTime().getTime();
		String mError = "";
		// 预约时间不得早于当前时间
		if (orderLongTime < mTodayLongTime) {
			// Both limits are inclusive: an order instant exactly equal to now or to the bound
			// passes.
			mError = mContext.getResources().getString(
					R.string.time_cant_early_current_time);
		}
		// 不能超出系统日期一个月
		else if (orderLongTime > mLateLongTime) {
			mError = mContext.getResources().getString(
					R.string.time_cant_late_one_month);
		} else {
			mError = "";
		}
		return mError;
	}

	/**
	 * 检查常用收款人查询
	 * @param proceedInfo
	 *            当前用户输入的收款人信息 真实名字 账号 别名之一
	 * @param params
	 *            常用收款人查询参数model
	 * @return 拆分后的收款人信息数量是否不超过上限
	 */
	public boolean checkComProAccName(String proceedInfo, MEBEntRemitPayeeQueryListParamsModel params) {
		// 按空白字符拆分
		String mProceedRegaxStr = "[\\s]{1}";
		// Terms are appended to whatever payeeNameList already holds, so earlier entries count
		// toward the limit of 2, and they stay added even when false is returned. Consecutive or
		// leading whitespace produces empty terms that are added too. Example: "Li 6222" adds two
		// terms and returns true, while "a b c" adds three and returns false.
		String mProceedInfoArr[] = proceedInfo.split(mProceedRegaxStr);
		for (int i = 0; i < mProceedInfoArr.length; i++) {
			params.payeeNameList.add(mProceedInfoArr[i]);
		}
		return params.payeeNameList.size() <= COMMON_PROCEED_ACC_NAME_NUM;
	}


	/**
	 * 检查常用收款人查询
	 * @param proceedInfo
	 *            当前用户输入的收款人信息 真实名字 账号 别名之一
	 * @param params
	 *            常用收款人查询参数model
	 * @return 拆分后的收款人信息数量是否不超过上限
	 */
	public boolean checkRapidComProAccName(String proceedInfo, MEBEntRemitPayeeQueryListParamsSModel params) {
		// 按空白字符拆分
		String mProceedRegaxStr = "[\\s]{1}";
		// Same splitting and limit as checkComProAccName, applied to the other params model type.
		String mProceedInfoArr[] = proceedInfo.split(mProceedRegaxStr);
		for (int i = 0; i < mProceedInfoArr.length; i++) {
			params.payeeNameList.add(mProceedInfoArr[i]);
		}
		return params.payeeNameList.size() <= COMMON_PROCEED_ACC_NAME_NUM;
	}

	// 有值返回原值，无值返回空串
	public String setValue(String value){
		// Returns "" for any value that MEBPublicUtils.isEmpty reports as empty, and otherwise the
		// value itself.
		if(MEBPublicUtils.isEmpty(value)){
			return "";
		}else{
			return value;
		}
	}

	// 获得付款账户余额
	public void getPayerBalance(MEBTodayBalanceQueryService mMEBTodayBalanceQueryService, String functionId, String payerId, int code) {
		// Requests only the one payer account, on page "0" with page size 50, under the current
		// global conversation id; the reply arrives through the service tagged with code.
		MEBEntAcqTodayBalanceQueryParamsModel mACQTodayBalanceQueryParamsModel = new MEBEntAcqTodayBalanceQueryParamsModel();
		mACQTodayBalanceQueryParamsModel.conversationId= MAGlobalConfig.conversationId;
		mACQTodayBalanceQueryParamsModel.composFlag="";
		mACQTodayBalanceQueryParamsModel.composite="";
		mACQTodayBalanceQueryParamsModel.currentPage="0";
		mACQTodayBalanceQueryParamsModel.pageSize="50";
		mACQTodayBalanceQueryParamsModel.functionId=functionId;
		mACQTodayBalanceQueryParamsModel.accountIdList=new ArrayList<String>();
		mACQTodayBalanceQueryParamsModel.accountIdList.add(payerId);
		mMEBTodayBalanceQueryService.getEntAcqTodayBalanceQuery(
				mACQTodayBalanceQueryParamsModel,MEBEntAcqTodayBalanceQueryResultsModel.class,code);
	}

	// 获取账户列表
	public void getEntOprAccountQueryList(String functionId, MEBBaseService baseService,int code) {
		// Besides the empty composite fields, only functionId is set on this request.
		MEBEntOprAccountQueryListParamsModel mEntOprAccountQueryListParamsModel=new MEBEntOprAccountQueryListParamsModel();
		mEntOprAccountQueryListParamsModel.composite="";
		mEntOprAccountQueryListParamsModel.composFlag="";
		mEntOprAccountQueryListParamsModel.functionId=functionId;
		baseService.getEntOprAccountQueryList(mEntOprAccountQueryListParamsModel,MEBEntOprAccountQueryListResultsModel.class,code);
	}

	public List<MEBSingleRemittancePerfromModel> transDirectProceedList(Message result){
		 // Expects result.obj to hold the directed-payee result; any other type throws
		 // ClassCastException.
		 MEBEntRemitDirPayeeListResultModel directProceedResult=(MEBEntRemitDirPayeeListResultModel)result.obj;
		List<MEBEntRemitDirPayeeListResultModel.MEBDirPayeeListResModelPack> directPayeeList=directProceedResult.dirPayeeList;
		List<MEBSingleRemittancePerfromModel> perfromModels=new ArrayList<>();
		for(int i=0;i<directPayeeList.size();i++){
			// The field names differ between the two models: cnapsCode goes to cnapsNum,
			// payeeActno to accountNum, payeeId to accountId and smsMobile to smsMobel, and rows
			// keep the reply's order.
			MEBSingleRemittancePerfromModel model=new MEBSingleRemittancePerfromModel();
			model.bocFlag=directPayeeList.get(i).bocFlag;
			model.branchName=directPayeeList.get(i).branchName;
			model.cnapsNum=directPayeeList.get(i).cnapsCode;
			model.accountNum=directPayeeList.get(i).payeeActno;
			model.accountAlias=directPayeeList.get(i).payeeAlias;
			model.accountId=directPayeeList.get(i).payeeId;
			model.accountName=directPayeeList.get(i).payeeName;
			model.smsMobel=directPayeeList.get(i).smsMobile;
			perfromModels.add(model);
		}
		return perfromModels;
	}

    public void getDirectProceedPer(String payerId,MEBSingleRemittanceService mSingleRemittanceService,int code) {
		// Requests the directed payees of one payer; the reply, tagged with code, is the message
		// that transDirectProceedList converts.
		MEBEntRemitDirPayeeListParamsModel mMEBEntRemitDirPayeeListParamsModel=new MEBEntRemitDirPayeeListParamsModel();
		mMEBEntRemitDirPayeeListParamsModel.payerId=payerId;
		mSingleRemittanceService.getEntRemitDirPayeeList(mMEBEntRemitDirPayeeListParamsModel, MEBEntRemitDirPayeeListResultModel.class, code);
	}

	/**
	 * 校验常用收款人查询条件（别名、户名、账号）
	 */
	public String checkRegexCommProceedQuery(String proceedAlias,String proceedName,String proceedNum){
		// Each criterion is optional and format-checked only when filled in; the order is alias (1
		// to 10 characters), then name, then number, and the first failure wins.
		String error="";
		if(!MEBPublicUtils.isEmpty(proceedAlias)
				&& !MEBRegexUtilsNew.getInstance(mContext).matchRegex(
				proceedAlias,
				"payeeAliasStyle", 1, 10,true,false)){
			error = mContext.getResources().getString(
					R.string.comm_proce_alias_err_msg);
		}else if(!MEBPublicUtils.isEmpty(proceedName)
				&& !MEBRegexUtilsNew
				.getInstance(mContext)
				.matchRegex(proceedName,
						"payeeAccountNameNewStyle", 1, 76)){
			error = mContext.getResources().getString(R.string.proceed_account_name_regex);
		}else if(!MEBPublicUtils.isEmpty(proceedNum)
				&& !MEBRegexUtilsNew.getInstance(mContext).matchRegex(
				proceedNum, "payeeAccountNum32Style")){
			// This number check passes no explicit length range to the regex helper, unlike
			// checkProceedAccNum.
			error = mContext.getResources().getString(
					R.string.proceed_acc_num_regex);
		}


		return error;

	}
	/**
	 * 收款账号的非空判断和正则校验
	 * @param proceedNum
	 * @return 是否符合正则
	 */
	public boolean checkProceedAccNum(String proceedNum) {

		// An empty number fails; otherwise it must match payeeAccountNum32Style within 1 to 32
		// characters.
		return !MEBPublicUtils.isEmpty(proceedNum)
				&& MEBRegexUtilsNew.getInstance(mContext).matchRegex(
						proceedNum, "payeeAccountNum32Style", 1, 32);
	}
	/**
	 * 校验收款账号、收款户名信息
	*/
	public String checkHandNameNumRegex(String proceedNum,String proceedName) {
		String handBOCRegexMsg ="";
		// The number is checked before the name, so when both are wrong only the number message is
		// returned.
		if (!checkProceedAccNum(proceedNum)) {
			handBOCRegexMsg=mContext.getResources().getString(
					R.string.proceed_acc_num_regex);
		} else if (!checkProceedAccName(proceedName)) {
			handBOCRegexMsg=mContext.getResources().getString(
					R.string.proceed_acc_name_regex);
		} else {
			handBOCRegexMsg="";
		}
		return handBOCRegexMsg;
	}
	/**
	 * 收款户名的非空判断和正则校验
	 * @param proceedName
	 * @return 是否符合正则
	 */
	public boolean checkProceedAccName(String proceedName) {

		// Same name rule as in checkCommonRegex: non-empty, then 1 to 76 characters of
		// payeeAccountNameNewStyle.
		return !MEBPublicUtils.isEmpty(proceedName)
				&& MEBRegexUtilsNew
				.getInstance(mContext)
				.matchRegex(proceedName,
						"payeeAccountNameNewStyle", 1, 76);
	}
	/**
	 * 用途不为空时候的规则校验
	 * @param useStr
	 * @return 是否符合正则
	 */
	public boolean checkRegexUseName(String useStr,String isUsedFur) {

		// An empty purpose passes; a filled one must match furinfoStyle with 1 to 200 characters.
		return MEBPublicUtils.isEmpty(useStr)
				||
				MEBRegexUtilsNew.getInstance(mContext)
						.matchRegex(useStr, "furinfoStyle", 1, 200);

	}
}
