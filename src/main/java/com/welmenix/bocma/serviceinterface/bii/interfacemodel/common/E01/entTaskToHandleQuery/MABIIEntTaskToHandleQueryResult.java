/*
 * Response model for the task-to-handle query: parserResult reads the server time and turns each
 * element of taskToHandleList into a MABIITaskToHandleResModel. Each of those parses its own
 * MABIITaskResModel entries, and totalTaskCount walks this two-level tree to add up every task's
 * count.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery;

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
 * 待审批交易数量查询结果
 * 
 */
public class MABIIEntTaskToHandleQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    private static final String CURRENTSERVERTIME = "currentServerTime";
    
    private static final String TASKTOHANDLELIST = "taskToHandleList";
    
    private String currentServerTime;
    
    /**
     * Created with the instance and only appended to, so getTaskToHandleList never returns null
     * and gives an empty list when the response has no array.
     */
    private List<MABIITaskToHandleResModel> taskToHandleList = new ArrayList<MABIITaskToHandleResModel>();
    
    @Override
    public void parserResult(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                return;
            }
            JSONObject json = new JSONObject(result);
            currentServerTime = json.optString(CURRENTSERVERTIME);
            JSONArray taskToHandle = json.optJSONArray(TASKTOHANDLELIST);
            // A response without the array keeps the server time already read and leaves the list
            // as it was.
            if (taskToHandle == null) {
                return;
            }
            // Items are appended without clearing the list first, so parsing a second response on
            // the same instance adds to the first one's entries.
            for (int i = 0; i < taskToHandle.length(); i++) {
                MABIITaskToHandleResModel taskToHandleModel = new MABIITaskToHandleResModel();
                taskToHandleModel.parserJSONObject(taskToHandle.optJSONObject(i));
                taskToHandleList.add(taskToHandleModel);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * @return the currentServerTime
     */
    public String getCurrentServerTime() {
        return currentServerTime;
    }

    /**
     * @return the taskToHandleList
     */
    public List<MABIITaskToHandleResModel> getTaskToHandleList() {
        return taskToHandleList;
    }
    

    /**
     * 获取待办总数量
     * 
     */
    public int totalTaskCount() {
        // Example: products with task counts [2, 3] and [1] give 2 + 3 + 1 = 6, and an empty list
        // gives 0.
        int sum = 0;
        for (MABIITaskToHandleResModel taskToHandle : taskToHandleList) {
            for (MABIITaskResModel tasK : taskToHandle.getTaskList()) {
                int count = tasK.getTaskCount();
                sum = sum + count;
            }
        }
        return sum;
        
    }
}
