/*
 * Carries every value of a notice-deposit withdrawal submission: account, deposit and notice
 * details, the withdrawal amount, date and way, and a token. It copies them onto the interface's
 * submit params object without producing or checking any of them itself.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawConsignSubmit.MABIIEntCndWithdrawConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCndWithdrawConsignSubmitParamsSModel extends MEBBaseParamsModel {

	// 账号ID
	public String accountId;
	// 交易ID
	public String businessId;
	// 币种
	public String currencyCode;
	// 存款金额
	public String depAmount;
	// 存款编号
	public String depNo;
	// 存款类型
	public String depType;
	// 到期日
	public String dueDate;
	// 到期支取方式
	public String dueHandleMode;
	// 附言
	public String furInfo;
	// 通知存款账户
	public String noticeActId;
	// 通知金额
	public String noticeAmount;
	// 通知编号
	public String noticeNo;
	// 通知支取日期
	public String noticeWithdrawDate;
	// 令牌
	public String token;
	// 起存日期
	public String valueDate;
	// 支取金额
	public String withdrawAmount;
	// 支取日期
	public String withdrawDate;
	// 支取方式
	public String withdrawWay;

	/**
	 * Creates a new MABIIEntCndWithdrawConsignSubmitParams on each call and sets all eighteen
	 * fields unchanged. No field is checked, so amounts and dates keep whatever string form the
	 * caller gave, and a withdrawAmount above depAmount is not caught here. An unset field, token
	 * included, reaches its setter as null.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntCndWithdrawConsignSubmitParams mEntCndWithdrawConsignSubmitParams = new MABIIEntCndWithdrawConsignSubmitParams();

		mEntCndWithdrawConsignSubmitParams.setAccountId(accountId);
		mEntCndWithdrawConsignSubmitParams.setBusinessId(businessId);
		mEntCndWithdrawConsignSubmitParams.setCurrencyCode(currencyCode);
		mEntCndWithdrawConsignSubmitParams.setDepAmount(depAmount);
		mEntCndWithdrawConsignSubmitParams.setDepNo(depNo);
		mEntCndWithdrawConsignSubmitParams.setDepType(depType);
		mEntCndWithdrawConsignSubmitParams.setDueDate(dueDate);
		mEntCndWithdrawConsignSubmitParams.setDueHandleMode(dueHandleMode);
		mEntCndWithdrawConsignSubmitParams.setFurInfo(furInfo);
		mEntCndWithdrawConsignSubmitParams.setNoticeActId(noticeActId);
		mEntCndWithdrawConsignSubmitParams.setNoticeAmount(noticeAmount);
		mEntCndWithdrawConsignSubmitParams.setNoticeNo(noticeNo);
		mEntCndWithdrawConsignSubmitParams.setNoticeWithdrawDate(noticeWithdrawDate);
		mEntCndWithdrawConsignSubmitParams.setToken(token);
		mEntCndWithdrawConsignSubmitParams.setValueDate(valueDate);
		mEntCndWithdrawConsignSubmitParams.setWithdrawAmount(withdrawAmount);
		mEntCndWithdrawConsignSubmitParams.setWithdrawDate(withdrawDate);
		mEntCndWithdrawConsignSubmitParams.setWithdrawWay(withdrawWay);

		return mEntCndWithdrawConsignSubmitParams;
	}

}
