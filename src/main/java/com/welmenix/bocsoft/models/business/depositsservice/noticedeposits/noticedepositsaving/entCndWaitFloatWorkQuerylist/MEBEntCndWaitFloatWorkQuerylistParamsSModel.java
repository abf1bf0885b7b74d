/*
 * Holds the paging and float-status filter for the wait-float work list query as strings and maps
 * them onto the interface's params object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist.MABIIEntCndWaitFloatWorkQuerylistParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCndWaitFloatWorkQuerylistParamsSModel extends MEBBaseParamsModel {

	// 当前页
	public String currentIndex;
	// 每页记录数
	public String pageSize;
	// 浮动利率状态
	public String floatStatus;

	/**
	 * Creates a new params object on each call and copies the three fields unchecked, so an unset
	 * field reaches its setter as null.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntCndWaitFloatWorkQuerylistParams mEntCndWaitFloatWorkQuerylistParams = new MABIIEntCndWaitFloatWorkQuerylistParams();
		mEntCndWaitFloatWorkQuerylistParams.setCurrentIndex(currentIndex);
		mEntCndWaitFloatWorkQuerylistParams.setPageSize(pageSize);
		mEntCndWaitFloatWorkQuerylistParams.setFloatStatus(floatStatus);
		return mEntCndWaitFloatWorkQuerylistParams;
	}

}
