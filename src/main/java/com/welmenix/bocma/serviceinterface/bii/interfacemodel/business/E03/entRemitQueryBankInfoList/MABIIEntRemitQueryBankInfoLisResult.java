/*
 * Parses the bank info list response into a record count string and a list of
 * MABIIBankInfoResModel entries, with one entry per element of the list array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList;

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
 * 类介绍：手机-商务卡交易类接口 商行信息列表查询结果
 */
public class MABIIEntRemitQueryBankInfoLisResult extends MABIIBaseResultResModel {
    private static final String RECORDNUM = "recordNum";//总条数
    private static final String LIST = "list";// 结果列表
    private static final long serialVersionUID = 1L;


    private  String recordNum;


    /**
     * Only appended to during parsing, so reusing an instance adds the new entries after the old
     * ones.
     */
    private List<MABIIBankInfoResModel> bankInfolist = new ArrayList<MABIIBankInfoResModel>();

    @Override
    public void parserResult(String result) {

        try {
            // Null or empty input leaves recordNum null and the list empty. Invalid JSON is caught
            // and logged, which gives the same result on a fresh instance.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                recordNum = jsonObject.optString(RECORDNUM);

                // An absent or non-array list key adds nothing, and recordNum is never compared
                // with the number of entries parsed.
                JSONArray jsonArray = jsonObject.optJSONArray(LIST);
                if (jsonArray != null) {
                    for (int index = 0; index < jsonArray.length(); index++) {
                        MABIIBankInfoResModel bankInfolistModel = new MABIIBankInfoResModel();
                        bankInfolistModel.parserJSONObject(jsonArray.optJSONObject(index));
                        bankInfolist.add(bankInfolistModel);

                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    public String getRecordNum() {return recordNum;    }
    /**
     * Returns the field itself rather than a copy, so changes made by the caller affect this
     * result.
     */
    public List<MABIIBankInfoResModel> getBankInfolistList() { return  bankInfolist;}
}
