/*
 * Parses a response string into a record number and a list of per-account entries, each filled by
 * MABIIListResModel.parserJSONObject. The getters expose both values after parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery;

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
 * 企业获客当日交易明细查询E20
 */
public class MABIIEntAcqTodayTransQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String LIST = "list";

    private static final String RECORDNUMBER = "recordNumber";

    private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();

    private String recordNumber;

    @Override
    public void parserResult(String result) {

        try {
            // A null or empty result leaves recordNumber null and the list empty.
            if (!TextUtils.isEmpty(result)) {
                JSONObject JSONObject = new JSONObject(result);


                // optString yields an empty string when the key is absent.
                recordNumber = JSONObject.optString(RECORDNUMBER);
                JSONArray listArray = JSONObject.optJSONArray(LIST);
                // Without a list array, the method returns with recordNumber already set and the
                // list unchanged.
                if (listArray == null) {
                    return;
                }
                for (int i = 0; i < listArray.length(); i++) {
                    MABIIListResModel MABIIListResModel = new MABIIListResModel();
                    MABIIListResModel.parserJSONObject(listArray.optJSONObject(i));
                    // Entries are appended to the existing list, so a second parserResult call
                    // adds to the entries from the first call.
                    list.add(MABIIListResModel);
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so on malformed input the model
            // keeps its previous state and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIListResModel> getList() {
        return list;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
