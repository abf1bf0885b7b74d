/*
 * Parses the EntEMsgGetReceiverInfo response into the receiver's name and mobile, which getName
 * and getMobile return once parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgGetReceiverInfo;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntEMsgGetReceiverInfoResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String NAME = "name";
    private static final String MOBILE = "mobile";
    private String name;
    private String mobile;

    @Override
    public void parserResult(String plainResult) {
        try {
            // Null or empty text skips parsing, so both getters return null; a key missing from
            // valid JSON yields an empty string instead.
            if (!TextUtils.isEmpty(plainResult)) {
                JSONObject jsonObject = new JSONObject(plainResult);
                name = jsonObject.optString(NAME);
                mobile = jsonObject.optString(MOBILE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
