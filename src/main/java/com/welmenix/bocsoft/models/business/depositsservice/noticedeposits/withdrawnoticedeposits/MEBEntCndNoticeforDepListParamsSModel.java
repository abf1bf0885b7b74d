/*
 * Holds the deposit number, function id and account id for the per-deposit notice list query.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList.MABIIEntCndNoticeforDepListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCndNoticeforDepListParamsSModel extends MEBBaseParamsModel {

	// 存款编号
	public String depNo;
	// 功能暗号
	public String functionId;
	// 通知存款账号ID
	public String noticeActId;

	/**
	 * Builds a new MABIIEntCndNoticeforDepListParams on each call and copies the three fields as
	 * they are, so unset ones pass as null.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntCndNoticeforDepListParams mEntCndNoticeforDepListParams = new MABIIEntCndNoticeforDepListParams();

		mEntCndNoticeforDepListParams.setDepNo(depNo);
		mEntCndNoticeforDepListParams.setFunctionId(functionId);
		mEntCndNoticeforDepListParams.setNoticeActId(noticeActId);

		return mEntCndNoticeforDepListParams;
	}

}
