/*
 * Reads the consign-submit response. parseResultModel casts the raw object, copies the transaction
 * id, status and first submit date into public fields, and returns this.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptConsignSubmit.MABIIEntTptConsignSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

// 响应报文
public class MEBEntTptConsignSubmitResultModel extends MEBBaseResultModel<MEBEntTptConsignSubmitResultModel> {

	public String transId;
	public String transStatus;
	public String firstSubmitDate;

	@Override
	public MEBEntTptConsignSubmitResultModel parseResultModel(Object resultModel) {
		// Any other response type throws a ClassCastException here.
		MABIIEntTptConsignSubmitResult result = (MABIIEntTptConsignSubmitResult)resultModel;
		transId = result.getTransId();
		transStatus = result.getTransStatus();
		firstSubmitDate = result.getFirstSubmitDate();
		return this;
	}
}
