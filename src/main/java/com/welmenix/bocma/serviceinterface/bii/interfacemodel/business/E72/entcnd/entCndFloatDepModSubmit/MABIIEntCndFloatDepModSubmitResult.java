/*
 * Parses the EntCndFloatDepModSubmit reply and keeps only its transId string for the caller.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndFloatDepModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndFloatDepModSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String TRANSID = "transId";

    /** 交易流水号 */
    private String transId;

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // A reply without transId gives "" rather than null. A malformed reply is caught
                // and logged below and leaves transId unchanged, which is null on a fresh
                // instance.
                transId = json.optString(TRANSID);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * 交易流水号
     */
    public String getTransId() {
        return transId;
    }
}
