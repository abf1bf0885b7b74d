/*
 * Response model that fills three string fields from the JSON text handed to parserResult and
 * exposes them through getters. The getters return null until parserResult has run on non-empty
 * text, and a parse failure is only logged, leaving the fields as they were.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbModSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同行修改-提交返回数据模型<br>
 * 用法事例:
 * MABIIEntTbModSubmitResult commonResult = new MABIIEntTbModSubmitResult();
 * xxx = commonResult.getXxx();
 * xxx = commonResult.getXxx();
 * xxx = commonResult.getXxx();
 */
public class MABIIEntTbModSubmitResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    /**
     * 交易编号/注释:transId
     * 交易状态/注释:transStatus
     * 首次提交时间/注释:firstSubmitDate
     */
    private static final String TRANSID = "transId"; // String 交易编号
    private static final String TRANSSTATUS = "transStatus"; // String 交易状态
    private static final String FIRSTSUBMITDATE = "firstSubmitDate"; // String
                                                                     // 首次提交时间
    private String transId;
    private String transStatus;
    private String firstSubmitDate;

    /**
     * optString returns "" for a missing key, so {"transId":"T1"} gives transId "T1" and empty
     * strings for the other two; a second call overwrites all three rather than merging.
     */
    @Override
    public void parserResult(String resultContent)
    {
        try
        {
            if (!TextUtils.isEmpty(resultContent))
            {
                JSONObject jsonObj = new JSONObject(resultContent);
                this.transId = jsonObj.optString(TRANSID);
                this.transStatus = jsonObj.optString(TRANSSTATUS);
                this.firstSubmitDate = jsonObj.optString(FIRSTSUBMITDATE);
            }
        }
        catch (JSONException e)
        {
            // Malformed text fails in the JSONObject constructor before any field is assigned, so
            // the error is only logged through LogUtil.i and no exception reaches the caller.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * 获取 交易编号 参数
     * 
     * @return transId String
     */
    public String getTransId()
    {
        return transId;
    }

    /**
     * 获取 交易状态 参数
     * 
     * @return transStatus String
     */
    public String getTransStatus()
    {
        return transStatus;
    }

    /**
     * 获取 首次提交时间 参数
     * 
     * @return firstSubmitDate String
     */
    public String getFirstSubmitDate()
    {
        return firstSubmitDate;
    }

}
