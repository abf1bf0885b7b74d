/*
 * Wraps the single floatRateID of a floating-rate detail query into a new
 * MABIIEntTCCRFloatDetailParams each time transformParamsModel is called. The value is not
 * checked, so a null ID is passed on as null.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatDetail.MABIIEntTCCRFloatDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBIIEntTCCRFloatDetailParamsSModel extends MEBBaseParamsModel{

	public String floatRateID;

	@Override
	public Object transformParamsModel() {
		MABIIEntTCCRFloatDetailParams mMABIIEntTCCRFloatDetailParams = new MABIIEntTCCRFloatDetailParams();
		mMABIIEntTCCRFloatDetailParams.setFloatRateID(floatRateID);
		return mMABIIEntTCCRFloatDetailParams;
	}

}
