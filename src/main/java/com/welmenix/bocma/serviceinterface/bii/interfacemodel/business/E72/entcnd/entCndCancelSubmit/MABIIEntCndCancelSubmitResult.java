/*
 * Parses the reply of the EntCndCancelSubmit call into four lists: cancelled and failed transfer
 * entries, plus success and failure sums. parserResult walks each array by index and gives every
 * element to a new row object's parserJSONObject. It then appends that row to the matching list.
 * The getters return the lists themselves, not copies.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit;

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
 * 返回类
 */
public class MABIIEntCndCancelSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String CANCELSUCCESSLIST = "cancelSuccessList";
    private static final String CANCELFAILLIST = "cancelFailList";
    private static final String SUCCESSSUMLIST = "successSumList";
    private static final String FAILSUMLIST = "failSumList";
    /**
     * 定义区
     */
    private List<MABIICancelSuccessListResult> cancelSuccessList = new ArrayList<>();
    private List<MABIICancelFailListResult> cancelFailList = new ArrayList<>();
    private List<MABIISuccessSumListResult> successSumList = new ArrayList<>();
    private List<MABIIFailSumListResult> failSumList = new ArrayList<>();
    /**
     * 实现方法区( get/set)
     */

    @Override
    public void parserResult(String response) {
        try {
            // A null or empty response, or a reply missing one of the four keys, leaves the
            // affected lists empty rather than null. For example, three success entries and no
            // cancelFailList key give list sizes of 3 and 0.
            if (!TextUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                JSONArray listJSONArray1 = json.optJSONArray(CANCELSUCCESSLIST);
                if (listJSONArray1 != null) {
                    for (int i = 0; i < listJSONArray1.length(); i++) {
                        MABIICancelSuccessListResult listModel = new MABIICancelSuccessListResult();
                        // Each element must be a JSON object, because optJSONObject yields null
                        // otherwise. The row parser reads from that null directly, and only
                        // JSONException is caught here.
                        listModel.parserJSONObject(listJSONArray1.optJSONObject(i));
                        cancelSuccessList.add(listModel);
                    }
                }
                JSONArray listJSONArray2 = json.optJSONArray(CANCELFAILLIST);
                if (listJSONArray2 != null) {
                    for (int i = 0; i < listJSONArray2.length(); i++) {
                        MABIICancelFailListResult listModel = new MABIICancelFailListResult();
                        listModel.parserJSONObject(listJSONArray2.optJSONObject(i));
                        cancelFailList.add(listModel);
                    }
                }
                JSONArray listJSONArray3 = json.optJSONArray(SUCCESSSUMLIST);
                if (listJSONArray3 != null) {
                    for (int i = 0; i < listJSONArray3.length(); i++) {
                        // This is the MABIISuccessSumListResult of this package, which reads
                        // currency as a plain string. It is not the class of the same name in
                        // entCndAuthPassSign, which parses a nested currency model.
                        MABIISuccessSumListResult listModel = new MABIISuccessSumListResult();
                        listModel.parserJSONObject(listJSONArray3.optJSONObject(i));
                        successSumList.add(listModel);
                    }
                }
                JSONArray listJSONArray4 = json.optJSONArray(FAILSUMLIST);
                if (listJSONArray4 != null) {
                    for (int i = 0; i < listJSONArray4.length(); i++) {
                        MABIIFailSumListResult listModel = new MABIIFailSumListResult();
                        listModel.parserJSONObject(listJSONArray4.optJSONObject(i));
                        failSumList.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only new JSONObject(response) can throw here, so on malformed JSON all four lists
            // stay empty and the error is just logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIICancelSuccessListResult> getCancelSuccessList() {
        return cancelSuccessList;
    }

    public List<MABIICancelFailListResult> getCancelFailList() {
        return cancelFailList;
    }

    public List<MABIISuccessSumListResult> getSuccessSumList() {
        return successSumList;
    }

    public List<MABIIFailSumListResult> getFailSumList() {
        return failSumList;
    }
}
