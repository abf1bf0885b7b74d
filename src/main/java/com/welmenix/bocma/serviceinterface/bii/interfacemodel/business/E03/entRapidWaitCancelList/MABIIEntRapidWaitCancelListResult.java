/*
 * Parses the EntRapidWaitCancelList response text into a total count string and a list of per-item
 * models. Each array element is handed to MABIIWaitCancelListResModel.parserJSONObject. The list
 * is created once with the object and only grows, and callers read the results through the two
 * getters after parserResult.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidWaitCancelListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String TOTALNUM = "totalNum";
    private static final String WAITCANCELLIST = "waitCancelList";

    private List<MABIIWaitCancelListResModel> waitCancelList = new ArrayList<MABIIWaitCancelListResModel>();
    private String totalNum;

    @Override
    public void parserResult(String resultString) {
        // Null or empty input leaves totalNum null and the list unchanged. Text that is not a JSON
        // object throws JSONException at construction, which is logged and ends parsing with
        // nothing stored.
        try {
            if (!TextUtils.isEmpty(resultString)) {
                JSONObject jsonObject = new JSONObject(resultString);
                totalNum = jsonObject.optString(TOTALNUM);
                // A missing or non-array waitCancelList gives null, and the loop is skipped.
                // Elements are appended in array order, adding to any entries already in the list
                // from an earlier call.
                JSONArray array = jsonObject.optJSONArray(WAITCANCELLIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MABIIWaitCancelListResModel waitCancelListModel = new MABIIWaitCancelListResModel();
                        JSONObject itemJSONObject = array.optJSONObject(i);
                        waitCancelListModel.parserJSONObject(itemJSONObject);
                        waitCancelList.add(waitCancelListModel);
                    }
                }
            }

        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }

    public List<MABIIWaitCancelListResModel> getWaitCancelList() {
        return waitCancelList;
    }
}
