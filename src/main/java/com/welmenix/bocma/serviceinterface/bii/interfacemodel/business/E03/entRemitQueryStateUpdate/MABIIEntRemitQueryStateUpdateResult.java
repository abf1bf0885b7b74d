/*
 * Parses the EntRemitQueryStateUpdate response: seven top-level values are read as strings, and
 * each element of failedTransList becomes a MABIIFailedTransListResModel. Every string field stays
 * null until parserResult succeeds on non-empty text; the failed list starts empty and is only
 * appended to.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRemitQueryStateUpdateResult extends
        MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String QUERYSTATUSFLAG = "queryStatusFlag";
    private static final String SUCCESSSUM = "successSum";
    private static final String TRANSID = "transId";
    private static final String TRANSSTATUS = "transStatus";
    private static final String RETURNDATE = "returnDate";
    private static final String RETURNCODE = "returnCode";
    private static final String FAILEDSUM = "failedSum";
    private static final String FAILEDTRANSLIST = "failedTransList";

    private String queryStatusFlag;
    private String successSum;
    private String transId;
    private String transStatus;
    private String returnDate;
    private String returnCode;
    private String failedSum;
    /**
     * Created at construction and only appended to, so getFailedTransList never returns null, and
     * a second parserResult call adds its entries after those of the first.
     */
    private List<MABIIFailedTransListResModel> failedTransList = new ArrayList<>();


    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text leaves every string field null and the list unchanged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObj = new JSONObject(result);

                // optString gives an empty string for a missing key, so after a successful parse
                // these fields are non-null even when the response omits them; the sums and the
                // date are kept as raw strings, with no number or date conversion.
                queryStatusFlag = jsonObj.optString(QUERYSTATUSFLAG);
                successSum = jsonObj.optString(SUCCESSSUM);
                transId = jsonObj.optString(TRANSID);
                transStatus = jsonObj.optString(TRANSSTATUS);
                returnDate = jsonObj.optString(RETURNDATE);
                returnCode = jsonObj.optString(RETURNCODE);
                failedSum = jsonObj.optString(FAILEDSUM);

                JSONArray failedTransArray = jsonObj
                        .optJSONArray(FAILEDTRANSLIST);

                // A missing or non-array failedTransList yields null here and is treated as no
                // failures.
                if (failedTransArray != null) {
                    for (int i = 0; i < failedTransArray.length(); i++) {
                        MABIIFailedTransListResModel listModel = new MABIIFailedTransListResModel();
                        listModel.parserJSONObject(failedTransArray
                                .optJSONObject(i));
                        failedTransList.add(listModel);
                    }


                }
            }
        } catch (JSONException e) {
            // Malformed text is logged rather than rethrown; the JSONObject constructor is what
            // throws, so no field is assigned in that case.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    public String getQueryStatusFlag() {
        return queryStatusFlag;
    }


    public String getSuccessSum() {
        return successSum;
    }


    public String getTransId() {
        return transId;
    }


    public String getTransStatus() {
        return transStatus;
    }


    public String getReturnDate() {
        return returnDate;
    }


    public String getReturnCode() {
        return returnCode;
    }


    public String getFailedSum() {
        return failedSum;
    }


    public List<MABIIFailedTransListResModel> getFailedTransList() {
        return failedTransList;
    }

}
