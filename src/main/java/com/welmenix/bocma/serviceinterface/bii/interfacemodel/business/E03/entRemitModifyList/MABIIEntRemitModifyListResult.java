/*
 * Parses the batch-modify list response. parserResult reads totalNum as a string and turns each
 * transList element into a MABIITransListResModel through its parserJSONObject, appending it in
 * array order. A null or empty result leaves totalNum null and the list empty. Malformed JSON is
 * logged at info level, and parsing stops without a throw.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList;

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
 * Title: 企业汇款批量修改
 */

public class MABIIEntRemitModifyListResult extends MABIIBaseResultResModel {
    private static final String TOTALNUM = "totalNum";
    private static final String TRANSLIST = "transList";
    private static final long serialVersionUID = 1L;
    private String totalNum;
    /**
     * Created once and never cleared, so a second parserResult call appends after the earlier
     * rows.
     */
    private List<MABIITransListResModel> transList = new ArrayList<>();

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // optString gives "" when totalNum is missing and the text of a number otherwise,
                // so 25 becomes "25".
                totalNum = jsonObject.optString(TOTALNUM);
                JSONArray transListJSONArray = jsonObject.optJSONArray(TRANSLIST);
                // A missing or non-array transList is skipped, leaving the list empty while
                // totalNum may still be set.
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        MABIITransListResModel mabiiTransListResModel = new MABIITransListResModel();
                        mabiiTransListResModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        transList.add(mabiiTransListResModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here. When it does, totalNum and transList
            // keep their previous values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }

    public List<MABIITransListResModel> getTransList() {
        return transList;
    }
}
