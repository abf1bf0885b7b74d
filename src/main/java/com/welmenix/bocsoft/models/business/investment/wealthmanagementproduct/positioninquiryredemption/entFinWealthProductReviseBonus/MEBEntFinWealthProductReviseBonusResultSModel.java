/*
 * Reads the reply to the dividend-method change into public fields. parseResultModel casts the raw
 * result, copies the transaction id, product name and code, and the old and new dividend types,
 * then returns this instance. toString renders those values together with furInf.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entFinWealthProductReviseBonus;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductReviseBonus.MABIIEntFinWealthProductReviseBonusResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 个人理财产品修改分红方式接口 entFinWealthProductReviseBonus
 */
public class MEBEntFinWealthProductReviseBonusResultSModel extends
		MEBBaseResultModel<MEBEntFinWealthProductReviseBonusResultSModel> {

	// 交易流水号
	public String transactionId;
	// 产品名称
	public String productName;
	// 产品代码
	public String productCode;
	// 分红方式
	public String bonusType;
	// 新分红方式
	public String newBonusType;
	public String furInf;



	@Override
	public MEBEntFinWealthProductReviseBonusResultSModel parseResultModel(
			Object resultModel) {
		// A result of any other type throws ClassCastException; a null result passes the cast and
		// fails on the first getter.
		MABIIEntFinWealthProductReviseBonusResult result = (MABIIEntFinWealthProductReviseBonusResult) resultModel;
		transactionId = result.getTransactionId();
		productName = result.getProductName();
		productCode = result.getProductCode();
		bonusType = result.getBonusType();
		newBonusType = result.getNewBonusType();
		return this;
	}

	@Override
	public String toString() {
		return "MEBEntFinWealthProductReviseBonusResultSModel [transactionId="
				+ transactionId + ", productName=" + productName
				+ ", productCode=" + productCode + ", bonusType=" + bonusType
				+ ", newBonusType=" + newBonusType + ", furInf=" + furInf + "]";
	}

}
