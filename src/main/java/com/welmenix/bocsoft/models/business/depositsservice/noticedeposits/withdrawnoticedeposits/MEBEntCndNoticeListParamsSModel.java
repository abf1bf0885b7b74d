/*
 * Holds the request for the withdrawal notice list of one deposit (refresh flag, paging, currency,
 * deposit number, function id and account id) and maps it onto the interface's params object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCndNoticeListParamsSModel extends MEBBaseParamsModel {

	// 刷新页面标志
	public String _refresh;
	// 当前页
	public String currentIndex;
	// 币种
	public String currency;
	// 存款编号
	public String depNo;
	// 功能暗号
	public String functionId;
	// 通知存款账号ID
	public String noticeActId;
	// 每页记录数
	public String pageSize;

	/**
	 * Returns a new MABIIEntCndNoticeListParams on each call, with the seven fields copied
	 * unchanged and unchecked. An unset field reaches its setter as null.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntCndNoticeListParams mEntCndNoticeListParams = new MABIIEntCndNoticeListParams();
		mEntCndNoticeListParams.set_refresh(_refresh);
		mEntCndNoticeListParams.setCurrentIndex(currentIndex);
		mEntCndNoticeListParams.setCurrency(currency);
		mEntCndNoticeListParams.setDepNo(depNo);
		mEntCndNoticeListParams.setFunctionId(functionId);
		mEntCndNoticeListParams.setNoticeActId(noticeActId);
		mEntCndNoticeListParams.setPageSize(pageSize);
		return mEntCndNoticeListParams;
	}

}
