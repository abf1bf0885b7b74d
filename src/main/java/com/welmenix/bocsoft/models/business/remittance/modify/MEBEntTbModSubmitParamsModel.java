/*
 * Prepares the interface-layer request that submits a modified transaction. Values are assigned
 * field by field or in bulk by initWithMEBEntTbConsignSubmitParamsModel, which takes payer,
 * agreement, amount, SMS and template settings from a consign submit model. transformParamsModel
 * then copies all 24 fields into a new MABIIEntTbModSubmitParams. The bulk copy skips transId,
 * token and the two timestamp fields, so these must be assigned separately before
 * transformParamsModel, or they stay null on a fresh instance.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbModSubmit.MABIIEntTbModSubmitParams;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit.MEBEntTbConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTbModSubmitParamsModel extends MEBBaseParamsModel {

	/**
	 * 交易主键
	 */
	public String transId;

	/**
	 * 收款人标识
	 */
	public String payeeId;

	/**
	 * 协议号
	 */
	public String agreementNo;

	/**
	 * 代发业务类型
	 */
	public String authBusinessType;

	/**
	 * 单笔金额上限
	 */
	public String amountUplimit;

	/**
	 * 出款账号
	 */
	public String payerActno;

	/**
	 * 出款账户开户行
	 */
	public String payerBranchName;

	/**
	 * 出款账户开户行大小额行号
	 */
	public String payerCnaps;

	/**
	 * 出款账户名称
	 */
	public String payerName;

	/**
	 * 出款账户开户行手机号
	 */
	public String payerMobile;

	/**
	 * 出款金额
	 */
	public String amount;

	/**
	 * 出款币种
	 */
	public String currency;

	/**
	 * 汇款附言
	 */
	public String furInfo;

	/**
	 * 是否使用常用附言
	 */
	public String isUsedFur;

	/**
	 * 短信提醒
	 */
	public String smsAlert;

	/**
	 * 业务种类
	 */
	public String businessId;

	/**
	 * 手续费账号
	 */
	public String feeAccountId;

	/**
	 * 短信接收手机号码
	 */
	public String smsMobile;

	/**
	 * 防重放时间戳
	 */
	public String timestampTime;

	/**
	 * 防重放时间戳纳秒
	 */
	public String timestampNanos;

	/**
	 * 令牌
	 */
	public String token;

	/**
	 * 出款方式
	 */
	public String payType;

	/**
	 * 汇款时间
	 */
	public String transTime;

	/**
	 * 是否加入模板
	 */
	public String isSaveTemplate;

	/**
	 * Copies each field one to one with no validation or defaults; amount and amountUplimit pass
	 * through as unparsed strings, and each call builds a new request object.
	 */
	@Override
	public Object transformParamsModel() {
		MABIIEntTbModSubmitParams params = new MABIIEntTbModSubmitParams();

		// transId is set only by direct assignment, never by
		// initWithMEBEntTbConsignSubmitParamsModel.
		params.setTransId(this.transId);
		params.setPayeeId(this.payeeId);
		params.setAgreementNo(this.agreementNo);
		params.setAuthBusinessType(this.authBusinessType);
		params.setAmountUplimit(this.amountUplimit);
		params.setPayerActno(this.payerActno);
		params.setPayerBranchName(this.payerBranchName);
		params.setPayerName(this.payerName);
		params.setPayerCnaps(this.payerCnaps);
		params.setPayerMobile(this.payerMobile);
		params.setAmount(this.amount);
		params.setCurrency(this.currency);
		params.setFurInfo(this.furInfo);
		params.setIsUsedFur(this.isUsedFur);
		params.setSmsAlert(this.smsAlert);
		params.setBusinessId(this.businessId);
		params.setFeeAccountId(this.feeAccountId);
		params.setSmsMobile(this.smsMobile);
		// The timestamp pair and token likewise come only from direct assignment.
		params.setTimestampTime(this.timestampTime);
		params.setTimestampNanos(this.timestampNanos);
		params.setToken(this.token);
		params.setPayType(this.payType);
		params.setTransTime(this.transTime);
		params.setIsSaveTemplate(this.isSaveTemplate);
		return params;
	}

	/**
	 * Overwrites the 20 shared fields with the source's values, replacing anything assigned
	 * earlier, and leaves the other four fields as they were; a null paramsModel throws
	 * NullPointerException on the first assignment.
	 */
	public void initWithMEBEntTbConsignSubmitParamsModel(
			MEBEntTbConsignSubmitParamsSModel paramsModel) {
		this.payerActno = paramsModel.payerActno;
		this.payerName = paramsModel.payerName;
		this.payerBranchName = paramsModel.payerBranchName;
		this.payerCnaps = paramsModel.payerCnaps;
		this.payerMobile = paramsModel.payerMobile;
		this.agreementNo = paramsModel.agreementNo;
		this.authBusinessType = paramsModel.authBusinessType;
		this.amountUplimit = paramsModel.amountUplimit;
		this.payeeId = paramsModel.payeeId;
		this.currency = paramsModel.currency;
		this.furInfo = paramsModel.furInfo;
		this.businessId = paramsModel.businessId;
		this.feeAccountId = paramsModel.feeAccountId;
		this.smsAlert = paramsModel.smsAlert;
		this.smsMobile = paramsModel.smsMobile;
		this.amount = paramsModel.amount;
		this.payType = paramsModel.payType;
		this.transTime = paramsModel.transTime;
		this.isUsedFur = paramsModel.isUsedFur;
		this.isSaveTemplate = paramsModel.isSaveTemplate;
	}

}
