/*
 * Response model for the security factor expiry query: parserResult copies five values from the
 * response JSON by key, and the getters return them unchanged. All values stay as strings,
 * including the date and the two day counts. No date or number parsing happens here, so callers
 * must read the formats themselves.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业客户安全因素过期时间查询结果
 *
 */
public class MABIIEntSecurityFactorsExpireDateQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    private static final String WARNCERTEXPIRE = "warnCertExpire";
    
    private String warnCertExpire;
    
    private static final String CERTEXPIREDATE = "certExpireDate";
    
    private String certExpireDate;
    
    private static final String DAYSBEFORECERTEXPIRE = "daysBeforeCertExpire";
    
    private String daysBeforeCertExpire;
    
    private static final String WARNETOKENEXPIRE = "warnEtokenExpire";
    
    private String warnEtokenExpire;
    
    private static final String DAYSBEFOREETOKENEXPIRE = "daysBeforeEtokenExpire";
    
    private String daysBeforeEtokenExpire;
    
    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input returns early, which leaves every field null on a fresh
            // instance.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            JSONObject json = new JSONObject(result);
            // Each optString call yields an empty string for a missing key. A response that
            // carries only the certificate values therefore still leaves the Etoken fields
            // non-null but empty.
            warnCertExpire = json.optString(WARNCERTEXPIRE);
            certExpireDate = json.optString(CERTEXPIREDATE);
            daysBeforeCertExpire = json.optString(DAYSBEFORECERTEXPIRE);
            warnEtokenExpire = json.optString(WARNETOKENEXPIRE);
            daysBeforeEtokenExpire = json.optString(DAYSBEFOREETOKENEXPIRE);
        } catch (JSONException e) {
            // A parse failure is logged and swallowed. The JSON constructor throws first, so no
            // field is changed in that case.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * @return the warnCertExpire
     */
    public String getWarnCertExpire() {
        return warnCertExpire;
    }

    /**
     * @return the certExpireDate
     */
    public String getCertExpireDate() {
        return certExpireDate;
    }

    /**
     * @return the daysBeforeCertExpire
     */
    public String getDaysBeforeCertExpire() {
        return daysBeforeCertExpire;
    }

    /**
     * @return the warnEtokenExpire
     */
    public String getWarnEtokenExpire() {
        return warnEtokenExpire;
    }

    /**
     * @return the daysBeforeEtokenExpire
     */
    public String getDaysBeforeEtokenExpire() {
        return daysBeforeEtokenExpire;
    }
    
    
}
