/*
 * Holds the response of the EntCbrQueryDetail request as 53 string fields filled from one JSON
 * object. parserResult is the only writer: it parses the raw response text and copies each key,
 * looked up through its matching constant, into its field. The getters then hand those values back
 * unchanged. Read the getters only after parserResult has run, because before that, or after an
 * empty or unparseable response, every field on a fresh object is still null. No value is
 * converted, so amounts, dates and codes reach callers as the text form of the JSON values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrQueryDetailResult extends MABIIBaseResultResModel{
	private static final long serialVersionUID = 1L;

	/**
	 * JSON key names, one per field below, each spelled exactly as the server sends it, including
	 * mixed case such as spotActno beside spotActId. parserResult reads only through these
	 * constants, so a key change belongs here.
	 */
	private static final String REMITPAYMENTDATE = "remitPaymentDate";
	private static final String FIRSTSUBMITDATE = "firstSubmitDate";
	private static final String AUTHDATE = "authDate";
	private static final String RETURNDATE = "returnDate";
	private static final String REMITTYPE = "remitType";
	private static final String SENDPRIORITY = "sendPriority";
	private static final String REMITCURRENCYCODE = "remitCurrencyCode";
	private static final String REMITAMOUNT = "remitAmount";
	private static final String SPOTACTID = "spotActId";
	private static final String SPOTACTNO = "spotActno";
	private static final String SPOTAMOUNT = "spotAmount";
	private static final String PURCHASEACTID = "purchaseActId";
	private static final String PURCHASEACTNO = "purchaseActno";
	private static final String PURCHASEAMOUNT = "purchaseAmount";
	private static final String OTHERACTID = "otherActId";
	private static final String OTHERACTNO = "otherActno";
	private static final String OTHERAMOUNT = "otherAmount";
	private static final String FEEACTID = "feeActId";
	private static final String FEEACTNO = "feeActno";
	private static final String PAYERNAME = "payerName";
	private static final String PAYERADDRESS = "payerAddress";
	private static final String CUSSEQ = "cusSeq";
	private static final String TRANSID = "transId";
	private static final String ORGCODE = "orgCode";
	private static final String TRANSSTATUS = "transStatus";
	private static final String RETURNCODE = "returnCode";
	private static final String BATSEQ = "batSeq";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEENAME = "payeeName";
	private static final String PAYEEADDRESS = "payeeAddress";
	private static final String CORRESPONDENTBANKNAME = "correspondentBankName";
	private static final String CORRESPONDENTBANKSWIFTCODE = "correspondentBankSwiftCode";
	private static final String CORRESPONDENTBANKADDRESS = "correspondentBankAddress";
	private static final String CORRESPONDENTACCOUNTNUMBER = "correspondentAccountNumber";
	private static final String PAYEEBANKNAME = "payeeBankName";
	private static final String PAYEEBANKSWIFTCODE = "payeeBankSwiftCode";
	private static final String PAYEEBANKADDRESS = "payeeBankAddress";
	private static final String COUNTRYCODE = "countryCode";
	private static final String FURINFO = "furInfo";
	private static final String PAYMODE = "payMode";
	private static final String FEEMODE = "feeMode";
	private static final String TRANSACTIONCODE1 = "transactionCode1";
	private static final String AMOUNT1 = "amount1";
	private static final String FURINFO1 = "furInfo1";
	private static final String TRANSACTIONCODE2 = "transactionCode2";
	private static final String AMOUNT2 = "amount2";
	private static final String FURINFO2 = "furInfo2";
	private static final String ISINLET = "isInlet";
	private static final String CONTRACTNO = "contractNo";
	private static final String INVOICENO = "invoiceNo";
	private static final String FOREIGNEXCHANGERECORDNO = "foreignExchangeRecordNo";
	private static final String APPLICANTNAME = "applicantName";
	private static final String APPLICANTPHONE = "applicantPhone";
	

	
	/**
	 * Parsed values, all kept as strings. A field stays null until parserResult sees a non-empty,
	 * valid response, and becomes an empty string when that response lacks its key.
	 */
	private String remitPaymentDate;
	private String firstSubmitDate;
	private String authDate;
	private String returnDate;
	private String remitType;
	private String sendPriority;
	private String remitCurrencyCode;
	private String remitAmount;
	private String spotActId;
	private String spotActno;
	private String spotAmount;
	private String purchaseActId;
	private String purchaseActno;
	private String purchaseAmount;
	private String otherActId;
	private String otherActno;
	private String otherAmount;
	private String feeActId;
	private String feeActno;
	private String payerName;
	private String payerAddress;
	private String cusSeq;
	private String transId;
	private String orgCode;
	private String transStatus;
	private String returnCode;
	private String batSeq;
	private String payeeActno;
	private String payeeName;
	private String payeeAddress;
	private String correspondentBankName;
	private String correspondentBankSwiftCode;
	private String correspondentBankAddress;
	private String correspondentAccountNumber;
	private String payeeBankName;
	private String payeeBankSwiftCode;
	private String payeeBankAddress;
	private String countryCode;
	private String furInfo;
	private String payMode;
	private String feeMode;
	private String transactionCode1;
	private String amount1;
	private String furInfo1;
	private String transactionCode2;
	private String amount2;
	private String furInfo2;
	private String isInlet;
	private String contractNo;
	private String invoiceNo;
	private String foreignExchangeRecordNo;
	private String applicantName;
	private String applicantPhone;
	
	/**
	 * Parses valueString as a JSON object and assigns every field from it in one pass. For
	 * example, {"remitAmount":1500.5} sets remitAmount to "1500.5" and every other field to an
	 * empty string. A later non-empty call overwrites all fields, while a later empty call leaves
	 * the earlier values in place.
	 */
	@Override
	public void parserResult(String valueString) {
		try{
			// Null or empty input skips parsing entirely, which avoids the JSONException the
			// constructor would throw on empty text and leaves the fields as they were.
			if(!TextUtils.isEmpty(valueString)){
				// Only this constructor can throw inside the try. If the text is not a JSON
				// object, for example "[1]", it fails before any assignment, so no field changes.
				JSONObject jsonObject = new JSONObject(valueString);	
				// optString never throws, so a missing or oddly typed key cannot stop the pass. It
				// yields an empty string for an absent key and the text form of numbers or
				// booleans.
				this.remitPaymentDate = jsonObject.optString(REMITPAYMENTDATE);
				this.firstSubmitDate = jsonObject.optString(FIRSTSUBMITDATE);
				this.authDate = jsonObject.optString(AUTHDATE);
				this.returnDate = jsonObject.optString(RETURNDATE);
				this.remitType = jsonObject.optString(REMITTYPE);
				this.sendPriority = jsonObject.optString(SENDPRIORITY);
				this.remitCurrencyCode = jsonObject.optString(REMITCURRENCYCODE);
				this.remitAmount = jsonObject.optString(REMITAMOUNT);
				this.spotActId = jsonObject.optString(SPOTACTID);
				this.spotActno = jsonObject.optString(SPOTACTNO);
				this.spotAmount = jsonObject.optString(SPOTAMOUNT);
				this.purchaseActId = jsonObject.optString(PURCHASEACTID);
				this.purchaseActno = jsonObject.optString(PURCHASEACTNO);
				this.purchaseAmount = jsonObject.optString(PURCHASEAMOUNT);
				this.otherActId = jsonObject.optString(OTHERACTID);
				this.otherActno = jsonObject.optString(OTHERACTNO);
				this.otherAmount = jsonObject.optString(OTHERAMOUNT);
				this.feeActId = jsonObject.optString(FEEACTID);
				this.feeActno = jsonObject.optString(FEEACTNO);
				this.feeActno = jsonObject.optString(FEEACTNO);
				this.payerName = jsonObject.optString(PAYERNAME);
				this.payerAddress = jsonObject.optString(PAYERADDRESS);
				this.cusSeq = jsonObject.optString(CUSSEQ);
				// This transId is whatever the response carries; nothing here compares it with the
				// transId sent in the request parameters.
				this.transId = jsonObject.optString(TRANSID);
				this.orgCode = jsonObject.optString(ORGCODE);
				this.transStatus = jsonObject.optString(TRANSSTATUS);
				this.returnCode = jsonObject.optString(RETURNCODE);
				this.batSeq = jsonObject.optString(BATSEQ);
				this.payeeActno = jsonObject.optString(PAYEEACTNO);
				this.payeeName = jsonObject.optString(PAYEENAME);
				this.payeeAddress = jsonObject.optString(PAYEEADDRESS);
				this.correspondentBankName = jsonObject.optString(CORRESPONDENTBANKNAME);
				this.correspondentBankSwiftCode = jsonObject.optString(CORRESPONDENTBANKSWIFTCODE);
				this.correspondentBankAddress = jsonObject.optString(CORRESPONDENTBANKADDRESS);
				this.correspondentAccountNumber = jsonObject.optString(CORRESPONDENTACCOUNTNUMBER);
				this.payeeBankName = jsonObject.optString(PAYEEBANKNAME);
				this.payeeBankSwiftCode = jsonObject.optString(PAYEEBANKSWIFTCODE);
				this.payeeBankAddress = jsonObject.optString(PAYEEBANKADDRESS);
				this.countryCode = jsonObject.optString(COUNTRYCODE);
				this.furInfo = jsonObject.optString(FURINFO);
				this.payMode = jsonObject.optString(PAYMODE);
				this.feeMode = jsonObject.optString(FEEMODE);
				this.transactionCode1 = jsonObject.optString(TRANSACTIONCODE1);
				this.amount1 = jsonObject.optString(AMOUNT1);
				this.furInfo1 = jsonObject.optString(FURINFO1);
				this.transactionCode2 = jsonObject.optString(TRANSACTIONCODE2);
				this.amount2 = jsonObject.optString(AMOUNT2);
				this.furInfo2 = jsonObject.optString(FURINFO2);
				// isInlet is stored as text, so a JSON true arrives as "true" and callers must
				// compare strings rather than test a boolean.
				this.isInlet = jsonObject.optString(ISINLET);
				this.contractNo = jsonObject.optString(CONTRACTNO);
				this.invoiceNo = jsonObject.optString(INVOICENO);
				this.foreignExchangeRecordNo = jsonObject.optString(FOREIGNEXCHANGERECORDNO);
				this.applicantName = jsonObject.optString(APPLICANTNAME);
				this.applicantPhone = jsonObject.optString(APPLICANTPHONE);
				
			}
		}catch(JSONException e){
			// The failure is only logged as a stack trace string and not rethrown. Callers can
			// tell a malformed response from a valid one only by the fields keeping their previous
			// values.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * Every getter returns its stored field as is: null before a successful parse, an empty string
	 * for a key the response lacked, and otherwise the value's text.
	 */
	public String getRemitPaymentDate() {
		return remitPaymentDate;
	}

	public String getFirstSubmitDate() {
		return firstSubmitDate;
	}

	public String getAuthDate() {
		return authDate;
	}

	public String getReturnDate() {
		return returnDate;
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
	 * The amount is raw text, so callers that calculate with it must parse it themselves and
	 * handle an empty string.
	 */
	public String getRemitAmount() {
		return remitAmount;
	}

	public String getSpotActId() {
		return spotActId;
	}

	public String getSpotActno() {
		return spotActno;
	}

	public String getSpotAmount() {
		return spotAmount;
	}

	public String getPurchaseActId() {
		return purchaseActId;
	}

	public String getPurchaseActno() {
		return purchaseActno;
	}

	public String getPurchaseAmount() {
		return purchaseAmount;
	}

	public String getOtherActId() {
		return otherActId;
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

	/**
	 * The fee group has an id and an account number but no amount field, unlike the spot, purchase
	 * and other groups.
	 */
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

	public String getTransId() {
		return transId;
	}

	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * Status and return code are passed through as raw codes; this class gives their values no
	 * meaning.
	 */
	public String getTransStatus() {
		return transStatus;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public String getBatSeq() {
		return batSeq;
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

	public String getCorrespondentBankName() {
		return correspondentBankName;
	}

	public String getCorrespondentBankSwiftCode() {
		return correspondentBankSwiftCode;
	}

	public String getCorrespondentBankAddress() {
		return correspondentBankAddress;
	}

	public String getCorrespondentAccountNumber() {
		return correspondentAccountNumber;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public String getPayeeBankSwiftCode() {
		return payeeBankSwiftCode;
	}

	public String getPayeeBankAddress() {
		return payeeBankAddress;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getFurInfo() {
		return furInfo;
	}

	public String getPayMode() {
		return payMode;
	}

	public String getFeeMode() {
		return feeMode;
	}

	/**
	 * The numbered sets transactionCode1, amount1 and furInfo1, and their counterparts ending in
	 * 2, are read from separate keys, and nothing here requires either set to be present.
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
	 * Returns text rather than a boolean, as set by parserResult.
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
	 * Like every other field, this one has no setter, so parserResult is the only way to fill the
	 * object.
	 */
	public String getApplicantPhone() {
		return applicantPhone;
	}
	
	
	
}
