/*
 * Reads the reply to the C2TModSubmit call into transId and transStatus, which the getters return
 * as received.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatC2TModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRFloatC2TModSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * 交易流水号
     */
    private static final String TRANSID = "transId";
    /**
     * 交易状态
     */
    private static final String TRANSSTATUS = "transStatus";

    /**
     * 交易流水号
     */
    private String transId;
    /**
     * 交易状态
     */
    private String transStatus;

    @Override
    public void parserResult(String jsonString) {
        try {
            // Null or empty input leaves both fields as they were, which is null on a fresh
            // object.
            if (!TextUtils.isEmpty(jsonString)) {
                // Only this constructor can throw here, so on malformed text the exception is
                // logged and neither field is assigned, leaving no half-filled result.
                JSONObject json = new JSONObject(jsonString);
                // A missing key yields an empty string, not null.
                this.transId = json.optString(TRANSID);
                this.transStatus = json.optString(TRANSSTATUS);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {
        return transId;
    }

    public String getTransStatus() {
        return transStatus;
    }

}
