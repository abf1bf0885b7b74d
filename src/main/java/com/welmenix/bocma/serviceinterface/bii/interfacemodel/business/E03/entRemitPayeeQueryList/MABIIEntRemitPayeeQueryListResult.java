/*
 * Parses the response of the payee lookup into a total count string and a list of payee entries.
 * parserResult reads the raw JSON text and keeps totalNum exactly as sent. It hands each element
 * of the payeeList array to a fresh MABIIPayeeListResModel, and the getters then expose what was
 * stored.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList;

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
 * 类介绍：手机-商务卡交易类接口 (8)汇款收款人信息查询接口
 */
public class MABIIEntRemitPayeeQueryListResult extends MABIIBaseResultResModel {
    private static final String TOTALNUM = "totalNum";
    private static final String PAYEELIST = "payeeList";
    private static final long serialVersionUID = 1L;


    private String totalNum;

    /**
     * Starts empty and is only appended to, so parsing twice on one instance accumulates the
     * entries from both responses.
     */
    private List<MABIIPayeeListResModel> payeeList =  new ArrayList<MABIIPayeeListResModel>();

    @Override
    public void parserResult(String result) {

        try {
            // A null or empty response leaves totalNum null and the list empty. Text that is not
            // valid JSON makes the JSONObject constructor throw, which is logged and leaves both
            // fields untouched.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                totalNum = jsonObject.optString(TOTALNUM);

                // optJSONArray yields null when the key is absent or is not an array, and then no
                // entries are added; totalNum is never compared with the number of entries.
                JSONArray jsonArray = jsonObject.optJSONArray(PAYEELIST);
                if (jsonArray != null) {
                    for (int index = 0; index < jsonArray.length(); index++) {
                        MABIIPayeeListResModel payeeNameListModel = new MABIIPayeeListResModel();
                        payeeNameListModel.parserJSONObject(jsonArray.optJSONObject(index));
                        payeeList.add(payeeNameListModel);

                    }
                }
            }
        } catch (JSONException e) {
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
