/*
 * Parses the response to the delete request. The success and failure counts are read as strings,
 * and each entry of the two payee arrays is handed to its own row model, which fills itself from
 * that object. Callers pass the raw body to parserResult and then read the counts and lists
 * through the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete;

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
 * 删除收款人Result报文
 */
public class MABIIEntRemitDirPayeeDeleteResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private final static String SUCCESSNUM = "successNum";
    private final static String FAILNUM = "failNum";
    private final static String PAYEESUCCESSLIST = "payeeSuccessList";
    private final static String PAYEEFAILLIST = "payeeFailList";

    /**
     * Kept as the text the server sends; optString gives an empty string for a missing key, so
     * these stay null only when parsing never ran.
     */
    private String successNum;
    private String failNum;
    /**
     * Both lists start empty and are only appended to, so a second parserResult call adds to the
     * rows already there. The getters return these same lists, not copies.
     */
    private List<MABIIPayeeSuccessListResModel> payeeSuccessList = new ArrayList<MABIIPayeeSuccessListResModel>();
    private List<MABIIPayeeFailListResModel> payeeFailList = new ArrayList<MABIIPayeeFailListResModel>();

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty body skips parsing entirely. A body that is not a JSON object throws
            // at the constructor, and the catch only logs it, so nothing is filled in.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                successNum = jsonObject.optString(SUCCESSNUM);// 删除成功笔数
                failNum = jsonObject.optString(FAILNUM);// 删除失败笔数

                JSONArray payeeSuccessListModelJSONArray = jsonObject.optJSONArray(PAYEESUCCESSLIST);
                JSONArray payeeFailListModelJSONArray = jsonObject.optJSONArray(PAYEEFAILLIST);

                // optJSONArray gives null for a missing array, and that array is skipped, so a
                // response with only failures still parses.
                if (payeeSuccessListModelJSONArray != null) {// 删除成功收款人列表
                    for (int i = 0; i < payeeSuccessListModelJSONArray.length(); i++) {
                        MABIIPayeeSuccessListResModel payeeSuccessListModel = new MABIIPayeeSuccessListResModel();
                        payeeSuccessListModel.parserJSONObject(payeeSuccessListModelJSONArray.optJSONObject(i));
                        payeeSuccessList.add(payeeSuccessListModel);
                    }
                }

                if (payeeFailListModelJSONArray != null) {// 删除失败收款人列表
                    for (int i = 0; i < payeeFailListModelJSONArray.length(); i++) {
                        MABIIPayeeFailListResModel payeeFailListModel = new MABIIPayeeFailListResModel();
                        payeeFailListModel.parserJSONObject(payeeFailListModelJSONArray.optJSONObject(i));
                        payeeFailList.add(payeeFailListModel);
                    }
                }

            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MABIIPayeeSuccessListResModel> getPayeeSuccessList() {
        return payeeSuccessList;
    }

    public List<MABIIPayeeFailListResModel> getPayeeFailList() {
        return payeeFailList;
    }

    public String getSuccessNum() {
        return successNum;
    }

    public String getFailNum() {
        return failNum;
    }

}
