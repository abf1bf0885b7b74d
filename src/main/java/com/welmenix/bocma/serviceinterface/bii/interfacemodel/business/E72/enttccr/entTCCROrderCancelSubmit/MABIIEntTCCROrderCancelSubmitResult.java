/*
 * Holds the reply to EntTCCROrderCancelSubmit as 31 plain string fields. parserResult is the only
 * writer: it parses the raw JSON text once and copies each top-level key into the field of the
 * same name, and the getters read those fields back. There are no setters, so a caller must run
 * parserResult before any getter returns data. Every value is taken as text from the top level of
 * the reply.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EntTCCROrderCancelSubmit
 * 8
 */
public class MABIIEntTCCROrderCancelSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    /**
     * Keys as they appear in the reply; org.json matches them case-sensitively, so for example
     * cdNO must keep its capital NO.
     */
    private static final String CURRENTACCOUNTID   = "currentAccountId";                        // currentAccountId
    private static final String TERMACCOUNTID      = "termAccountId";                        // termAccountId
    private static final String CURRENTACCOUNT   = "currentAccount";                        // currentAccount
    private static final String CURRENTACCOUNTNAME     = "currentAccountName";                        // currentAccountName
    private static final String CURACCBRANCHNAME = "curAccBranchName";                    // curAccBranchName
    private static final String TERMACCOUNT     = "termAccount";                        // termAccount
    private static final String TERMACCOUNTNAME     = "termAccountName";                        // termAccountName
    private static final String TERMACCBRANCHNAME = "termAccBranchName";                    // termAccBranchName
    private static final String TRANSID      = "transId";                        // transId
    private static final String BUSINESSID     = "businessId";                        // businessId
    private static final String DEPOSITTYPE     = "depositType";                        // depositType
    private static final String CDPERIOD     = "cdPeriod";                        // cdPeriod
    private static final String DEPOSITCURCODE     = "depositCurCode";                        // depositCurCode
    private static final String DEPOSITAMOUNT     = "depositAmount";                        // depositAmount
    private static final String DEPOSITMODE     = "depositMode";                        // depositMode
    private static final String DEPOSITDATE     = "depositDate";                        // depositDate
    private static final String RATE     = "rate";                        // rate
    private static final String AUTODEPOSITFLAG     = "autoDepositFlag";                        // autoDepositFlag
    private static final String BUSINESSTYPE     = "businessType";                        // businessType
    private static final String FURINFO     = "furInfo";                        // furInfo
    private static final String FIRSTCONSIGNDATE     = "firstConsignDate";                        // firstConsignDate
    private static final String APPOINTTRANSDATE     = "appointTransDate";                        // appointTransDate
    private static final String FINALAUTHDATE     = "finalAuthDate";                        // finalAuthDate
    private static final String TRANSSTATUS     = "transStatus";                       // transStatus
    private static final String CDNO     = "cdNO";                        // cdNO
    private static final String VALUEDATE     = "valueDate";                       // valueDate
    private static final String DUEDATE     = "dueDate";                        // dueDate
    private static final String WITHDRAWMODE     = "withDrawMode";                        // withDrawMode
    private static final String WITHDRAWAMOUNT     = "withDrawAmount";                        // withDrawAmount
    private static final String SUCCESSFLAG   = "successFlag";                        // successFlag
    private static final String RETURNCODE   = "returnCode";                        // returnCode




    /**
     * Each field stays null until parserResult succeeds on non-empty input; after that it holds a
     * string and is never null, because optString returns an empty string for a missing key.
     */
    private String currentAccountId;
    private String termAccountId;
    private String currentAccount;
    private String currentAccountName;
    private String curAccBranchName;
    private String termAccount;
    private String termAccountName;
    private String termAccBranchName;
    /**
     * transId here is read back from the reply; it is not copied from the request params.
     */
    private String transId;
    private String businessId;
    private String depositType;
    private String cdPeriod;
    private String depositCurCode;
    private String depositAmount;
    private String depositMode;
    private String depositDate;
    private String rate;
    private String autoDepositFlag;
    private String businessType;
    private String furInfo;
    private String firstConsignDate;
    private String appointTransDate;
    private String finalAuthDate;
    private String transStatus;
    private String cdNO;
    private String valueDate;
    private String dueDate;
    private String withDrawMode;
    private String withDrawAmount;
    private String successFlag;
    private String returnCode;

    /**
     * Fills every field from one reply. Empty or null input does nothing and leaves the fields as
     * they were. Malformed text throws from the JSONObject constructor before any field is
     * assigned, so the exception is logged and the fields again keep their previous values.
     * Example: input {"transId":"T1","rate":1.5} gives transId "T1", rate "1.5" because optString
     * turns the number into text, and an empty string in each of the other 29 fields.
     */
    @Override
    public void parserResult(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                // The constructor is the only call here that throws JSONException; the optString
                // reads that follow do not throw.
                JSONObject jsonObj = new JSONObject(json);
                // Each read overwrites its field, so a second call replaces all 31 values rather
                // than merging with the first reply.
                currentAccountId            = jsonObj.optString(CURRENTACCOUNTID);
                termAccountId            = jsonObj.optString(TERMACCOUNTID);
                currentAccount            = jsonObj.optString(CURRENTACCOUNT);
                currentAccountName            = jsonObj.optString(CURRENTACCOUNTNAME);
                curAccBranchName            = jsonObj.optString(CURACCBRANCHNAME);
                termAccount            = jsonObj.optString(TERMACCOUNT);
                termAccountName            = jsonObj.optString(TERMACCOUNTNAME);
                termAccBranchName            = jsonObj.optString(TERMACCBRANCHNAME);
                transId            = jsonObj.optString(TRANSID);
                businessId            = jsonObj.optString(BUSINESSID);
                depositType            = jsonObj.optString(DEPOSITTYPE);
                cdPeriod            = jsonObj.optString(CDPERIOD);
                depositCurCode            = jsonObj.optString(DEPOSITCURCODE);
                depositAmount            = jsonObj.optString(DEPOSITAMOUNT);
                depositMode            = jsonObj.optString(DEPOSITMODE);
                depositDate            = jsonObj.optString(DEPOSITDATE);
                rate            = jsonObj.optString(RATE);
                autoDepositFlag            = jsonObj.optString(AUTODEPOSITFLAG);
                businessType            = jsonObj.optString(BUSINESSTYPE);
                furInfo            = jsonObj.optString(FURINFO);
                firstConsignDate            = jsonObj.optString(FIRSTCONSIGNDATE);
                appointTransDate            = jsonObj.optString(APPOINTTRANSDATE);
                finalAuthDate            = jsonObj.optString(FINALAUTHDATE);
                transStatus            = jsonObj.optString(TRANSSTATUS);
                cdNO            = jsonObj.optString(CDNO);
                valueDate            = jsonObj.optString(VALUEDATE);
                dueDate            = jsonObj.optString(DUEDATE);
                withDrawMode            = jsonObj.optString(WITHDRAWMODE);
                withDrawAmount            = jsonObj.optString(WITHDRAWAMOUNT);
                successFlag            = jsonObj.optString(SUCCESSFLAG);
                returnCode            = jsonObj.optString(RETURNCODE);
            }
        } catch (JSONException e) {
            // Parse failures are only logged at info level through LogUtil; callers get no error
            // signal and can detect the failure only by finding the fields still null.
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    /**
     * Getters return the raw text as parsed, with no trimming or conversion: null before a
     * successful parse, and an empty string when the reply lacked the key.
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

    /**
     * Amounts such as depositAmount and withDrawAmount stay strings; callers that do arithmetic
     * must convert them and handle an empty value.
     */
    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositMode() {
        return depositMode;
    }

    public String getDepositDate() {
        return depositDate;
    }

    /**
     * rate is returned as the exact text of the reply, so a numeric JSON value comes back in its
     * string form.
     */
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

    public String getFinalAuthDate() {
        return finalAuthDate;
    }

    /**
     * transStatus is kept as the server sent it; no mapping to a code or enum happens in this
     * class.
     */
    public String getTransStatus() {
        return transStatus;
    }

    public String getCdNO() {
        return cdNO;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Dates such as valueDate and dueDate are plain strings; no date parsing or format check is
     * applied.
     */
    public String getDueDate() {
        return dueDate;
    }

    public String getWithDrawMode() {
        return withDrawMode;
    }

    public String getWithDrawAmount() {
        return withDrawAmount;
    }

    /**
     * successFlag and returnCode are read like every other field; parserResult does not inspect
     * them, so every field is filled the same way whatever these two values say.
     */
    public String getSuccessFlag() {
        return successFlag;
    }
    public String getReturnCode() {
        return returnCode;
    }

}
