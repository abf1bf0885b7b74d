/*
 * Parses the EntSettleTemplateList response: each element of the templateList array in the JSON
 * text becomes a MABIITemplateListResult, filled by its own parserJSONObject and kept in array
 * order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntSettleTemplateListResult extends MABIIBaseResultResModel{
	private final static String TEMPLATELIST = "templateList";
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created up front so getTemplateList never returns null; parserResult only appends, so a
	 * second call adds the entries again after the first ones.
	 */
	private List<MABIITemplateListResult> templateList = new ArrayList<MABIITemplateListResult>();

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jo = new JSONObject(result);
				JSONArray ja = jo.optJSONArray(TEMPLATELIST);
				// A missing or non-array templateList key leaves the list empty.
				if (ja != null) {
					for (int i = 0; i < ja.length(); i++) {
						MABIITemplateListResult model = new MABIITemplateListResult();
						model.parserJSONObject(ja.optJSONObject(i));
						templateList.add(model);
					}
				}
			}
		} catch (JSONException e) {
			// Only the constructor throws this, on malformed text and before anything is added, so
			// the list is unchanged.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIITemplateListResult> getTemplateList() {
		return templateList;
	}
	

}
