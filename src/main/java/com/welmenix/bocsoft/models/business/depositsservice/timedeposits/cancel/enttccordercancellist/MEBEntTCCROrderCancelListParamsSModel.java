/*
 * Collects filter and paging values through setters or direct field access. transformParamsModel
 * then copies all twelve of them into a new MABIIEntTCCROrderCancelListParams. Every value stays a
 * string and is passed on without checks, so empty or null inputs reach the request object as they
 * are.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList.MABIIEntTCCROrderCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTCCROrderCancelListParamsSModel extends MEBBaseParamsModel {
	
	public  String businessType;//必输
	public  String firstOpr;//必输
	public  String depositCurCode;
	/**
	 * The amount bounds are plain strings; they are passed on without being parsed or compared
	 * with each other.
	 */
	public  String lowLimit;
	public  String highLimit;
	public  String cdPeriod;
	public  String dateMode;
	public  String startDate;
	public  String endDate;
	public  String startIndex;//起始页，在不输入起始日期和结束日期的情况下要求输入
	public  String pageSize;//每页显示条数，在不输入起始日期和结束日期的情况下要求 输入
	public  String isFloatRate;
	 
	/**
	 * Setters and public fields reach the same storage, so either route may be used, and the last
	 * write before conversion is the one sent.
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public void setFirstOpr(String firstOpr) {
		this.firstOpr = firstOpr;
	}
	public void setDepositCurCode(String depositCurCode) {
		this.depositCurCode = depositCurCode;
	}
	public void setLowLimit(String lowLimit) {
		this.lowLimit = lowLimit;
	}
	public void setHighLimit(String highLimit) {
		this.highLimit = highLimit;
	}
	public void setCdPeriod(String cdPeriod) {
		this.cdPeriod = cdPeriod;
	}
	public void setDateMode(String dateMode) {
		this.dateMode = dateMode;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public void setIsFloatRate(String isFloatRate) {
		this.isFloatRate = isFloatRate;
	}
	/**
	 * Builds a fresh request object on each call. Repeated calls therefore give independent
	 * objects, each holding the field values current at that moment, and no field of this model is
	 * changed.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntTCCROrderCancelListParams mabiiEntTCCROrderCancelListParams = new MABIIEntTCCROrderCancelListParams();
		mabiiEntTCCROrderCancelListParams.setBusinessType(businessType);
		mabiiEntTCCROrderCancelListParams.setCdPeriod(cdPeriod);
		mabiiEntTCCROrderCancelListParams.setDateMode(dateMode);
		mabiiEntTCCROrderCancelListParams.setDepositCurCode(depositCurCode);
	    mabiiEntTCCROrderCancelListParams.setEndDate(endDate);
		mabiiEntTCCROrderCancelListParams.setFirstOpr(firstOpr);
		mabiiEntTCCROrderCancelListParams.setHighLimit(highLimit);
		mabiiEntTCCROrderCancelListParams.setLowLimit(lowLimit);
		mabiiEntTCCROrderCancelListParams.setPageSize(pageSize);
		mabiiEntTCCROrderCancelListParams.setStartDate(startDate);
		mabiiEntTCCROrderCancelListParams.setStartIndex(startIndex);
		mabiiEntTCCROrderCancelListParams.setIsFloatRate(isFloatRate);
		return mabiiEntTCCROrderCancelListParams;
	}
	
}
