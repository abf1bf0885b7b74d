/*
 * Parses the EntInvestProtList response text into a record count, a total balance and a list of
 * per-product entries. parserResult reads the outer object and hands each array element to
 * MABIIWealthInvestProtListResult, which reads that element's own fields; the getters then expose
 * what was read.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList;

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
 * 
 *  
 * <br/>功能: 投资者保护基金查询接口返回数据
 * <br/>类名: MABIIEntInvestProtListResult
 */
public class MABIIEntInvestProtListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String RECORDNUMBER = "recordNumber";

    private static final String ALLBAL = "allBal";

    private static final String WEALTHINVESTPROTLIST = "wealthInvestProtList";

    private String recordNumber;// 总记录数

    private String allBal;// 产品总市值

    /**
     * Starts empty and is never null; parserResult only appends to it, so parsing a second
     * response on the same object adds its entries after the earlier ones.
     */
    private List<MABIIWealthInvestProtListResult> wealthInvestProtList = new ArrayList<MABIIWealthInvestProtListResult>();

    @Override
    public void parserResult(String results) {

        try {
            // TextUtils.isEmpty is true for null and "", so such input parses nothing: both
            // strings stay null and the list stays empty.
            if (!TextUtils.isEmpty(results)) {

                // 解析外层
                JSONObject outerJSONObject = new JSONObject(results);
                // recordNumber 总记录数
                recordNumber = outerJSONObject.optString(RECORDNUMBER);
                // allBal 产品总市值
                allBal = outerJSONObject.optString(ALLBAL);

                // wealthInvestProtList 列表
                JSONArray listJSONArray = outerJSONObject.optJSONArray(WEALTHINVESTPROTLIST);

                // optJSONArray gives null when the key is missing or is not an array, which leaves
                // the list empty; for {"recordNumber":"2","wealthInvestProtList":[{...},{...}]}
                // two entries are added in array order.
                if (listJSONArray != null) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        JSONObject listObject = listJSONArray.optJSONObject(i);

                        MABIIWealthInvestProtListResult listModel = new MABIIWealthInvestProtListResult();
                        listModel.parserJSONObject(listObject);

                        wealthInvestProtList.add(listModel);
                    }
                }

            }

        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so on malformed text no field is set
            // and the list stays empty; the stack trace is logged and the exception is not
            // rethrown.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getRecordNumber() {

        return recordNumber;
    }

    public String getAllBal() {

        return allBal;
    }

    public List<MABIIWealthInvestProtListResult> getWealthInvestProtList() {

        return wealthInvestProtList;
    }

}
