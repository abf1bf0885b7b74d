package com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.common.entremitpayeequerylist.MEBEntRemitPayeeQueryListParamsSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

import java.util.Calendar;

public class MEBRapidRemitCommonMethod {
	
	private Context mContext;

	private int COMMON_PROCEED_ACC_NAME_NUM = 2;		//收款人姓名最多的个数
	
	public MEBRapidRemitCommonMethod(Context mContext) {
		this.mContext = mContext;
	}
	
	/**
	 * 校验定时汇款申请时间：不能早于当前时间，也不能晚于当前时间后一个月
	 * （payType 为 "1" 时上限再提前一小时）。
	 * @param payType			汇款类型
	 * @param Temp_bocCal		用户选择的定时汇款申请时间
	 * @param bocCal			当前时间
	 * @return					处理结果信息，校验通过时为空字符串
	 */
	public String checkOrderTime(String payType, Calendar Temp_bocCal, Calendar bocCal) {
		String checkResult = "";
		long amserTimelong = Temp_bocCal.getTime().getTime();
		long bocTimelong = bocCal.getTime().getTime();
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(bocCal.getTime());
		// The upper limit is one calendar month after the current time, for example the 15th at
		// 10:00 gives the 15th of the next month at 10:00.
		endCal.add(Calendar.MONTH, 1);// 有效期限默认为当前时间后一个月
		if ("1".equals(payType)) {
			// With payType "1" the limit moves one hour earlier, so 10:00 becomes 09:00.
			endCal.add(Calendar.HOUR_OF_DAY, -1);
		}
		long endTimelong = endCal.getTime().getTime();

		// Both bounds are inclusive: a time equal to now or equal to the limit passes.
		if (amserTimelong < bocTimelong) {
			checkResult = mContext.getResources().getString(R.string.time_cant_early_current_time);
		} else if (amserTimelong > endTimelong) {
			checkResult = mContext.getResources().getString(R.string.time_cant_late_one_month);
		}
		return checkResult;
	}
	
	public String setValue(String value) {
		return MEBPublicUtils.isEmpty(value) ? "" : value;
	}
	
	/**
	 * 取用户输入的常用账号名称
	 * @param payeeName		用户输入的名称，以空白字符分隔
	 * @param commonProparams	查询参数，名称加入其 payeeNameList
	 * @return				名称个数不超过上限时返回 true
	 */
	public boolean checkRapidComProAccName(String payeeName, MEBEntRemitPayeeQueryListParamsSModel commonProparams) {
		boolean checkResult = true;
		// The string is split on each single whitespace character. Empty entries from two spaces
		// in a row, or from a leading space, are skipped, so "a  b" yields 2 names.
		String[] strs = payeeName.split("[\\s]{1}");
		for (int i = 0; i < strs.length; i++) {
			if (strs[i].length() == 0) {
				continue;
			}
			// Names are appended to whatever the list already holds, and stay in it even when the
			// check fails.
			commonProparams.payeeNameList.add(strs[i]);
		}
		if (commonProparams.payeeNameList.size() > COMMON_PROCEED_ACC_NAME_NUM) {
			checkResult = false;
		}
		return checkResult;
	}
}
