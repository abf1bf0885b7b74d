/*
 * Parses the plain response text of EntMsgLogOpen into two strings, _plainData and _certDN, which
 * the getters return once parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.EntMsgLogOpen;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntMsgLogOpenResult extends MABIIBaseResultResModel {
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";
    private static final long serialVersionUID = 1L;
    private String _plainData;
    private String _certDN;

    @Override
    public void parserResult(String plainResult) {
        try {
            // Null or empty input skips parsing and leaves both fields null; in valid JSON,
            // optString turns an absent key into an empty string.
            if (!TextUtils.isEmpty(plainResult)) {
                JSONObject jsonObject = new JSONObject(plainResult);
                _plainData = jsonObject.optString(_PLAINDATA);
                _certDN = jsonObject.optString(_CERTDN);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String get_plainData() {
        return _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }
}
