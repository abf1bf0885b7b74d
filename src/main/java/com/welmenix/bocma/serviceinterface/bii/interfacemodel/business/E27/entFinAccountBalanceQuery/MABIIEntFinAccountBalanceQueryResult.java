/*
 * Parses the account balance query reply into four strings, total balance, currency, success flag
 * and return code, which are read back through the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户余额查询
 * <p>
 * <p> 描述：BII=>MA,返回参数
 */

public class MABIIEntFinAccountBalanceQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String ALLBAL = "allBal";
    private static final String CURRENCY = "currency";
    private static final String RESULTFLAG = "resultFlag";
    private static final String RETURNCODE = "returnCode";

    private String allBal; //账户总余额
    private String currency; //货币标识
    private String resultFlag; //成功标志
    private String returnCode; //返回码


    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input skips parsing and leaves the fields as they were. Text that is
            // not a JSON object makes the constructor throw before any assignment, and the
            // exception is only logged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // Absent keys become empty strings, so a reply holding only allBal still yields ""
                // for currency, resultFlag and returnCode. allBal stays a string and is not parsed
                // as a number.
                allBal = jsonObject.optString(ALLBAL);
                currency = jsonObject.optString(CURRENCY);
                resultFlag = jsonObject.optString(RESULTFLAG);
                returnCode = jsonObject.optString(RETURNCODE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getAllBal() {
        return allBal;
    }

    public String getCurrency() {
        return currency;
    }

    public String getResultFlag() {
        return resultFlag;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
