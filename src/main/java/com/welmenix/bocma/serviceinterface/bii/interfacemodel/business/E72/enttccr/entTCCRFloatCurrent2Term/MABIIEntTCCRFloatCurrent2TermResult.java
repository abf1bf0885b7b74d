/*
 * Parses the reply to the Current2Term call into transaction id, business type, status and deposit
 * date strings for the getters. A non-empty reply is parsed in one pass. Each field takes the
 * reply's value, or an empty string when the key is absent.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatCurrent2Term;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRFloatCurrent2TermResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    /**
     * 交易流水号
     */
    private static final String TRANSID = "transId";

    /**
     * 业务类型
     */
    private static final String BUSINESSTYPE = "businessType";

    /**
     * 交易状态
     */
    private static final String TRANSSTATUS = "transStatus";

    /**
     * 开户日期
     */
    private static final String DEPOSITDATE = "depositDate";

    /**
     * 交易流水号
     */
    private String transId;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 交易状态
     */
    private String transStatus;

    /**
     * 开户日期
     */
    private String depositDate;

    @Override
    public void parserResult(String jsonString) {
        try {
            // Null or empty input skips parsing and leaves all four fields as they were.
            if (!TextUtils.isEmpty(jsonString)) {
                // Malformed text throws here before any assignment, so the catch below logs it and
                // the object keeps its earlier values; no field ends up partly updated.
                JSONObject json = new JSONObject(jsonString);
                this.transId = json.optString(TRANSID);
                this.businessType = json.optString(BUSINESSTYPE);
                this.transStatus = json.optString(TRANSSTATUS);
                this.depositDate = json.optString(DEPOSITDATE);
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

    public String getDepositDate() {
        return depositDate;
    }

}
