/*
 * Turns the reply of the customer list query into MABIICustomerResModel objects. parserResult
 * reads the customerList array and has each element parse itself. Each parsed customer is appended
 * to a list created in the constructor, and getCustomerList returns that same list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitchListQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIICustomerResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title: MABIIEntCustSwitchListQueryResult
 */

public class MABIIEntCustSwitchListQueryResult extends MABIIBaseResultResModel {

	private final String CUSTOMERLIST = "customerList";

	private static final long serialVersionUID = 1L;

	/**客户列表*/
	private List<MABIICustomerResModel> customerList;

	public MABIIEntCustSwitchListQueryResult() {
		customerList = new ArrayList<>();
	}

	@Override
	public void parserResult(String result) {
		try {
			if(!TextUtils.isEmpty(result)){
				JSONObject obj = new JSONObject(result);
				JSONArray array = obj.optJSONArray(CUSTOMERLIST);
				// A missing customerList array leaves the list empty. Each call appends, so
				// reusing one result object for two replies mixes their customers.
				for(int i = 0; array != null && i < array.length(); i++)
				{
					MABIICustomerResModel groupMessage = new MABIICustomerResModel();
					// optJSONObject gives null for an element that is not a JSON object, and that
					// null is passed straight to the customer model's parser.
					groupMessage.parserJSONObject(array.optJSONObject(i));
					customerList.add(groupMessage);
				}
			}
		} catch (JSONException e) {
			// Only malformed reply text reaches this catch, and it leaves the list unchanged.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIICustomerResModel> getCustomerList() {
		return customerList;
	}
}
