/*
 * Gathers filter and paging values and, in transformParamsModel, copies all twelve into a new
 * MABIIEntTCCRAuthCancelListParams. Its fields, setters and mapping match the order cancel-list
 * parameters field for field; only the target type differs.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList.MABIIEntTCCRAuthCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTCCRAuthCancelListParamsSModel extends MEBBaseParamsModel {
	
	public  String businessType;//必输
	public  String firstOpr;//必输
	public  String depositCurCode;
	/**
	 * Bounds and dates are held as strings and forwarded without being parsed or compared. An
	 * empty or null value is passed on as it is.
	 */
	public  String lowLimit;
	public  String highLimit;
	public  String cdPeriod;
	public  String dateMode;
	public  String startDate;
	public  String endDate;
	public  String startIndex;//起始页，在不输入起始日期和结束日期的情况下要求输入
	public  String pageSize;//每页显示条数，在不输入起始日期和结束日期的情况下要求输入
	public  String isFloatRate;
	 
	/**
	 * Each setter only stores its argument; writing the public field directly has the same effect.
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
	 * Returns a new object on each call, built from the fields' current values; the conversion
	 * changes no field of this model.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntTCCRAuthCancelListParams mabiiEntTCCRAuthCancelListParams = new MABIIEntTCCRAuthCancelListParams();
		mabiiEntTCCRAuthCancelListParams.setBusinessType(businessType);
		mabiiEntTCCRAuthCancelListParams.setCdPeriod(cdPeriod);
		mabiiEntTCCRAuthCancelListParams.setDateMode(dateMode);
		mabiiEntTCCRAuthCancelListParams.setDepositCurCode(depositCurCode);
	    mabiiEntTCCRAuthCancelListParams.setEndDate(endDate);
		mabiiEntTCCRAuthCancelListParams.setFirstOpr(firstOpr);
		mabiiEntTCCRAuthCancelListParams.setHighLimit(highLimit);
		mabiiEntTCCRAuthCancelListParams.setLowLimit(lowLimit);
		mabiiEntTCCRAuthCancelListParams.setPageSize(pageSize);
		mabiiEntTCCRAuthCancelListParams.setStartDate(startDate);
		mabiiEntTCCRAuthCancelListParams.setStartIndex(startIndex);
		mabiiEntTCCRAuthCancelListParams.setIsFloatRate(isFloatRate);
		return mabiiEntTCCRAuthCancelListParams;
	}
}
