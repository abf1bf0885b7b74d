/*
 * Maps one transaction record of a signing response from JSON into twenty-two string fields and
 * exposes each field through a getter. Every field is read with optString under a key constant.
 * Nothing is converted to a number, date or boolean, so callers handle any typing.
 * MABIIEntCbrAuthSignResult creates one instance for each element of its success and fail arrays.
 * The class has no setters, so parserJSONObject is the only way its state changes.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 跨行汇款签名查询 singeList
 */
public class MABIIAuthSignEntSettleQueryListEntityResult implements ParserJSONObject {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each constant is the exact JSON key for the field of the same name. Changing a constant's
	 * value changes what the parser reads, not the field it fills.
	 */
	private static final String TRANSID = "transId";
	
	private static final String CUSSEQ = "cusSeq";
	
	private static final String PAYERNAME = "payerName";
	
	private static final String SPOTACTNO = "spotActno";
	
	private static final String PURCHASEACTNO = "purchaseActno";
	
	private static final String OTHERACTNO = "otherActno";
	
	private static final String REMITCURRENCYCODE = "remitCurrencyCode";
	
	private static final String REMITAMOUNT = "remitAmount";
	
	private static final String PAYEENAME = "payeeName";
	
	private static final String PAYEEACTNO = "payeeActno";
	
	private static final String FIRSTOPR = "firstOpr";
	
	private static final String FURINFO = "furInfo";
	
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";
	
	private static final String DEALDATE = "dealDate";
	
	private static final String TRANSSTATUS = "transStatus";
	
	private static final String RETURNCODE = "returnCode";
	
	private static final String BATSEQ = "batSeq";
	
	private static final String ISNEEDSIGN = "isNeedSign";
	
	/**
	 * These timestamp keys, together with transId, are the same key strings that
	 * MABIIEntCbrAuthSignParams writes for each transSignList entry.
	 */
	private static final String TIMESTAMPTIME = "timestampTime";
	
	private static final String TIMESTAMPNANOS = "timestampNanos";
	
	private static final String ABNORMALFLAG = "abnormalFlag";
	
	private static final String REMITPAYMENTDATE = "remitPaymentDate";
	
	private String transId;// 交易识别号
	
	private String cusSeq;// 客户保留字段
	
	private String payerName;// 付款人销户名
	
	private String spotActno;// 现钞账户
	
	private String purchaseActno;// 购汇账户
	
	private String otherActno;// 利润分成账户
	
	private String remitCurrencyCode;// 交易币种
	
	/**
	 * Kept as text, with no numeric parsing done here.
	 */
	private String remitAmount;// 金额
	
	private String payeeName;//'	收款人名称	String	210	N	可选参数，若收款人账号和收款人名称都填写了则按照收款账号匹配收款人，不符则报错）
	
	private String payeeActno;//'	收款人账号	String	210	N	可选参数，若收款人账号和收款人名称都填写了则按照收款账号匹配收款人，不符则报错
	
	private String firstOpr;// 录入员
	
	private String furInfo;// 用途
	
	private String firstSubmitDate;// 待审核时间
	
	private String dealDate;// 交易日期
	
	private String transStatus;// 交易状态
	
	private String returnCode;// 交易错误码
	
	private String batSeq;// 批次号
	
	private String isNeedSign;// 是否需要签名
	
	private String timestampTime;// 时间戳
	
	private String timestampNanos;// 纳秒时间戳
	
	private String abnormalFlag;// 是否异常
	
	private String remitPaymentDate;// 到账日期
	
	/**
	 * Each key is read on its own, so a missing or misspelt key affects only its own field, and
	 * with optString an absent key yields an empty string rather than null. json must not be null,
	 * because it is dereferenced on the first read.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		
		// No read depends on another, so the order of these assignments does not matter.
		this.transId = json.optString(TRANSID);
		this.cusSeq = json.optString(CUSSEQ);
		this.payerName = json.optString(PAYERNAME);
		this.spotActno = json.optString(SPOTACTNO);
		this.purchaseActno = json.optString(PURCHASEACTNO);
		this.otherActno = json.optString(OTHERACTNO);
		this.remitCurrencyCode = json.optString(REMITCURRENCYCODE);
		this.remitAmount = json.optString(REMITAMOUNT);
		this.payeeName = json.optString(PAYEENAME);
		this.payeeActno = json.optString(PAYEEACTNO);
		this.firstOpr = json.optString(FIRSTOPR);
		this.furInfo = json.optString(FURINFO);
		this.firstSubmitDate = json.optString(FIRSTSUBMITDATE);
		this.dealDate = json.optString(DEALDATE);
		this.transStatus = json.optString(TRANSSTATUS);
		this.returnCode = json.optString(RETURNCODE);
		this.batSeq = json.optString(BATSEQ);
		// isNeedSign and abnormalFlag hold whatever flag text the server sends, so callers compare
		// strings rather than booleans.
		this.isNeedSign = json.optString(ISNEEDSIGN);
		this.timestampTime = json.optString(TIMESTAMPTIME);
		this.timestampNanos = json.optString(TIMESTAMPNANOS);
		this.abnormalFlag = json.optString(ABNORMALFLAG);
		this.remitPaymentDate = json.optString(REMITPAYMENTDATE);

	}

	/**
	 * @return transId
	 */
	public String getTransId() {
		// Returns null until parserJSONObject has run. After that it returns a string, which is
		// empty when the key was absent; every getter in this class behaves the same way.
		return transId;
	}

	/**
	 * @return cusSeq
	 */
	public String getCusSeq() {
		return cusSeq;
	}

	/**
	 * @return payerName
	 */
	public String getPayerName() {
		return payerName;
	}

	/**
	 * @return spotActno
	 */
	public String getSpotActno() {
		return spotActno;
	}

	/**
	 * @return purchaseActno
	 */
	public String getPurchaseActno() {
		return purchaseActno;
	}

	/**
	 * @return otherActno
	 */
	public String getOtherActno() {
		return otherActno;
	}

	/**
	 * @return remitCurrencyCode
	 */
	public String getRemitCurrencyCode() {
		return remitCurrencyCode;
	}

	/**
	 * @return remitAmount
	 */
	public String getRemitAmount() {
		return remitAmount;
	}

	/**
	 * @return payeeName
	 */
	public String getPayeeName() {
		return payeeName;
	}

	/**
	 * @return payeeActno
	 */
	public String getPayeeActno() {
		return payeeActno;
	}

	/**
	 * @return firstOpr
	 */
	public String getFirstOpr() {
		return firstOpr;
	}

	/**
	 * @return furInfo
	 */
	public String getFurInfo() {
		return furInfo;
	}

	/**
	 * @return firstSubmitDate
	 */
	public String getFirstSubmitDate() {
		return firstSubmitDate;
	}

	/**
	 * @return dealDate
	 */
	public String getDealDate() {
		return dealDate;
	}

	/**
	 * @return transStatus
	 */
	public String getTransStatus() {
		return transStatus;
	}

	/**
	 * @return returnCode
	 */
	public String getReturnCode() {
		return returnCode;
	}

	/**
	 * @return batSeq
	 */
	public String getBatSeq() {
		return batSeq;
	}

	/**
	 * @return isNeedSign
	 */
	public String getIsNeedSign() {
		return isNeedSign;
	}

	/**
	 * @return timestampTime
	 */
	public String getTimestampTime() {
		return timestampTime;
	}

	/**
	 * @return timestampNanos
	 */
	public String getTimestampNanos() {
		return timestampNanos;
	}

	/**
	 * @return abnormalFlag
	 */
	public String getAbnormalFlag() {
		return abnormalFlag;
	}

	/**
	 * @return remitPaymentDate
	 */
	public String getRemitPaymentDate() {
		// The date is returned unformatted, exactly as it was received.
		return remitPaymentDate;
	}
	
}
