/*
 * Holds the reply to the list call. parserResult reads a record count and an array of entries from
 * the JSON text. It hands each array element to a new MABIIWaitAuthListModel, which parses its own
 * fields, and collects the models in array order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRAuthListResult extends MABIIBaseResultResModel {

    private static final String RECORDNUMBER = "recordNumber";
    private static final String WAITAUTHLIST = "waitAuthList";

    private static final long serialVersionUID = 1L;
    private String recordNumber;
    /**
     * The list is created empty and only ever appended to. parserResult does not clear it, so a
     * second call adds its entries after those from the first call.
     */
    private List<MABIIWaitAuthListModel> waitAuthList = new ArrayList<MABIIWaitAuthListModel>();

    @Override
    public void parserResult(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                final JSONObject jsonObject = new JSONObject(value);
                // recordNumber is kept as the server's text and is never compared with the size of
                // the list.
                recordNumber = jsonObject.optString(RECORDNUMBER);
                final JSONArray jsonArray = jsonObject.optJSONArray(WAITAUTHLIST);
                // If waitAuthList is missing or is not an array, the list stays empty rather than
                // the parse failing.
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final MABIIWaitAuthListModel model = new MABIIWaitAuthListModel();
                        model.parserJSONObject(jsonArray.optJSONObject(i));
                        waitAuthList.add(model);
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

    public List<MABIIWaitAuthListModel> getWaitAuthList() {
        return waitAuthList;
    }
}
