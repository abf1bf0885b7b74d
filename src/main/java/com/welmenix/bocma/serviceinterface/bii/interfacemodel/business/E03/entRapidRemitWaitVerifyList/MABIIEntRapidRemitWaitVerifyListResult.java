/*
 * Turns the JSON reply of the pending-review list query into a total count and a list of row
 * models. parserResult reads totalNum, then parses each element of waitVerifyList with a fresh
 * MABIIWaitVerifyListResModel and appends it in array order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidRemitWaitVerifyListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private String totalNum;// 总笔数
    private static final String TOTALNUM = "totalNum";


    /**
     * Never cleared, so a second parserResult call appends its rows after those of the first call.
     */
    private List<MABIIWaitVerifyListResModel> waitVerifyList = new ArrayList<MABIIWaitVerifyListResModel>();
    private static final String WAITVERIFYLIST = "waitVerifyList";

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input leaves totalNum null and the list empty.
            if (!TextUtils.isEmpty(result)) {

                JSONObject jObject = new JSONObject(result);

                // optString gives "" when totalNum is absent, so after a successful parse it is
                // never null.
                totalNum = jObject.optString(TOTALNUM);

                JSONArray jArray = jObject.optJSONArray(WAITVERIFYLIST);

                if (jArray != null) {
                    for (int i = 0; i < jArray.length(); i++) {
                        MABIIWaitVerifyListResModel model = new MABIIWaitVerifyListResModel();
                        model.parserJSONObject(jArray.optJSONObject(i));
                        waitVerifyList.add(model);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed text fails in the JSONObject constructor before any field is set, and the
            // error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }


    public List<MABIIWaitVerifyListResModel> getWaitVerifyList() {
        return waitVerifyList;
    }
}
