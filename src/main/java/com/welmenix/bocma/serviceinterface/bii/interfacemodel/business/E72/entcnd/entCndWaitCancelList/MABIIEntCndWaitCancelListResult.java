/*
 * Turns a raw response string into a total count plus a list of MABIIWaitCancelListResult rows.
 * parserResult parses the top-level object, reads count, and hands each element of waitCancelList
 * to a fresh row model that fills itself. The list is created in the constructor, so
 * getWaitCancelList returns an empty list rather than null when nothing was parsed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList;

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
 * <li>Title:待办理付汇撤销业务类别</li>
 * <li>Description:待办理付汇撤销业务类别 的响应参数</li>
 * </ul>
 */
public class MABIIEntCndWaitCancelListResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	private static final String COUNT = "count";
    private static final String WAITCANCELLIST = "waitCancelList";
    /**
     * 总记录数
     */
    private String count;
    private List<MABIIWaitCancelListResult> waitCancelList;
    
    /** 
     * 构造方法.
     */
    public MABIIEntCndWaitCancelListResult() {
        super();
        waitCancelList=new ArrayList<MABIIWaitCancelListResult>();
    }
    
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty string is skipped, leaving count null and the list empty.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // optString yields an empty string when the key is absent.
                count = json.optString(COUNT);
                JSONArray listJSONArray = json.optJSONArray(WAITCANCELLIST);
                // A missing key or a non-array value gives null here, and then no rows are added.
                if (listJSONArray != null) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        MABIIWaitCancelListResult listModel = new MABIIWaitCancelListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        // Rows are appended to the existing list, so calling parserResult twice on
                        // one instance keeps the rows from both calls.
                        waitCancelList.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed input throws from the JSONObject constructor before anything is read, so
            // the result keeps its empty state and only a log line remains.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
    
    public void setCount(String count) {
        this.count = count;
    }

    public void setWaitCancelList(List<MABIIWaitCancelListResult> waitCancelList) {
        this.waitCancelList = waitCancelList;
    }
    
    public String getCount() {
        return count;
    }
    
    public List<MABIIWaitCancelListResult> getWaitCancelList() {
        return waitCancelList;
    }
}
