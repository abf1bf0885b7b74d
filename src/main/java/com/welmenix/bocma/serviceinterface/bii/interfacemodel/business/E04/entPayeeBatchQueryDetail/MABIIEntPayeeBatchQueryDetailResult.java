/*
 * Parses the response body of the batch-payment detail query into success and failure counts and a
 * list of failed entries, each decoded by the MABIIFailListResModel in the same package.
 * parserResult fills the fields, and the getters read them afterwards. Until parsing runs, the
 * counts are null and the list is empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryDetail;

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
 * 批量付款明细查询
 */
public class MABIIEntPayeeBatchQueryDetailResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    //成功记录数
    private static final String SUCCESSCOUNT = "successCount";
    //失败记录数
    private static final String FAILCOUNT = "failCount";
    //失败交易列表
    private static final String FAILLIST = "failList";

    //成功记录数
    private String successCount;
    //失败记录数
    private String failCount;
    //失败交易列表
    private List<MABIIFailListResModel> failList = new ArrayList<MABIIFailListResModel>();

    @Override
    public void parserResult(String body) {
        try {
            // An empty or null body leaves every field untouched, so getSuccessCount and
            // getFailCount return null and getFailList returns the empty list.
            if(! TextUtils.isEmpty(body)) {
                JSONObject jsonObject = new JSONObject(body);
                // optString gives an empty string, not null, when the key is absent, and the
                // counts stay as text without being converted to numbers.
                successCount = jsonObject.optString(SUCCESSCOUNT);
                failCount = jsonObject.optString(FAILCOUNT);
                JSONArray jsonArray = jsonObject.optJSONArray(FAILLIST);
                if (null != jsonArray) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MABIIFailListResModel mabiiFailListResModel = new MABIIFailListResModel();
                        mabiiFailListResModel.parserJSONObject(jsonArray.optJSONObject(i));
                        // Entries are appended to the list built at construction, so each further
                        // call to parserResult adds to what earlier calls stored.
                        failList.add(mabiiFailListResModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor here declares JSONException, so a malformed body is
            // just logged and all fields keep their defaults.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getSuccessCount() {
        return successCount;
    }

    public String getFailCount() {
        return failCount;
    }

    public List<MABIIFailListResModel> getFailList() {
        return failList;
    }
}
