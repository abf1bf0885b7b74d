/*
 * Collects the filters and paging for the notice-deposit operation record query as fifteen strings
 * and maps them one to one onto the interface's list-query params object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList.MABIIEntCndQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCndQueryListParamsSModel extends MEBBaseParamsModel {

	// 交易类型
	public String transType;
	// 币种
	public String currencyCode;
	// 渠道标志
	public String channelFlag;
	// 通知存期
	public String depType;
	// 首次交易日期
	public String firstOpr;
	// 下限
	public String downLimit;

	// 上限
	public String upLimit;
	// 子交易状态
	public String transStatus;
	// 时间类型
	public String dateType;
	// 开始日期
	public String startDate;
	// 结束日期
	public String endDate;
	// 当前页
	public String currentIndex;
	// 页面大小
	public String pageSize;
	// 支取方式
	public String dueTakeMode;
	// 是否浮动利率
	public String isFloatRate;

	/**
	 * Makes a new MABIIEntCndQueryListParams on every call and copies all fifteen fields without
	 * checks. The date range, limits and page values are not parsed, so an endDate earlier than
	 * startDate, or a downLimit above upLimit, is passed on as it is. Any field left unset reaches
	 * its setter as null.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntCndQueryListParams mEntCndQueryListParams = new MABIIEntCndQueryListParams();
		mEntCndQueryListParams.setTransType(transType);
		mEntCndQueryListParams.setCurrencyCode(currencyCode);
		mEntCndQueryListParams.setChannelFlag(channelFlag);
		mEntCndQueryListParams.setDepType(depType);
		mEntCndQueryListParams.setFirstOpr(firstOpr);
		mEntCndQueryListParams.setDownLimit(downLimit);
		mEntCndQueryListParams.setUpLimit(upLimit);
		mEntCndQueryListParams.setTransStatus(transStatus);
		mEntCndQueryListParams.setDateType(dateType);
		mEntCndQueryListParams.setStartDate(startDate);
		mEntCndQueryListParams.setEndDate(endDate);
		mEntCndQueryListParams.setCurrentIndex(currentIndex);
		mEntCndQueryListParams.setPageSize(pageSize);
		mEntCndQueryListParams.setDueTakeMode(dueTakeMode);
		mEntCndQueryListParams.setIsFloatRate(isFloatRate);
		return mEntCndQueryListParams;
	}

}
