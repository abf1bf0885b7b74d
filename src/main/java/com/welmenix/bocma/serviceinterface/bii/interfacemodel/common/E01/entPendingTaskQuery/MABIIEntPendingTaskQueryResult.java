/*
 * Response model for the pending task count query: parserResult reads the server's JSON text into
 * four string fields, and the getters expose them. Every field is read as a string, including
 * taskCount, so callers convert it themselves.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entPendingTaskQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待处理任务数量查询结果
 *
 */
public class MABIIEntPendingTaskQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    private static final String CURRENTSERVERTIME = "currentServerTime";
    
    private String currentServerTime;
    
    // 业务类型
    private static final String SERVICETYPE = "serviceType";
 
    private String serviceType;
    
    // 状态类型
    private static final String STATUSTYPE = "statusType";
    
    private String statusType;
    
    // 任务数量
    private static final String TASKCOUNT = "taskCount";
    
    private String taskCount;
    
    @Override
    public void parserResult(String result) {
        try {
            // On null or empty input the method returns before parsing, so every field keeps its
            // previous value, which is null on a new instance.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            JSONObject returnObject = new JSONObject(result);
            // optString yields an empty string for a missing key, so after a successful parse
            // these fields are non-null even when the server omits them.
            currentServerTime = returnObject.optString(CURRENTSERVERTIME);
            serviceType = returnObject.optString(SERVICETYPE);
            statusType = returnObject.optString(STATUSTYPE);
            taskCount = returnObject.optString(TASKCOUNT);
        } catch (JSONException e) {
            // Malformed JSON fails in the constructor before any field is assigned. The exception
            // is only logged, so callers see the fields unchanged.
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
     * @return the serviceType
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * @return the statusType
     */
    public String getStatusType() {
        return statusType;
    }

    /**
     * @return the taskCount
     */
    public String getTaskCount() {
        return taskCount;
    }
    
}
