/*
 * Parses the list response. parserResult reads the raw JSON text, keeps totalNum as a string, and
 * turns each element of the waitAuthList array into a MABIIWaitAuthListResModel that fills itself
 * from its object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:企业快速汇款-正常业务列表
 */
public class MABIIEntRapidRemitAuthListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String WAITAUTHLIST = "waitAuthList";
    private static final String TOTALNUM = "totalNum";

    private String totalNum;
    /**
     * Created eagerly so getWaitVerifyList never returns null. parserResult appends without
     * clearing, so a second parse adds to the earlier entries.
     */
    private List<MABIIWaitAuthListResModel> waitAuthList = new ArrayList<>();

    @Override
    public void parserResult(String string) {
        try {
            // A null or empty response leaves totalNum null and the list empty.
            if (!TextUtils.isEmpty(string)) {
                // Only this constructor can throw JSONException here. Malformed text therefore
                // leaves both fields untouched and is only logged.
                JSONObject jsonObject = new JSONObject(string);
                totalNum = jsonObject.optString(TOTALNUM);
                JSONArray jsonArray = jsonObject.optJSONArray(WAITAUTHLIST);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.optJSONObject(i);
                        MABIIWaitAuthListResModel waitVerifyListModel = new MABIIWaitAuthListResModel();
                        waitVerifyListModel.parserJSONObject(jsonObj);
                        waitAuthList.add(waitVerifyListModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }


    /**
     * Returns the live list itself, not a copy.
     */
    public List<MABIIWaitAuthListResModel> getWaitVerifyList() {
        return waitAuthList;
    }

}
