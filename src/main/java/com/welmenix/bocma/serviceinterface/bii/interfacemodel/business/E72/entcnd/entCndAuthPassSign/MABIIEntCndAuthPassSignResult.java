/*
 * Turns the EntCndAuthPassSign response text into six lists: success, failed and in-process rows,
 * and failure, in-process and success sums. parserResult parses the string once, then for each key
 * takes the array if present and hands every element to a fresh row model that reads its own
 * fields. The lists live in the instance, start empty and are exposed directly by the getters, so
 * callers read them after parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndAuthPassSignResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String AUTHSUCCESSLIST = "authSuccessList";
    private static final String AUTHFAILLIST = "authFailList";
    private static final String AUTHPROCESSLIST = "authProcessList";
    private static final String FAILSUMLIST = "failSumList";
    private static final String PROCESSSUMLIST = "processSumList";
    private static final String SUCCESSSUMLIST = "successSumList";

    /**
     * All six lists are created up front, so a getter never returns null, even when a key is
     * missing from the response or parsing failed.
     */
    private List<MABIIAuthSuccessListResult> authSuccessList = new ArrayList<>();
    private List<MABIIAuthFailListResult> authFailList = new ArrayList<>();
    private List<MABIIAuthProcessListResult> authProcessList = new ArrayList<>();
    private List<MABIIFailSumListResult> failSumList = new ArrayList<MABIIFailSumListResult>();
    private List<MABIIProcessSumListResult> processSumList = new ArrayList<>();
    private List<MABIISuccessSumListResult> successSumList = new ArrayList<MABIISuccessSumListResult>();

    @Override
    public void parserResult(String jsonStr) {
        try {
            // A null or empty string skips parsing entirely and leaves every list as it was.
            if (!TextUtils.isEmpty(jsonStr)) {
                // Malformed text throws JSONException here, before any list is touched, and
                // control passes to the catch below.
                JSONObject jsonObject = new JSONObject(jsonStr);

                JSONArray authSuccessListResultArray = jsonObject
                        .optJSONArray(AUTHSUCCESSLIST);
                // optJSONArray gives null for a missing key or a value that is not an array. The
                // check leaves that list untouched instead of failing.
                if (authSuccessListResultArray != null) {
                    // Elements are added in array order, so the list keeps the server's ordering;
                    // three elements produce three models at indexes 0 to 2.
                    for (int i = 0; i < authSuccessListResultArray.length(); i++) {
                        MABIIAuthSuccessListResult listModel = new MABIIAuthSuccessListResult();
                        listModel.parserJSONObject(authSuccessListResultArray
                                .optJSONObject(i));
                        // The list is appended to, not replaced. Calling parserResult twice on one
                        // instance leaves the first response's rows in front of the second's.
                        authSuccessList.add(listModel);
                    }
                }

                JSONArray authFailListResultArray = jsonObject
                        .optJSONArray(AUTHFAILLIST);
                if (authFailListResultArray != null) {
                    for (int i = 0; i < authFailListResultArray.length(); i++) {
                        MABIIAuthFailListResult listModel = new MABIIAuthFailListResult();
                        listModel.parserJSONObject(authFailListResultArray
                                .optJSONObject(i));
                        authFailList.add(listModel);
                    }
                }

                JSONArray authProcessListResultArray = jsonObject
                        .optJSONArray(AUTHPROCESSLIST);
                if (authProcessListResultArray != null) {
                    for (int i = 0; i < authProcessListResultArray.length(); i++) {
                        MABIIAuthProcessListResult listModel = new MABIIAuthProcessListResult();
                        listModel.parserJSONObject(authProcessListResultArray
                                .optJSONObject(i));
                        authProcessList.add(listModel);
                    }
                }

                // The three sum arrays follow the same pattern, each element feeding a model that
                // holds a currency block, an amount and a page count.
                JSONArray failSumListResultArray = jsonObject
                        .optJSONArray(FAILSUMLIST);
                if (failSumListResultArray != null) {
                    for (int i = 0; i < failSumListResultArray.length(); i++) {
                        MABIIFailSumListResult listModel = new MABIIFailSumListResult();
                        listModel.parserJSONObject(failSumListResultArray
                                .optJSONObject(i));
                        failSumList.add(listModel);
                    }
                }

                JSONArray processSumListResultArray = jsonObject
                        .optJSONArray(PROCESSSUMLIST);
                if (processSumListResultArray != null) {
                    for (int i = 0; i < processSumListResultArray.length(); i++) {
                        MABIIProcessSumListResult listModel = new MABIIProcessSumListResult();
                        listModel.parserJSONObject(processSumListResultArray.optJSONObject(i));
                        processSumList.add(listModel);
                    }
                }

                JSONArray successSumListResultArray = jsonObject
                        .optJSONArray(SUCCESSSUMLIST);
                if (successSumListResultArray != null) {
                    for (int i = 0; i < successSumListResultArray.length(); i++) {
                        MABIISuccessSumListResult listModel = new MABIISuccessSumListResult();
                        listModel.parserJSONObject(successSumListResultArray
                                .optJSONObject(i));
                        successSumList.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            // The exception is logged at info level and swallowed, so a caller gets no signal of
            // failure beyond lists that stay empty or unchanged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Getters return the live lists, so changes a caller makes to them are seen by this object
     * too.
     */
    public List<MABIIAuthSuccessListResult> getAuthSuccessList() {
        return authSuccessList;
    }

    public List<MABIIAuthFailListResult> getAuthFailList() {
        return authFailList;
    }

    public List<MABIIAuthProcessListResult> getAuthProcessList() {
        return authProcessList;
    }

    public List<MABIIFailSumListResult> getFailSumList() {
        return failSumList;
    }

    public List<MABIIProcessSumListResult> getProcessSumList() {
        return processSumList;
    }

    public List<MABIISuccessSumListResult> getSuccessSumList() {
        return successSumList;
    }
}
