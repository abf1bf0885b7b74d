/*
 * Parses the list-query response into a total count and a list of MABIIListResult rows.
 * parserResult reads the top-level object, then passes each element of the "list" array to a fresh
 * MABIIListResult. The getters expose the count and that list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery;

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
 * entTCCRFloatRateListQuery(浮动利率存单列表查询)接口的Result
 */
public class MABIIEntTCCRFloatRateListQueryResult extends MABIIBaseResultResModel {

    /**
     * 记录总数
     */
    private static final String RECORDNUMBER = "recordNumber";
    /**
     * 结果列表
     */
    private static final String LIST = "list";

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 记录总数
     */
    private String recordNumber;
    /**
     * 结果列表
     */
    private List<MABIIListResult> list = new ArrayList<>();

    /**
     * If the input is null or empty, recordNumber stays null and the list keeps its current
     * contents. Malformed JSON is logged instead of thrown.
     */
    @Override
    public void parserResult(String rspnData) {
        try {
            if (!TextUtils.isEmpty(rspnData)) {
                JSONObject jo = new JSONObject(rspnData);
                // The count is kept exactly as sent. It is not taken from the size of the list,
                // and nothing here requires the two to match.
                recordNumber = jo.optString(RECORDNUMBER);
                // optJSONArray returns null when "list" is missing or is not an array. In that
                // case no rows are added.
                JSONArray listJSONArray = jo.optJSONArray(LIST);
                if (listJSONArray != null) {
                    // Rows are appended in array order to the existing list, so parsing twice on
                    // the same instance adds to the earlier rows. For example, an array of 3
                    // elements adds 3 entries.
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        MABIIListResult listModel = new MABIIListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        list.add(listModel);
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

    public void setList(List<MABIIListResult> list) {
        this.list = list;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public List<MABIIListResult> getList() {
        return list;
    }
}
