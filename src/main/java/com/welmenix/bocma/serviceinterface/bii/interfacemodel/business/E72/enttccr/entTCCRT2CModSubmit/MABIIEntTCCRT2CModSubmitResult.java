/*
 * Reads the reply of the EntTCCRT2CModSubmit call: parserResult turns the raw response text into a
 * JSONObject and copies transId and transStatus out of it. The getters return the stored values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRT2CModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRT2CModSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private String transId;    //转账服务交易流水号
    private String transStatus;    //交易状态

    private static final String TRANSID = "transId";
    private static final String TRANSSTATUS = "transStatus";

    /**
     * A null or empty result skips parsing and leaves both fields null. Malformed text makes the
     * JSONObject constructor throw JSONException, which is only logged, so the fields keep their
     * earlier values. A missing key gives an empty string.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);

                transId = jsonObject.optString(TRANSID);
                transStatus = jsonObject.optString(TRANSSTATUS);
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
