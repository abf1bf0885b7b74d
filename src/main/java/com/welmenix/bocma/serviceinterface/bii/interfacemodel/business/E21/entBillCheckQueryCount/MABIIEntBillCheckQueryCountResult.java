/*
 * Parses the EntBillCheckQueryCount response and keeps only the "totalNumber" value, stored as a
 * string.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 企业网银客户端查询账单总次数响应报文. <br/>
 */

public class MABIIEntBillCheckQueryCountResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TOTALNUMBER = "totalNumber";


    //总条数
    private String totalNumber;


    @Override
    public void parserResult(String resStr) {
        // A null or empty response, or a malformed one (logged and swallowed), leaves totalNumber
        // unchanged. A missing key gives "" from optString. A numeric value comes back as text, so
        // 5 becomes "5".
        try {
            if (!TextUtils.isEmpty(resStr)) {
                JSONObject json = new JSONObject(resStr);
                totalNumber = json.optString(TOTALNUMBER);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Returns null until parserResult has read a non-empty, well-formed response.
     */
    public String getTotalNumber() {
        return totalNumber;
    }

}
