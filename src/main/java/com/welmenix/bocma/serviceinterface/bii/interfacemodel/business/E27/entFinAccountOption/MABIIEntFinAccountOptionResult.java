/*
 * Holds the reply to the EntFinAccountOption call: parserResult reads the account number, success
 * flag and return code from the reply text, and the getters return them afterwards.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountOption;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>MABIIEntFinAccountOptionResult.java</> 
 * operate financial account information
 */
public class MABIIEntFinAccountOptionResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;
    
    private static final String ACCOUNTNO = "accountNo";
    private static final String RESULTFLAG = "resultFlag";
    private static final String RETURNCODE = "returnCode";
    
    
    
    // 账户号
    private String accountNo;
    // 是否成功标志
    private String resultFlag;
    // 返回码
    private String returnCode;


    /**
     * A null or empty string skips parsing and leaves all three fields null; otherwise each field
     * is set, with optString giving an empty string for a missing key.
     */
    @Override
    public void parserResult( String str )
    {
        try
        {

            if (!TextUtils.isEmpty(str))
            {
                JSONObject jsonObject = new JSONObject(str);
                accountNo = jsonObject.optString(ACCOUNTNO);
                resultFlag = jsonObject.optString(RESULTFLAG);
                returnCode = jsonObject.optString(RETURNCODE);
            }
        }
        catch (JSONException e)
        {
            // Malformed JSON is only logged, not rethrown, so the fields stay as they were and the
            // caller must check them itself.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getAccountNo() {
    
    	return accountNo;
    }

    public String getResultFlag() {
    
    	return resultFlag;
    }

    public String getReturnCode() {
    
    	return returnCode;
    }

}
