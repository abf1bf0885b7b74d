/*
 * Holds one entry of the templateList array as plain strings. These cover the template name and
 * id, the remittance currency and amount, the funding, fee and charge accounts, payer and payee
 * details, the payee and intermediary banks, the country, the payment and fee modes, two extra
 * transaction slots, trade document numbers and the applicant. parserJSONObject copies each value
 * out of a JSONObject by the key held in the matching constant. The getters hand the stored text
 * back unchanged, with no parsing or validation.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITemplateListResult implements ParserJSONObject{
	/**
	 * Each constant is the exact JSON key read for the field of the same name. Changing a
	 * constant's value changes which key is read, and the field comes back empty if the response
	 * lacks that key.
	 */
	private final static String TEMPLATEID = "templateId";
	private final static String TEMPLATENAME = "templateName";
	private final static String REMITPAYMENTDATE = "remitPaymentDate";
	private final static String REMITTYPE = "remitType";
	private final static String SENDPRIORITY = "sendPriority";
	private final static String REMITCURRENCYCODE = "remitCurrencyCode";
	private final static String REMITAMOUNT = "remitAmount";
	private final static String SPOTACCID = "spotAccId";
	private final static String SPOTACTNO = "spotActno";
	private final static String SPOTAMOUNT = "spotAmount";
	private final static String PURCHASEACCID = "purchaseAccId";
	private final static String PURCHASEACTNO = "purchaseActno";
	private final static String PURCHASEAMOUNT = "purchaseAmount";
	private final static String OTHERACCID = "otherAccId";
	private final static String OTHERACTNO = "otherActno";
	private final static String OTHERAMOUNT = "otherAmount";
	/**
	 * The fee settlement account has only two keys, an id and a number, without the amount hint
	 * that the three account groups above carry.
	 */
	private final static String FEEACTID = "feeActId";
	private final static String FEEACTNO = "feeActno";
	private final static String PAYERNAME = "payerName";
	private final static String PAYERADDRESS = "payerAddress";
	private final static String CUSSEQ = "cusSeq";
	private final static String ORGCODE = "orgCode";
	private final static String FURINFO = "furInfo";
	private final static String PAYEEACTNO = "payeeActno";
	private final static String PAYEENAME = "payeeName";
	private final static String PAYEEADDRESS = "payeeAddress";
	private final static String PAYEEBANKNAME = "payeeBankName";
	private final static String PAYEEBANKSWIFTCODE = "payeeBankSwiftCode";
	private final static String PAYEEBOCFLAG = "payeeBocFlag";
	private final static String PAYEEBANKADDRESS = "payeeBankAddress";
	private final static String CORRESPONDENTBANKNAME = "correspondentBankName";
	private final static String CORRESPONDENTSWIFTCODE = "correspondentSwiftCode";
	private final static String CORRESPONDENTBANKADDRESS = "correspondentBankAddress";
	private final static String CORRESPONDENTACCOUNTNUMBER = "correspondentAccountNumber";
	private final static String COUNTRYNAME = "countryName";
	private final static String COUNTRYCODE = "countryCode";
	private final static String PAYMODE = "payMode";
	private final static String FEEMODE = "feeMode";
	private final static String PAYTYPE = "payType";
	/**
	 * The numbered keys form two parallel sets of code, amount and postscript, and each set is
	 * read independently of the other.
	 */
	private final static String TRANSACTIONCODE1 = "transactionCode1";
	private final static String AMOUNT1 = "amount1";
	private final static String FURINFO1 = "furInfo1";
	private final static String TRANSACTIONCODE2 = "transactionCode2";
	private final static String AMOUNT2 = "amount2";
	private final static String FURINFO2 = "furInfo2";
	private final static String ISINLET = "isInlet";
	private final static String CONTRACTNO = "contractNo";
	private final static String INVOICENO = "invoiceNo";
	private final static String FOREIGNEXCHANGERECORDNO = "foreignExchangeRecordNo";
	private final static String APPLICANTNAME = "applicantName";
	private final static String APPLICANTPHONE = "applicantPhone";
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Every field stays null until parserJSONObject runs and then holds text; amounts, flags and
	 * codes are never converted to numbers or booleans here.
	 */
	private String templateId;
	private String templateName; //模版名称
	private String remitPaymentDate;
	private String remitType;
	private String sendPriority;
	private String remitCurrencyCode; //汇款币种
	/**
	 * Kept as the text the response gives: optString reads a JSON number such as 1000.5 as the
	 * string "1000.5", so callers must parse it themselves.
	 */
	private String remitAmount;
	/**
	 * The spot, purchase and other groups each hold an account id, an account number and an amount
	 * hint, and all three are read with the same pattern.
	 */
	private String spotAccId; //账号权种
	private String spotActno; //账号
	private String spotAmount; //钞汇提示
	private String purchaseAccId; //资金来源账户权种
	private String purchaseActno; //资金来源账户
	private String purchaseAmount; //资金来源账户钞汇提示
	private String otherAccId; //费用账户权种
	private String otherActno; //费用账户
	private String otherAmount; //费用账户钞汇提示
	private String feeActId; //费用结算方式账户权种
	private String feeActno; //费用结算方式账户
	private String payerName; //付款人姓名
	private String payerAddress; //付款人地址
	private String cusSeq; //客户识别编号
	private String orgCode; //机构代码
	private String furInfo; //汇款附言
	private String payeeActno; //收款人账号
	private String payeeName; //收款人户名
	private String payeeAddress; //收款人地址
	private String payeeBankName; //收款银行名称
	private String payeeBankSwiftCode; //收款银行SWIFTCODE
	/**
	 * Kept as whatever text the response sends; nothing here maps it to true or false.
	 */
	private String payeeBocFlag; //收款行是否为中国银行
	private String payeeBankAddress; //收款行银行地址
	private String correspondentBankName; //中间行银行名称
	private String correspondentSwiftCode; //中间行银行SWIFTCODE
	private String correspondentBankAddress; //中间行银行地址
	private String correspondentAccountNumber; //中间行账号
	private String countryName; //收款行国家/地区名称
	private String countryCode; //收款行国家/地区代码
	private String payMode; //汇款方式 payMode
	/**
	 * Read like the other fields with no check on the value, so any string the response sends is
	 * kept.
	 */
	private String feeMode;
	private String payType;
	/**
	 * A template may fill only the first slot; the second set then reads as empty strings, which
	 * callers can test with isEmpty.
	 */
	private String transactionCode1; //附加交易编码1
	private String amount1; //金额1
	private String furInfo1; //汇款附言1
	private String transactionCode2; //附加交易编码2
	private String amount2; //金额2
	private String furInfo2; //汇款附言2
	private String isInlet; //是否在岸或离岸
	/**
	 * The three trade fields are independent strings, and any of them can come back empty.
	 */
	private String contractNo; //合同号（外贸业务）
	private String invoiceNo; //发票号（外贸业务）
	private String foreignExchangeRecordNo; //外汇局业务编号（外贸业务）
	private String applicantName; //经办人姓名
	private String applicantPhone; //经办人电话

	@Override
	public void parserJSONObject(JSONObject result) {
		// The assignments do not depend on each other, so their order does not matter and new keys
		// can go anywhere in the list.
		templateId = result.optString(TEMPLATEID);
		templateName = result.optString(TEMPLATENAME);
		remitPaymentDate = result.optString(REMITPAYMENTDATE);
		remitType = result.optString(REMITTYPE);
		sendPriority = result.optString(SENDPRIORITY);
		remitCurrencyCode = result.optString(REMITCURRENCYCODE);
		remitAmount = result.optString(REMITAMOUNT);
		spotAccId = result.optString(SPOTACCID);
		spotActno = result.optString(SPOTACTNO);
		spotAmount = result.optString(SPOTAMOUNT);
		purchaseAccId = result.optString(PURCHASEACCID);
		purchaseActno = result.optString(PURCHASEACTNO);
		purchaseAmount = result.optString(PURCHASEAMOUNT);
		otherAccId = result.optString(OTHERACCID);
		otherActno = result.optString(OTHERACTNO);
		otherAmount = result.optString(OTHERAMOUNT);
		feeActId = result.optString(FEEACTID);
		feeActno = result.optString(FEEACTNO);
		payerName = result.optString(PAYERNAME);
		payerAddress = result.optString(PAYERADDRESS);
		cusSeq = result.optString(CUSSEQ);
		// Uses the same orgCode key as the operator info response, but fills a separate field that
		// belongs to this entry.
		orgCode = result.optString(ORGCODE);
		furInfo = result.optString(FURINFO);
		payeeActno = result.optString(PAYEEACTNO);
		payeeName = result.optString(PAYEENAME);
		payeeAddress = result.optString(PAYEEADDRESS);
		payeeBankName = result.optString(PAYEEBANKNAME);
		payeeBankSwiftCode = result.optString(PAYEEBANKSWIFTCODE);
		payeeBocFlag = result.optString(PAYEEBOCFLAG);
		payeeBankAddress = result.optString(PAYEEBANKADDRESS);
		correspondentBankName = result.optString(CORRESPONDENTBANKNAME);
		correspondentSwiftCode = result.optString(CORRESPONDENTSWIFTCODE);
		correspondentBankAddress = result.optString(CORRESPONDENTBANKADDRESS);
		correspondentAccountNumber = result.optString(CORRESPONDENTACCOUNTNUMBER);
		countryName = result.optString(COUNTRYNAME);
		countryCode = result.optString(COUNTRYCODE);
		payMode = result.optString(PAYMODE);
		feeMode = result.optString(FEEMODE);
		payType = result.optString(PAYTYPE);
		transactionCode1 = result.optString(TRANSACTIONCODE1);
		amount1 = result.optString(AMOUNT1);
		furInfo1 = result.optString(FURINFO1);
		transactionCode2 = result.optString(TRANSACTIONCODE2);
		amount2 = result.optString(AMOUNT2);
		furInfo2 = result.optString(FURINFO2);
		isInlet = result.optString(ISINLET);
		contractNo = result.optString(CONTRACTNO);
		invoiceNo = result.optString(INVOICENO);
		foreignExchangeRecordNo = result.optString(FOREIGNEXCHANGERECORDNO);
		// applicantName and applicantPhone use the same keys as the operator info response.
		applicantName = result.optString(APPLICANTNAME);
		applicantPhone = result.optString(APPLICANTPHONE);
		
	}

	/**
	 * Like every getter below, returns null before parserJSONObject has run, and an empty string
	 * when the entry lacked the key.
	 */
	public String getTemplateId() {
		return templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getRemitPaymentDate() {
		return remitPaymentDate;
	}

	public String getRemitType() {
		return remitType;
	}

	public String getSendPriority() {
		return sendPriority;
	}

	public String getRemitCurrencyCode() {
		return remitCurrencyCode;
	}

	/**
	 * Returns the amount as raw text, which must be converted before any arithmetic.
	 */
	public String getRemitAmount() {
		return remitAmount;
	}

	public String getSpotAccId() {
		return spotAccId;
	}

	public String getSpotActno() {
		return spotActno;
	}

	public String getSpotAmount() {
		return spotAmount;
	}

	public String getPurchaseAccId() {
		return purchaseAccId;
	}

	public String getPurchaseActno() {
		return purchaseActno;
	}

	public String getPurchaseAmount() {
		return purchaseAmount;
	}

	public String getOtherAccId() {
		return otherAccId;
	}

	public String getOtherActno() {
		return otherActno;
	}

	public String getOtherAmount() {
		return otherAmount;
	}

	public String getFeeActId() {
		return feeActId;
	}

	public String getFeeActno() {
		return feeActno;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerAddress() {
		return payerAddress;
	}

	public String getCusSeq() {
		return cusSeq;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getFurInfo() {
		return furInfo;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeAddress() {
		return payeeAddress;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public String getPayeeBankSwiftCode() {
		return payeeBankSwiftCode;
	}

	/**
	 * Returns raw flag text, so compare it as a string.
	 */
	public String getPayeeBocFlag() {
		return payeeBocFlag;
	}

	public String getPayeeBankAddress() {
		return payeeBankAddress;
	}

	public String getCorrespondentBankName() {
		return correspondentBankName;
	}

	public String getCorrespondentSwiftCode() {
		return correspondentSwiftCode;
	}

	public String getCorrespondentBankAddress() {
		return correspondentBankAddress;
	}

	public String getCorrespondentAccountNumber() {
		return correspondentAccountNumber;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getPayMode() {
		return payMode;
	}

	public String getFeeMode() {
		return feeMode;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * Returns an empty string when the template used no first additional transaction.
	 */
	public String getTransactionCode1() {
		return transactionCode1;
	}

	public String getAmount1() {
		return amount1;
	}

	public String getFurInfo1() {
		return furInfo1;
	}

	/**
	 * Returns an empty string when the template carries only one additional transaction.
	 */
	public String getTransactionCode2() {
		return transactionCode2;
	}

	public String getAmount2() {
		return amount2;
	}

	public String getFurInfo2() {
		return furInfo2;
	}

	/**
	 * Returns raw flag text, not a boolean.
	 */
	public String getIsInlet() {
		return isInlet;
	}

	public String getContractNo() {
		return contractNo;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public String getForeignExchangeRecordNo() {
		return foreignExchangeRecordNo;
	}

	public String getApplicantName() {
		return applicantName;
	}

	/**
	 * Reads the last field that parserJSONObject fills; adding a field needs a constant, a field,
	 * an assignment there and a getter like this one.
	 */
	public String getApplicantPhone() {
		return applicantPhone;
	}

	

}
