/*
 * Reads the reply to EntRemitDirPayeeAdd: success and failure totals as strings, plus a list of
 * payees that were added and a list that failed with a return code. parserResult takes the totals,
 * then walks each array, handing every element to a new row model's parserJSONObject and appending
 * it. The getters return the held lists themselves.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd;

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
 * 汇款串联定向收款人批量添加
 *
 */

public class MABIIEntRemitDirPayeeAddResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    // 操作成功总数
    private final static String SUCCESSNUM = "successNum";
    // 操作失败总数
    private final static String FAILNUM = "failNum";
    // 操作成功收款人列表
    private final static String PAYEESUCCESSLIST = "payeeSuccessList";
    // 操作失败收款人列表
    private final static String PAYEEFAILLIST = "payeeFailList";

    // 操作成功总数
    private String successNum;
    // 操作失败总数
    private String failNum;
    // 操作成功收款人列表
    private List<MABIIPayeeSuccessListResModel> payeeSuccessList = new ArrayList<>();
    // 操作失败收款人列表
    private List<MABIIPayeeFailListResModel> payeeFailList = new ArrayList<>();


    /**
     * Null or empty text changes nothing. Malformed text throws a JSONException that is logged and
     * not rethrown, leaving every field as it was.
     */
    @Override
    public void parserResult(String jsonResult) {
        try{
            if (!TextUtils.isEmpty(jsonResult)){
                JSONObject jsonObject = new JSONObject(jsonResult);
                // The totals come straight from the reply and are not checked against the list
                // sizes. A missing key gives an empty string.
                successNum = jsonObject.optString(SUCCESSNUM);
                failNum = jsonObject.optString(FAILNUM);

                // A missing or non-array payeeSuccessList is skipped, leaving the list empty. Rows
                // are appended to the list already held, so a second parserResult call on the same
                // instance adds to the earlier rows.
                JSONArray payeeSuccessListModelJSONArray = jsonObject.optJSONArray(PAYEESUCCESSLIST);
                if (payeeSuccessListModelJSONArray != null){
                    for (int i = 0;i<payeeSuccessListModelJSONArray.length();i++){
                        MABIIPayeeSuccessListResModel payeeSuccessListModel = new MABIIPayeeSuccessListResModel();
                        payeeSuccessListModel.parserJSONObject(payeeSuccessListModelJSONArray.optJSONObject(i));
                        payeeSuccessList.add(payeeSuccessListModel);
                    }
                }

                // Same steps for the failed payees. The two arrays are read independently, so
                // either may be present without the other.
                JSONArray payeeFailListModelJSONArray = jsonObject.optJSONArray(PAYEEFAILLIST);
                if (payeeFailListModelJSONArray != null){
                    for (int i = 0;i<payeeFailListModelJSONArray.length();i++){
                        MABIIPayeeFailListResModel payeeFailListModel = new MABIIPayeeFailListResModel();
                        payeeFailListModel.parserJSONObject(payeeFailListModelJSONArray.optJSONObject(i));
                        payeeFailList.add(payeeFailListModel);
                    }
                }

            }
        }catch (JSONException e){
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
