/*
 * Reads the reply to the EntFinTransUndoResult request and keeps only its trsSeq value, which
 * getTrsSeq returns once parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoResult;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申购撤销结果查询应答结果模型
 */
public class MABIIEntFinTransUndoResultResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String TRSSEQ = "trsSeq";
    private String trsSeq; //交易流水号

    /**
     * Null or empty input and malformed JSON both leave trsSeq unchanged, so it stays null if no
     * parse has succeeded. A JSON object without trsSeq sets it to an empty string.
     */
    @Override
    public void parserResult(String result) {
        try {
            if(!TextUtils.isEmpty(result)) {
                JSONObject obj = new JSONObject(result);
                trsSeq = obj.optString(TRSSEQ);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTrsSeq() {
        return trsSeq;
    }

}
