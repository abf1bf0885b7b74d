/*
 * Holds the reply to EntTCCRQuery: a record count kept as text and a list of rows. parserResult
 * reads recordNumber, then gives each element of the queryList array to a fresh
 * MABIIQueryListResult through parserJSONObject and adds it to the list, which getQueryList
 * returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery;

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
 * EntTCCRQuery
 * 8
 */
public class MABIIEntTCCRQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String RECORDNUMBER   = "recordNumber";               // recordNumber
    private static final String QUERYLIST      = "queryList";                  // queryList

    private String recordNumber;
    /**
     * Starts as an empty list, so getQueryList returns no rows, not null, when the reply has no
     * queryList array.
     */
    private List<MABIIQueryListResult> queryList = new ArrayList<MABIIQueryListResult>();

    @Override
    public void parserResult(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObj = new JSONObject(json);
                // recordNumber is taken as text and is not compared with the number of rows
                // actually parsed.
                recordNumber       = jsonObj.optString(RECORDNUMBER);
                JSONArray listJSONArray = jsonObj.optJSONArray(QUERYLIST);
                if (listJSONArray != null) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        MABIIQueryListResult listModel = new MABIIQueryListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        // Rows are appended to whatever the list already holds, so calling
                        // parserResult twice on the same object keeps the first reply's rows as
                        // well.
                        queryList.add(listModel);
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

    public void setQueryList(List<MABIIQueryListResult> queryList) {
        this.queryList = queryList;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public List<MABIIQueryListResult> getQueryList() {
        return queryList;
    }
}
