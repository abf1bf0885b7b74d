/*
 * Holds the transaction number returned by the EntCndCreateNoticeConsignSubmit call; parserResult
 * fills transId from the response text and getTransId returns it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCreateNoticeConsignSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知存款通知转账（办理功能）——提交预览
 */
public class MABIIEntCndCreateNoticeConsignSubmitResult extends MABIIBaseResultResModel {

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
            // Null or empty text skips parsing. Text that is not a JSON object is logged and
            // swallowed by the catch below. Either way, transId keeps its earlier value.
            if (!TextUtils.isEmpty(strResult)) {
                JSONObject resultObj = new JSONObject(strResult);
                // optString yields an empty string when the key is missing, so transId becomes ""
                // rather than null.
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
