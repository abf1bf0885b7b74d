/*
 * Parses the EntBillCheckQueryFeedbackDetail response into a total count string and a list of
 * feedback entries. Each element of "feedbackDetailList" is handed to an
 * MABIIFeedbackDetailListResult, which reads its own fields. The resulting list is exposed through
 * getFeedbackDetailList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail;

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
 * Function: 企业网银客户端查询反馈账单详情响应报文. <br/>
 */
public class MABIIEntBillCheckQueryFeedbackDetailResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private static final String TOTALNUM = "totalNum";
    private static final String FEEDBACKDETAILLIST = "feedbackDetailList";

    // 总数
    private String totalNum;
    // 反馈的账单详情列表
    private List<MABIIFeedbackDetailListResult> feedbackDetailList = new ArrayList<MABIIFeedbackDetailListResult>();

    @Override
    public void parserResult(String resStr) {

        try {
            // With a null or empty response, nothing is parsed: totalNum stays null and the list
            // stays as it was.
            if (!TextUtils.isEmpty(resStr)) {
                JSONObject json = new JSONObject(resStr);
                // 总数
                totalNum = json.optString(TOTALNUM);
                // 反馈的账单详情列表
                JSONArray feedbackDetailType = json.optJSONArray(FEEDBACKDETAILLIST);
                // The array is null when the key is missing or is not an array, and in that case
                // the list gets no entries.
                if (feedbackDetailType != null)
                    for (int i = 0; i < feedbackDetailType.length(); i++) {
                        MABIIFeedbackDetailListResult feedbackDetailListModel = new MABIIFeedbackDetailListResult();
                        // Non-object elements come back null from optJSONObject, and the entry
                        // parser expects a non-null object.
                        feedbackDetailListModel.parserJSONObject(feedbackDetailType.optJSONObject(i));
                        // The list is only appended to and never cleared, so calling parserResult
                        // a second time adds the new entries after the old ones.
                        feedbackDetailList.add(feedbackDetailListModel);
                    }

            }

        } catch (JSONException e) {
            // Only JSONException is caught here, for example when resStr is not valid JSON;
            // entries added before the failure are kept.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<MABIIFeedbackDetailListResult> getFeedbackDetailList() {
        return feedbackDetailList;
    }

}
