/*
 * Parses the EntBillCheckQueryDetailList response into a total count string and a list of entry
 * objects. Each element of the "detailList" array is handed to an MABIIDetailListResult, which
 * reads its own fields. The filled list is then exposed through getDetailList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 企业网银客户端查询账单明细响应报文. <br/>
 */

public class MABIIEntBillCheckQueryDetailListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TOTALNUM = "totalNum";
    private static final String DETAILLIST = "detailList";


    //总数
    private String totalNum;

    //账号和对账单期数
    private List<MABIIDetailListResult> detailList = new ArrayList<MABIIDetailListResult>();

    @Override
    public void parserResult(String resStr) {
        // A null or empty response leaves totalNum null and the list as it was. Malformed JSON is
        // caught and logged, and anything already parsed stays in place.
        try {
            if (!TextUtils.isEmpty(resStr)) {
                JSONObject json = new JSONObject(resStr);
                // totalNum is stored as reported by the server and is not checked against how many
                // entries detailList ends up holding.
                totalNum = json.optString(TOTALNUM);

                // optJSONArray returns null when the key is missing or is not an array; then no
                // entries are added.
                JSONArray detailType = json.optJSONArray(DETAILLIST);
                if (detailType != null)
                    for (int i = 0; i < detailType.length(); i++) {
                        MABIIDetailListResult detailListResModel = new MABIIDetailListResult();
                        // optJSONObject returns null for an element that is not an object, and the
                        // entry parser needs a non-null object.
                        detailListResModel.parserJSONObject(detailType.optJSONObject(i));
                        // Entries are appended and the list is never cleared, so parsing twice
                        // into the same instance keeps the earlier entries as well.
                        detailList.add(detailListResModel);
                    }

            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * Returns the live internal list, so changes made by the caller affect this result.
     */
    public List<MABIIDetailListResult> getDetailList() {
        return detailList;
    }
}
