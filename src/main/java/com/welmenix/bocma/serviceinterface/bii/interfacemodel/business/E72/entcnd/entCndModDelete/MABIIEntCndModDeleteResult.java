/*
 * Parses the EntCndModDelete reply into four lists and two counts. parserResult reads successList,
 * successSumList, failList and failSumList as arrays and builds one model object per element. Each
 * element object reads its own keys through parserJSONObject. Finally, successNum and failedNum
 * are read as strings. The getters return the live lists, so callers see and can change the same
 * instances.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndModDeleteResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String SUCCESSLIST = "successList";
    private static final String SUCCESSSUMLIST = "successSumList";
    private static final String FAILLIST = "failList";
    private static final String FAILSUMLIST = "failSumList";
    private static final String SUCCESSNUM = "successNum";
    private static final String FAILEDNUM = "failedNum";

    /** 删除成功清单 */
    private List<MABIISuccessListResult> successList = new ArrayList<MABIISuccessListResult>();

    /** 删除成功金额汇总（按币种） */
    private List<MABIISuccessSumListResult> successSumList = new ArrayList<MABIISuccessSumListResult>();

    /** 删除失败清单 */
    private List<MABIIFailListResult> failList = new ArrayList<MABIIFailListResult>();

    /** 删除失败金额汇总（按币种） */
    private List<MABIIFailSumListResult> failSumList = new ArrayList<MABIIFailSumListResult>();

    /** 成功条数 */
    private String successNum;

    /** 失败条数 */
    private String failedNum;

    /**
     * Entries are appended to the existing lists without clearing them. Calling parserResult twice
     * on one instance with a reply holding two successList items leaves four items.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // optJSONArray yields null when the key is missing or is not an array; that case
                // is skipped and the list stays empty.
                JSONArray listJSONArray1 = json.optJSONArray(SUCCESSLIST);
                if (listJSONArray1 != null) {
                    for (int i = 0; i < listJSONArray1.length(); i++) {
                        MABIISuccessListResult listModel = new MABIISuccessListResult();
                        listModel.parserJSONObject(listJSONArray1.optJSONObject(i));

                        successList.add(listModel);
                    }
                }

                // The same read-and-append pattern repeats for the remaining three arrays, each
                // with its own element type.
                JSONArray listJSONArray2 = json.optJSONArray(SUCCESSSUMLIST);
                if (listJSONArray2 != null) {
                    for (int i = 0; i < listJSONArray2.length(); i++) {
                        MABIISuccessSumListResult listModel = new MABIISuccessSumListResult();
                        listModel.parserJSONObject(listJSONArray2.optJSONObject(i));

                        successSumList.add(listModel);
                    }
                }

                JSONArray listJSONArray3 = json.optJSONArray(FAILLIST);
                if (listJSONArray3 != null) {
                    for (int i = 0; i < listJSONArray3.length(); i++) {
                        MABIIFailListResult listModel = new MABIIFailListResult();
                        listModel.parserJSONObject(listJSONArray3.optJSONObject(i));

                        failList.add(listModel);
                    }
                }

                JSONArray listJSONArray4 = json.optJSONArray(FAILSUMLIST);
                if (listJSONArray4 != null) {
                    for (int i = 0; i < listJSONArray4.length(); i++) {
                        MABIIFailSumListResult listModel = new MABIIFailSumListResult();
                        listModel.parserJSONObject(listJSONArray4.optJSONObject(i));

                        failSumList.add(listModel);
                    }
                }

                // The counts are taken from the reply as separate strings, and nothing here checks
                // them against the list sizes.
                successNum = json.optString(SUCCESSNUM);
                failedNum = json.optString(FAILEDNUM);
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, and it does so before any list is
            // touched, so a malformed reply leaves the lists and counts unchanged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /** 删除成功清单 */
    public List<MABIISuccessListResult> getSuccessList() {
        return successList;
    }

    /** 删除成功金额汇总（按币种） */
    public List<MABIISuccessSumListResult> getSuccessSumList() {
        return successSumList;
    }

    /** 删除失败清单 */
    public List<MABIIFailListResult> getFailList() {
        return failList;
    }

    /** 删除失败金额汇总（按币种） */
    public List<MABIIFailSumListResult> getFailSumList() {
        return failSumList;
    }

    /** 成功条数 */
    public String getSuccessNum() {
        return successNum;
    }

    /** 失败条数 */
    public String getFailedNum() {
        return failedNum;
    }

}
