/*
 * Parses the EntRemitWaitVerifyList response. The total count is kept as text, and each element of
 * the waitVerifyList array becomes a MABIIWaitVerifyListResModel, added in the order it arrives.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitWaitVerifyListResult extends MABIIBaseResultResModel {
    private static final String TOTALNUM = "totalNum";
    private static final String WAITVERIFYLIST = "waitVerifyList";

    private String totalNum;
    private List<MABIIWaitVerifyListResModel> waitVerifyList;

    private static final long serialVersionUID = 1L;

    /**
     * The list is created up front, so getWaitVerifyList never returns null, even when parsing
     * finds no array.
     */
    public MABIIEntRemitWaitVerifyListResult() {
        waitVerifyList = new ArrayList<>();
    }

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response leaves totalNum null and the list empty, and malformed JSON
            // ends the same way after the catch logs it. A missing totalNum key gives an empty
            // string, and a second call appends to the entries already held.
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJSON = new JSONObject(result);
                totalNum = resultJSON.optString(TOTALNUM);

                JSONArray array = resultJSON.optJSONArray(WAITVERIFYLIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MABIIWaitVerifyListResModel model = new MABIIWaitVerifyListResModel();
                        model.parserJSONObject(array.optJSONObject(i));
                        waitVerifyList.add(model);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getTotalNum() {
        return totalNum;
    }

    public List<MABIIWaitVerifyListResModel> getWaitVerifyList() {
        return waitVerifyList;
    }
}
