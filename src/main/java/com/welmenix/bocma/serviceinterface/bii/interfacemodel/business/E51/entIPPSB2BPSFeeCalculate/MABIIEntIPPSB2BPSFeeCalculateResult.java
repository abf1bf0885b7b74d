/*
 * Reads the fee calculation response text into four string fields, which the getters then expose.
 * Each getter returns null until parserResult has run on non-empty text.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSFeeCalculate;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSFeeCalculateResult extends MABIIBaseResultResModel {
    private static final String ACCOUNTRECEIVABLE = "accountReceivable";
    private static final String ACCOUNTPROTOCOL = "accountProtocol";
    private static final String RETURNCODE = "returnCode";
    private static final String RETURNMESSAGE = "returnMessage";
    private static final long serialVersionUID = 1L;
    private String accountReceivable;
    private String accountProtocol;
    private String returnCode;
    private String returnMessage;

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response assigns nothing, so every field stays null.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // optString gives an empty string for a missing key and text for a non-string
                // value, so a number like 12.5 comes back as "12.5".
                accountReceivable = jsonObject.optString(ACCOUNTRECEIVABLE);
                accountProtocol = jsonObject.optString(ACCOUNTPROTOCOL);
                returnCode = jsonObject.optString(RETURNCODE);
                returnMessage = jsonObject.optString(RETURNMESSAGE);
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so malformed text leaves every field
            // unassigned. The error goes to LogUtil.i as a stack trace string and is not rethrown.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getAccountReceivable() {
        return accountReceivable;
    }

    public String getAccountProtocol() {
        return accountProtocol;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }
}
