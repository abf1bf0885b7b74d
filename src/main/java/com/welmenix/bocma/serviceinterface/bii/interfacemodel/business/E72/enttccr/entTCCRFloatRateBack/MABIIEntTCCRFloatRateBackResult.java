/*
 * Reads the raw text of the withdrawal response and keeps two values from it, the transaction
 * status and the withdrawal reason. A caller passes the response to parserResult first and reads
 * the getters afterwards.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateBack;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * entTCCRFloatRateBack(浮动利率列表测算撤回)接口的Result
 */
public class MABIIEntTCCRFloatRateBackResult extends MABIIBaseResultResModel {

    /**
     * 交易状态
     */
    private static final String TRANSSTATUS = "transStatus";
    /**
     * 撤回原因
     */
    private static final String BACKOPINION = "backOpinion";

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 交易状态
     */
    private String transStatus;
    /**
     * 撤回原因
     */
    private String backOpinion;

    @Override
    public void parserResult(String rspnData) {
        // If the input is null or empty, both fields stay null. A key missing from valid JSON
        // becomes an empty string. Malformed JSON is only logged, and the fields keep whatever
        // values they had before.
        try {
            if (!TextUtils.isEmpty(rspnData)) {
                JSONObject jo = new JSONObject(rspnData);
                transStatus = jo.optString(TRANSSTATUS);
                backOpinion = jo.optString(BACKOPINION);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getBackOpinion() {
        return backOpinion;
    }
}
