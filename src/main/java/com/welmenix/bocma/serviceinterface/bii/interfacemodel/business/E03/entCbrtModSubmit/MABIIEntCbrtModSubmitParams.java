package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request body for EntCbrtModSubmit. It carries the consign submit fields except templateName, and
 * adds transId, timestampTime and timestampNanos.
 */
public class MABIIEntCbrtModSubmitParams extends
		MABIIBaseParamsReqModel {
	
	private final static String METHOD = "EntCbrtModSubmit";
	
	/**
	 * Fixed value returned by getID. It is the same "8" used by the consign submit request.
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
	 * 交易流水号
	 */
	private final static String TRANSID = "transId";
	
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
	 * 交易时间
	 */
	 private final static String TRANSTIME = "transTime";
	
    /**
     * 支付方式
     */
    private final static String PAYTYPE = "payType";
    
	 
	/**
	 * 时间戳
	 */
	 private final static String TIMESTAMPTIME = "timestampTime";
	
	/**
	 * 纳秒
	 */
	 private final static String TIMESTAMPNANOS = "timestampNanos";
	
	/**
	 * 是否保存模版
	 */
	private final static String ISSAVETEMPLATE = "isSaveTemplate";
	
    /**
     * 是否保存收款账户
     */
	private final static String SAVEPAYEE = "savePayee";
	
	
	/**
	 * 转出账号
	 */
	private String payerId;
	
	/**
	 * 交易流水号
	 */
	private String transId;
	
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
     * 支付方式
     */
    private String payType;
    
	/**
	 * 交易时间
	 */
	 private String transTime;
	
	/**
	 * 时间戳
	 */
	 private String timestampTime;
	
	/**
	 * 纳秒
	 */
	 private String timestampNanos;
	
	/**
	 * 请求唯一ID
	 */
	private String token;
	
	/**
	 * No setter changes this flag, so isConversationId() always returns true. isSaveTemplate and
	 * savePayee are declared after it but are still serialized.
	 */
	private boolean isConversationId = true;//是否需要新增conversationId字段
	
	/**
	 * 是否保存模版
	 */
	private String isSaveTemplate;
	
	/**
	 * 是否保存收款账户
	 */
	private String savePayee;
	
	/**
	 * putOpt skips null values. Unset fields are omitted instead of being sent as null, while
	 * empty strings are still sent. Amount, transTime and both timestamp parts stay strings, and
	 * nothing here converts, rounds or validates them.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
			JSONObject jsonObject = new JSONObject();
			jsonObject.putOpt(PAYERID,payerId);
			jsonObject.putOpt(TRANSID,transId);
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
			// The time and nanosecond parts are separate keys, and each is dropped on its own when
			// null. Nothing here requires both to be set together.
			jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
			jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
			// token sits among the body fields. Like the others, it is omitted when never set.
			jsonObject.putOpt(TOKEN,token);
			jsonObject.putOpt(ISSAVETEMPLATE, isSaveTemplate);
			jsonObject.putOpt(PAYTYPE,payType);
			jsonObject.putOpt(TRANSTIME,transTime);
			jsonObject.putOpt(SAVEPAYEE, savePayee);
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
	 * @param transId the transId to set
	 */
	public void setTransId(String transId) {
		// Stored as given. Nothing here checks that transId is non-empty before it is sent.
		this.transId = transId;
	}

	/**
	 * @param payeeId the payeeId to set
	 */
	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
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
		// Stored as given. Format, sign and decimal places are not checked here.
		this.amount = amount;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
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
	 * @param timestampTime the timestampTime to set
	 */
	public void setTimestampTime(String timestampTime) {
		this.timestampTime = timestampTime;
	}

	/**
	 * @param timestampNanos the timestampNanos to set
	 */
	public void setTimestampNanos(String timestampNanos) {
		// Kept as a string. Nothing here checks that it is numeric or within any range.
		this.timestampNanos = timestampNanos;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}


	/**
	 * @param isSaveTemplate the isSaveTemplate to set
	 */
	public void setIsSaveTemplate(String isSaveTemplate) {
		this.isSaveTemplate = isSaveTemplate;
	}


	/**
	 * @param savePayee the savePayee to set
	 */
	public void setSavePayee(String savePayee) {
		this.savePayee = savePayee;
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
}
