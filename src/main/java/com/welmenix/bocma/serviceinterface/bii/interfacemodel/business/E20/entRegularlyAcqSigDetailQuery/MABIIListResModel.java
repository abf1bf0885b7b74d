/*
 * Holds one row of the signing detail list. parserJSONObject copies eleven string values out of a
 * JSON object by key, and the getters return them unchanged.
 * MABIIEntRegularlyAcqSigDetailQueryResult creates one instance per array element and calls
 * parserJSONObject once on it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *
		定期/整存零取签约明细列表
 */
public class MABIIListResModel  implements ParserJSONObject{

	/**
	 * savingDates		STRING		存期
	 */
	private static final String SAVINGDATES = "savingDates";
	
	/**
	 * amout		STRING			签约本金
	 */
	private static final String AMOUT = "amout";
	
	/**
	 * savingStatus		STRING 		定期/整存零取签约状态
	 */
	private static final String SAVINGSTATUS = "savingStatus";
	
	/**
	 * depType		STRING		存取方式
	 */
	private static final String DEPTYPE = "depType";
	
	/**
	 * Each key string, including the spellings amout and tatuses, has to equal the response key
	 * character for character. A key that is not found reads as an empty string without any error.
	 */
	private static final String ENDDATE = "endDate";
	
	private static final String CURCODE = "curCode";
	
	private static final String DUEDATE = "dueDate";
	
	private static final String RATE = "rate";
	
	private static final String TATUSES = "tatuses";
	
	private static final String SAVINGNUM = "savingNum";
	
	private static final String VALDATE = "valDate";
	
	private String endDate;
	//	STRING 	币种
	private String curCode;
	//		到期日
	private String dueDate;
	//STRING 利息率（%）
	private String rate;
	//STRING 标识每一个定期/整存零取签约， 唯一标识
	private String tatuses;
	//STRING 签约份数
	private String savingNum;
	
	private String valDate;
	
	private String savingDates;
	
	private String amout;
	
	private String savingStatus;
	
	private String depType;
	
	@Override
	public void parserJSONObject(JSONObject jsonObject) {

		// Every field is overwritten on each call, and a missing key becomes "" rather than null,
		// so after parsing no getter returns null. A numeric rate such as 2.25 comes back as the
		// text "2.25".
		this.endDate = jsonObject.optString(ENDDATE);
		this.curCode = jsonObject.optString(CURCODE);
		this.dueDate = jsonObject.optString(DUEDATE);
		this.rate = jsonObject.optString(RATE);
		this.tatuses = jsonObject.optString(TATUSES);
		this.savingNum = jsonObject.optString(SAVINGNUM);
		this.depType = jsonObject.optString(DEPTYPE);
		this.savingDates = jsonObject.optString(SAVINGDATES);
		this.amout = jsonObject.optString(AMOUT);
		this.savingStatus = jsonObject.optString(SAVINGSTATUS);
		this.valDate = jsonObject.optString(VALDATE);
	}

	public String getEndDate() {
		return endDate;
	}

	public String getCurCode() {
		return curCode;
	}

	public String getDueDate() {
		return dueDate;
	}

	public String getRate() {
		return rate;
	}

	public String getTatuses() {
		return tatuses;
	}

	public String getSavingNum() {
		return savingNum;
	}

	public String getDepType() {
		return depType;
	}

	public String getSavingDates() {
		return savingDates;
	}

	public String getAmout() {
		return amout;
	}

	public String getSavingStatus() {
		return savingStatus;
	}

	public String getValDate() {
		return valDate;
	}
}
