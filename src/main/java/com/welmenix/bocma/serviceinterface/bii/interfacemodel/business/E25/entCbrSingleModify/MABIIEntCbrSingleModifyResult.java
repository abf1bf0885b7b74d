/*
 * Reads the reply to the modify request: parserResult parses the raw response text as one JSON
 * object and stores its transId and transStatus, which the two getters then expose.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleModify;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCbrSingleModifyResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = -5079650209254807361L;

    private static final String TAG_TRANSID = "transId"; // 流水号

    private String transId;

    private static final String TAG_TRANSSTATUS = "transStatus"; // 交易状态

    private String transStatus;

    public String getTransId() {
        return transId;
    }

    public String getTransStatus() {
        return transStatus;
    }

    /**
     * Null or empty input returns at once and leaves both fields as they were, null on a new
     * object. A missing key yields "" instead. Invalid JSON is only logged, and nothing is
     * assigned because the constructor throws before either optString runs.
     */
    @Override
    public void parserResult(String strResult) {
        if (TextUtils.isEmpty(strResult)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(strResult);
            transId = jsonObject.optString(TAG_TRANSID, "");
            transStatus = jsonObject.optString(TAG_TRANSSTATUS, "");
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
}
