/*
 * Reads customerName and customerId from the default customer query reply into two strings; both
 * stay null until parserResult gets a non-empty, valid JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntDefaultCustQueryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    /**
     * These key constants are instance fields, not static ones, so each object holds its own copy
     * of the key strings.
     */
    private final String CUSTOMERNAME = "customerName";
    private final String CUSTOMERID = "customerId";
    private String customerId;
    private String customerName;

    @Override
    public void parserResult(String result) {
        try {
            if(!TextUtils.isEmpty(result)){
                JSONObject jsonObject = new JSONObject(result);
                customerName = jsonObject.optString(CUSTOMERNAME);
                // A missing key gives "" rather than null: {"customerName":"A"} leaves customerId
                // as "".
                customerId = jsonObject.optString(CUSTOMERID);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerId() {
        return customerId;
    }
}
