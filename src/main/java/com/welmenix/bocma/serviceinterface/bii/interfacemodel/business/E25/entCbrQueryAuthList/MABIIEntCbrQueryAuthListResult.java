/*
 * Parses the server's JSON reply to this query into a list of MABIIListResult entries plus a total
 * count; MABIIListResult resolves to the class in this same package. Until parserResult runs,
 * getList gives an empty list and getTotalNum gives null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrQueryAuthListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    // 列表
    private static final String LIST = "list";
    // 总笔数
    private static final String TOTALNUM = "totalNum";

    /**
     * Created with the object and only appended to, so a second parserResult call adds its entries
     * after those already held.
     */
    private List<MABIIListResult> list = new ArrayList<MABIIListResult>();
    private String totalNum;

    /**
     * 必须重写本方法 将服务器返回字符串信息转换成JSON数据并解析赋值给各个属性成员变量
     * 
     * @param result
     *            服务器返回的字符串信息
     */

    @Override
    public void parserResult(String result) {

        // An empty or null reply is skipped. Only JSONException is caught and logged, so on
        // malformed text the list stays unchanged, totalNum stays unset and the caller gets no
        // error.
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);

                JSONArray listJSONArray = json.optJSONArray(LIST);
                if (listJSONArray != null) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        MABIIListResult listModel = new MABIIListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        list.add(listModel);
                    }
                }

                // Read apart from the list, so it can differ from getList().size(); a missing key
                // gives "" rather than null.
                totalNum = json.optString(TOTALNUM);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that edits it changes this
     * object's contents.
     */
    public List<MABIIListResult> getList() {
        return list;
    }

    public String getTotalNum() {
        return totalNum;
    }

}
