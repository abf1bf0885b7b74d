/*
 * Parses the response of the EntAcqTodayTransLastQueryList call into a list of entries. Each entry
 * is filled from one element of the hashList array by MABIITodayHashListResModel, and getHashList
 * returns that list itself.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransLastQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAcqTodayTransLastQueryListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String HASHLIST = "hashList";//获取商户某天历史明细hash
    /**
     * The list starts empty and is only appended to, so parsing twice accumulates entries from
     * both responses.
     */
    private List<MABIITodayHashListResModel> hashList =new ArrayList<MABIITodayHashListResModel>();//	获取商户某天历史明细hash

    @Override
    public void parserResult(String string) {
        try {
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = new JSONObject(string);
                // A missing hashList gives null and leaves the list empty, and empty or null input
                // skips parsing altogether.
                JSONArray jsonArray = jsonObject.optJSONArray(HASHLIST);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MABIITodayHashListResModel merchantList = new MABIITodayHashListResModel();
                        merchantList.parserJSONObject(jsonArray.optJSONObject(i));
                        hashList.add(merchantList);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIITodayHashListResModel> getHashList() {
        return hashList;
    }
}
