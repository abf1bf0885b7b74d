/*
 * Parses the cancellable list response into account fields and a list of MABIICancelListResult
 * entries. parserResult reads the account values as strings, then walks the cancelList array. It
 * passes each element to a new entry's parserJSONObject and appends the entries in array order.
 * getCancelList returns the same list object this instance holds.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinTransUndoListResult extends MABIIBaseResultResModel {
	private static final long 				serialVersionUID = 1L;
	/**
	 * 账户号码
	 */
	private static final String				ACCOUNTNO				= "accountNo";
	/**
	 * 账户名称
	 */
	private static final String				ACCOUNTNAME				= "accountName";
	/**
	 * 银行名称
	 */
	private static final String				BANKNAME				= "bankName";
	/**
	 * 币种
	 */
	private static final String				CURRENCY				= "currency";
	
	private static final String				RECORDNUMBER				= "recordNumber";
	/**
	 * 可撤销列表
	 */
	private static final String				CANCELLIST				= "cancelList";
	
	
	private String						accountNo;
	private String						accountName;
	private String						bankName;
	private String						currency;
	/**
	 * recordNumber is stored as text and is never compared with the size of cancelList.
	 */
	private String						recordNumber;
	/**
	 * The list starts empty and is never replaced, so getCancelList does not return null.
	 * parserResult only appends, so parsing a second response adds its entries after the first
	 * ones.
	 */
	private List<MABIICancelListResult>	cancelList	= new ArrayList<MABIICancelListResult>();
	
	@Override
	public void parserResult(String result) {		
		try {
			// Null or empty text skips parsing entirely, so all the string fields stay null and
			// the list stays empty.
			if (!TextUtils.isEmpty(result)) {
				JSONObject object = new JSONObject(result);
				
				accountNo = object.optString(ACCOUNTNO);
				accountName = object.optString(ACCOUNTNAME);
				bankName = object.optString(BANKNAME);
				currency = object.optString(CURRENCY);
				recordNumber = object.optString(RECORDNUMBER);
				
				JSONArray listJSONArray = object.optJSONArray(CANCELLIST);
				// A missing or non-array cancelList leaves the list unchanged instead of failing.
				// For example, an array of three objects adds three entries, with index 0 first.
				if (listJSONArray != null) {
					for (int i = 0; i < listJSONArray.length(); i++) {
						MABIICancelListResult listModel = new MABIICancelListResult();
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						cancelList.add(listModel);
					}
				}	    
			}
		} catch (JSONException e) {
			// A malformed response is logged and not rethrown. The constructor fails before any
			// field is set, so the object keeps its earlier state.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCurrency() {
		return currency;
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	public List<MABIICancelListResult> getCancelList() {
		return cancelList;
	}
	
}
