/*
 * Holds one record of the term-numbers list as seventeen string fields. parserJSONObject fills all
 * of them from the same-named keys of one JSON object using optString. An absent key therefore
 * yields an empty string rather than null, and numbers or flags sent by the server arrive in their
 * text form. The getters hand the stored strings back unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListModel implements ParserJSONObject {
	
	private static final String CDNO="cdNo";
	private static final String SAVINGDATES="savingDates";
	private static final String VALDATE="valDate";
	private static final String TILLDATE="tillDate";
	private static final String RATE="rate";
	private static final String CURRENCYCODE="currencyCode";
	private static final String DEPOSITAMOUNT="depositAmount";
	private static final String AUTODEPOSITFLAG="autoDepositFlag";
	private static final String CURRENTACCOUNTID="currentAccountId";
	private static final String CURRENTACCOUNT="currentAccount";
	private static final String CURRENTACCOUNTNAME="currentAccountName";
	private static final String CURACCBRANCHNAME="curAccBranchName";
	private static final String DEPOSITTYPE="depositType";
	private static final String ISFLOATRATE="isFloatRate";
	private static final String DUEHANDLEMODE="dueHandleMode";
	private static final String CERTIFICATENO = "certificateNo";
	private static final String CERTIFICATEACTUALNO = "certificateActualNo";
	
	private String cdNo;
	private String savingDates;
	private String valDate;
	private String tillDate;
	/**
	 * The rate is kept as text and is not parsed as a number here, so callers must convert it
	 * before any arithmetic or comparison.
	 */
	private String rate;
	private String currencyCode;
	/**
	 * The amount is stored exactly as the server's text, with no currency or decimal handling.
	 */
	private String depositAmount;
	/**
	 * This flag and isFloatRate stay strings and are never turned into booleans, so callers must
	 * compare the raw text.
	 */
	private String autoDepositFlag;
	private String currentAccountId;
	private String currentAccount;
	private String currentAccountName;
	private String curAccBranchName;
	private String depositType;
	private String isFloatRate;
	private String dueHandleMode;
	private String certificateNo;
	private String certificateActualNo;
	private static final long serialVersionUID = 1L;
	
	public String getCdNo() {
		return cdNo;
	}

	public String getSavingDates() {
		return savingDates;
	}

	public String getValDate() {
		return valDate;
	}

	public String getTillDate() {
		return tillDate;
	}

	public String getRate() {
		return rate;
	}		

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDepositAmount() {
		return depositAmount;
	}

	public String getAutoDepositFlag() {
		return autoDepositFlag;
	}

	public String getCurrentAccountId() {
		return currentAccountId;
	}

	public String getCurrentAccount() {
		return currentAccount;
	}

	public String getCurrentAccountName() {
		return currentAccountName;
	}

	public String getCurAccBranchName() {
		return curAccBranchName;
	}

	public String getDepositType() {
		return depositType;
	}

	public String getIsFloatRate() {
		return isFloatRate;
	}

	public String getDueHandleMode() {
		return dueHandleMode;
	}

	public String getCertificateActualNo() {
		return certificateActualNo;
	}

	@Override
	public void parserJSONObject(JSONObject listJson) {
		// optString also turns non-string values into text, so a numeric cdNo in the JSON still
		// lands here as a string.
		cdNo = listJson.optString(CDNO);
		savingDates = listJson.optString(SAVINGDATES);
		valDate = listJson.optString(VALDATE);
		tillDate = listJson.optString(TILLDATE);
		rate = listJson.optString(RATE);
		currencyCode = listJson.optString(CURRENCYCODE);
		depositAmount = listJson.optString(DEPOSITAMOUNT);
		autoDepositFlag = listJson.optString(AUTODEPOSITFLAG);
		currentAccountId = listJson.optString(CURRENTACCOUNTID);
		currentAccount = listJson.optString(CURRENTACCOUNT);
		currentAccountName = listJson.optString(CURRENTACCOUNTNAME);
		curAccBranchName = listJson.optString(CURACCBRANCHNAME);
		depositType = listJson.optString(DEPOSITTYPE);
		isFloatRate = listJson.optString(ISFLOATRATE);
		dueHandleMode = listJson.optString(DUEHANDLEMODE);
		certificateNo = listJson.optString(CERTIFICATENO);
		certificateActualNo = listJson.optString(CERTIFICATEACTUALNO);
	}
}
