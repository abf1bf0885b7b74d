/*
 * Holds the reply of the status-update call: parserResult reads a JSON text and copies four string
 * values into fields that the getters then return, so the getters mean something only after
 * parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryStatusUpdate;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrQueryStatusUpdateResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;

    /**
     * 工作流交易状态
     */
    private final static String TRANSSTATUS = "transStatus";
    
    /**
     * 交易申请日期
     */
    private final static String RETURNDATE = "returnDate";
    
    /**
     * 交易错误码
     */
    private final static String RETURNCODE = "returnCode";
    
    /**
     * 交易错误信息
     */
    private final static String MESSAGEKEY = "messageKey";
    
    private String transStatus;
        
    private String returnDate;
    
    private String returnCode;
    
    private String messageKey;
    
    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input skips parsing and leaves every field as it was, which is null on
            // a fresh instance.
            if(!TextUtils.isEmpty(result)){
                final JSONObject resultObject = new JSONObject(result);
                // optString never throws and yields "" for an absent key, so the reply
                // {"transStatus":"A"} gives transStatus "A" and "" for returnDate, returnCode and
                // messageKey.
                transStatus = resultObject.optString(TRANSSTATUS);
                returnDate = resultObject.optString(RETURNDATE);
                returnCode = resultObject.optString(RETURNCODE);
                messageKey = resultObject.optString(MESSAGEKEY);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
