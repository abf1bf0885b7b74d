/*
 * Turns the JSON reply to the current operator info query into 31 string fields, one per key, and
 * serves them through plain getters. parserResult must run before the getters carry data; until
 * then, or after an empty or unparseable reply, each field stays null. Each key is read with
 * optString, so a missing key gives an empty string and a non-string value such as a number
 * arrives as its text form. Some field names differ from their keys, so the key constants, not the
 * field names, set the wire format.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * serialVersionUID is fixed at 1, so Java serialization treats every build of this class as the
 * same version.
 */
public class MABIIEntCurrentOperatorInfoQueryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    /**
     * Keys in the reply object; changing any of these strings changes which value its field
     * receives.
     */
    private static final String LOGINSTATUS = "loginStatus";
    private static final String OPERATORID = "operatorId";
    private static final String CHANNEL = "channel";
    private static final String CUSTOMERID = "customerId";
    private static final String LOGINNAME = "loginName";
    private static final String CUSTOMERTYPE = "customerType";
    private static final String LOGINSECURITYLEVEL = "loginSecurityLevel";
    private static final String SEGMENTID = "segmentId";
    private static final String LOGINERRORDATE = "loginErrorDate";
    private static final String MERCHID = "merchId";
    private static final String SMCMERCHID = "smcMerchId";
    private static final String SMCTOKENID = "smcTokenId";
    private static final String MOBILE = "mobile";
    private static final String CHANGEPASSDATE = "changePassDate";
    private static final String LOGINDATE = "loginDate";
    private static final String LOGINHINT = "loginHint";
    private static final String PREFERREDLANG = "preferredLang";
    private static final String ISSUECADATE = "issueCADate";
    private static final String GENDER = "gender";
    /**
     * Feeds the issueEtokenDate field, not a field of the same name.
     */
    private static final String ISSUETOKENDATE = "issueTokenDate";
    /**
     * Feeds the etokenExpireDate field.
     */
    private static final String TOKENEXPIREDATE = "tokenExpireDate";
    private static final String SMCTOKENDATE = "smcTokenDate";
    private static final String IDENTITYTYPE = "identityType";
    private static final String CIFNUMBER = "cifNumber";
    private static final String IDENTITYNUMBER = "identityNumber";
    private static final String CUSTOMERNAME = "customerName";
    private static final String SPECIALTYPE = "specialType";
    private static final String OPERATORNAME = "operatorName";
    private static final String LASTLOGINDATE = "lastLoginDate";
    private static final String ETOKENID = "etokenId";
    private static final String BANCSCUSTID = "bancsCustId";

    /**
     * Every field is written only by parserResult; the class has no setters.
     */
    private String loginStatus;//login status
    private String operatorId;//operator id
    private String channel;//channel
    private String customerId;//customer id
    private String loginName;//loginName
    private String customerType;//customer type
    private String loginSecurityLevel;//login security level
    private String segmentId;//segment id
    private String loginErrorDate;//login error date
    private String merchId;//merch id
    private String smcMerchId;//smc merch id
    private String smcTokenId;//smc tokenid
    private String mobile;//mobile
    private String changePassDate;//change pass date
    private String loginDate;//login date
    private String loginHint;//login hint
    private String preferredLang;//preferred lang
    private String issueCADate;//issue CA date
    private String gender;//gender
    private String issueEtokenDate;//issue eToken date
    private String etokenExpireDate;//eToken expire date
    private String smcTokenDate;//smcToken date
    private String identityType;//identity type
    private String cifNumber;//cif number
    private String identityNumber;//identity number
    private String customerName;//customer name
    private String specialType;//special type
    private String operatorName;//operator name
    private String lastLoginDate;//the last login date
    private String etokenId;//eToken id
    private String bancsCustId;//customer id


    /**
     * Reads all 31 keys from one top-level object, each with its own lookup, so the order of the
     * assignments has no effect on the outcome.
     */
    @Override
    public void parserResult(String result) {
        try {
            // An empty or null reply skips parsing and leaves every field as it was, which is null
            // on a fresh instance.
            if(!TextUtils.isEmpty(result)){
                // Only this constructor can throw a JSONException here, so a malformed reply
                // assigns no field: either all fields are assigned or none.
                JSONObject jsonObject = new JSONObject(result);
                // Example: {"channel":"M","loginStatus":1} gives channel "M", loginStatus "1", and
                // "" for every key not present.
                channel = jsonObject.optString(CHANNEL);
                customerId = jsonObject.optString(CUSTOMERID);
                loginName = jsonObject.optString(LOGINNAME);
                customerType = jsonObject.optString(CUSTOMERTYPE);
                loginStatus = jsonObject.optString(LOGINSTATUS);
                // operatorId and loginStatus stay strings even when the reply sends numbers, so
                // they must be compared as text.
                operatorId = jsonObject.optString(OPERATORID);
                loginSecurityLevel = jsonObject.optString(LOGINSECURITYLEVEL);
                segmentId = jsonObject.optString(SEGMENTID);
                loginErrorDate = jsonObject.optString(LOGINERRORDATE);
                merchId = jsonObject.optString(MERCHID);
                smcMerchId = jsonObject.optString(SMCMERCHID);
                smcTokenId = jsonObject.optString(SMCTOKENID);
                mobile = jsonObject.optString(MOBILE);
                changePassDate = jsonObject.optString(CHANGEPASSDATE);
                loginDate = jsonObject.optString(LOGINDATE);
                loginHint = jsonObject.optString(LOGINHINT);
                preferredLang = jsonObject.optString(PREFERREDLANG);
                issueCADate = jsonObject.optString(ISSUECADATE);
                gender = jsonObject.optString(GENDER);
                // Reads the "issueTokenDate" key into the eToken field.
                issueEtokenDate = jsonObject.optString(ISSUETOKENDATE);
                // Reads the "tokenExpireDate" key.
                etokenExpireDate = jsonObject.optString(TOKENEXPIREDATE);
                smcTokenDate = jsonObject.optString(SMCTOKENDATE);
                identityType = jsonObject.optString(IDENTITYTYPE);
                cifNumber = jsonObject.optString(CIFNUMBER);
                identityNumber = jsonObject.optString(IDENTITYNUMBER);
                customerName = jsonObject.optString(CUSTOMERNAME);
                specialType = jsonObject.optString(SPECIALTYPE);
                operatorName = jsonObject.optString(OPERATORNAME);
                lastLoginDate = jsonObject.optString(LASTLOGINDATE);
                etokenId = jsonObject.optString(ETOKENID);
                // A second call with a non-empty reply overwrites every field and sets "" for keys
                // the new reply lacks.
                bancsCustId = jsonObject.optString(BANCSCUSTID);
            }
        } catch (JSONException e) {
            // The exception is only logged; callers get no signal and see the fields unchanged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Each getter returns null before a successful parse and "" for a key the reply lacked, so
     * callers who must tell these apart need to check for both.
     */
    public String getChannel() {
        return channel;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getLoginSecurityLevel() {
        return loginSecurityLevel;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getLoginErrorDate() {
        return loginErrorDate;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getSmcMerchId() {
        return smcMerchId;
    }

    public String getSmcTokenId() {
        return smcTokenId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getChangePassDate() {
        return changePassDate;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public String getLoginHint() {
        return loginHint;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public String getIssueCADate() {
        return issueCADate;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Holds the value of the "issueTokenDate" key.
     */
    public String getIssueEtokenDate() {
        return issueEtokenDate;
    }

    /**
     * Holds the value of the "tokenExpireDate" key.
     */
    public String getEtokenExpireDate() {
        return etokenExpireDate;
    }

    public String getSmcTokenDate() {
        return smcTokenDate;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getCifNumber() {
        return cifNumber;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSpecialType() {
        return specialType;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getEtokenId() {
        return etokenId;
    }

    public String getBancsCustId() {
        return bancsCustId;
    }
}
