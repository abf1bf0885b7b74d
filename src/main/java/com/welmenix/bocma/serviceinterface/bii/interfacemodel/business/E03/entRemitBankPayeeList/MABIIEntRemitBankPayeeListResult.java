/*
 * Parses the payee-list reply: the payeeList array in the JSON text becomes a list of
 * MABIIPayeeListResModel, one per element in array order, read back through getPayeeList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitBankPayeeListResult extends MABIIBaseResultResModel{
	private static final String PAYEELIST = "payeeList";
	private static final long serialVersionUID = 1L;
	/**
	 * Starts empty and only grows, so a second parserResult call appends the new payees after the
	 * old ones.
	 */
	private List<MABIIPayeeListResModel> payeeList = new ArrayList<MABIIPayeeListResModel>();
							
	@Override
	public void parserResult(String result) {
		try {
			// Empty or null text, a missing payeeList key, or malformed JSON (caught and logged
			// below) all leave the list empty.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				
				JSONArray payeeListJSONArray = json.optJSONArray(PAYEELIST);
				if(payeeListJSONArray != null){
					for (int i = 0; i < payeeListJSONArray.length(); i++) {
						MABIIPayeeListResModel payeeListModel = new MABIIPayeeListResModel();
						payeeListModel.parserJSONObject(payeeListJSONArray.optJSONObject(i));
						payeeList.add(payeeListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	public List<MABIIPayeeListResModel> getPayeeList() {
		return payeeList;
	}
}
