/*
 * Holds the transaction number returned by the EntCndDepConsignSubmit call; parserResult sets it
 * and getTransId reads it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大额存单支取(办理)——提交预览
 */
public class MABIIEntCndDepConsignSubmitResult extends MABIIBaseResultResModel {

    /**
     * 序列化版本
     */
    private static final long serialVersionUID = 1L;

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
            // Null or empty input is skipped, and malformed JSON is caught and logged. In both
            // cases the method returns normally and transId keeps its earlier value.
            if (!TextUtils.isEmpty(strResult)) {
                JSONObject resultObj = new JSONObject(strResult);
                // optString returns "" for a missing key.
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
