/*
 * Parses the reply to the retrieve submit into four lists: items that succeeded, items that
 * failed, and two summary lists whose rows hold a currency, amount and count. Each list follows
 * the same steps: optJSONArray fetches the array, a fresh row model parses each element, and the
 * model is appended in array order. The four arrays are read independently, so a reply lacking one
 * leaves only that list empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidRetrieveSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * All four lists start empty rather than null, so a getter returns an empty list when the
     * reply lacked that array.
     */
    private List<MABIIRetrieveSuccessListResModel> retrieveSuccessList = new ArrayList<MABIIRetrieveSuccessListResModel>();
    private static final String RETRIEVESUCCESSLIST = "retrieveSuccessList";


    private List<MABIIRetrieveFailedListResModel> retrieveFailedList = new ArrayList<MABIIRetrieveFailedListResModel>();
    private static final String RETRIEVEFAILEDLIST = "retrieveFailedList";

    private List<MABIISuccessSumListResModel> successSumList = new ArrayList<MABIISuccessSumListResModel>();
    private static final String SUCCESSSUMLIST = "successSumList";

    private List<MABIIFailSumListResModel> failSumList = new ArrayList<MABIIFailSumListResModel>();
    private static final String FAILSUMLIST = "failSumList";

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input leaves all four lists empty.
            if (!TextUtils.isEmpty(result)) {

                JSONObject jObject = new JSONObject(result);

                // optJSONArray returns null when the key is absent or is not an array, and the
                // null check then skips just this list.
                JSONArray jArray1 = jObject.optJSONArray(RETRIEVESUCCESSLIST);

                if (jArray1 != null) {
                    for (int i = 0; i < jArray1.length(); i++) {
                        MABIIRetrieveSuccessListResModel model = new MABIIRetrieveSuccessListResModel();
                        model.parserJSONObject(jArray1.optJSONObject(i));
                        retrieveSuccessList.add(model);
                    }
                }


                // Example: a reply with only a two-element retrieveSuccessList ends with two
                // success models and the other three lists empty.
                JSONArray jArray2 = jObject.optJSONArray(RETRIEVEFAILEDLIST);
                if (jArray2 != null) {
                    for (int i = 0; i < jArray2.length(); i++) {
                        MABIIRetrieveFailedListResModel model = new MABIIRetrieveFailedListResModel();
                        model.parserJSONObject(jArray2.optJSONObject(i));
                        retrieveFailedList.add(model);
                    }
                }

                JSONArray jArray3 = jObject.optJSONArray(SUCCESSSUMLIST);
                if (jArray3 != null) {
                    for (int i = 0; i < jArray3.length(); i++) {
                        MABIISuccessSumListResModel model = new MABIISuccessSumListResModel();
                        model.parserJSONObject(jArray3.optJSONObject(i));
                        successSumList.add(model);
                    }
                }

                JSONArray jArray4 = jObject.optJSONArray(FAILSUMLIST);
                if (jArray4 != null) {
                    for (int i = 0; i < jArray4.length(); i++) {
                        MABIIFailSumListResModel model = new MABIIFailSumListResModel();
                        model.parserJSONObject(jArray4.optJSONObject(i));
                        failSumList.add(model);
                    }
                }

            }
        } catch (JSONException e) {
            // Malformed text fails in the constructor before any list gains an entry. Lists are
            // never cleared, so a repeated call appends to what earlier calls added.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    /**
     * Returns the internal list itself, so a caller's changes to it show up in this object.
     */
    public List<MABIIRetrieveSuccessListResModel> getRetrieveSuccessList() {
        return retrieveSuccessList;
    }

    public List<MABIIRetrieveFailedListResModel> getRetrieveFailedList() {
        return retrieveFailedList;
    }

    public List<MABIISuccessSumListResModel> getSuccessSumList() {
        return successSumList;
    }

    public List<MABIIFailSumListResModel> getFailSumList() {
        return failSumList;
    }

}
