/*
 * Leaf model for one task entry: parserJSONObject reads a task type string and an integer count
 * from a JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITaskResModel implements ParserJSONObject {

    private static final String TASKCOUNT = "taskCount";
    
    private int taskCount;
    
    private static final String TASKTYPE = "taskType";
    
    private String taskType;

    @Override
    public void parserJSONObject(JSONObject json) {
        // optInt gives 0 when taskCount is missing or not numeric, and it also accepts a numeric
        // string such as "5". A 0 count adds nothing to totalTaskCount.
        taskCount = json.optInt(TASKCOUNT);
        taskType = json.optString(TASKTYPE);
    }

    /**
     * @return the taskCount
     */
    public int getTaskCount() {
        return taskCount;
    }

    /**
     * @return the taskType
     */
    public String getTaskType() {
        return taskType;
    }

    /**
     * @param taskCount the taskCount to set
     */
    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    /**
     * @param taskType the taskType to set
     */
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
    
    
}
