/*
 * Turns a JSON response string into Java objects. parserResult reads two plain strings and eight
 * arrays, building one row model per array element through that model's parserJSONObject, and the
 * getters expose the results. Six lists exist from construction and are appended to. The two sign
 * sum lists are created only when their arrays appear, so callers must null-check those two. A
 * JSONException is logged rather than thrown, and whatever was set before it stays in place.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth;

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
 * Filled in place by parserResult. Before that call, the six eager lists are empty and the two
 * strings and two sign lists are null.
 */
public class MABIIEntRemitAuthResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    /**
     * Top-level keys of the response object, each read exactly once in parserResult. A key spelled
     * differently in the response is treated as absent.
     */
    private static final String AUTHSUCCESSLIST = "authSuccessList";
    private static final String SUCCESSSUMLIST = "successSumList";
    private static final String ABNORMALSUMLIST = "abnormalSumList";
    private static final String AUTHFAILLIST = "authFailList";
    private static final String FAILSUMLIST = "failSumList";
    private static final String AUTHSIGNLIST = "authSignList";
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";
    private static final String SIGNSUMLIST = "signSumList";
    private static final String ABNORMALFORSIGNSUMLIST = "abnormalForSignSumList";

    private String _plainData;
    private String _certDN;
    /**
     * Created eagerly so their getters never return null, even for empty input, a response that
     * omits the array, or a parse that fails.
     */
    private List<MABIIAuthSuccessListResModel> authSuccessList = new ArrayList<MABIIAuthSuccessListResModel>();
    private List<MABIISuccessSumListResModel> successSumList = new ArrayList<MABIISuccessSumListResModel>();
    private List<MABIIAbnormalSumListResModel> abnormalSumList = new ArrayList<MABIIAbnormalSumListResModel>();
    private List<MABIIAuthFailListResModel> authFailList = new ArrayList<MABIIAuthFailListResModel>();
    private List<MABIIFailSumListResModel> failSumList = new ArrayList<MABIIFailSumListResModel>();
    private List<MABIIAuthSignListResModel> authSignList = new ArrayList<MABIIAuthSignListResModel>();
    /**
     * Left without an initializer so a caller can tell an absent array, which gives null, from one
     * sent empty, which gives an empty list.
     */
    private List<MABIISignSumListResModel> signSumList;
    private List<MABIIAbnormalForSignSumListResModel> abnormalForSignSumList;

    public List<MABIIAuthSuccessListResModel> getAuthSuccessList() {
        return authSuccessList;
    }

    public List<MABIISuccessSumListResModel> getSuccessSumList() {
        return successSumList;
    }

    public List<MABIIAbnormalSumListResModel> getAbnormalSumList() {
        return abnormalSumList;
    }

    public List<MABIIAuthFailListResModel> getAuthFailList() {
        return authFailList;
    }

    public List<MABIIFailSumListResModel> getFailSumList() {
        return failSumList;
    }

    public List<MABIIAuthSignListResModel> getAuthSignList() {
        return authSignList;
    }

    public String get_plainData() {
        return _plainData;
    }

    /**
     * Null or empty data skips all parsing and leaves every field at its initial value. Otherwise
     * the text must be one JSON object; malformed text or a top-level array throws JSONException
     * from the constructor before any field is set.
     */
    @Override
    public void parserResult(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                JSONObject dataJSONObject = new JSONObject(data);
                // optString yields the empty string for a missing key and the string form of any
                // other value, so after a successful parse neither field is null.
                this._plainData = dataJSONObject.optString(_PLAINDATA);
                this._certDN = dataJSONObject.optString(_CERTDN);
                JSONArray authSuccessListJSONArray = dataJSONObject.optJSONArray(AUTHSUCCESSLIST);
                // optJSONArray gives null when the key is missing or holds something other than an
                // array, so the block is skipped and the list stays empty. Rows are appended, not
                // replaced: parsing a response with 3 success rows twice on one instance leaves 6.
                if (authSuccessListJSONArray != null) {
                    for (int i = 0; i < authSuccessListJSONArray.length(); i++) {
                        MABIIAuthSuccessListResModel authSuccessListtModel = new MABIIAuthSuccessListResModel();
                        authSuccessListtModel.parserJSONObject(authSuccessListJSONArray.optJSONObject(i));
                        this.authSuccessList.add(authSuccessListtModel);
                    }
                }

                JSONArray successSumListJSONArray = dataJSONObject.optJSONArray(SUCCESSSUMLIST);
                if (successSumListJSONArray != null) {
                    for (int i = 0; i < successSumListJSONArray.length(); i++) {
                        MABIISuccessSumListResModel successSumListModel = new MABIISuccessSumListResModel();
                        successSumListModel.parserJSONObject(successSumListJSONArray.optJSONObject(i));
                        this.successSumList.add(successSumListModel);
                    }
                }

                JSONArray abnormalSumListJSONArray = dataJSONObject.optJSONArray(ABNORMALSUMLIST);
                if (abnormalSumListJSONArray != null) {
                    for (int i = 0; i < abnormalSumListJSONArray.length(); i++) {
                        MABIIAbnormalSumListResModel abnormalSumListModel = new MABIIAbnormalSumListResModel();
                        abnormalSumListModel.parserJSONObject(abnormalSumListJSONArray.optJSONObject(i));
                        this.abnormalSumList.add(abnormalSumListModel);
                    }
                }

                // Same per-element pattern as the blocks above. An array of length 0 runs the loop
                // zero times and is not treated as an error.
                JSONArray authFailListJSONArray = dataJSONObject.optJSONArray(AUTHFAILLIST);
                if (authFailListJSONArray != null) {
                    for (int i = 0; i < authFailListJSONArray.length(); i++) {
                        MABIIAuthFailListResModel authFailListModel = new MABIIAuthFailListResModel();
                        authFailListModel.parserJSONObject(authFailListJSONArray.optJSONObject(i));
                        this.authFailList.add(authFailListModel);
                    }
                }

                JSONArray failSumListJSONArray = dataJSONObject.optJSONArray(FAILSUMLIST);
                if (failSumListJSONArray != null) {
                    for (int i = 0; i < failSumListJSONArray.length(); i++) {
                        MABIIFailSumListResModel failSumListModel = new MABIIFailSumListResModel();
                        failSumListModel.parserJSONObject(failSumListJSONArray.optJSONObject(i));
                        this.failSumList.add(failSumListModel);
                    }
                }

                JSONArray authSignListJSONArray = dataJSONObject.optJSONArray(AUTHSIGNLIST);
                if (authSignListJSONArray != null) {
                    for (int i = 0; i < authSignListJSONArray.length(); i++) {
                        MABIIAuthSignListResModel authSignListModel = new MABIIAuthSignListResModel();
                        authSignListModel.parserJSONObject(authSignListJSONArray.optJSONObject(i));
                        this.authSignList.add(authSignListModel);
                    }
                }

                // signSumList and abnormalForSignSumList stay null unless present in the response
                JSONArray signSumListJSONArray = dataJSONObject.optJSONArray(SIGNSUMLIST);
                if (signSumListJSONArray != null) {
                    // A new list replaces any earlier one, so unlike the six eager lists a second
                    // parse does not accumulate rows here. If the array is absent, a list from an
                    // earlier parse is kept.
                    this.signSumList = new ArrayList<>();
                    for (int i = 0; i < signSumListJSONArray.length(); i++) {
                        MABIISignSumListResModel signSumListModel = new MABIISignSumListResModel();
                        signSumListModel.parserJSONObject(signSumListJSONArray.optJSONObject(i));
                        this.signSumList.add(signSumListModel);
                    }
                }
                JSONArray abnormalForSignSumListJSONArray = dataJSONObject.optJSONArray(ABNORMALFORSIGNSUMLIST);
                if (abnormalForSignSumListJSONArray != null) {
                    this.abnormalForSignSumList = new ArrayList<>();
                    for (int i = 0; i < abnormalForSignSumListJSONArray.length(); i++) {
                        MABIIAbnormalForSignSumListResModel abnormalForSignSumListModel = new MABIIAbnormalForSignSumListResModel();
                        abnormalForSignSumListModel.parserJSONObject(abnormalForSignSumListJSONArray.optJSONObject(i));
                        this.abnormalForSignSumList.add(abnormalForSignSumListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught. Its stack trace goes to LogUtil and nothing is
            // rethrown, so the caller gets no failure signal and must judge the result from its
            // fields.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Null before parsing and empty when the response lacked the key, so the two states can be
     * told apart.
     */
    public String get_certDN() {
        return _certDN;
    }

    /**
     * Returns null rather than an empty list whenever no signSumList array has been parsed into
     * this instance.
     */
    public List<MABIISignSumListResModel> getSignSumList() {
        return signSumList;
    }

    public List<MABIIAbnormalForSignSumListResModel> getAbnormalForSignSumList() {
        return abnormalForSignSumList;
    }
}
