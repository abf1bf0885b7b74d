/*
 * Holds the reply of the single-consign call: parserResult copies three string values from a JSON
 * text into fields, and the getters return them, or null until a non-empty reply has been parsed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleConsign;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrSingleConsignResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;
    
    /**工作流实例ID**/
    private final static String TRANSID = "transId";
    
    /**
     * 工作流交易状态
     */
    private final static String TRANSSTATUS = "transStatus";
    
    /**
     * 交易申请日期
     */
    private final static String FIRSTSUBMITDATE = "firstSubmitDate";

    /**工作流实例ID**/
    private  String transId;
    
    /**交易状态**/
    private  String transStatus;
    
    /**交易申请日期**/
    private  String firstSubmitDate;
    
    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input leaves every field unchanged. Malformed text throws in the
            // JSONObject constructor before any assignment, and the catch only logs it.
            if(!TextUtils.isEmpty(result)){
                final JSONObject resultObject = new JSONObject(result);
                // optString gives "" for a missing key, so the reply {"transId":"7"} yields
                // transId "7", with transStatus and firstSubmitDate both "".
                transId = resultObject.optString(TRANSID);
                transStatus = resultObject.optString(TRANSSTATUS);
                firstSubmitDate = resultObject.optString(FIRSTSUBMITDATE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Read under the same key name, transId, that the status-update request sends.
     */
    public String getTransId() {
        return transId;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }
}
