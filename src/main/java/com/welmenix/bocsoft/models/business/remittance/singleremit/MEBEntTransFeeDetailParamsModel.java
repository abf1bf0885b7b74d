/*
 * Request model for the fee detail query. transformParamsModel copies the 17 public fields one by
 * one into a new back-end params object and returns it. Its fields match the newer fee detail
 * params model, but it builds the other params type.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

//请求报文
public class MEBEntTransFeeDetailParamsModel extends MEBBaseParamsModel {
	// 金额
	public String amount;
	// 优先方式
	public String bankPriority;

	// 中行标志
	public String bocFlag;

	// 受理机构名称
	public String branchName;
	// 业务类型
	public String businessId;
	public String cnapsCode;
	// 币种
	public String currency;
	// 费用帐号
	public String feeAccountId;
	// 用途
	public String furInfo;
	// 收款人帐号
	public String payeeActno;
	// 收款人ID
	public String payeeId;
	// 收款人名称
	public String payeeName;
	// 收款人类型
	public String payeeType;
	// 付款人ID
	public String payerId;
	// 业务品种代码
	public String serviceId;
	public String token;
	// 交易日期
	public String transDate;
	@Override
	public MABIIEntTransFeeDetailParams transformParamsModel() {
		MABIIEntTransFeeDetailParams params = new MABIIEntTransFeeDetailParams();
		params.setAmount(amount);
		params.setBankPriority(bankPriority);
		params.setBocFlag(bocFlag);
		params.setBranchName(branchName);
		params.setBusinessId(businessId);
		params.setCnapsCode(cnapsCode);
		params.setCurrency(currency);
		params.setFeeAccountId(feeAccountId);
		params.setFurInfo(furInfo);
		params.setPayeeActno(payeeActno);
		params.setPayeeId(payeeId);
		params.setPayeeName(payeeName);
		params.setPayeeType(payeeType);
		params.setPayerId(payerId);
		params.setServiceId(serviceId);
		params.setToken(token);
		params.setTransDate(transDate);
		// No conversationId is set here.
		return params;
	}
}
