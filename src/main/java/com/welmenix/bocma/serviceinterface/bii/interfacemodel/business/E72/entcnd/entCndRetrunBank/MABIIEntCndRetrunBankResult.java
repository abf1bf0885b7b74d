/*
 * Parses a JSON reply text into two strings, transStatus and backOpinion, which the getters
 * return; parserResult is the only place they get set.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndRetrunBank;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退票入账<br> 
 */
public class MABIIEntCndRetrunBankResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    /** 业务处理返回码 */
    private static final String TRANSSTATUS = "transStatus";
    /** 退票原因或附言 */
    private static final String BACKOPINION = "backOpinion";
    
    /** 业务处理返回码 */
    private String transStatus;
    /** 退票原因或附言 */
    private String backOpinion;
    
    /**
     * 解析返回String
     */
    @Override
    public void parserResult(String result)
    {
        JSONObject mJsonObject;
        try
        {
            // Null or empty text skips parsing, so both fields stay null if nothing was parsed
            // before.
            if(!TextUtils.isEmpty(result))
            {
                mJsonObject = new JSONObject(result);
                // optString gives an empty string for a missing key, so after a successful parse
                // neither field is null.
                transStatus = mJsonObject.optString(TRANSSTATUS);
                backOpinion = mJsonObject.optString(BACKOPINION);
            }
        }
        catch (JSONException e)
        {
            // Malformed text is only logged; the constructor throws before any assignment, so both
            // fields keep their previous values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
    /**
     * @return 要返回的 transStatus
     */
    public String getTransStatus()
    {
        return transStatus;
    }
    /**
     * @return 要返回的 backOpinion
     */
    public String getBackOpinion()
    {
        return backOpinion;
    }
}
