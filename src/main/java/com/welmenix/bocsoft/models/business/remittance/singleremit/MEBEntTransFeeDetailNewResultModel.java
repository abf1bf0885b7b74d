/*
 * Reads the newer fee detail response into five public strings. parseResultModel casts the raw
 * object, copies the fees, currency, return code and message, and returns this.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew.MABIIEntTransFeeDetailNewResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

//响应报文
public class MEBEntTransFeeDetailNewResultModel extends MEBBaseResultModel<MEBEntTransFeeDetailNewResultModel> {
	// 附加费用
	public String activeFee;
	// 币种
	public String currency;
	// 交易返回码
	public String retrunCode;
	// 手续费，合计
	public String totalFee;
	// 错误消息
	public String returnMessage;
	@Override
	public MEBEntTransFeeDetailNewResultModel parseResultModel(Object resultModel) {
		MABIIEntTransFeeDetailNewResult result = (MABIIEntTransFeeDetailNewResult)resultModel;
		activeFee = result.getActiveFee();
		currency = result.getCurrency();
		// The field keeps the getter's spelling, retrunCode.
		retrunCode = result.getRetrunCode();
		totalFee = result.getTotalFee();
		// Only this newer variant copies a return message.
		returnMessage = result.getReturnMessage();
		return this;
	}
}
