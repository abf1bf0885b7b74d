/*
 * Parses the EntEMsgOpenPre response into name, mobile and the OpenOrNot value. All three are kept
 * as strings and read back through the getters after parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpenPre;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntEMsgOpenPreResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String NAME = "name";
    private static final String MOBILE = "mobile";
    private static final String OPENORNOT = "OpenOrNot";

    private String name;
    private String mobile;
    /**
     * Holds the raw OpenOrNot string exactly as received; no conversion to a boolean is done here.
     */
    private String OpenOrNot;


    @Override
    public void parserResult(String plainResult) {
        try {
            // Null or empty input leaves all three fields null, and a parse error is logged and
            // likewise assigns nothing; keys absent from valid JSON become empty strings.
            if (!TextUtils.isEmpty(plainResult)) {
                JSONObject jsonObject = new JSONObject(plainResult);
                name = jsonObject.optString(NAME);
                mobile = jsonObject.optString(MOBILE);
                OpenOrNot = jsonObject.optString(OPENORNOT);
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

    public String getOpenOrNot() {
        return OpenOrNot;
    }
}
