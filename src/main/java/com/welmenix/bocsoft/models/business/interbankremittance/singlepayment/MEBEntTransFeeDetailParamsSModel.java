/*
 * Collects the inputs of the fee-detail pre-transaction for a single interbank or cardless quick
 * remittance, and copies them into a MABIIEntTransFeeDetailParams. Its fields largely match those
 * of the submit request model: amount, bank, payee, payer, fee account, purpose and token. It also
 * adds bankPriority, bocFlag and serviceId.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 无卡快汇 费用详情预交易  --跨行汇款(单笔预交易)
 *（非W00）快汇收费预交易
 */
public class MEBEntTransFeeDetailParamsSModel extends MEBBaseParamsModel{
	/**
	 * 金额
	 */
	public String amount;
	/**
	 * 优先级
	 */
	public String bankPriority;
	/**
	 * 中行账户标识
	 */
	public String bocFlag;
	/**
	 * 银行名称
	 */
	public String branchName;
	/**
	 * 业务唯一标识
	 */
	public String businessId;
	/**
	 * 银行代码
	 */
	public String cnapsCode;
	/**
	 * 币种
	 */
	public String currency;
	/**
	 * 手续费账号唯一标识
	 */
	public String feeAccountId;
	/**
	 * 汇款用途
	 */
	public String furInfo;
	/**
	 * 收款账号
	 */
	public String payeeActno;
	/**
	 * 收款人唯一序列号
	 */
	public String payeeId;
	/**
	 * 收款人姓名
	 */
	public String payeeName;
	/**
	 * 收款户账户类型
	 */
	public String payeeType;
	/**
	 * 付款人唯一序列号
	 */
	public String payerId;
	/**
	 * 交易类型
	 */
	public String serviceId;
	/**
	 * 图形验证码
	 */
	public String token;
	/**
	 * 交易时间
	 */
	public String transDate;
	@Override
	public MABIIEntTransFeeDetailParams transformParamsModel() {
		// All 17 fields are copied once each, and nothing is derived or checked. Null fields stay
		// null.
		MABIIEntTransFeeDetailParams model = new MABIIEntTransFeeDetailParams();
		model.setAmount(this.amount);
		model.setBankPriority(this.bankPriority);
		model.setBocFlag(this.bocFlag);
		model.setBranchName(this.branchName);
		model.setBusinessId(this.businessId);
		model.setCnapsCode(this.cnapsCode);
		model.setCurrency(this.currency);
		model.setFeeAccountId(this.feeAccountId);
		model.setFurInfo(this.furInfo);
		model.setPayeeActno(this.payeeActno);
		model.setPayeeId(this.payeeId);
		model.setPayeeName(this.payeeName);
		model.setPayeeType(this.payeeType);
		model.setPayerId(this.payerId);
		model.setServiceId(this.serviceId);
		model.setToken(this.token);
		// The date is sent as transDate, while the submit request model sends transTime from its
		// own field.
		model.setTransDate(this.transDate);
		return model;
	}
}
