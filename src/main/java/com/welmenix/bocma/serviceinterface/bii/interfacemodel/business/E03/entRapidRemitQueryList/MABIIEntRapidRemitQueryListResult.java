/*
 * Holds the server's answer to the rapid remittance list query: a total count as text plus one
 * MABIIQueryListResModel per element of the queryList array. parserResult parses the response
 * once, reads totalNum, then builds and appends a row model for each array element in order;
 * getQueryList returns the live list itself.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//企业快速汇款查询列表
public class MABIIEntRapidRemitQueryListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private static final String TOTALNUM = "totalNum";               // 总笔数
    private static final String QUERYLIST = "queryList";             // 查询列表

    private String totalNum;
    /**
     * Initialised empty and never cleared, so a second parserResult call on the same instance
     * appends its rows after the first call's.
     */
    private List<MABIIQueryListResModel> queryList = new ArrayList<>();


    public MABIIEntRapidRemitQueryListResult() {

    }


    /**
     * 解析服务端返回的数据
     *
     * @param result
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                totalNum = jsonObject.optString(TOTALNUM);

                JSONArray queryListJSONArray = jsonObject.optJSONArray(QUERYLIST);
                // optJSONArray returns null when queryList is missing or not an array, leaving the
                // list empty while totalNum is still set.
                if (queryListJSONArray != null) {
                    for (int i = 0; i < queryListJSONArray.length(); i++) {
                        MABIIQueryListResModel queryListModel = new MABIIQueryListResModel();
                        queryListModel.parserJSONObject(queryListJSONArray.optJSONObject(i));
                        queryList.add(queryListModel);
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
    /*
         * 总笔数
         */
    public String getTotalNum() {
        return totalNum;
    }


}
