/*
 * Parses the EntRapidVerifySubmit response into four typed lists: verified successes, verified
 * failures, and two per-currency summaries of pending entries. parserResult reads each array by
 * key, hands every element to a new item model's parserJSONObject, and appends the result. The
 * getters then expose those same list objects.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidVerifySubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String VERIFYSUCCESSLIST = "verifySuccessList";
    private static final String TCASUCCESSLIST = "tcaSuccessList";
    private static final String VERIFYFAILLIST = "verifyFailList";
    private static final String TCAFAILLIST = "tcaFailList";

    /**
     * All four lists start empty rather than null, so the getters never return null, even when
     * parsing found nothing.
     */
    private List<MABIIVerifySuccessListResModel> verifySuccessList = new ArrayList<MABIIVerifySuccessListResModel>();//复核成功列表
    private List<MABIITcaSuccessListResModel> tcaSuccessList = new ArrayList<MABIITcaSuccessListResModel>();//待复核成功列表
    private List<MABIIVerifyFailListResModel> verifyFailList = new ArrayList<MABIIVerifyFailListResModel>();//复核非成功列表
    private List<MABIITcaFailListResModel> tcaFailList = new ArrayList<MABIITcaFailListResModel>();//待复核非成功列表

    @Override
    public void parserResult(String resultJson) {
        try {
            // A null or empty string is skipped and leaves all lists empty.
            if (!TextUtils.isEmpty(resultJson)) {
                JSONObject object = new JSONObject(resultJson);
                // optJSONArray returns null when the key is missing or is not an array, so each
                // list is filled independently. For example,
                // {"verifySuccessList":[{..},{..}],"tcaFailList":[]} gives two success items and
                // three empty lists.
                JSONArray array = object.optJSONArray(VERIFYSUCCESSLIST);
                int length;
                if (array != null) {
                    length = array.length();
                    for (int i = 0; i < length; i++) {
                        MABIIVerifySuccessListResModel verifySuccessListModel = new MABIIVerifySuccessListResModel();
                        // optJSONObject gives null for an element that is not a JSON object, and
                        // that null is passed straight to the item model.
                        verifySuccessListModel.parserJSONObject(array.optJSONObject(i));
                        verifySuccessList.add(verifySuccessListModel);
                    }
                }
                array = object.optJSONArray(TCASUCCESSLIST);
                if (array != null) {
                    length = array.length();
                    for (int i = 0; i < length; i++) {
                        MABIITcaSuccessListResModel tcaSuccessListModel = new MABIITcaSuccessListResModel();
                        tcaSuccessListModel.parserJSONObject(array.optJSONObject(i));
                        tcaSuccessList.add(tcaSuccessListModel);
                    }
                }
                array = object.optJSONArray(VERIFYFAILLIST);
                if (array != null) {
                    length = array.length();
                    for (int i = 0; i < length; i++) {
                        MABIIVerifyFailListResModel verifyFailListModel = new MABIIVerifyFailListResModel();
                        verifyFailListModel.parserJSONObject(array.optJSONObject(i));
                        verifyFailList.add(verifyFailListModel);
                    }
                }
                array = object.optJSONArray(TCAFAILLIST);
                if (array != null) {
                    length = array.length();
                    for (int i = 0; i < length; i++) {
                        MABIITcaFailListResModel tcaFailListModel = new MABIITcaFailListResModel();
                        tcaFailListModel.parserJSONObject(array.optJSONObject(i));
                        tcaFailList.add(tcaFailListModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * The getters return the live lists, so any change a caller makes shows up in this result.
     */
    public List<MABIIVerifySuccessListResModel> getVerifySuccessList() {
        return verifySuccessList;
    }

    public List<MABIITcaSuccessListResModel> getTcaSuccessList() {
        return tcaSuccessList;
    }

    public List<MABIIVerifyFailListResModel> getVerifyFailList() {
        return verifyFailList;
    }

    public List<MABIITcaFailListResModel> getTcaFailList() {
        return tcaFailList;
    }
}
