/*
 * Parses the EntAcqTransQuery reply into a record count and a list of MABIIListResModel entries,
 * one per element of the JSON list array, each filled by that model's parserJSONObject.
 * getRecordNumber and getList expose the result.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAcqTransQueryResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	// 查询总件数
    private String recordNumber;

    /**
     * Created with the object and only appended to, so getList never returns null, and a second
     * parserResult call on the same instance adds to the first call's entries.
     */
    private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();

    /*
     * Json协议中字段
     */
    private static final String RECORDNUMBER = "recordNumber";
    private static final String LIST = "list";

    @Override
    public void parserResult(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                JSONObject json = new JSONObject(str);
                recordNumber = json.optString(RECORDNUMBER);
                // An absent or non-array list leaves the list empty. For example,
                // {"recordNumber":"2","list":[{},{}]} gives "2" and two entries; the count is
                // never compared with the list size.
                JSONArray listArray = json.optJSONArray(LIST);
                if (listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        MABIIListResModel listModel = new MABIIListResModel();
                        listModel.parserJSONObject(listArray.optJSONObject(i));
                        list.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIListResModel> getList() {
        return list;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
