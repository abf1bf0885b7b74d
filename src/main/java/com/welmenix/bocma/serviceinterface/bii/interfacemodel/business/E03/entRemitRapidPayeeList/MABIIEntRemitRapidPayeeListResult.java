/*
 * Parses the EntRemitRapidPayeeList response into MABIIPayeeListResModel entries, one for each
 * element of the payeeList array, which callers read through getPayeeList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitRapidPayeeListResult extends
        MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String PAYEELIST = "payeeList";

    /**
     * Created at construction and only appended to, so the getter never returns null and repeated
     * parserResult calls accumulate entries.
     */
    private List<MABIIPayeeListResModel> payeeList = new ArrayList<MABIIPayeeListResModel>();


    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text is ignored, and the list keeps its contents.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObj = new JSONObject(result);

                JSONArray payeeListArray = jsonObj
                        .optJSONArray(PAYEELIST);

                // A missing payeeList key gives null from optJSONArray and is handled as zero
                // payees; a response with three elements adds three models in array order.
                if (payeeListArray != null) {
                    for (int i = 0; i < payeeListArray.length(); i++) {
                        MABIIPayeeListResModel payeeListModel = new MABIIPayeeListResModel();
                        payeeListModel.parserJSONObject(payeeListArray
                                .optJSONObject(i));
                        payeeList.add(payeeListModel);
                    }


                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    public List<MABIIPayeeListResModel> getPayeeList() {
        return payeeList;
    }
}
