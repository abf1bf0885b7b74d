/*
 * Parses the reply of the cancel notice consign submit call and keeps only its transId, read as a
 * string.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelNoticeConsignSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回类
 */
public class MABIIEntCndCancelNoticeConsignSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String TRANSID = "transId";
    /**
     * 定义区
     */
    private String transId;
    /**
     * 实现方法区( get/set)
     */

    @Override
    public void parserResult(String response) {
        try {
            // A null or empty response leaves transId null, and so does malformed JSON, which is
            // only logged. A reply without the key gives an empty string.
            if (!TextUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                transId = json.optString(TRANSID);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {
        return transId;
    }
}
