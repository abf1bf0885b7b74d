/*
 * Carries the five inputs of the float-rate back request and copies token, floatRateID,
 * backOpinion and both timestamp parts into a new MABIIEntTCCRFloatRateBackParams on each
 * transformParamsModel call, without checking any of them.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateBack;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateBack.MABIIEntTCCRFloatRateBackParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBIIEntTCCRFloatRateBackParamsSModel extends MEBBaseParamsModel {

	public String token;
	public String floatRateID;
	public String backOpinion;
	/**
	 * timestampTime and timestampNanos are kept apart and forwarded as given, with no parsing or
	 * joining.
	 */
	public String timestampTime;
	public String timestampNanos;

	@Override
	public Object transformParamsModel() {
		MABIIEntTCCRFloatRateBackParams mMABIIEntTCCRFloatRateBackParams = new MABIIEntTCCRFloatRateBackParams();
		mMABIIEntTCCRFloatRateBackParams.setToken(token);
		mMABIIEntTCCRFloatRateBackParams.setFloatRateID(floatRateID);
		mMABIIEntTCCRFloatRateBackParams.setBackOpinion(backOpinion);
		mMABIIEntTCCRFloatRateBackParams.setTimestampTime(timestampTime);
		mMABIIEntTCCRFloatRateBackParams.setTimestampNanos(timestampNanos);
		return mMABIIEntTCCRFloatRateBackParams;
	}

}
