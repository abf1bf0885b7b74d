/*
 * Response model for EntQueryOprFromUKey that pulls a single loginName string out of the response
 * JSON and exposes it through getLoginName.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entQueryOprFromUKey;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询商户操作员结果
 *
 */
public class MABIIEntQueryOprFromUKeyResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    private static final String LOGINNAME = "loginName";
    
    private String loginName;
    
    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input, or text that is not a JSON object, leaves loginName unchanged.
            // A parse error is logged, not rethrown.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            JSONObject json = new JSONObject(result);
            loginName = json.optString(LOGINNAME);
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * @return the loginName
     */
    public String getLoginName() {
        return loginName;
    }
  
    
}
