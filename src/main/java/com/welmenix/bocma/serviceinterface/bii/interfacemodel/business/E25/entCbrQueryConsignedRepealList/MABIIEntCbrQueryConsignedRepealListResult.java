/*
 * Parses the server's JSON reply to this query into a list of MABIIListResult entries, taken from
 * this same package, plus a total count. getList and getTotalNum give an empty list and null until
 * parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryConsignedRepealList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrQueryConsignedRepealListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    // 列表
    private static final String LIST = "list";
    // 总笔数
    private static final String TOTALNUM = "totalNum";

    /**
     * Built with the object and only appended to, so calling parserResult again adds new entries
     * after the existing ones.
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

        // A null or empty reply is ignored. Only JSONException is caught and logged, so on
        // malformed text the list is untouched, totalNum stays unset and nothing reaches the
        // caller.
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

                // Read separately from the list, so it need not equal getList().size(); an absent
                // key yields "" rather than null.
                totalNum = json.optString(TOTALNUM);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Hands out the held list itself, not a copy, so a caller's edits change this object's
     * contents.
     */
    public List<MABIIListResult> getList() {
        return list;
    }

    public String getTotalNum() {
        return totalNum;
    }

}
