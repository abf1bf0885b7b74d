/*
 * Holds one payee record from the payee list response, covering the payee, the payee's bank, a
 * correspondent bank and the country. parserJSONObject is the only method shown that writes the
 * fields; it fills each one from the key of the same name. The rest of the class is getters, so
 * after MABIIEntSettlePayeeQueryListResult parses a record, the record is only read. No value is
 * derived, converted or validated: each field holds what optString returned for its key.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIPayeeListResult implements ParserJSONObject{
	
	private String payeeId;
	private String payeeAlias;
	private String payeeName;
	private String payeeBankName;
	private String payeeActno;//收款人账号
    private String bocFlag;
	private String payeeAddress;//收款人地址
	private String payeeBankSwiftCode;//收款人行SWIFT码
	private String payeeBankAddress;//收款人行名地址
	private String correspondentBankName; //代理行名
	private String correspondentBankSwiftCode;//代理行SWIFT码
	private String correspondentBankAddress;//代理行地址
	private String correspondentAccountNumber;//代理行账号
	private String countryName; 	//国籍
	private String countryCode;   //国籍代码
	private String payeeCustName; //收款人证件户名
	private String maintainFlag;
	
	private static final long serialVersionUID = 1L;
    private static final String  PAYEEID="payeeId";
    private static final String  PAYEEALIAS="payeeAlias";
    private static final String  PAYEENAME="payeeName";
    private static final String  PAYEEBANKNAME="payeeBankName";
    private static final String  PAYEEACTNO="payeeActno";//收款人账号
    private static final String  BOCFLAG="bocFlag";
    private static final String  PAYEEADDRESS="payeeAddress";//收款人地址
    private static final String  PAYEEBANKSWIFTCODE="payeeBankSwiftCode";//收款人行SWIFT码
    private static final String  PAYEEBANKADDRESS="payeeBankAddress";//收款人行名地址
    private static final String  CORRESPONDENTBANKNAME="correspondentBankName"; //代理行名
    private static final String  CORRESPONDENTBANKSWIFTCODE="correspondentBankSwiftCode";//代理行SWIFT码
    private static final String  CORRESPONDENTBANKADDRESS="correspondentBankAddress";//代理行地址
    private static final String  CORRESPONDENTACCOUNTNUMBER="correspondentAccountNumber";//代理行账号
    private static final String  COUNTRYNAME="countryName"; 	//国籍
    private static final String  COUNTRYCODE="countryCode";   //国籍代码
    private static final String  PAYEECUSTNAME="payeeCustName"; //收款人证件户名
    private static final String MAINTAINFLAG="maintainFlag";
	
	@Override
	public void parserJSONObject(JSONObject jsons) {
		// Each call assigns all seventeen fields, so parsing a second object into the same
		// instance leaves nothing from the first. The keys are read independently, so one missing
		// key does not stop the rest from being read.
		this.payeeId=jsons.optString(PAYEEID);
		this.payeeAlias=jsons.optString(PAYEEALIAS);
		this.payeeName=jsons.optString(PAYEENAME);
		this.payeeBankName=jsons.optString(PAYEEBANKNAME);
		this.payeeActno=jsons.optString(PAYEEACTNO);//收款人账号
		// bocFlag is kept as the text sent; this class gives it no meaning and does not turn it
		// into a boolean.
		this.bocFlag=jsons.optString(BOCFLAG);
		this.payeeAddress=jsons.optString(PAYEEADDRESS);//收款人地址
		this.payeeBankSwiftCode=jsons.optString(PAYEEBANKSWIFTCODE);//收款人行SWIFT码
		this.payeeBankAddress=jsons.optString(PAYEEBANKADDRESS);//收款人行名地址
		this.correspondentBankName=jsons.optString(CORRESPONDENTBANKNAME); //代理行名
		// The correspondent bank values are read separately from the payee bank values above and
		// are never filled in from them when absent.
		this.correspondentBankSwiftCode=jsons.optString(CORRESPONDENTBANKSWIFTCODE);//代理行SWIFT码
		this.correspondentBankAddress=jsons.optString(CORRESPONDENTBANKADDRESS);//代理行地址
		this.correspondentAccountNumber=jsons.optString(CORRESPONDENTACCOUNTNUMBER);//代理行账号
		this.countryName=jsons.optString(COUNTRYNAME);	//国籍
		this.countryCode=jsons.optString(COUNTRYCODE);   //国籍代码
		this.payeeCustName=jsons.optString(PAYEECUSTNAME); //收款人证件户名
		// maintainFlag, like bocFlag, stays a plain string with no interpretation here.
		this.maintainFlag=jsons.optString(MAINTAINFLAG);
	}
	
	/**
	 * The getters return the stored strings as parsed; they have no fallback or formatting, so any
	 * defaulting belongs to the caller.
	 */
	public String getPayeeId() {
		return payeeId;
	}

	public String getPayeeAlias() {
		return payeeAlias;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public String getBocFlag() {
		return bocFlag;
	}

	public String getPayeeAddress() {
		return payeeAddress;
	}

	public String getPayeeBankSwiftCode() {
		return payeeBankSwiftCode;
	}

	public String getPayeeBankAddress() {
		return payeeBankAddress;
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

	public String getCountryName() {
		return countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getPayeeCustName() {
		return payeeCustName;
	}

	public String getMaintainFlag() {
		return maintainFlag;
	}

}
