/*
 * Parses the EntRapidCancelSubmit response into four lists: cancelled items, items that failed to
 * cancel, and two summary tables. parserResult reads each of the four array keys in turn. It fills
 * each element into the matching model type and appends it, and the four getters return the
 * resulting lists.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidCancelSubmitResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    /* 撤销成功列表 */
    private static final String CANCELSUCCESSLIST = "cancelSuccessList";

    /* 撤销失败列表 */
    private static final String CANCELFAILLIST = "cancelFailList";

    /* 明细统计表 */
    private static final String SUCCESSSUMLIST = "successSumList";

    /* 明细统计表 */
    private static final String FAILSUMLIST = "failSumList";

    /**
     * All four lists start empty and are only appended to, so a second parserResult call adds to
     * what the first left.
     */
    private List<MABIICancelSuccessListResModel> cancelSuccessList = new ArrayList<MABIICancelSuccessListResModel>();

    private List<MABIICancelFailListResModel> cancelFailList = new ArrayList<MABIICancelFailListResModel>();

    private List<MABIISuccessSumListResModel> successSumList = new ArrayList<MABIISuccessSumListResModel>();

    private List<MABIIFailSumListResModel> failSumList = new ArrayList<MABIIFailSumListResModel>();

    @Override
    public void parserResult(String resultStr) {
        try {
            // Null or empty text leaves all four lists as they were.
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject result = new JSONObject(resultStr);
                // Each of the four arrays is optional. A missing key only skips its own block. For
                // example, {"cancelSuccessList":[a,b],"failSumList":[c]} gives two success
                // entries, one fail-sum entry, and two empty lists.
                JSONArray cancelSuccessListJSONArray = result
                        .optJSONArray(CANCELSUCCESSLIST);
                if (cancelSuccessListJSONArray != null) {
                    for (int i = 0; i < cancelSuccessListJSONArray
                            .length(); i++) {
                        MABIICancelSuccessListResModel cancelSuccessListModel = new MABIICancelSuccessListResModel();
                        cancelSuccessListModel
.parserJSONObject(cancelSuccessListJSONArray
                                .optJSONObject(i));
                        cancelSuccessList.add(cancelSuccessListModel);
                    }
                }
                // This block runs even when the success array was absent, because each block
                // checks only its own array.
                JSONArray cancelFailListJSONArray = result
                        .optJSONArray(CANCELFAILLIST);
                if (cancelFailListJSONArray != null) {
                    for (int i = 0; i < cancelFailListJSONArray.length(); i++) {
                        MABIICancelFailListResModel cancelFailListModel = new MABIICancelFailListResModel();
                        cancelFailListModel
                                .parserJSONObject(cancelFailListJSONArray
                                        .optJSONObject(i));
                        cancelFailList.add(cancelFailListModel);
                    }
                }
                // Summary rows are parsed the same way as the detail rows, one model per array
                // element in order.
                JSONArray successSumListJSONArray = result
                        .optJSONArray(SUCCESSSUMLIST);
                if (successSumListJSONArray != null) {
                    for (int i = 0; i < successSumListJSONArray.length(); i++) {
                        MABIISuccessSumListResModel successSumListModel = new MABIISuccessSumListResModel();
                        successSumListModel
                                .parserJSONObject(successSumListJSONArray
                                        .optJSONObject(i));
                        successSumList.add(successSumListModel);
                    }
                }
                JSONArray failSumListJSONArray = result
                        .optJSONArray(FAILSUMLIST);
                if (failSumListJSONArray != null) {
                    for (int i = 0; i < failSumListJSONArray.length(); i++) {
                        MABIIFailSumListResModel failSumListModel = new MABIIFailSumListResModel();
                        failSumListModel
                                .parserJSONObject(failSumListJSONArray
                                        .optJSONObject(i));
                        failSumList.add(failSumListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor throws JSONException here. When this is reached,
            // none of the four blocks has run and every list is unchanged.
            LogUtil.i(Log
                    .getStackTraceString(e));
        }
    }

    public List<MABIICancelSuccessListResModel> getCancelSuccessList() {
        return cancelSuccessList;
    }

    public List<MABIICancelFailListResModel> getCancelFailList() {
        return cancelFailList;
    }

    public List<MABIISuccessSumListResModel> getSuccessSumList() {
        return successSumList;
    }

    public List<MABIIFailSumListResModel> getFailSumList() {
        return failSumList;
    }

}
