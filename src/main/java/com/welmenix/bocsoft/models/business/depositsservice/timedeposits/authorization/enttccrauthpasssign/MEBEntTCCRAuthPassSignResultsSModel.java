/*
 * Unpacks a MABIIEntTCCRAuthPassSignResult into public string fields. parseResultModel casts the
 * incoming object, copies each getter's value into the matching field of this instance, and
 * returns this so the call can be chained. No value is converted or checked, so amounts, dates,
 * rates and flags stay in the string form the source holds. A null from a getter leaves its field
 * null.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign.MABIIEntTCCRAuthPassSignResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntTCCRAuthPassSignResultsSModel extends MEBBaseResultModel<MEBEntTCCRAuthPassSignResultsSModel>{


	/**
	 * These fields are written only by parseResultModel; before it runs, each one is null.
	 */
	public String currentAccountId;
	
	public String termAccountId;
		
	public String currentAccount;
	
	public String currentAccountName;
	
	public String curAccBranchName;
	
	public String termAccount;
	
	public String termAccountName;
	
	public String termAccBranchName;
	
	public String transId;
	
	public String businessId;
	
	public String depositType;
	
	public String cdPeriod;
	
	public String depositCurCode;
	
	public String depositAmount;
	
	public String depositDate;
	
	public String rate;
	
	public String autoDepositFlag;
	
	public String businessType;
	
	public String furInfo;
	
	public String firstConsignDate;
	
	public String appointTransDate;
	
	public String transStatus;
	
	public String cdNO;
	
	public String valueDate;
	
	public String dueDate;
	
	public String withDrawMode;
	
	public String withDrawAmount;
	
	public String successFlag;
	
	public String returnCode;
	

	/**
	 * An object that is not a MABIIEntTCCRAuthPassSignResult fails at the cast with
	 * ClassCastException. A null argument passes the cast and then fails at the first getter with
	 * NullPointerException. In both cases no field has been changed yet.
	 */
	@Override
	public MEBEntTCCRAuthPassSignResultsSModel parseResultModel(Object resultModel) {
		MABIIEntTCCRAuthPassSignResult mabiiEntTCCRAuthPassSignResult = (MABIIEntTCCRAuthPassSignResult) resultModel;
		// Every field is overwritten on each call, so parsing a second result onto the same
		// instance replaces all values from the first rather than merging them.
		currentAccountId = mabiiEntTCCRAuthPassSignResult.getCurrentAccountId();
		termAccountId =mabiiEntTCCRAuthPassSignResult.getTermAccountId();
		currentAccount =mabiiEntTCCRAuthPassSignResult.getCurrentAccount();
		currentAccountName = mabiiEntTCCRAuthPassSignResult.getCurrentAccountName();
		curAccBranchName = mabiiEntTCCRAuthPassSignResult.getCurAccBranchName();
		termAccount =mabiiEntTCCRAuthPassSignResult.getTermAccount();
		termAccountName = mabiiEntTCCRAuthPassSignResult.getTermAccountName();
		termAccBranchName =mabiiEntTCCRAuthPassSignResult.getTermAccBranchName();
		transId =mabiiEntTCCRAuthPassSignResult.getTransId();
		businessId =mabiiEntTCCRAuthPassSignResult.getBusinessId();
		depositType =mabiiEntTCCRAuthPassSignResult.getDepositType();
		cdPeriod = mabiiEntTCCRAuthPassSignResult.getCdPeriod();
		depositCurCode = mabiiEntTCCRAuthPassSignResult.getDepositCurCode();
		depositAmount = mabiiEntTCCRAuthPassSignResult.getDepositAmount();
		depositDate = mabiiEntTCCRAuthPassSignResult.getDepositDate();
		rate =mabiiEntTCCRAuthPassSignResult.getRate();
		autoDepositFlag =mabiiEntTCCRAuthPassSignResult.getAutoDepositFlag();
		businessType = mabiiEntTCCRAuthPassSignResult.getBusinessType();
		furInfo = mabiiEntTCCRAuthPassSignResult.getFurInfo();
		firstConsignDate =mabiiEntTCCRAuthPassSignResult.getFirstConsignDate();
		appointTransDate =mabiiEntTCCRAuthPassSignResult.getAppointTransDate();
		transStatus = mabiiEntTCCRAuthPassSignResult.getTransStatus();
		cdNO =mabiiEntTCCRAuthPassSignResult.getCdNO();
		valueDate = mabiiEntTCCRAuthPassSignResult.getValueDate();
		dueDate = mabiiEntTCCRAuthPassSignResult.getDueDate();
		withDrawMode = mabiiEntTCCRAuthPassSignResult.getWithDrawMode();
		withDrawAmount =mabiiEntTCCRAuthPassSignResult.getWithDrawAmount();
		// successFlag and returnCode are copied like the rest; nothing here reads them to decide
		// the outcome.
		successFlag =mabiiEntTCCRAuthPassSignResult.getSuccessFlag();	
		returnCode = mabiiEntTCCRAuthPassSignResult.getReturnCode();		
		return this;
	}

}
