/*
 * Parses the EntTbAgreeQueryList response, turning each agreementList element into a
 * MABIIAgreeQueryListResModel kept in arrival order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTbAgreeQueryListResult extends MABIIBaseResultResModel {
    private static final String AGREEMENTLIST = "agreementList";
    private List<MABIIAgreeQueryListResModel> agreementList;

    private static final long serialVersionUID = 1L;

    /**
     * The list is created eagerly so that getAgreementList never returns null.
     */
    public MABIIEntTbAgreeQueryListResult() {
        agreementList = new ArrayList<>();
    }

    @Override
    public void parserResult(String result) {
        try {
            // Null, empty or malformed input, or a missing array, leaves the list empty, and
            // malformed JSON is only logged. Repeated calls add to the existing list rather than
            // replacing it.
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJSON = new JSONObject(result);

                JSONArray array = resultJSON.optJSONArray(AGREEMENTLIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MABIIAgreeQueryListResModel model = new MABIIAgreeQueryListResModel();
                        model.parserJSONObject(array.optJSONObject(i));
                        agreementList.add(model);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the live list rather than a copy, so any change a caller makes is seen by every
     * other holder of this result.
     */
    public List<MABIIAgreeQueryListResModel> getAgreementList() {
        return agreementList;
    }
}
