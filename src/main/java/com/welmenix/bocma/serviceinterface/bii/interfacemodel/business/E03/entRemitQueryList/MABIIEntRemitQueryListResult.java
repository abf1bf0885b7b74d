/*
 * Parses the list-query response into a total count string and a list of MABIIQueryListResModel
 * rows. Each element of the "queryList" array is handed to a new row model's parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitQueryListResult extends MABIIBaseResultResModel {

    private static final String TOTALNUM = "totalNum";
    private static final String QUERYLIST = "queryList";
    private static final long serialVersionUID = 1L;

    /**
     * Created once, and parserResult only appends to it. A second parse on the same instance adds
     * its rows after the first set.
     */
    private List<MABIIQueryListResModel> queryList = new ArrayList<MABIIQueryListResModel>();
    /**
     * 	符合查询条件的汇款数量
     */
    private String totalNum;


    @Override
    public void parserResult(String responseString) {

        try {

            if (!TextUtils.isEmpty(responseString)) {

                JSONObject object = new JSONObject(responseString);

                // Kept as text from "totalNum". It is not checked against the number of rows
                // actually parsed.
                this.totalNum = object.optString(TOTALNUM);

                JSONArray array = object.optJSONArray(QUERYLIST);


                // optJSONArray returns null when "queryList" is absent or not an array. The list
                // then stays as it was, and only totalNum is updated.
                if (array != null) {

                    for (int i = 0; i < array.length(); i++) {

                        MABIIQueryListResModel resModel = new MABIIQueryListResModel();
                        resModel.parserJSONObject(array.optJSONObject(i));
                        queryList.add(resModel);

                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIQueryListResModel> getQueryList() {
		return queryList;
	}

	public String getTotalNum() {
		return totalNum;
	}
}
