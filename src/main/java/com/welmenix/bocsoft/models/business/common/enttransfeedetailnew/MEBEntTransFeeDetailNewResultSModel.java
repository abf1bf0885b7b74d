/*
 * Reads the newer fee-detail response into public fields and adds returnMessage beside the fee
 * totals, currency and code that the older result model also keeps.
 */
package com.welmenix.bocsoft.models.business.common.enttransfeedetailnew;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew.MABIIEntTransFeeDetailNewResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntTransFeeDetailNewResultSModel extends MEBBaseResultModel<MEBEntTransFeeDetailNewResultSModel> {

	public String totalFee;

	public String activeFee;

	public String currency;

	public String retrunCode;

	public String returnMessage;

	@Override public MEBEntTransFeeDetailNewResultSModel parseResultModel(
			Object iResultModel) {
		// The cast requires a MABIIEntTransFeeDetailNewResult; the method overwrites this
		// instance's fields and returns the instance.
		MABIIEntTransFeeDetailNewResult iResult = (MABIIEntTransFeeDetailNewResult) iResultModel;
		totalFee = iResult.getTotalFee();
		activeFee = iResult.getActiveFee();
		currency = iResult.getCurrency();
		retrunCode = iResult.getRetrunCode();
		returnMessage = iResult.getReturnMessage();
		return this;
	}
}
