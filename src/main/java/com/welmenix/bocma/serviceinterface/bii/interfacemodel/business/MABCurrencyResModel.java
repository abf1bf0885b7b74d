/*
 * Fills one currency entry (code, fraction, i18nId) from a JSON object passed in through the
 * ParserJSONObject callback, and exposes the three values as strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABCurrencyResModel implements ParserJSONObject{

	private final static String CODE = "code";
	
	private final static String FRACTION = "fraction";
	
	private final static String I18NID = "i18nId";
	
	/**
	 * 币种代码
	 */
	private String code;
	
	/**
	 * 小数点位
	 */
	private String fraction;
	
	/**
	 * 币种描述
	 */
	private String i18nId;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		// jsonObject is used without a null check. optString turns a missing key into "", and
		// fraction stays text and is not converted to a number.
		code = jsonObject.optString(CODE);
		fraction = jsonObject.optString(FRACTION);
		i18nId = jsonObject.optString(I18NID);
	}

	public String getCode() {
		return code;
	}

	public String getFraction() {
		return fraction;
	}

	public String getI18nId() {
		return i18nId;
	}
	
}
