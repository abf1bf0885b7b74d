/*
 * Parses the EntAcqFilter reply into a list of MABIIAccountListResModel, one for each element of
 * the accountList JSON array. The constructor creates the list empty and it is never reassigned,
 * so getAccountList never returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAcqFilterResult extends MABIIBaseResultResModel {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * accountList：accountList
     */
    private static final String ACCOUNTLIST = "accountList";
    /**
     * accountList
     */
    private List<MABIIAccountListResModel> accountList;

    public MABIIEntAcqFilterResult() {
        accountList = new ArrayList<MABIIAccountListResModel>();
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                JSONArray accountListJSONArray = json.optJSONArray(ACCOUNTLIST);
                // An absent accountList key leaves the list empty instead of failing.
                if (accountListJSONArray != null) {
                    for (int i = 0; i < accountListJSONArray.length(); i++) {
                        MABIIAccountListResModel accountListModel = new MABIIAccountListResModel();
                        accountListModel.parserJSONObject(accountListJSONArray.optJSONObject(i));
                        // Entries are appended in array order, so a second parserResult call on
                        // the same object adds to the entries already there.
                        accountList.add(accountListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only building the top-level JSONObject can throw here, so on malformed text the list
            // stays unchanged and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIAccountListResModel> getAccountList() {
        return accountList;
    }
}
