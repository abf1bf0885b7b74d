/*
 * Reads one fee-charging record out of a JSON object. parserJSONObject copies six string values by
 * key into fields, and the getters return them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 list字段中的单条记录
 */
public class MABIIListResModel implements ParserJSONObject{

	/**
	 * Each key constant must match the JSON field name exactly. A mismatched key does not raise an
	 * error; it just reads as an empty string.
	 */
	private static final String SIGNCNT = "signCnt";
	
	private static final String CHARGETYPE = "chargeType";
	
	private static final String CHARGETYPEMSG = "chargeTypeMsg";
	
	private static final String CHARGECYCLE = "chargeCycle";
	
	private static final String CHARGEAMOUNTCURR = "chargeAmountCurr";
	
	private static final String CHARGEAMOUNT = "chargeAmount";
	
	/**
	 * String 签约人数
	 */
	private String signCnt;

	/**
	 * 收取手续费粒度
	 */
	private String chargeType;

	/**
	 *收取手续费粒度名称
	 */
	private String chargeTypeMsg;

	/**
	 * 月均结单日
	 */
	private String chargeCycle;

	/**
	 *收取手续费总额币种
	 */
	private String chargeAmountCurr;

	/**
	 * 	收取手续费月累计总额
	 */
	private String chargeAmount;
	
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {

		
		// optString returns an empty string for a missing key, so a record without chargeAmount
		// ends up with chargeAmount equal to "" rather than null. The six reads are independent of
		// each other, so their order does not matter.
		this.signCnt = jsonObject.optString(SIGNCNT);
		this.chargeType = jsonObject.optString(CHARGETYPE);
		this.chargeTypeMsg = jsonObject.optString(CHARGETYPEMSG);
		this.chargeCycle = jsonObject.optString(CHARGECYCLE);
		this.chargeAmountCurr = jsonObject.optString(CHARGEAMOUNTCURR);
		this.chargeAmount = jsonObject.optString(CHARGEAMOUNT);
	}

	public String getSignCnt() {
		return signCnt;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getChargeTypeMsg() {
		return chargeTypeMsg;
	}

	public String getChargeCycle() {
		return chargeCycle;
	}

	public String getChargeAmountCurr() {
		return chargeAmountCurr;
	}

	public String getChargeAmount() {
		return chargeAmount;
	}
}
