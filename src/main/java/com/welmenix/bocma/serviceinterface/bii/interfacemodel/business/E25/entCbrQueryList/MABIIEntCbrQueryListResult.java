/*
 * Parses the EntCbrQueryList response string into a total count and a list of this package's
 * MABIIEntSettleQueryListEntity rows. parserResult reads "totalNum" first, then turns each element
 * of the "list" array into an entity appended to queryList. The getters return these values as
 * they are.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrQueryListResult extends MABIIBaseResultResModel {
    private static final String TOTALNUM = "totalNum";
    private static final String QUERYLIST = "list";
    private static final long serialVersionUID = 1L;

    private String totalNum;
    /**
     * Created empty once per instance and never cleared, so a second parserResult call appends to
     * the rows from the first.
     */
    private List<MABIIEntSettleQueryListEntity> queryList = new ArrayList<MABIIEntSettleQueryListEntity>();

    /**
     * An empty or null string parses nothing, leaving totalNum null and the list empty. Text that
     * is not a JSON object throws JSONException in the constructor, which is logged and swallowed
     * with the same result. A missing "list" array also leaves the list empty.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);

                totalNum = json.optString(TOTALNUM);

                JSONArray queryListJSONArray = json.optJSONArray(QUERYLIST);

                JSONObject queryListJSONObject = null;

                MABIIEntSettleQueryListEntity settleQueryListModel;

                if (queryListJSONArray != null) {
                    for (int i = 0; i < queryListJSONArray.length(); i++) {

                        queryListJSONObject = queryListJSONArray.optJSONObject(i);

                        settleQueryListModel = new MABIIEntSettleQueryListEntity();

                        settleQueryListModel.parserJSONObject(queryListJSONObject);

                        queryList.add(settleQueryListModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIEntSettleQueryListEntity> getQueryList() {
        return queryList;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
