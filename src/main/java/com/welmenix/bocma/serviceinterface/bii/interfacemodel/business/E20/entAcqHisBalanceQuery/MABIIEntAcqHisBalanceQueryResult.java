/*
 * Parses one page of the EntAcqHisBalanceQuery reply: the total record count and a list of
 * per-account MABIIListResModel entries. Each entry in turn parses its own nested balance rows.
 * The constructor creates the list, so it is empty rather than null when the reply has no list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAcqHisBalanceQueryResult extends MABIIBaseResultResModel {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    /**
     * 总记录数
     */
    private static final String RECORDNUMBER = "recordNumber";
    /**
     * 查询分页集合
     */
    private static final String LIST = "list";
    /**
     * 总记录数
     */
    private String recordNumber;
    /**
     * 查询分页集合
     */
    private List<MABIIListResModel> list;

    public MABIIEntAcqHisBalanceQueryResult() {
        list = new ArrayList<MABIIListResModel>();
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // Kept as the server's string; an absent key gives an empty string, not "0".
                recordNumber = json.optString(RECORDNUMBER);
                JSONArray array = json.optJSONArray(LIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MABIIListResModel listModel = new MABIIListResModel();
                        listModel.parserJSONObject(array.optJSONObject(i));
                        // Entries are appended in array order, so reusing this object for another
                        // page adds rows instead of replacing them.
                        list.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public List<MABIIListResModel> getAccountList() {
        return list;
    }
}
