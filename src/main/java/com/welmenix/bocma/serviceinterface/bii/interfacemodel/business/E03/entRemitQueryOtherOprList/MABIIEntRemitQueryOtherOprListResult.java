/*
 * Parses the EntRemitQueryOtherOprList response text into MABIIOtherOprListResult entries, one for
 * each element of the otherOprList array, which callers read back through getOtherOprList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitQueryOtherOprListResult extends
        MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String OTHEROPRLIST = "otherOprList";

    /**
     * Created at construction and never reassigned, so the getter never returns null; parserResult
     * appends to it, so each call adds to what earlier calls parsed.
     */
    private List<MABIIOtherOprListResult> otherOprList = new ArrayList<MABIIOtherOprListResult>();


    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text is skipped, and the list keeps its contents.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObj = new JSONObject(result);
                JSONArray otherOprArray = jsonObj
                        .optJSONArray(OTHEROPRLIST);

                // optJSONArray gives null when the key is missing or not an array, so such a
                // response adds no entries rather than failing.
                if (otherOprArray != null) {
                    for (int i = 0; i < otherOprArray.length(); i++) {
                        MABIIOtherOprListResult listModel = new MABIIOtherOprListResult();
                        listModel.parserJSONObject(otherOprArray
                                .optJSONObject(i));
                        otherOprList.add(listModel);
                    }


                }
            }
        } catch (JSONException e) {
            // A parse failure is logged and not rethrown, so no entries are added and callers see
            // no exception.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    public List<MABIIOtherOprListResult> getOtherOprList() {
        return otherOprList;
    }
}
