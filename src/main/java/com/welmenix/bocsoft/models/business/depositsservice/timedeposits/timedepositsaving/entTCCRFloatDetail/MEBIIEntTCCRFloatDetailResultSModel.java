/*
 * Copies the sixteen fields of a floating-rate detail reply from a MABIIEntTCCRFloatDetailResult
 * into this object's public strings and returns this same object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatDetail.MABIIEntTCCRFloatDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBIIEntTCCRFloatDetailResultSModel extends MEBBaseResultModel<MEBIIEntTCCRFloatDetailResultSModel> {

	public String termAccountName;
	public String termAccountId;
	public String termAccount;
	public String termAccBranchName;
	public String savingDates;
	public String currencyCode;
	/**
	 * lowLimit, highLimit, rate and floatValue arrive as strings. Nothing here parses them, so any
	 * numeric comparison or arithmetic is left to callers.
	 */
	public String lowLimit;
	public String highLimit;
	public String depositType;
	public String dueHandleMode;
	public String transStatus;
	public String rate;
	public String rateMode;
	public String rateDate;
	public String floatValue;
	public String backOpinion;

	@Override
	public MEBIIEntTCCRFloatDetailResultSModel parseResultModel(Object resultModel)
	{
		// A result of another type throws ClassCastException, and null throws NullPointerException
		// at the first getter. Both happen before any field is written, so such a failed call
		// leaves the previous values in place.
		MABIIEntTCCRFloatDetailResult result = (MABIIEntTCCRFloatDetailResult) resultModel;
		termAccountName = result.getTermAccountName();
		termAccountId = result.getTermAccountId();
		termAccount = result.getTermAccount();
		termAccBranchName = result.getTermAccBranchName();
		savingDates = result.getSavingDates();
		currencyCode = result.getCurrencyCode();
		lowLimit = result.getLowLimit();
		highLimit = result.getHighLimit();
		depositType = result.getDepositType();
		dueHandleMode = result.getDueHandleMode();
		transStatus = result.getTransStatus();
		rate = result.getRate();
		rateMode = result.getRateMode();
		rateDate = result.getRateDate();
		floatValue = result.getFloatValue();
		backOpinion = result.getBackOpinion();
		return this;
	}

}
