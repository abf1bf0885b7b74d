/*
 * Turns the EntOprQueryList response text into operator models. parserResult reads the
 * "opratorList" array and gives each element to a new MABIIOpratorListResModel to fill in. It then
 * appends that model to the list that getOpratorList hands out.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntOprQueryListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /* 用户列表 */
    private static final String OPRATORLIST = "opratorList";

    /**
     * Starts empty and is only appended to. A second parserResult call on the same instance
     * therefore adds its operators after those already held.
     */
    private List<MABIIOpratorListResModel> opratorList = new ArrayList<MABIIOpratorListResModel>();

    @Override
    public void parserResult(String resultStr) {
        try {
            // Null or empty text is skipped, so the list stays as it was.
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject result = new JSONObject(resultStr);
                // optJSONArray gives null when the key is absent or its value is not an array, and
                // the null check below then leaves the list unchanged.
                JSONArray array = result.optJSONArray(OPRATORLIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MABIIOpratorListResModel opratorListModel = new MABIIOpratorListResModel();
                        // Elements are parsed in array order, so list index i matches array index
                        // i. For example, a three-element array yields entries 0, 1 and 2 in that
                        // order.
                        opratorListModel
.parserJSONObject(array.optJSONObject(i));
                        opratorList.add(opratorListModel);
                    }
                }

            }
        } catch (JSONException e) {
            // Only text that is not a valid JSON object reaches this point, since the constructor
            // is the only step here that throws JSONException. The list then stays as it was.
            LogUtil.i(Log.getStackTraceString(e));

        }
    }

    public List<MABIIOpratorListResModel> getOpratorList() {
        return opratorList;
    }

}
