/*
 * Reads transStatus and backOpinion from a MABIIEntTCCRFloatRateBackResult into this object and
 * returns this, so the caller gets back the same instance it called on.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateBack;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateBack.MABIIEntTCCRFloatRateBackResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBIIEntTCCRFloatRateBackResultSModel extends MEBBaseResultModel<MEBIIEntTCCRFloatRateBackResultSModel> {

	public String transStatus;
	public String backOpinion;

	@Override
	public MEBIIEntTCCRFloatRateBackResultSModel parseResultModel(Object resultModel)
	{
		// Another type throws ClassCastException, and null fails at the first getter.
		MABIIEntTCCRFloatRateBackResult result = (MABIIEntTCCRFloatRateBackResult) resultModel;
		transStatus = result.getTransStatus();
		backOpinion = result.getBackOpinion();
		return this;
	}

}
