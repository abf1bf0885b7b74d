/*
 * Parses the arrival check response into two strings, arriveDate and arrive, kept exactly as the
 * server sent them and exposed through getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryArrive;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类介绍：手机-商务卡交易类接口 汇款到账查询结果
 */
public class MABIIEntRemitQueryArriveResult extends MABIIBaseResultResModel {
    private static final String ARRIVEDATE = "arriveDate";
    private static final String ARRIVE = "arrive";
    private static final long serialVersionUID = 1L;

    private String arriveDate;
    private String arrive; //是否到账

    @Override
    public void parserResult(String result) {

        try {
            // An empty or null response leaves both fields null, while a parsed object that lacks
            // a key yields an empty string for it. Malformed JSON is logged and leaves both fields
            // unchanged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                arriveDate = jsonObject.optString(ARRIVEDATE);
                arrive = jsonObject.optString(ARRIVE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    public String getArriveDate() {
        return arriveDate;
    }

    public String getArrive() {
        return arrive;
    }
}
