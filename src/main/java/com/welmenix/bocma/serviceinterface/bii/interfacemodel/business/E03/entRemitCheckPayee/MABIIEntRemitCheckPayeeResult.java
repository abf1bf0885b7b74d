/*
 * Reads the reply to EntRemitCheckPayee and keeps its single result string for the caller.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCheckPayee;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  * 汇款人校验汇款收款人有效性
 */

public class MABIIEntRemitCheckPayeeResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    // 处理结果
    private final static String RESULT = "result";
    // 处理结果
    private String result;

    /**
     * Null or empty text leaves result null, and so does malformed JSON, whose exception is logged
     * and not rethrown. A body without the result key gives an empty string from optString.
     */
    @Override
    public void parserResult(String jsonResult) {
        try{
            if (!TextUtils.isEmpty(jsonResult)){
                JSONObject jsonObject = new JSONObject(jsonResult);
                result = jsonObject.optString(RESULT);
            }
        }catch (JSONException e){
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getResult() {
        return result;
    }
}
