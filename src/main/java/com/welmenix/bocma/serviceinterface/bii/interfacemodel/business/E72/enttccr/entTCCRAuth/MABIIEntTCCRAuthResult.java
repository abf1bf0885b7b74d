/*
 * Holds the server's reply to the EntTCCRAuth request as plain strings. parserResult reads one
 * flat JSON object and copies each known key into its matching field, and the getters then expose
 * those values read-only. Each key constant pairs with one field and one getter. Adding a reply
 * value therefore means adding all three, plus a line in parserResult. Amounts, rates and dates
 * are kept as text, leaving any formatting or arithmetic to the caller.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帐挂档间通存委托返回响应结果类.
 */

public class MABIIEntTCCRAuthResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;     // 防止出现警告
    /**
     * Key names must match the server's JSON exactly, including case; each constant is used once,
     * as the lookup key in parserResult.
     */
    private static final String CURRENTACCOUNTID = "currentAccountId";
    private static final String TERMACCOUNTID = "termAccountId";
    private static final String CURRENT_ACCOUNT = "currentAccount";
    private static final String CURRENTACCOUNTNAME = "currentAccountName";
    private static final String CURACCBRANCHNAME = "curAccBranchName";
    private static final String TERMACCOUNT = "termAccount";
    private static final String TERMACCOUNTNAME = "termAccountName";
    private static final String TERMACCBRANCHNAME = "termAccBranchName";
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String DEPOSITTYPE = "depositType";
    private static final String CDPERIOD = "cdPeriod";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String DEPOSITDATE = "depositDate";
    private static final String RATE = "rate";
    private static final String AUTODEPOSITFLAG = "autoDepositFlag";
    private static final String BUSINESSTYPE = "businessType";
    private static final String FURINFO = "furInfo";
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    private static final String APPOINTTRANSDATE = "appointTransDate";
    private static final String TRANSSTATUS = "transStatus";
    private static final String CDNO = "cdNO";
    private static final String VALUEDATE = "valueDate";
    private static final String DUEDATE = "dueDate";
    private static final String WITHDRAWMODE = "withDrawMode";
    private static final String WITHDRAWAMOUNT = "withDrawAmount";
    private static final String SUCCESSFLAG = "successFlag";
    private static final String RETURNCODE = "returnCode";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    /**
     * The leading underscore is kept in both the key and the field name, and the getters
     * get_plainData and get_certDN follow it.
     */
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";
    private static final String ISFLOATRATE = "isFloatRate";
    private static final String DUEHANDLEMODE = "dueHandleMode";
    /**
     * This wire key starts with a capital A, unlike the other keys. JSON key lookup is
     * case-sensitive, so a reply carrying afterDueHandleMode is not matched, and this field is set
     * to an empty string.
     */
    private static final String AFTERDUEHANDLEMODE = "AfterDueHandleMode";
    /**
     * Fields start as null and stay null until parserResult receives a non-empty string that
     * parses as JSON; after such a parse each one holds a string, possibly empty.
     */
    private String currentAccountId;
    private String termAccountId;
    private String currentAccount;
    private String currentAccountName;
    private String curAccBranchName;
    private String termAccount;
    private String termAccountName;
    private String termAccBranchName;
    private String transId;
    private String businessId;
    private String depositType;
    private String cdPeriod;
    private String depositCurCode;
    private String depositAmount;
    private String depositDate;
    private String rate;
    private String autoDepositFlag;
    private String businessType;
    private String furInfo;
    private String firstConsignDate;
    private String appointTransDate;
    private String transStatus;
    private String cdNO;
    private String valueDate;
    private String dueDate;
    private String withDrawMode;
    private String withDrawAmount;
    private String successFlag;
    private String returnCode;
    private String timestampTime;
    private String timestampNanos;
    private String _plainData;
    private String _certDN;
    private String isFloatRate;
    private String dueHandleMode;
    private String AfterDueHandleMode;

    /**
     * Does nothing when resultStr is null or empty, leaving every field at its previous value
     * (null on a fresh instance). A string that is not a JSON object makes the JSONObject
     * constructor throw before any field is assigned. That exception is only logged, so the caller
     * sees the same null fields as for an empty reply.
     */
    @Override
    public void parserResult(String resultStr) {
        try {
            if (!TextUtils.isEmpty(resultStr)) {
                // The reply is read as one flat object. A nested object or array under a key is
                // not unpacked; optString stores it as its JSON text instead.
                JSONObject json = new JSONObject(resultStr);
                // optString gives an empty string, not null, for a missing key, and converts a
                // non-string value to its text; a numeric depositAmount of 1000.5, for example, is
                // stored as "1000.5".
                this.currentAccountId = json.optString(CURRENTACCOUNTID);
                this.termAccountId = json.optString(TERMACCOUNTID);
                this.currentAccount = json.optString(CURRENT_ACCOUNT);
                this.currentAccountName = json.optString(CURRENTACCOUNTNAME);
                this.curAccBranchName = json.optString(CURACCBRANCHNAME);
                this.termAccount = json.optString(TERMACCOUNT);
                this.termAccountName = json.optString(TERMACCOUNTNAME);
                this.termAccBranchName = json.optString(TERMACCBRANCHNAME);
                this.transId = json.optString(TRANSID);
                this.businessId = json.optString(BUSINESSID);
                this.depositType = json.optString(DEPOSITTYPE);
                this.cdPeriod = json.optString(CDPERIOD);
                this.depositCurCode = json.optString(DEPOSITCURCODE);
                this.depositAmount = json.optString(DEPOSITAMOUNT);
                this.depositDate = json.optString(DEPOSITDATE);
                this.rate = json.optString(RATE);
                this.autoDepositFlag = json.optString(AUTODEPOSITFLAG);
                this.businessType = json.optString(BUSINESSTYPE);
                this.furInfo = json.optString(FURINFO);
                this.firstConsignDate = json.optString(FIRSTCONSIGNDATE);
                this.appointTransDate = json.optString(APPOINTTRANSDATE);
                this.transStatus = json.optString(TRANSSTATUS);
                this.cdNO = json.optString(CDNO);
                this.valueDate = json.optString(VALUEDATE);
                this.dueDate = json.optString(DUEDATE);
                this.withDrawMode = json.optString(WITHDRAWMODE);
                this.withDrawAmount = json.optString(WITHDRAWAMOUNT);
                // successFlag and returnCode are stored as raw text and not checked here; any
                // decision based on them is left to the caller.
                this.successFlag = json.optString(SUCCESSFLAG);
                this.returnCode = json.optString(RETURNCODE);
                this.timestampTime = json.optString(TIMESTAMPTIME);
                this.timestampNanos = json.optString(TIMESTAMPNANOS);
                this._plainData = json.optString(_PLAINDATA);
                this._certDN = json.optString(_CERTDN);
                this.isFloatRate = json.optString(ISFLOATRATE);
                this.dueHandleMode = json.optString(DUEHANDLEMODE);
                this.AfterDueHandleMode = json.optString(AFTERDUEHANDLEMODE);
            }
        } catch (JSONException e) {
            // The full stack trace goes to LogUtil at info level and the exception does not
            // propagate, so parserResult returns normally.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
    /**
     * The getters return what parserResult stored. The class has no setters, so these values
     * change only when parserResult runs again on a non-empty string.
     */
    public String getCurrentAccountId() {
        return currentAccountId;
    }
    public String getTermAccountId() {
        return termAccountId;
    }
    public String getCurrentAccount() {
        return currentAccount;
    }
    public String getCurrentAccountName() {
        return currentAccountName;
    }
    public String getCurAccBranchName() {
        return curAccBranchName;
    }
    public String getTermAccount() {
        return termAccount;
    }
    public String getTermAccountName() {
        return termAccountName;
    }
    public String getTermAccBranchName() {
        return termAccBranchName;
    }
    public String getTransId() {
        return transId;
    }
    public String getBusinessId() {
        return businessId;
    }
    public String getDepositType() {
        return depositType;
    }
    public String getCdPeriod() {
        return cdPeriod;
    }
    public String getDepositCurCode() {
        return depositCurCode;
    }
    public String getDepositAmount() {
        return depositAmount;
    }
    public String getDepositDate() {
        return depositDate;
    }
    public String getRate() {
        return rate;
    }
    public String getAutoDepositFlag() {
        return autoDepositFlag;
    }
    public String getBusinessType() {
        return businessType;
    }
    public String getFurInfo() {
        return furInfo;
    }
    public String getFirstConsignDate() {
        return firstConsignDate;
    }
    public String getAppointTransDate() {
        return appointTransDate;
    }
    public String getTransStatus() {
        return transStatus;
    }
    public String getCdNO() {
        return cdNO;
    }
    public String getValueDate() {
        return valueDate;
    }
    public String getDueDate() {
        return dueDate;
    }
    public String getWithDrawMode() {
        return withDrawMode;
    }
    public String getWithDrawAmount() {
        return withDrawAmount;
    }
    public String getSuccessFlag() {
        return successFlag;
    }
    public String getReturnCode() {
        return returnCode;
    }
    public String getTimestampTime() {
        return timestampTime;
    }
    public String getTimestampNanos() {
        return timestampNanos;
    }
    public String get_plainData() {
        return _plainData;
    }
    public String get_certDN() {
        return _certDN;
    }
    public String getIsFloatRate() {
        return isFloatRate;
    }
    public String getDueHandleMode() {
        return dueHandleMode;
    }
    public String getAfterDueHandleMode() {
        return AfterDueHandleMode;
    }
}
