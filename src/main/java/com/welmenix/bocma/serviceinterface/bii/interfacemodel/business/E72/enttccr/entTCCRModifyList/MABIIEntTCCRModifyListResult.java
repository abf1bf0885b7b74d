/*
 * Parses the EntTCCRModifyList response into a record count and a list of rows. parserResult reads
 * the JSON text, gives each element of "list" to a new MABIIListModel through parserJSONObject,
 * and the getters then expose the results.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRModifyListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private static final String RECORDNUMBER = "recordNumber";
    private static final String LIST = "list";

    private String recordNumber;

    /**
     * Starts empty and is only appended to, so a second parserResult call adds its rows after the
     * earlier ones.
     */
    private List<MABIIListModel> list = new ArrayList<MABIIListModel>();

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text leaves recordNumber null and the list empty.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                this.recordNumber = jsonObject.optString(RECORDNUMBER);
                JSONArray array = jsonObject.optJSONArray(LIST);
                // optJSONArray gives null when "list" is missing or is not an array, and then no
                // rows are added.
                if (array != null){
                    for (int i = 0; i < array.length(); i++) {
                        MABIIListModel listtModel = new MABIIListModel();
                        listtModel.parserJSONObject(array.optJSONObject(i));
                        list.add(listtModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public List<MABIIListModel> getList() {
        return list;
    }
}
