/*
 * Parses the "EntRemitCancelList" response. parserResult reads the total count and turns each
 * element of the transaction array into a MABIITransListResModel, collecting them in a list that
 * the getters expose.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitCancelListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TOTALNUM = "totalNum";
    private static final String TRANSLIST = "transList";

    private String totalNum;
    private List<MABIITransListResModel> transList = new ArrayList<>();

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel#parserResult(java.lang.String)
	 */
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response leaves totalNum null and transList empty, without
            // attempting a parse.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jBody = new JSONObject(result);
                // optString yields "" when totalNum is absent, so after a successful parse this
                // field is never null.
                totalNum = jBody.optString(TOTALNUM);
                // A missing or non-array transList leaves the list empty. Entries are appended in
                // array order and the list is not cleared first, so parsing twice doubles it.
                JSONArray array = jBody.optJSONArray(TRANSLIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MABIITransListResModel data = new MABIITransListResModel();
                        data.parserJSONObject(array.optJSONObject(i));
                        transList.add(data);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Returns the live list, so changes made by the caller affect this result.
     */
    public List<MABIITransListResModel> getTransList() {
        return transList;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
