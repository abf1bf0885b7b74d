/*
 * Parses the "EntRemitCancelSubmit" response into four lists: per-transaction success and fail
 * entries, and success and fail summaries. parserResult reads each array independently with the
 * same loop shape, building one model per element through its parserJSONObject, and the getters
 * expose the lists. Any array the server omits simply stays empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitCancelSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String CANCELSUCCESSLIST = "cancelSuccessList";
    private static final String CANCELFAILLIST = "cancelFailList";
    private static final String SUCCESSSUMLIST = "successSumList";
    private static final String FAILSUMLIST = "failSumList";

    /**
     * The lists start empty, so the getters never return null, even when parsing fails or finds
     * nothing.
     */
    private List<MABIICancelSuccessListResModel> cancelSuccessList = new ArrayList<>();
    private List<MABIICancelFailListResModel> cancelFailList = new ArrayList<>();
    private List<MABIISuccessSumListResModel> successSumList = new ArrayList<>();
    private List<MABIIFailSumListResModel> failSumList = new ArrayList<>();

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel#parserResult(java.lang.String)
	 */
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response skips parsing and leaves all four lists empty.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jBody = new JSONObject(result);
                // Each array is optional. For example,
                // {"cancelSuccessList":[{..},{..}],"failSumList":[]} yields two success entries
                // and three empty lists.
                JSONArray cancelSuccessListJa = jBody.optJSONArray(CANCELSUCCESSLIST);
                if (cancelSuccessListJa != null) {
                    for (int i = 0; i < cancelSuccessListJa.length(); i++) {
                        MABIICancelSuccessListResModel data = new MABIICancelSuccessListResModel();
                        // Elements are expected to be JSON objects; each goes into its own new
                        // model instance and is appended in array order.
                        data.parserJSONObject(cancelSuccessListJa.optJSONObject(i));
                        cancelSuccessList.add(data);
                    }
                }
                // This array is read independently of the success array, so a response can fill
                // either, both or neither.
                JSONArray cancelFailListJa = jBody.optJSONArray(CANCELFAILLIST);
                if (cancelFailListJa != null) {
                    for (int i = 0; i < cancelFailListJa.length(); i++) {
                        MABIICancelFailListResModel data = new MABIICancelFailListResModel();
                        data.parserJSONObject(cancelFailListJa.optJSONObject(i));
                        cancelFailList.add(data);
                    }
                }
                // The summary arrays are parsed into separate models that hold currency, amount
                // and pageCount.
                JSONArray successSumListJa = jBody.optJSONArray(SUCCESSSUMLIST);
                if (successSumListJa != null) {
                    for (int i = 0; i < successSumListJa.length(); i++) {
                        MABIISuccessSumListResModel data = new MABIISuccessSumListResModel();
                        data.parserJSONObject(successSumListJa.optJSONObject(i));
                        successSumList.add(data);
                    }
                }
                JSONArray failSumListJa = jBody.optJSONArray(FAILSUMLIST);
                if (failSumListJa != null) {
                    for (int i = 0; i < failSumListJa.length(); i++) {
                        MABIIFailSumListResModel data = new MABIIFailSumListResModel();
                        data.parserJSONObject(failSumListJa.optJSONObject(i));
                        failSumList.add(data);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Each getter returns the live list. The lists are never cleared, so a second parserResult
     * call appends to the first.
     */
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
