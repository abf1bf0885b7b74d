/*
 * Reads the reply to the EntTCCRCurrent2Term call: parserResult copies transId, businessType and
 * transStatus from the response JSON into fields that the getters return. Empty input leaves the
 * fields null, and a missing key gives an empty string. Malformed JSON is logged, and the fields
 * are left unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCurrent2Term;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *@Description  企业 存入活期转存定期
 *
 */
public class MABIIEntTCCRCurrent2TermResult extends MABIIBaseResultResModel{

	private static final String TRANSID = "transId";
	private static final String BUSINESSTYPE = "businessType";
	private static final String TRANSSTATUS = "transStatus";
    private static final long serialVersionUID = 1L;
    private String transId;
    private String businessType;
    private String transStatus;

    @Override
    public void parserResult(String resultString) {
        try {
            if (!TextUtils.isEmpty(resultString)) {
                JSONObject json = new JSONObject(resultString);
                transId=json.optString(TRANSID);
                businessType=json.optString(BUSINESSTYPE);
                // transStatus is kept as the raw status text, and reading its meaning is left to
                // the caller.
                transStatus=json.optString(TRANSSTATUS);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getTransStatus() {
        return transStatus;
    }

}
