/*
 * Parses the payee list response. The raw string becomes a JSON object and the record count is
 * kept as text. Each array entry is given to a new payee model that fills itself, and the model is
 * then added to the list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList;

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
 * <p>企业收款人列表查询 response</p>;
 *
 */

public class MABIIEntPayeeQueryListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TOTALNUM = "totalNum";
    private static final String PAYEELIST = "payeeList";
    /** 总记录数 */
    private String totalNum;
    /** 收款人列表 */
    private List<MABIIPayeeListResModel> payeeList = new ArrayList<MABIIPayeeListResModel>();

    @Override
    public void parserResult(String resultStr) {

        try {
            // Null or empty input leaves totalNum null and the list empty.
            if (!TextUtils.isEmpty(resultStr)){
                JSONObject jsonObject = new JSONObject(resultStr);

                totalNum = jsonObject.optString(TOTALNUM);

                JSONArray payeeListJsonArray = jsonObject.optJSONArray(PAYEELIST);
                if (payeeListJsonArray != null && payeeListJsonArray.length() > 0) {
                    for (int i = 0; i < payeeListJsonArray.length(); i++) {
                        MABIIPayeeListResModel response = new MABIIPayeeListResModel();
                        JSONObject payeeListJsonObject = payeeListJsonArray.optJSONObject(i);
                        response.parserJSONObject(payeeListJsonObject);

                        payeeList.add(response);

                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so malformed text is logged and both
            // fields stay as they were.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalNum() {
        return totalNum;
    }

    public List<MABIIPayeeListResModel> getPayeeList() {
        return payeeList;
    }
}
