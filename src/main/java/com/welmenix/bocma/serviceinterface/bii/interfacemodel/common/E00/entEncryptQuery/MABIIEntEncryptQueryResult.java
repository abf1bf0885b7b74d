/*
 * Reads the encryption flag from a query response string into a field that getEncryptFlag returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entEncryptQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntEncryptQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String ENCRYPTFLAG = "encryptFlag";    //加密标志

    private String encryptFlag;


    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject object = new JSONObject(result);
                // optString yields an empty string when the key is missing, while an empty or
                // malformed response leaves the field null, so callers may see either value.
                encryptFlag = object.optString(ENCRYPTFLAG);
            }


        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getEncryptFlag() {
        return encryptFlag;
    }
}
