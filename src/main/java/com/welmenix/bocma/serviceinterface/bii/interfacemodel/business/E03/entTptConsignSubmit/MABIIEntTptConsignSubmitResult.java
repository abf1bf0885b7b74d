/*
 * Response model that reads three string fields out of the JSON text given to parserResult and
 * returns them through getters. Until parserResult runs on non-empty text, every getter returns
 * null; null or empty text is ignored, and a parse error is logged without changing any field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptConsignSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网银互联-转账-见证宝提交返回数据模型<br>
 * 用法事例:
 * MABIIEntTptConsignSubmitResult commonResult = new MABIIEntTptConsignSubmitResult();
 * xxx = commonResult.getXxx();
 * xxx = commonResult.getXxx();
 * xxx = commonResult.getXxx();
 */
public class MABIIEntTptConsignSubmitResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    /**
     * 交易编号/注释:transId
     * 交易状态码/注释:transStatus
     * 首次提交时间/注释:firstSubmitDate
     */
    private static final String TRANSID = "transId"; // String 交易编号
    private static final String TRANSSTATUS = "transStatus"; // String 交易状态码
    private static final String FIRSTSUBMITDATE = "firstSubmitDate"; // String
                                                                     // 首次提交时间
    private String transId;
    private String transStatus;
    private String firstSubmitDate;

    /**
     * optString yields "" for an absent key, so a reply of {"transStatus":"S"} sets transStatus to
     * "S" and the other two fields to empty strings; calling again replaces all three.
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
            // The exception comes from the JSONObject constructor, before any assignment, so the
            // fields keep their earlier values and the caller sees no exception.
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
     * 获取 交易状态码 参数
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
