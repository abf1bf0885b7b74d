/*
 * Reads the three fields of a current-to-term deposit reply from a MABIIEntTCCRCurrent2TermResult
 * into this object's public fields and returns this same instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRCurrent2Term;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCurrent2Term.MABIIEntTCCRCurrent2TermResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntTCCRCurrent2TermResultSModel extends MEBBaseResultModel<MEBEntTCCRCurrent2TermResultSModel> {

	public String transId;
	public String businessType;
	public String transStatus;

	@Override
	public MEBEntTCCRCurrent2TermResultSModel parseResultModel(Object resultModel)
	{
		// The cast throws ClassCastException for any other type, and a null argument fails with
		// NullPointerException at the first getter.
		MABIIEntTCCRCurrent2TermResult result = (MABIIEntTCCRCurrent2TermResult) resultModel;
		transId = result.getTransId();
		businessType = result.getBusinessType();
		transStatus = result.getTransStatus();
		return this;
	}

}
