/*
 * Parses a response string into a list of MABIIListResult rows. parserResult reads the array under
 * "list" and lets a new row model fill itself from each element. The list exists from
 * construction, so getList returns an empty list when the response is empty, lacks the array, or
 * fails to parse; a parse failure's JSONException is only logged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist;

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
 * <ul>
 * <li>Title:待办理浮转固列表</li>
 * <li>Description:待办理浮转固列表 的响应参数</li>
 * </ul>
 */
public class MABIIEntCndWaitFloatWorkQuerylistResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String LIST = "list";
    private List<MABIIListResult> list;
    
    /** 
     * 构造方法.
     */
    public MABIIEntCndWaitFloatWorkQuerylistResult() {
        super();
        list=new ArrayList<MABIIListResult>();
    }
    
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                JSONArray listJSONArray = json.optJSONArray(LIST);
                // A missing key or a non-array value gives null, so no rows are added.
                if (listJSONArray != null) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        MABIIListResult listModel = new MABIIListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        // Rows are appended, so repeated parserResult calls on one instance
                        // accumulate rows.
                        list.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIListResult> getList() {
        return list;
    }

}
