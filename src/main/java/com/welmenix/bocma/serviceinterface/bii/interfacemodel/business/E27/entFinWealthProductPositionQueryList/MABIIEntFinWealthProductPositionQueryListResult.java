/*
 * Parses the JSON reply of the position query list into account summary strings and a list of
 * MABIIWealthProductResult rows. parserResult reads the top-level keys, then walks the
 * wealthFinPositionList array and builds one row object per element, in array order. The list is
 * created with the instance, so getWealthFinPositonList returns an empty list rather than null
 * when nothing was parsed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinWealthProductPositionQueryListResult extends
        MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
    private static final String ACCOUNTNO = "accountNo";
    private static final String ACCOUNTNAME = "accountName";
    private static final String BANKNAME = "bankName";
    private static final String CURRENCY = "currency";
    private static final String ALLBAL = "allBal";
    private static final String RECORDNUMBER = "recordNumber";
    private static final String WEALTHFINPOSITONLIST = "wealthFinPositionList";
    
    private String accountNo;
	private String accountName;
	private String bankName;
	private String currency;
	private String allBal;
	private String recordNumber;
	private List<MABIIWealthProductResult> wealthFinPositonList = new ArrayList<MABIIWealthProductResult>();
	
    @Override
    public void parserResult(String result) {
        // A null or empty reply leaves every field untouched. Malformed JSON is caught, logged
        // through LogUtil and not rethrown, so the fields keep their prior values.
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                accountNo = json.optString(ACCOUNTNO);
                accountName = json.optString(ACCOUNTNAME);
                bankName = json.optString(BANKNAME);
                currency = json.optString(CURRENCY);
                allBal = json.optString(ALLBAL);
                recordNumber = json.optString(RECORDNUMBER);
                // A missing or non-array key gives null and the loop is skipped; an array of three
                // elements adds three rows, each filled by its own parserJSONObject call.
                JSONArray listJSONArray = json.optJSONArray(WEALTHFINPOSITONLIST);
                if (listJSONArray != null){
                	for (int i = 0; i < listJSONArray.length(); i++) {
                		MABIIWealthProductResult listModel = new MABIIWealthProductResult();
                		listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                		wealthFinPositonList.add(listModel);
                	}
                }
                
            }
        } catch (JSONException e) {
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

	public String getAllBal() {
		return allBal;
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	/**
	 * Returns the live list, so changes made by callers are visible to this object.
	 */
	public List<MABIIWealthProductResult> getWealthFinPositonList() {
		return wealthFinPositonList;
	}
	
    
}
