/*
 * Collects the inputs of a floating-rate current-to-term deposit request in public string fields
 * and copies each into a new MABIIEntTCCRFloatCurrent2TermParams when transformParamsModel runs.
 * Values go to the setters as they are, null included.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatCurrent2Term;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatCurrent2Term.MABIIEntTCCRFloatCurrent2TermParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBIIEntTCCRFloatCurrent2TermParamsSModel extends MEBBaseParamsModel {

	public String currentAccountId;
	public String businessId;
	public String furInfo;
	public String floatRateID;
	public String depositAmount;
	/**
	 * The timestamp is carried as two separate strings, time and nanos, and both are forwarded
	 * without being combined or parsed.
	 */
	public String timestampTime;
	public String timestampNanos;

	public String token;

	@Override
	public Object transformParamsModel() {
		// Each call returns a new object built from the field values at that moment.
		MABIIEntTCCRFloatCurrent2TermParams mEntTCCRFloatCurrent2TermParams = new MABIIEntTCCRFloatCurrent2TermParams();
		mEntTCCRFloatCurrent2TermParams.setCurrentAccountId(currentAccountId);
		mEntTCCRFloatCurrent2TermParams.setBusinessId(businessId);
		mEntTCCRFloatCurrent2TermParams.setFurInfo(furInfo);
		mEntTCCRFloatCurrent2TermParams.setFloatRateID(floatRateID);
		mEntTCCRFloatCurrent2TermParams.setDepositAmount(depositAmount);
		mEntTCCRFloatCurrent2TermParams.setTimestampTime(timestampTime);
		mEntTCCRFloatCurrent2TermParams.setTimestampNanos(timestampNanos);

		mEntTCCRFloatCurrent2TermParams.setToken(token);
		return mEntTCCRFloatCurrent2TermParams;
	}

}
