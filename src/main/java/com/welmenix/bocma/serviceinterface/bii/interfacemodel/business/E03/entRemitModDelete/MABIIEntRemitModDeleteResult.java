/*
 * Parses the batch-delete response string into two lists and four summary strings. parserResult
 * builds a JSONObject and passes each successList element to a new MABIISuccessListResModel and
 * each failedList element to a new MABIIFailedListResModel, through parserJSONObject. It then
 * reads the count and amount for each side as strings. A null or empty result leaves every field
 * as it was, and a JSONException is logged instead of being thrown. The getters return the stored
 * values and the list objects themselves.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete;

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
 * Title: 企业汇款批量删除
 */

public class MABIIEntRemitModDeleteResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String SUCCESSLIST = "successList";
    private static final String SUCCESSNUM = "successNum";
    private static final String SUCCESSAMOUNT = "successAmount";
    private static final String FAILEDLIST = "failedList";
    private static final String FAILEDNUM = "failedNum";
    private static final String FAILEDAMOUNT = "failedAmount";
    /**
     * The lists are created once and only appended to, so calling parserResult twice on one
     * instance adds the second response's entries after the first.
     */
    private List<MABIISuccessListResModel> successList = new ArrayList<>();
    private String successNum;
    private String successAmount;
    private List<MABIIFailedListResModel> failedList = new ArrayList<>();
    private String failedNum;
    private String failedAmount;

    @Override
    public void parserResult(String result) {
        try {
            // TextUtils.isEmpty is true for both null and "". In either case the count and amount
            // fields stay null and the lists stay empty.
            if (!TextUtils.isEmpty(result)) {
                // Only this constructor throws JSONException, for text that isn't a JSON object.
                // Because it runs first, a malformed response leaves every field untouched.
                JSONObject jsonObject = new JSONObject(result);
                JSONArray successListJSONArray = jsonObject.optJSONArray(SUCCESSLIST);
                // optJSONArray gives null when the key is absent or not an array, so a response
                // without successList just yields an empty list.
                if (successListJSONArray != null) {
                    for (int i = 0; i < successListJSONArray.length(); i++) {
                        MABIISuccessListResModel mabiiSuccessListResModel = new MABIISuccessListResModel();
                        mabiiSuccessListResModel.parserJSONObject(successListJSONArray.optJSONObject(i));
                        successList.add(mabiiSuccessListResModel);
                    }
                }
                // optString returns "" for a missing key and the text form for numbers, so a JSON
                // successAmount of 250.5 is stored as "250.5".
                successAmount = jsonObject.optString(SUCCESSAMOUNT);
                successNum = jsonObject.optString(SUCCESSNUM);
                // The failed side is read in the same way as the success side, independently, so a
                // response may carry either list alone.
                JSONArray failedListJSONArray = jsonObject.optJSONArray(FAILEDLIST);
                if (failedListJSONArray != null) {
                    for (int i = 0; i < failedListJSONArray.length(); i++) {
                        MABIIFailedListResModel mabiiFailedListResModel = new MABIIFailedListResModel();
                        mabiiFailedListResModel.parserJSONObject(failedListJSONArray.optJSONObject(i));
                        failedList.add(mabiiFailedListResModel);
                    }
                }
                failedAmount = jsonObject.optString(FAILEDAMOUNT);
                failedNum = jsonObject.optString(FAILEDNUM);

            }
        } catch (JSONException e) {
            // The error is logged at info level and swallowed, so the caller gets no signal beyond
            // the fields being unset.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIISuccessListResModel> getSuccessList() {
        return successList;
    }

    public String getSuccessNum() {
        return successNum;
    }

    public String getSuccessAmount() {
        return successAmount;
    }

    public List<MABIIFailedListResModel> getFailedList() {
        return failedList;
    }

    public String getFailedNum() {
        return failedNum;
    }

    public String getFailedAmount() {
        return failedAmount;
    }
}
