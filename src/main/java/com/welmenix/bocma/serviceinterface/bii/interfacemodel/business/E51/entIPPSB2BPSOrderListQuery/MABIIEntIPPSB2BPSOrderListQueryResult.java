/*
 * Parses the order list response into a total count and a list of MABIIListResult entries, one per
 * element of the "list" array, each filled by its own parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderListQueryResult extends MABIIBaseResultResModel {
    private static final String TOTALCOUNT = "totalCount";
    private static final String LIST = "list";
    private static final long serialVersionUID = 1L;
    private String totalCount;
    /**
     * The list is created once with the object and only appended to, so parsing a second response
     * on the same instance adds its entries after those of the first.
     */
    private List<MABIIListResult> list = new ArrayList<>();

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // totalCount is stored as text and is not checked against the number of parsed
                // entries.
                totalCount = jsonObject.optString(TOTALCOUNT);
                JSONArray listArray = jsonObject.optJSONArray(LIST);
                // A missing or non-array "list" key leaves the list empty rather than null.
                if (listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        MABIIListResult listModel = new MABIIListResult();
                        listModel.parserJSONObject(listArray.optJSONObject(i));
                        list.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<MABIIListResult> getList() {
        return list;
    }
}
