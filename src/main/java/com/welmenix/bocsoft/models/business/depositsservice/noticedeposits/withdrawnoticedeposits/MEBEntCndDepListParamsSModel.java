/*
 * Holds the request for the notice-deposit list used in withdrawal (refresh flag, paging, function
 * id, float-rate flag and account id) and copies it into the interface's params object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCndDepListParamsSModel extends MEBBaseParamsModel{
	
	// 刷新页面标志
		public String _refresh;
		// 当前页
		public String currentIndex;
		// 功能暗号
		public String functionId;
		// 是否浮动利率
		public String isFloatRate;
		// 通知存款账号ID
		public String noticeActId;
		// 每页记录数
		public String pageSize;

		/**
		 * Each call returns a new MABIIEntCndDepListParams with the six fields copied unchanged,
		 * and unset fields go in as null.
		 */
		@Override
		public Object transformParamsModel() {
			MABIIEntCndDepListParams mEntCndDepListParams = new MABIIEntCndDepListParams();
			mEntCndDepListParams.set_refresh(_refresh);
			mEntCndDepListParams.setCurrentIndex(currentIndex);
			mEntCndDepListParams.setFunctionId(functionId);
			mEntCndDepListParams.setIsFloatRate(isFloatRate);
			mEntCndDepListParams.setNoticeActId(noticeActId);
			mEntCndDepListParams.setPageSize(pageSize);
	
			return mEntCndDepListParams;
		}
}
