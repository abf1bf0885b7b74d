/*
 * Reads the reply to EntDcgModSubmit. parserResult turns the plain response text into a JSON
 * object and keeps its transId, transStatus and firstSubmitDate for the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EntDcgModSubmit 应答参数
 */

public class MABIIEntDcgModSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TRANSID = "transId";
    private String transId;

    private static final String TRANSSTATUS = "transStatus";
    private String transStatus;

    /**首次提交日期*/
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private String firstSubmitDate;


    /**
     * A null or empty body leaves the fields unchanged, so they stay null on a fresh instance.
     * Malformed text fails in the JSONObject constructor, so no field changes and the error is
     * only logged. Absent keys read as empty strings.
     */
    @Override
    public void parserResult(String plainResponseBody) {
        try {
            if (!TextUtils.isEmpty(plainResponseBody)) {
                JSONObject json = new JSONObject(plainResponseBody);
                transId = json.optString(TRANSID);
                transStatus = json.optString(TRANSSTATUS);
                firstSubmitDate = json.optString(FIRSTSUBMITDATE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {return transId;}
    public String getTransStatus() {return transStatus;}
    public String getFirstSubmitDate() {return firstSubmitDate;}

}
