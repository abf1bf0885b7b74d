/*
 * Reads the response to the account modification submit. parserResult fills transId and
 * transStatus from a JSON text, and the getters return whatever that pass stored.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRC2TModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 联动交易账户修改
 * 
 */
public class MABIIEntTCCRC2TModSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    private static final String TRANSID = "transId";
    private static final String TRANSSTATUS = "transStatus";
    
    private String transId;
    private String transStatus;

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text skips parsing and leaves both fields as they were, which is null
            // on a fresh instance.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                
                // optString gives an empty string for a missing key, so after a successful parse
                // neither field is null.
                transId = jsonObject.optString(TRANSID);
                transStatus = jsonObject.optString(TRANSSTATUS);
            }
        } catch (JSONException e) {
            // Malformed text fails in the JSONObject constructor before any assignment, so the
            // fields keep their earlier values and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * @return 要获取的 transId
     */
    public String getTransId() {
        return transId;
    }

    /**
     * @return 要获取的 transStatus
     */
    public String getTransStatus() {
        return transStatus;
    }

}
