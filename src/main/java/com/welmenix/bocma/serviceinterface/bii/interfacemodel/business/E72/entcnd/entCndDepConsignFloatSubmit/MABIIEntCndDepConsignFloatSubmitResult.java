/*
 * Holds the transaction number returned by the EntCndDepConsignFloatSubmit call; parserResult
 * fills it and getTransId reads it back.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignFloatSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大额存单自动续存(办理)——提交预览
 */
public class MABIIEntCndDepConsignFloatSubmitResult extends MABIIBaseResultResModel {

    /**
     * 序列化版本
     */
    private static final long serialVersionUID = 1L;
    /**
     * 交易流水号
     */
    private static final String TRANSID = "transId";


    /**
     * 交易唯一号
     */
    private String transId;

    /**
     * 解析返回结果
     *
     * @param strResult 接口响应结果
     */
    public void parserResult(String strResult) {
        try {
            // Empty or null text leaves transId untouched. A JSONException from malformed text is
            // only logged by the catch, so callers see null until a parse succeeds.
            if (!TextUtils.isEmpty(strResult)) {
                JSONObject resultObj = new JSONObject(strResult);
                // A missing transId key gives an empty string, not null.
                this.transId = resultObj.optString(TRANSID);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {
        return transId;
    }
}
