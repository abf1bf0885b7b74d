/*
 * Parses the EntCbrQueryModifyList response into totalNum and a list of this package's
 * MABIIEntSettleQueryListEntity rows, which are read from the "transList" array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrQueryModifyListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = -5079650209254807361L;
    private static final String TAG_LIST = "transList";
    private static final String TAG_TOTALNUM = "totalNum";
    /**
     * Filled only by parserResult and never cleared, so parsing twice appends a second copy of the
     * rows.
     */
    private List<MABIIEntSettleQueryListEntity> mlist = new ArrayList<MABIIEntSettleQueryListEntity>();
    private String totalNum;

    public List<MABIIEntSettleQueryListEntity> getlist() {
        return mlist;
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * Null or empty input leaves both fields untouched, and invalid JSON is logged and swallowed
     * by the catch. Each array element goes through parseJson, which accepts null. An element that
     * is not an object therefore still adds a row whose fields are all null. totalNum falls back
     * to "" when its key is missing.
     */
    @Override
    public void parserResult(String results) {
        if (!TextUtils.isEmpty(results)) {
            try {
                JSONObject resultObj = new JSONObject(results);
                JSONArray listArray = null;
                JSONObject listObj = null;
                MABIIEntSettleQueryListEntity listEntity = null;
                listArray = resultObj.optJSONArray(TAG_LIST);
                if (listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        listObj = listArray.optJSONObject(i);

                        listEntity = new MABIIEntSettleQueryListEntity();

                        listEntity.parseJson(listObj);

                        mlist.add(listEntity);
                    }
                }

                totalNum = resultObj.optString(TAG_TOTALNUM, "");

            } catch (JSONException e) {
                LogUtil.i(Log.getStackTraceString(e));
            }
        }
    }
}
