/*
 * Parses the check-adjust response text into two independent lists, account pairs from accountList
 * and detail rows from accountDetailList. Each array is looked up separately, so if one key is
 * missing its list stays empty while the other is still filled. Each element is handed to a new
 * model instance that reads its own keys. Both lists start empty and parserResult only appends to
 * them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCassCheckAdjustResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	private static final String ACCOUNTLIST = "accountList";
	private static final String ACCOUNTDETAILLIST = "accountDetailList";
	
	private List<MABIIAccountListResModel> accountList = new ArrayList<MABIIAccountListResModel>();
	private List<MABIIAccountDetailListResModel> accountDetailList = new ArrayList<MABIIAccountDetailListResModel>();
	
	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response skips parsing and leaves both lists empty.
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray accountListArray = jsonObject.optJSONArray(ACCOUNTLIST);
				if (accountListArray != null) {
					for (int i = 0; i < accountListArray.length(); i++) {
						MABIIAccountListResModel item = new MABIIAccountListResModel();
						item.parserJSONObject(accountListArray.optJSONObject(i));
						accountList.add(item);
					}
				}
				// The detail array is read from the same top-level object as accountList, not
				// nested inside an account entry, so the two lists are not linked by position.
				JSONArray accountDetailListArray = jsonObject.optJSONArray(ACCOUNTDETAILLIST);
				if (accountDetailListArray != null) {
					for (int i = 0; i < accountDetailListArray.length(); i++) {
						MABIIAccountDetailListResModel item = new MABIIAccountDetailListResModel();
						item.parserJSONObject(accountDetailListArray.optJSONObject(i));
						accountDetailList.add(item);
					}
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor throws here, so malformed text is logged before
			// either list has changed.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIAccountListResModel> getAccountList() {
		return accountList;
	}

	public List<MABIIAccountDetailListResModel> getAccountDetailList() {
		return accountDetailList;
	}

}
