/*
 * Collects the fields for submitting a modified transfer and converts them into a
 * MABIIEntTptModSubmitParams. transformParamsModel copies each of the 28 fields one to one, with
 * no defaults, validation or conversion, so any field the caller leaves unset goes to its setter
 * as null. Unlike the Tb submit model, there is no bulk initializer here, so every field,
 * including transId, is assigned directly.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit.MABIIEntTptModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTptModSubmitParamsModel extends MEBBaseParamsModel {
	/**
	 * 付款标识
	 */
	public String payerId;

	/**
	 * 交易主键
	 */
	public String transId;

	/**
	 * 是否保存收款方到快捷收款方
	 */
	public String savePayee;

	/**
	 * 保存收款方后的永久标识
	 */
	public String payeeId;

	/**
	 * 收款方账号
	 */
	public String payeeActno;

	/**
	 * 收款方名称
	 */
	public String payeeName;

	/**
	 * 是否中行账户
	 */
	public String bocFlag;

	/**
	 * 大小额行号全称
	 */
	public String cnapsCode;

	/**
	 * 支行全称
	 */
	public String branchName;

	/**
	 * 汇款金额
	 */
	public String amount;

	/**
	 * 汇款币种
	 */
	public String currency;

	/**
	 * 汇路
	 */
	public String bankPriority;

	/**
	 * 汇款附言
	 */
	public String furInfo;

	/**
	 * 是否使用常用附言
	 */
	public String isUsedFur;

	/**
	 * 付款人短信提醒
	 */
	public String smsAlert;

	/**
	 * 业务ID
	 */
	public String businessId;

	/**
	 * 手续费账号
	 */
	public String feeAccountId;

	/**
	 * 是否加入模板
	 */
	public String isSaveTemplate;

	/**
	 * 出款方式
	 */
	public String payType;

	/**
	 * 汇划时间
	 */
	public String transTime;

	/**
	 * 付款短信接收手机号
	 */
	public String smsMobile;

	/**
	 * 汇款模板名称
	 */
	public String templateName;

	/**
	 * 防重放令牌
	 */
	public String token;

	/**
	 * 防重放时间戳
	 */
	public String timestampTime;

	/**
	 * 防重放时间戳纳秒
	 */
	public String timestampNanos;

	/***
	 * 汇款业务操作员短信提醒
	 **/
	public String smsOprAlert;

	/***
	 * 汇款业务操作员名称
	 **/
	public String smsOprName;

	/***
	 * 汇款业务操作员手机号
	 **/
	public String smsOprMobile;


	@Override
	public Object transformParamsModel() {
		// A new request object is built on each call, so repeated calls give independent requests
		// that reflect the field values at call time.
		MABIIEntTptModSubmitParams params = new MABIIEntTptModSubmitParams();

		params.setPayerId(this.payerId);
		params.setTransId(this.transId);
		params.setSavePayee(this.savePayee);
		
		params.setPayeeId(this.payeeId);
		params.setPayeeActno(this.payeeActno);
		params.setPayeeName(this.payeeName);
		params.setBocFlag(this.bocFlag);
		params.setCnapsCode(this.cnapsCode);
		params.setBranchName(this.branchName);
		params.setAmount(this.amount);
		params.setCurrency(this.currency);
		params.setBankPriority(this.bankPriority);
		params.setFurInfo(this.furInfo);
		params.setIsUsedFur(this.isUsedFur);
		params.setSmsAlert(this.smsAlert);
		params.setBusinessId(this.businessId);
		params.setFeeAccountId(this.feeAccountId);
		params.setIsSaveTemplate(this.isSaveTemplate);
		params.setPayType(this.payType);
		params.setTransTime(this.transTime);
		params.setSmsMobile(this.smsMobile);
		params.setTemplateName(this.templateName);
		// Token and the timestamp pair are copied like any other field; nothing here generates
		// them, so the caller must assign them before calling.
		params.setToken(this.token);
		params.setTimestampTime(this.timestampTime);
		params.setTimestampNanos(this.timestampNanos);
		// The three operator SMS fields are sent as separate strings; none is derived from
		// smsAlert or smsMobile.
		params.setSmsOprAlert(this.smsOprAlert);
		params.setSmsOprName(this.smsOprName);
		params.setSmsOprMobile(this.smsOprMobile);
		return params;
	}
}
