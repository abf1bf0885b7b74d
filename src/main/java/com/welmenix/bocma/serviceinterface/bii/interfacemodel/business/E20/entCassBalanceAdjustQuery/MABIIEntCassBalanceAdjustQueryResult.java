/*
 * Turns the raw response text of the balance adjustment query into a list of
 * MABIIAccountDetailListResult rows. parserResult finds the accountDetailList array, makes one row
 * per element and lets each row read its own keys. Callers read the rows through
 * getAccountDetailList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBalanceAdjustQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCassBalanceAdjustQueryResult extends
		MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	private static final String ACCOUNTDETAILLIST = "accountDetailList";
	/**
	 * Created up front so the getter never returns null; parserResult only appends, so parsing
	 * twice into one instance keeps both sets of rows.
	 */
	private List<MABIIAccountDetailListResult> accountDetailList = new ArrayList<MABIIAccountDetailListResult>();

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response leaves the list empty without trying to parse.
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// optJSONArray returns null when the key is absent or not an array, and the null
				// check then leaves the list empty.
				JSONArray accountDetailListArray = jsonObject.optJSONArray(ACCOUNTDETAILLIST);
				if (accountDetailListArray != null) {
					for (int i = 0; i < accountDetailListArray.length(); i++) {
						MABIIAccountDetailListResult item = new MABIIAccountDetailListResult();
						item.parserJSONObject(accountDetailListArray
								.optJSONObject(i));
						accountDetailList.add(item);
					}
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here, before any row is added, so
			// malformed text is logged and the list stays as it was.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIAccountDetailListResult> getAccountDetailList() {
		return accountDetailList;
	}
}
