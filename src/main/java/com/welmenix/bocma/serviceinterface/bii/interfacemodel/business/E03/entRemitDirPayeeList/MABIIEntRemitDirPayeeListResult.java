/*
 * Parses the response to the payee list request, turning each entry of the dirPayeeList array into
 * a row model that fills itself from that object. Callers read the result through getDirPayeeList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList;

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
 * 收款人列表Result报文
 */
public class MABIIEntRemitDirPayeeListResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private final static String DIRPAYEELIST = "dirPayeeList";// 收款人列表

    /**
     * Starts empty and is only appended to, so parsing the same body twice doubles the rows. The
     * getter returns this list itself.
     */
    private List<MABIIDirPayeeListResModel> dirPayeeList = new ArrayList<MABIIDirPayeeListResModel>();

    @Override
    public void parserResult(String result) {
        try {
            // An empty body, a body that fails to parse, or one without the array all leave the
            // list empty. Parse errors are logged and not rethrown.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);

                JSONArray dirPayeeListModelJSONArray = jsonObject.optJSONArray(DIRPAYEELIST);
                if (dirPayeeListModelJSONArray != null) {
                    for (int i = 0; i < dirPayeeListModelJSONArray.length(); i++) {
                        MABIIDirPayeeListResModel dirPayeeListModel = new MABIIDirPayeeListResModel();
                        dirPayeeListModel.parserJSONObject(dirPayeeListModelJSONArray.optJSONObject(i));
                        dirPayeeList.add(dirPayeeListModel);
                    }
                }

            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIDirPayeeListResModel> getDirPayeeList() {
        return dirPayeeList;
    }

}
