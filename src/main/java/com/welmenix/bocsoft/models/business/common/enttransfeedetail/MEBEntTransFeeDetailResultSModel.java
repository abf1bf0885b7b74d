/*
 * Fills its own four public fields from a MABIIEntTransFeeDetailResult and returns itself, so a
 * caller can parse and read the fee totals in one expression.
 */
package com.welmenix.bocsoft.models.business.common.enttransfeedetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntTransFeeDetailResultSModel extends MEBBaseResultModel<MEBEntTransFeeDetailResultSModel> {
	public String retrunCode;
	public String totalFee;
	public String activeFee;
	public String currency;


	@Override
	public MEBEntTransFeeDetailResultSModel parseResultModel(Object obj) {
		// The cast throws ClassCastException if any other object type is passed in.
		MABIIEntTransFeeDetailResult model = (MABIIEntTransFeeDetailResult) obj;
		this.activeFee = model.getActiveFee();
		this.currency = model.getCurrency();
		this.retrunCode = model.getRetrunCode();
		this.totalFee = model.getTotalFee();
		return this;
	}
}
