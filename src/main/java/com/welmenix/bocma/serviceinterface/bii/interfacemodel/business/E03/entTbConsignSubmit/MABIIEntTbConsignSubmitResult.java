/*
 * Reads the submit reply: parserResult copies the transaction id, the status and the submit date
 * out of a JSON object text, and the getters return them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人账户代收付签约提交返回结果集
 */
public class MABIIEntTbConsignSubmitResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String TRANSID = "transId";
    private static final String TRANSSTATUS = "transStatus";
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private String transId;//BII交易流水
    private String transStatus;//交易状态
    private String firstSubmitDate;//提交日期


    /**
     * Null or empty input changes nothing. Malformed JSON is logged and swallowed before any field
     * is set, so the getters keep their earlier values, null if never parsed, while keys missing
     * from valid JSON become empty strings.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                transId = jsonObject.optString(TRANSID);
                transStatus = jsonObject.optString(TRANSSTATUS);
                firstSubmitDate = jsonObject.optString(FIRSTSUBMITDATE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {
        return transId;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }
}
