/*
 * Holds the reply to EntRemitCountReturnRemitTrans: a service type, a return status and a task
 * count, all kept as strings. parserResult fills them from the raw JSON text and the getters hand
 * them out.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCountReturnRemitTrans;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *汇款人查询退汇状态待处理数量
 */

public class MABIIEntRemitCountReturnRemitTransResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    // 服务类别
    private final static String SERVICETYPE = "serviceType";
    // 退汇状态
    private final static String RETURNREMITSTATUS = "returnRemitStatus";
    // 任务数量
    private final static String TASKCOUNT = "taskCount";

    // 服务类别
    private String serviceType;
    // 退汇状态
    private String returnRemitStatus;
    // 任务数量
    private String taskCount;

    /**
     * Null or empty text leaves all three fields null. Malformed text throws a JSONException that
     * is logged and swallowed, so the fields stay null then too. A missing key yields an empty
     * string.
     */
    @Override
    public void parserResult(String jsonResult) {
        try{
            if (!TextUtils.isEmpty(jsonResult)){
                JSONObject jsonObject = new JSONObject(jsonResult);
                serviceType = jsonObject.optString(SERVICETYPE);
                returnRemitStatus = jsonObject.optString(RETURNREMITSTATUS);
                taskCount = jsonObject.optString(TASKCOUNT);
            }
        }catch (JSONException e){
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getReturnRemitStatus() {
        return returnRemitStatus;
    }

    /**
     * The count is not parsed to a number here; a caller that needs one converts it and must allow
     * for an empty string.
     */
    public String getTaskCount() {
        return taskCount;
    }
}
