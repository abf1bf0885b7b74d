package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request body for EntCbrtConsignSubmit. Callers fill it through the setters. The overrides below
 * supply the method name, the ID and the serialized body.
 */
public class MABIIEntCbrtConsignSubmitParams extends
		MABIIBaseParamsReqModel {
	
	private final static String METHOD = "EntCbrtConsignSubmit";
	
	
	/**
	 * Fixed value returned by getID. The modify request returns the same "8".
	 */
	private final static String ID = "8";
	
	/**
	 * 请求唯一ID
	 */
	private final static String TOKEN = "token";
	
	/**
	 * 转出账号
	 */
	private final static String PAYERID = "payerId";
	
	/**
	 * 是否保存收款人
	 */
	private final static String SAVEPAYEE = "savePayee";
	
	/**
	 * 收款人ID
	 */
	private final static String PAYEEID = "payeeId";
	
	/**
	 * 转入账号
	 */
	private final static String PAYEEACTNO = "payeeActno";
	
	/**
	 * 收款人姓名
	 */
	private final static String PAYEENAME = "payeeName";
	
	/**
	 * 收款人类型
	 */
	private final static String PAYEETYPE = "payeeType";
	
	/**
	 * 联行号
	 */
	private final static String CNAPSCODE = "cnapsCode";
	
	/**
	 * 银行名称
	 */
	private final static String BRANCHNAME = "branchName";
	
	/**
	 * 转账金额
	 */
	private final static String AMOUNT = "amount";
	
	/**
	 * 币种
	 */
	private final static String CURRENCY = "currency";
	
	/**
	 * 备注
	 */
	private final static String FURINFO = "furInfo";
	
	/**
	 * 是否使用备注
	 */
	private final static String ISUSEDFUR = "isUsedFur";
	
	/**
	 * 短信通知方式
	 */
	private final static String SMSALERT = "smsAlert";
	
	/**
	 * 交易业务编号
	 */
	private final static String BUSINESSID = "businessId";
	
	/**
	 * 收费账号
	 */
	private final static String FEEACCOUNTID = "feeAccountId";
	
	/**
	 * 手机号
	 */
	private final static String SMSMOBILE = "smsMobile";
	
	/**
	 * 模版名称
	 */
	private final static String TEMPLATENAME = "templateName";
	
	/**
	 * 是否保存模版
	 */
	private final static String ISSAVETEMPLATE = "isSaveTemplate";
	
    /**
     * 支付方式
     */
    private final static String PAYTYPE = "payType";
    
	/**
	 * 交易时间
	 */
	private final static String TRANSTIME = "transTime";
	
	/**
	 * 转出账号
	 */
	private String payerId;
	
	/**
	 * 是否保存收款人
	 */
	private String savePayee;
	
	/**
	 * 收款人ID
	 */
	private String payeeId;

	/**
	 * 转入账号
	 */
	private String payeeActno;
	
	/**
	 * 收款人姓名
	 */
	private String payeeName;

	/**
	 * 收款人类型
	 */
	private String payeeType;

	/**
	 * 联行号
	 */
	private String cnapsCode;
	
	/**
	 * 银行名称
	 */
	private String branchName;
	
	/**
	 * 转账金额
	 */
	private String amount;
	
	/**
	 * 币种
	 */
	private String currency;
	
	/**
	 * 备注
	 */
	private String furInfo;
	
    /**
     * 是否使用备注
     */
	private String isUsedFur;

	/**
	 * 短信通知方式
	 */
	private String smsAlert;

	/**
	 * 交易业务编号
	 */
	private String businessId;
	
	/**
	 * 收费账号
	 */
	private String feeAccountId;
	
	/**
	 * 手机号
	 */
	private String smsMobile;
	
	/**
	 * 模版名称
	 */
	private String templateName;
	
	/**
	 * 是否保存模版
	 */
	private String isSaveTemplate;
	
    /**
     * 支付方式
     */
    private String payType;
    
	/**
	 * 交易时间
	 */
	 private String transTime;
	
	/**
	 * 请求唯一ID
	 */
	private String token;
	/**
	 * No setter changes this flag, so isConversationId() always returns true for this request.
	 */
	private boolean isConversationId = true;//是否需要新增conversationId字段
	
	/**
	 * putOpt skips null values. A field whose setter was never called is left out of the body
	 * instead of being sent as null, while an empty string is still sent. Every value is a string,
	 * so amount and transTime go out exactly as the caller formatted them. Nothing here converts,
	 * rounds or validates them.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
			JSONObject jsonObject = new JSONObject();
			jsonObject.putOpt(PAYERID,payerId);
			jsonObject.putOpt(SAVEPAYEE,savePayee);
			jsonObject.putOpt(PAYEEID,payeeId);
			jsonObject.putOpt(PAYEEACTNO,payeeActno);
			jsonObject.putOpt(PAYEENAME,payeeName);
			jsonObject.putOpt(PAYEETYPE,payeeType);
			jsonObject.putOpt(CNAPSCODE,cnapsCode);
			jsonObject.putOpt(BRANCHNAME,branchName);
			jsonObject.putOpt(AMOUNT,amount);
			jsonObject.putOpt(CURRENCY,currency);
			jsonObject.putOpt(FURINFO,furInfo);
			jsonObject.putOpt(ISUSEDFUR,isUsedFur);
			jsonObject.putOpt(SMSALERT,smsAlert);
			jsonObject.putOpt(BUSINESSID,businessId);
			jsonObject.putOpt(FEEACCOUNTID,feeAccountId);
			jsonObject.putOpt(SMSMOBILE,smsMobile);
			jsonObject.putOpt(TEMPLATENAME,templateName);
			jsonObject.putOpt(ISSAVETEMPLATE,isSaveTemplate);
			jsonObject.putOpt(PAYTYPE,payType);
			jsonObject.putOpt(TRANSTIME,transTime);
			// token follows the same rule: if setToken was never called, the key is absent from
			// the body.
			jsonObject.putOpt(TOKEN,token);
			return jsonObject;
	}
	

	@Override
	public String getMethod() {
		return METHOD;
	}
	
	@Override
	public String getID() {
		return ID;
	}
	
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	/**
	 * @param payerId the payerId to set
	 */
	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}


	/**
	 * @param payeeId the payeeId to set
	 */
	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}
	
	/**
	 * @param savePayee the savePayee to set
	 */
	public void setSavePayee(String savePayee) {
		this.savePayee = savePayee;
	}

	/**
	 * @param templateName the templateName to set
	 */
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	/**
	 * @param isSaveTemplate the isSaveTemplate to set
	 */
	public void setIsSaveTemplate(String isSaveTemplate) {
		this.isSaveTemplate = isSaveTemplate;
	}
	
	/**
	 * @param payType the payType to set
	 */
	public void setPayType(String payType) {
		this.payType = payType;
	}
	

	/**
	 * @param transTime the transTime to set
	 */
	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}


	/**
	 * @param payeeActno the payeeActno to set
	 */
	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	/**
	 * @param payeeName the payeeName to set
	 */
	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}


	/**
	 * @param payeeType the payeeType to set
	 */
	public void setPayeeType(String payeeType) {
		this.payeeType = payeeType;
	}

	/**
	 * @param cnapsCode the cnapsCode to set
	 */
	public void setCnapsCode(String cnapsCode) {
		this.cnapsCode = cnapsCode;
	}

	/**
	 * @param branchName the branchName to set
	 */
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		// Stored as given. Format, sign and the currency's decimal places are not checked here.
		this.amount = amount;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		// Only stored. Nothing here ties the amount's decimal places to this currency.
		this.currency = currency;
	}


	/**
	 * @param furInfo the furInfo to set
	 */
	public void setFurInfo(String furInfo) {
		this.furInfo = furInfo;
	}

	/**
	 * @param isUsedFur the isUsedFur to set
	 */
	public void setIsUsedFur(String isUsedFur) {
		this.isUsedFur = isUsedFur;
	}

	/**
	 * @param smsAlert the smsAlert to set
	 */
	public void setSmsAlert(String smsAlert) {
		this.smsAlert = smsAlert;
	}

	/**
	 * @param businessId the businessId to set
	 */
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}


	/**
	 * @param feeAccountId the feeAccountId to set
	 */
	public void setFeeAccountId(String feeAccountId) {
		this.feeAccountId = feeAccountId;
	}

	/**
	 * @param smsMobile the smsMobile to set
	 */
	public void setSmsMobile(String smsMobile) {
		this.smsMobile = smsMobile;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		// Not checked here. A null token drops the key from the serialized body.
		this.token = token;
	}

}
