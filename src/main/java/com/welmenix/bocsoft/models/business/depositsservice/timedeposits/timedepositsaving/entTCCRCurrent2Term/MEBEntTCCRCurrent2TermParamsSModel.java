/*
 * Holds the inputs of a current-to-term deposit request as public string fields and, when
 * transformParamsModel is called, copies each of them into a new MABIIEntTCCRCurrent2TermParams
 * object that it returns. The caller sets the fields first. Nothing here checks, converts or
 * defaults them, so whatever a field holds at call time, null included, is handed to its setter as
 * is.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRCurrent2Term;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCurrent2Term.MABIIEntTCCRCurrent2TermParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTCCRCurrent2TermParamsSModel extends MEBBaseParamsModel {

	/**
	 * Every field is a String, amounts and dates included, so any formatting has to happen before
	 * the value is assigned here.
	 */
	public String currentAccountId;
	public String termAccountId;
	public String firstSubmitDate;
	public String depositType;
	public String depositCurCode;
	public String depositAmount;
	public String depositMode;
	public String depositDate;
	public String cdPeriodWB;
	public String cdPeriodRMB;
	public String autoDepositFlag;
	public String businessId;
	public String furInfo;
	public String token;
	public String dueHandleMode;

	@Override
	public Object transformParamsModel() {
		// A new interface object is built on every call, so assigning a field afterwards does not
		// change an object that was already returned.
		MABIIEntTCCRCurrent2TermParams mMABIIEntTCCRCurrent2TermParams = new MABIIEntTCCRCurrent2TermParams();
		mMABIIEntTCCRCurrent2TermParams.setCurrentAccountId(currentAccountId);
		mMABIIEntTCCRCurrent2TermParams.setTermAccountId(termAccountId);
		mMABIIEntTCCRCurrent2TermParams.setFirstSubmitDate(firstSubmitDate);
		mMABIIEntTCCRCurrent2TermParams.setDepositType(depositType);
		mMABIIEntTCCRCurrent2TermParams.setDepositCurCode(depositCurCode);
		mMABIIEntTCCRCurrent2TermParams.setDepositAmount(depositAmount);
		mMABIIEntTCCRCurrent2TermParams.setDepositMode(depositMode);
		mMABIIEntTCCRCurrent2TermParams.setDepositDate(depositDate);
		mMABIIEntTCCRCurrent2TermParams.setCdPeriodWB(cdPeriodWB);
		mMABIIEntTCCRCurrent2TermParams.setCdPeriodRMB(cdPeriodRMB);
		mMABIIEntTCCRCurrent2TermParams.setAutoDepositFlag(autoDepositFlag);
		mMABIIEntTCCRCurrent2TermParams.setBusinessId(businessId);
		mMABIIEntTCCRCurrent2TermParams.setFurInfo(furInfo);
		mMABIIEntTCCRCurrent2TermParams.setToken(token);
		mMABIIEntTCCRCurrent2TermParams.setDueHandleMode(dueHandleMode);
		return mMABIIEntTCCRCurrent2TermParams;
	}

}
