/*
 * Holds the reply to the investment-protection product detail query as public string fields.
 * parseResultModel casts the raw service result to its detail result type and copies each value
 * into the field of the same name. It then returns this same instance, so the model is filled in
 * place and callers read the fields directly afterwards. Every value, amounts and dates included,
 * stays a string as received, with no parsing or formatting.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQueryDetail.MABIIEntInvestProtQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 柜台-投资保护产品详情 entInvestProtQueryDetail<br>
 */
public class MEBEntInvestProtQueryDetailResultSModel extends
		MEBBaseResultModel<MEBEntInvestProtQueryDetailResultSModel> {

	// 交易流水
	public String transactionId;
	// 合同号
	public String contractNo;
	// 交易类型
	public String tranType;
	// 账号
	public String accountNo;
	// 户名
	public String accountName;
	// 银行名称
	public String bankName;
	// 币种
	public String currency;
	// 产品名称
	public String productName;
	// 产品代码
	public String productCode;
	// 最低交易份额
	public String minBuyAmount;
	// 最小追加金额
	public String minAppendAmount;
	// 起息日
	public String interestBeginDate;
	// 到期日
	public String endDate;

	// 单位面值
	public String buyBaseAmount;
	// 钞汇标志
	public String cashRemit;
	// 预约金额
	public String apptAmt;
	// 交易金额
	public String trfAmt;

	// 频率日
	public String freDay;
	// 下一频率日
	public String effecDate;
	// 外部柜员
	public String bankOperatorId;

	// 风险等级
	public String furInf;
	// 产品状态
	public String status;
	// 销售起始日
	public String saleFromDate;
	// 销售截止日
	public String saleToDate;
	// 起息额度类别
	public String investType;

	@Override
	public MEBEntInvestProtQueryDetailResultSModel parseResultModel(
			Object resultModel) {
		// The argument must be a MABIIEntInvestProtQueryDetailResult. Any other type throws
		// ClassCastException here, and a null passes the cast but makes the first getter call
		// below throw NullPointerException.
		MABIIEntInvestProtQueryDetailResult result = (MABIIEntInvestProtQueryDetailResult) resultModel;

		// The copies run in field-declaration order. A new field needs both a declaration above
		// and a line here, or it stays null after parsing.
		transactionId = result.getTransactionId();
		contractNo = result.getContractNo();
		tranType = result.getTranType();
		accountNo = result.getAccountNo();
		accountName = result.getAccountName();
		bankName = result.getBankName();
		currency = result.getCurrency();
		productName = result.getProductName();
		productCode = result.getProductCode();
		minBuyAmount = result.getMinBuyAmount();
		minAppendAmount = result.getMinAppendAmount();
		interestBeginDate = result.getInterestBeginDate();
		endDate = result.getEndDate();

		buyBaseAmount = result.getBuyBaseAmount();
		cashRemit = result.getCashRemit();
		apptAmt = result.getApptAmt();
		trfAmt = result.getTrfAmt();

		freDay = result.getFreDay();
		effecDate = result.getEffecDate();
		bankOperatorId = result.getBankOperatorId();

		furInf = result.getFurInf();
		status = result.getStatus();
		saleFromDate = result.getSaleFromDate();
		saleToDate = result.getSaleToDate();
		investType = result.getInvestType();

		// Returning this lets the caller chain straight from parsing to reading fields, and no
		// copy is made.
		return this;
	}

}
