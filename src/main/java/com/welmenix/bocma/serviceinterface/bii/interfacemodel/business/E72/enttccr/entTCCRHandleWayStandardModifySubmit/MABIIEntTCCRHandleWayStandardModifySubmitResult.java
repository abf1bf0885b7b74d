/*
 * Parses the response to the maturity handling-mode change. It keeps the serial number, the
 * business type, the transaction status and the handling mode that the server echoes back.
 * parserResult must run before the getters return anything other than null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRHandleWayStandardModifySubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * entTCCRHandleWayStandardModifySubmit(到期处理方式修改（标准版）)接口的Result
 */
public class MABIIEntTCCRHandleWayStandardModifySubmitResult extends MABIIBaseResultResModel {

    /**
     * 流水号
     */
    private static final String TRANSID = "transId";
    /**
     * 业务类别
     */
    private static final String BUSINESSTYPE = "businessType";
    /**
     * 交易状态
     */
    private static final String TRANSSTATUS = "transStatus";
    /**
     * 到期后处理方式
     */
    private static final String AFTERDUEHANDLEMODE = "AfterDueHandleMode";

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 流水号
     */
    private String transId;
    /**
     * 业务类别
     */
    private String businessType;
    /**
     * 交易状态
     */
    private String transStatus;
    /**
     * 到期后处理方式
     */
    private String AfterDueHandleMode;

    /**
     * If the input is null or empty, all four fields stay null. A missing key becomes an empty
     * string. A JSONException is logged and not rethrown, so callers cannot tell a malformed
     * response from an empty one by catching an exception.
     */
    @Override
    public void parserResult(String rspnData) {
        try {
            if (!TextUtils.isEmpty(rspnData)) {
                JSONObject jo = new JSONObject(rspnData);
                transId = jo.optString(TRANSID);
                businessType = jo.optString(BUSINESSTYPE);
                transStatus = jo.optString(TRANSSTATUS);
                // This reads the capitalized "AfterDueHandleMode" key, which is the same spelling
                // the submit request writes.
                AfterDueHandleMode = jo.optString(AFTERDUEHANDLEMODE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getAfterDueHandleMode() {
        return AfterDueHandleMode;
    }
}
