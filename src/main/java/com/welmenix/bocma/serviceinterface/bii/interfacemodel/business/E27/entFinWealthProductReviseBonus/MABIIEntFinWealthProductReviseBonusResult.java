/*
 * Parses the reply to the bonus-method change into six string fields that callers read through the
 * getters. A null or empty reply is ignored, leaving every field null; malformed JSON is logged
 * and swallowed with the same result.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductReviseBonus;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 募集账户申请变更红利方式
 */
public class MABIIEntFinWealthProductReviseBonusResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	private static final String TRANSACTIONID = "transactionId";
	private static final String PRODUCTNAME = "productName";
	private static final String PRODUCTCODE = "productCode";
	private static final String BONUSTYPE = "bonusType";
	private static final String NEWBONUSTYPE = "newBonusType";// 新的红利方式
	private static final String FURINF = "furInf";// 风险揭示标志
	
	private String transactionId;
	private String productName;
	private String productCode;
	private String bonusType;
	private String newBonusType;
	private String furInf;

	@Override
	public void parserResult(String result) {
		// The JSONObject constructor is the only step here that can throw, so the fields are
		// either all assigned or all left as they were; none is half-filled.
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// optString gives an empty string for a missing key, so after a successful parse a
				// getter returns "" rather than null for an absent field.
				transactionId = jsonObject.optString(TRANSACTIONID);
				productName = jsonObject.optString(PRODUCTNAME);
				productCode = jsonObject.optString(PRODUCTCODE);
				bonusType = jsonObject.optString(BONUSTYPE);
				newBonusType = jsonObject.optString(NEWBONUSTYPE);
				furInf = jsonObject.optString(FURINF);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}		
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getBonusType() {
		return bonusType;
	}

	public String getNewBonusType() {
		return newBonusType;
	}

	public String getFurInf() {
		return furInf;
	}

}
