/*
 * Parses the EntCheckPayeeAlias response text and keeps only its result value, as a string, for
 * getResult.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entCheckPayeeAlias;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCheckPayeeAliasResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String RESULT = "result";
    private String result;

    @Override
    public void parserResult(String plainResult) {
        try {
            // Null or empty text leaves result null; otherwise optString yields an empty string
            // when the key is missing.
            if (!TextUtils.isEmpty(plainResult)) {
                JSONObject jsonObject = new JSONObject(plainResult);
                result = jsonObject.optString(RESULT);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getResult() {
        return result;
    }
}
