/*
 * Parses a bank-list response: the raw JSON text is read, its bankList array is walked, and each
 * element becomes a MABIIBankListResModel added to the list that getBankList returns. Malformed
 * text is logged and leaves the list as it was.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankQueryList;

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
 \* @Description:    银行列表result
 \*/

public class MABIIEntBankQueryListResult extends MABIIBaseResultResModel{

    private static final long serialVersionUID = 1L;

    private static final String BANKLIST = "bankList"; //银行列表

    /**
     * Created with the instance, so getBankList never returns null; an empty response, or one
     * without bankList, leaves it empty.
     */
    private List<MABIIBankListResModel> bankList = new ArrayList<MABIIBankListResModel>();

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject object = new JSONObject(result);
                JSONArray bankListJSONArray = object.optJSONArray(BANKLIST);
                if (bankListJSONArray != null) {
                    for (int i = 0; i < bankListJSONArray.length(); i++) {
                        MABIIBankListResModel handlerListModel = new MABIIBankListResModel();
                        handlerListModel.parserJSONObject(bankListJSONArray.optJSONObject(i));
                        // Entries are appended, so parsing a second response on the same instance
                        // adds to the earlier ones; three elements and then two give five.
                        bankList.add(handlerListModel);
                    }
                }

            }


        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIBankListResModel> getBankList() {
        return bankList;
    }
}
