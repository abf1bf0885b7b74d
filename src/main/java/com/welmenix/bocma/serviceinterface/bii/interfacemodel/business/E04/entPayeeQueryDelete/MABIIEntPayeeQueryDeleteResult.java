/*
 * Parses the payee deletion response into a total, success and failure counts, and two lists of
 * per-payee results. Succeeded entries are decoded by MABIISuccessListResModel, and failed ones by
 * the MABIIFailListResModel in this package. The getters return the stored values afterwards: null
 * counts and empty lists if parserResult never ran or the body was empty.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete;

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
 * 收款方删除（单笔及手工批量）
 */
public class MABIIEntPayeeQueryDeleteResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    //列表总数
    private static final String LISTSUM = "listSum";
    //删除成功列表
    private static final String SUCCESSLIST = "successList";
    //删除成功条数
    private static final String SUCCESSCOUNT = "successCount";
    //删除失败列表
    private static final String FAILLIST = "failList";
    //删除失败条数
    private static final String FAILCOUNT = "failCount";

    //列表总数
    private String listSum;
    //删除成功条数
    private String successCount;
    //删除失败条数
    private String failCount;
    //删除成功列表
    private List<MABIISuccessListResModel> successList = new ArrayList<MABIISuccessListResModel>();
    //删除失败列表
    private List<MABIIFailListResModel> failList = new ArrayList<MABIIFailListResModel>();

    @Override
    public void parserResult(String body) {
        try {
            if(! TextUtils.isEmpty(body)) {
                JSONObject jsonObject = new JSONObject(body);
                // The three counts are kept as text exactly as sent and are not compared with the
                // sizes of successList and failList.
                listSum = jsonObject.optString(LISTSUM);
                successCount = jsonObject.optString(SUCCESSCOUNT);
                failCount = jsonObject.optString(FAILCOUNT);
                // The success and failure arrays are read separately. A missing or non-array value
                // makes optJSONArray return null, which leaves only that list empty.
                JSONArray successJsonArray = jsonObject.optJSONArray(SUCCESSLIST);
                if (null != successJsonArray) {
                    for (int i = 0; i < successJsonArray.length(); i++) {
                        MABIISuccessListResModel mabiiSuccessListResModel = new MABIISuccessListResModel();
                        mabiiSuccessListResModel.parserJSONObject(successJsonArray.optJSONObject(i));
                        successList.add(mabiiSuccessListResModel);
                    }
                }
                // This MABIIFailListResModel is the delete package's class, which reads
                // deleteResult. It is not the batch-detail class of the same name, which reads
                // errMsg.
                JSONArray failJsonArray = jsonObject.optJSONArray(FAILLIST);
                if (null != failJsonArray) {
                    for (int i = 0; i < failJsonArray.length(); i++) {
                        MABIIFailListResModel mabiiFailListResModel = new MABIIFailListResModel();
                        mabiiFailListResModel.parserJSONObject(failJsonArray.optJSONObject(i));
                        failList.add(mabiiFailListResModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor here declares JSONException, so a malformed body is
            // logged and all counts and lists keep their defaults.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getListSum() {
        return listSum;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public String getFailCount() {
        return failCount;
    }

    public List<MABIISuccessListResModel> getSuccessList() {
        return successList;
    }

    public List<MABIIFailListResModel> getFailList() {
        return failList;
    }
}
