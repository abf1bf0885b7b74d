/*
 * Parses the response of the pending structured-deposit authorisation list. parserResult reads
 * recordNumber, turns each element of the authList array into a MABIIAuthListResult, and appends
 * it to one list that getAuthList exposes. recordNumber is stored as sent and is never checked
 * against the list size, so callers must not assume the two agree.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructProductList;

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
 * 结构性存款待授权列表查询 对应的 Result
 * 类名称：MABIIEntFinAuthStructProductListResult
 */
public class MABIIEntFinAuthStructProductListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    /**
     * 记录条数
     */
    private static final String RECORDNUMBER = "recordNumber";
    /**
     * 小企业理财结构性存款交易列表 Json Array
     */
    private static final String AUTHLIST = "authList";

    private String recordNumber;
    /**
     * The list is created empty when the object is built and is only ever appended to. A second
     * parserResult call therefore adds its entries after those of the first.
     */
    private List<MABIIAuthListResult> authList = new ArrayList<MABIIAuthListResult>();

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty result skips all parsing, so recordNumber stays null and the list
            // stays unchanged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject mJSONObject = new JSONObject(result);
                recordNumber = mJSONObject.optString(RECORDNUMBER);
                JSONArray listJSONArray = mJSONObject.optJSONArray(AUTHLIST);
                if (null != listJSONArray) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        final MABIIAuthListResult listModel = new MABIIAuthListResult();
                        JSONObject object = listJSONArray.optJSONObject(i);
                        listModel.parserJSONObject(object);
                        authList.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here. On malformed text the fields keep
            // their previous values and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public List<MABIIAuthListResult> getAuthList() {
        return authList;
    }
}
