/*
 * Parses the EntCndNoticeList response text into a count and a list of notice entries.
 * parserResult reads the top-level object and takes "count" as a string. It then turns each
 * element of the "cndNoticeList" array into a MABIICndNoticeListResModel, keeping array order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndNoticeListResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String COUNT = "count";
	private static final String CNDNOTICELIST = "cndNoticeList";

	private String count;
	/**
	 * The list is created once and never cleared, so a second parserResult call appends after the
	 * entries already held.
	 */
	private List<MABIICndNoticeListResModel> cndNoticeList = new ArrayList<MABIICndNoticeListResModel>();

	/**
	 * Null or empty text leaves count null and the list empty. Text that is not valid JSON throws
	 * in the JSONObject constructor; that exception is logged and nothing is read. A missing array
	 * leaves the list unchanged.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (TextUtils.isEmpty(result) == false) {
				JSONObject object = new JSONObject(result);
				count = object.optString(COUNT);
				JSONArray jsonArray = object.optJSONArray(CNDNOTICELIST);
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						MABIICndNoticeListResModel cndNoticeListModel = new MABIICndNoticeListResModel();
						cndNoticeListModel.parserJSONObject(jsonArray
								.optJSONObject(i));
						cndNoticeList.add(cndNoticeListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getCount() {
		return count;
	}

	public List<MABIICndNoticeListResModel> getCndNoticeList() {
		return cndNoticeList;
	}

}
