/*
 * Reads the fee detail response. parseResultModel casts the raw object, copies the fees, currency
 * and return code into public fields, and returns this.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

//响应报文
public class MEBEntTransFeeDetailResultModel extends MEBBaseResultModel<MEBEntTransFeeDetailResultModel> {
	//附加费用
	public String activeFee;
	//币种
	public String currency;
	//交易返回码
	public String retrunCode;
	//手续费，合计
	public String totalFee;

	@Override
	public MEBEntTransFeeDetailResultModel parseResultModel(Object resultModel) {
		MABIIEntTransFeeDetailResult result = (MABIIEntTransFeeDetailResult)resultModel;
		activeFee = result.getActiveFee();
		currency = result.getCurrency();
		retrunCode = result.getRetrunCode();
		// Unlike the newer variant, this one has no return message to copy.
		totalFee = result.getTotalFee();

		return this;
	}

}
