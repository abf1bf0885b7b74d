/*
 * Fills this object from a MABIIEntTCCRFloatCurrent2TermResult reply, taking the same three fields
 * as the fixed-term reply plus depositDate.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatCurrent2Term;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatCurrent2Term.MABIIEntTCCRFloatCurrent2TermResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBIIEntTCCRFloatCurrent2TermResultSModel extends MEBBaseResultModel<MEBIIEntTCCRFloatCurrent2TermResultSModel> {

	public String transId;
	public String businessType;
	public String transStatus;
	public String depositDate;

	@Override
	public MEBIIEntTCCRFloatCurrent2TermResultSModel parseResultModel(Object resultModel)
	{
		// Any other argument type throws ClassCastException, and null throws NullPointerException
		// at the first getter. Returning this lets the caller chain the call, and a second call
		// overwrites all four fields.
		MABIIEntTCCRFloatCurrent2TermResult result = (MABIIEntTCCRFloatCurrent2TermResult) resultModel;
		transId = result.getTransId();
		businessType = result.getBusinessType();
		transStatus = result.getTransStatus();
		depositDate=result.getDepositDate();
		return this;
	}

}
