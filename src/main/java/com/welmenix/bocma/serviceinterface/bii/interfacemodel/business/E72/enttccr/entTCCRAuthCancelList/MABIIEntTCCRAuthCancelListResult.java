/*
 * Parses the reply to the cancel-list query. parserResult stores recordNumber as text and turns
 * each element of the waitCancelList array into a MABIIWaitCancelListResult, appended to the list
 * created in the constructor. Because the constructor creates that list, it is not null unless
 * replaced through setWaitCancelList, so callers can iterate it even when the reply has no array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList;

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
 * 企业账挂档间通存撤销委托列表返回结果类.
 */

public class MABIIEntTCCRAuthCancelListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;     // 防止出现警告
    private static final String RECORDNUMBER = "recordNumber";       // 记录条数
    private static final String WAITCANCELLIST = "waitCancelList";   // 企业挂档间通存待撤销列表

    private String recordNumber;       // 记录条数
    private List<MABIIWaitCancelListResult> waitCancelList;  // 待撤销列表

    public MABIIEntTCCRAuthCancelListResult() {
        waitCancelList = new ArrayList<MABIIWaitCancelListResult>();
    }

    @Override
    public void parserResult(String resultStr) {
        try {
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject json = new JSONObject(resultStr);
                this.recordNumber = json.optString(RECORDNUMBER);
                JSONArray listJSONArray = json.optJSONArray(WAITCANCELLIST);
                // A reply without waitCancelList, or with a non-array value there, gives null from
                // optJSONArray, and the list stays as it was. recordNumber is kept as sent and
                // never compared with the list size.
                if (listJSONArray != null) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        MABIIWaitCancelListResult listModel = new MABIIWaitCancelListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        // Entries are appended after any earlier ones, so parsing two replies into
                        // the same instance concatenates both lists.
                        waitCancelList.add(listModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }
    public void setWaitCancelList(List<MABIIWaitCancelListResult> waitCancelList) {
        this.waitCancelList = waitCancelList;
    }
    public String getRecordNumber() {
        return recordNumber;
    }
    public List<MABIIWaitCancelListResult> getWaitCancelList() {
        return waitCancelList;
    }
}
