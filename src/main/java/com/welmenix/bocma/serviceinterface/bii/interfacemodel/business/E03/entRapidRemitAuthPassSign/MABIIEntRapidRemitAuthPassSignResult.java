/*
 * Turns the JSON response of an authorisation request into six lists, one per top-level array key:
 * three detail lists (auth*List) and three summary lists (*SumList), covering the success,
 * in-process and fail groups. parserResult is the only code that fills them. It hands each array
 * element to a fresh item model's parserJSONObject and appends the model to the matching list. The
 * getters then return those same list objects. The lists start empty, so reading a getter before
 * parsing, or after an empty or unparsable response, gives an empty list rather than null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign;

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
 * 交易授权结果
 *
 */
public class MABIIEntRapidRemitAuthPassSignResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    /**
     * JSON keys for the six arrays. Each is looked up with optJSONArray, so an absent key or a
     * non-array value is skipped rather than failing the parse.
     */
    private static final String AUTHSUCCESSLIST = "authSuccessList";

    private static final String SUCCESSSUMLIST = "successSumList";

    private static final String AUTHPROCESSLIST = "authProcessList";

    private static final String PROCESSSUMLIST = "processSumList";

    private static final String AUTHFAILLIST = "authFailList";

    private static final String FAILSUMLIST = "failSumList";

    /**
     * Each list is created with the object and is only appended to, never replaced, so a getter
     * never returns null. A second parserResult call adds its items after those of the first.
     */
    private List<MABIIAuthSuccessListResModel> authSuccessList = new ArrayList<>();

    private List<MABIISuccessSumListResModel> successSumList = new ArrayList<>();

    private List<MABIIAuthProcessListResModel> authProcessList = new ArrayList<>();

    private List<MABIIProcessSumListResModel> processSumList = new ArrayList<>();

    private List<MABIIAuthFailListResModel> authFailList = new ArrayList<>();

    private List<MABIIFailSumListResModel> failSumList = new ArrayList<>();

    @Override
    public void parserResult(String response) {

        try {
            // A null or empty response leaves all six lists untouched, because TextUtils.isEmpty
            // treats both alike.
            if (!TextUtils.isEmpty(response)) {
                // In this method only this constructor can raise the JSONException caught below.
                // Malformed text is therefore rejected before any array is read, and every list
                // stays as it was.
                JSONObject json = new JSONObject(response);

                JSONArray authSuccessListJSONArray = json.optJSONArray(AUTHSUCCESSLIST);
                if (authSuccessListJSONArray != null) {
                    // Items keep array order. For example, an array of three objects appends three
                    // models, in indices 0 to 2 order, after anything already in the list.
                    for (int i = 0; i < authSuccessListJSONArray.length(); i++) {
                        MABIIAuthSuccessListResModel authSuccessListModel = new MABIIAuthSuccessListResModel();
                        authSuccessListModel.parserJSONObject(authSuccessListJSONArray.optJSONObject(i));
                        authSuccessList.add(authSuccessListModel);
                    }
                }
                // The same pattern repeats for the remaining keys. The blocks are independent, so
                // a missing successSumList does not stop authProcessList or the later keys from
                // being read.
                JSONArray successSumListJSONArray = json.optJSONArray(SUCCESSSUMLIST);
                if (successSumListJSONArray != null) {
                    for (int i = 0; i < successSumListJSONArray.length(); i++) {
                        MABIISuccessSumListResModel successSumListModel = new MABIISuccessSumListResModel();
                        successSumListModel.parserJSONObject(successSumListJSONArray.optJSONObject(i));
                        successSumList.add(successSumListModel);
                    }
                }
                JSONArray authProcessListJSONArray = json.optJSONArray(AUTHPROCESSLIST);
                if (authProcessListJSONArray != null) {
                    for (int i = 0; i < authProcessListJSONArray.length(); i++) {
                        MABIIAuthProcessListResModel authProcessListModel = new MABIIAuthProcessListResModel();
                        authProcessListModel.parserJSONObject(authProcessListJSONArray.optJSONObject(i));
                        authProcessList.add(authProcessListModel);
                    }
                }
                JSONArray processSumListJSONArray = json.optJSONArray(PROCESSSUMLIST);
                if (processSumListJSONArray != null) {
                    for (int i = 0; i < processSumListJSONArray.length(); i++) {
                        MABIIProcessSumListResModel processSumListModel = new MABIIProcessSumListResModel();
                        processSumListModel.parserJSONObject(processSumListJSONArray.optJSONObject(i));
                        processSumList.add(processSumListModel);
                    }
                }
                JSONArray authFailListJSONArray = json.optJSONArray(AUTHFAILLIST);
                if (authFailListJSONArray != null) {
                    for (int i = 0; i < authFailListJSONArray.length(); i++) {
                        MABIIAuthFailListResModel authFailListModel = new MABIIAuthFailListResModel();
                        authFailListModel.parserJSONObject(authFailListJSONArray.optJSONObject(i));
                        authFailList.add(authFailListModel);
                    }
                }
                JSONArray failSumListJSONArray = json.optJSONArray(FAILSUMLIST);
                if (failSumListJSONArray != null) {
                    for (int i = 0; i < failSumListJSONArray.length(); i++) {
                        MABIIFailSumListResModel failSumListModel = new MABIIFailSumListResModel();
                        failSumListModel.parserJSONObject(failSumListJSONArray.optJSONObject(i));
                        failSumList.add(failSumListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // The error is logged at info level as a stack trace and not rethrown. Callers
            // therefore cannot tell a malformed response from one without arrays by looking at the
            // lists alone.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes are seen by every later getter
     * call.
     */
    public List<MABIIAuthSuccessListResModel> getAuthSuccessList() {
        return authSuccessList;
    }

    public List<MABIIAuthFailListResModel> getAuthFailList() {
        return authFailList;
    }

    public List<MABIIAuthProcessListResModel> getAuthProcessList() {
        return authProcessList;
    }

    public List<MABIISuccessSumListResModel> getSuccessSumList() {
        return successSumList;
    }

    public List<MABIIFailSumListResModel> getFailSumList() {
        return failSumList;
    }

    public List<MABIIProcessSumListResModel> getProcessSumList() {
        return processSumList;
    }
}
