/*
 * Parses the JSON response text of an EntCndWithdrawModSubmit call and keeps the transId it
 * contains for callers of getTransId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndWithdrawModSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    private static final String TRANSID = "transId";

    /**Doc:流水号*/
    private String transId;

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject=new JSONObject(result);
                // optString gives an empty string when the key is missing, so a parsed response
                // never leaves transId null.
                this.transId=jsonObject.optString(TRANSID);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
        
    }

    public String getTransId() {
        return this.transId;
    }
}
