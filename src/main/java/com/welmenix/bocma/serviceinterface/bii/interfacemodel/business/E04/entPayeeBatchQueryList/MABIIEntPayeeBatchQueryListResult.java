/*
 * Parses the batch-payment status list response into a total count and a list of batches decoded
 * by MABIIBatchListResModel. parserResult runs on the response body before the getters are read.
 * totalNum stays null and batchList stays empty if parsing never ran or the body was empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryList;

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
 * 批量付款状态查询
 */
public class MABIIEntPayeeBatchQueryListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    //总记录数
    private static final String TOTALNUM = "totalNum";
    //批次列表
    private static final String BATCHLIST = "batchList";

    //总记录数
    private String totalNum;
    //批次列表
    private List<MABIIBatchListResModel> batchList = new ArrayList<MABIIBatchListResModel>();

    @Override
    public void parserResult(String body) {
        try {
            if(! TextUtils.isEmpty(body)) {
                JSONObject jsonObject = new JSONObject(body);
                // The total is copied as text and is not checked against the number of entries
                // parsed into batchList.
                totalNum = jsonObject.optString(TOTALNUM);
                JSONArray jsonArray = jsonObject.optJSONArray(BATCHLIST);
                if (null != jsonArray) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MABIIBatchListResModel mabiiBatchListResModel = new MABIIBatchListResModel();
                        mabiiBatchListResModel.parserJSONObject(jsonArray.optJSONObject(i));
                        // New batches are appended to the existing list, so parsing a second body
                        // keeps the first body's entries in front.
                        batchList.add(mabiiBatchListResModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor here declares JSONException, so a malformed body is
            // logged and every field keeps its default.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }

    public List<MABIIBatchListResModel> getBatchList() {
        return batchList;
    }
}
