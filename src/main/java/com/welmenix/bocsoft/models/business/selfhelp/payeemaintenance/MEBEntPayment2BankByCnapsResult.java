/*
 * Reads the settlement bank code and name from the CNAPS lookup response. These are the same pair
 * that the payee add and modify request models send as payBankCode and payBankName.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayment2BankByCnaps.MABIIEntPayment2BankByCnapsResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 检查开户行名称 响应模型
 */

public class MEBEntPayment2BankByCnapsResult extends MEBBaseResultModel<MEBEntPayment2BankByCnapsResult> {

	/**
	 * 结算行
	 */
	public String payBankCode;
	/**
	 * 结算行名称
	 */
	public String payBankName;

	@Override
	public MEBEntPayment2BankByCnapsResult parseResultModel(Object model) {
		// The cast is unchecked. Both fields are overwritten on each call, and this instance is
		// returned.
		MABIIEntPayment2BankByCnapsResult resultPack = (MABIIEntPayment2BankByCnapsResult) model;
		payBankCode = resultPack.getPayBankCode();
		payBankName = resultPack.getPayBankName();
		return this;
	}
}
