/*
 * Parses the EntTCCROrderCancelList response into a record count and the rows of "waitCancelList".
 * parserResult reads the text and fills one new MABIIWaitCancelListResult per array element
 * through parserJSONObject. The setters let a caller replace either value directly.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCROrderCancelListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private static final String RECORDNUMBER = "recordNumber";
    private static final String WAITCANCELLIST = "waitCancelList";

    private String recordNumber;

    /**
     * parserResult appends to this list and never clears it, so rows accumulate across calls. A
     * list passed to setWaitCancelList becomes the one that later rows are appended to.
     */
    private List<MABIIWaitCancelListResult> waitCancelList = new ArrayList<MABIIWaitCancelListResult>();

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text leaves recordNumber null and the list unchanged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                this.recordNumber = jsonObject.optString(RECORDNUMBER);
                // Null when the key is missing or is not an array; no rows are added then.
                JSONArray array = jsonObject.optJSONArray(WAITCANCELLIST);
                if (array != null){
                    for (int i = 0; i < array.length(); i++) {
                        MABIIWaitCancelListResult listModel = new MABIIWaitCancelListResult();
                        listModel.parserJSONObject(array.optJSONObject(i));
                        waitCancelList.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setWaitCancelList(List<MABIIWaitCancelListResult> waitCancelList) {
        this.waitCancelList = waitCancelList;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public List<MABIIWaitCancelListResult> getWaitCancelList() {
        return waitCancelList;
    }
}
