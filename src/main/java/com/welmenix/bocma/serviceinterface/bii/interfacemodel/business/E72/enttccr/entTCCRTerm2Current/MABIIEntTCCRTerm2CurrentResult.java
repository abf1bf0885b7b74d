/*
 * Reads the reply of the EntTCCRTerm2Current call: parserResult parses the raw text once and
 * copies transId, businessType and transStatus into fields. The getters then return those fields
 * unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTerm2Current;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRTerm2CurrentResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private String transId;    //转账服务交易流水号
    private String businessType;    //业务类型
    private String transStatus;    //交易状态

    private static final String TRANSID = "transId";
    private static final String BUSINESSTYPE = "businessType";
    private static final String TRANSSTATUS = "transStatus";


    /**
     * Null or empty input leaves all three fields null. Text that is not a JSON object makes the
     * constructor throw JSONException, which is logged and swallowed, so the fields stay as they
     * were. Absent keys become empty strings.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);

                transId = jsonObject.optString(TRANSID);
                businessType = jsonObject.optString(BUSINESSTYPE);
                transStatus = jsonObject.optString(TRANSSTATUS);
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
