/*
 * Holds the reply to the cancel submit call. parserResult takes the raw JSON text and reads thirty
 * named values from one flat object into matching string fields, and the getters then hand them
 * out unchanged. Nothing is converted or checked, so amounts, rates, dates and flags all stay as
 * the text the server sent. The object is meant to be filled by parserResult and read afterwards;
 * every getter returns null until a non-empty reply has been parsed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRAuthCancelSubmitResult extends MABIIBaseResultResModel {

    /**
     * Keys are listed in the same order as the fields and as the assignments in parserResult, and
     * each key is spelled like its field. Adding a value therefore means adding a key, a field, an
     * assignment and a getter together.
     */
    private static final String CURRENTACCOUNTID = "currentAccountId";
    private static final String TERMACCOUNTID = "termAccountId";
    private static final String CURRENTACCOUNT = "currentAccount";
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
    private static final String DEPOSITMODE = "depositMode";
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

    private static final long serialVersionUID = 1L;
    /**
     * All thirty fields are plain strings with no setters, and parserResult is the only code here
     * that writes them.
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
    private String depositMode;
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


    @Override
    public void parserResult(String value) {
        try {
            // A null or empty reply is skipped without error and every field stays null. Callers
            // can tell this apart from a parsed reply, because optString never returns null.
            if (!TextUtils.isEmpty(value)) {
                // Only this constructor can throw JSONException here. Text that is not a JSON
                // object goes to the catch before any field is set, so a malformed reply also
                // leaves all fields null.
                final JSONObject jsonObject = new JSONObject(value);
                // optString gives an empty string for a missing key and turns numbers into text.
                // For example, a reply of {"transId":"A1","rate":1.5} sets transId to "A1" and
                // rate to "1.5", and sets the other twenty-eight fields to "".
                currentAccountId = jsonObject.optString(CURRENTACCOUNTID);
                termAccountId = jsonObject.optString(TERMACCOUNTID);
                currentAccount = jsonObject.optString(CURRENTACCOUNT);
                currentAccountName = jsonObject.optString(CURRENTACCOUNTNAME);
                curAccBranchName = jsonObject.optString(CURACCBRANCHNAME);
                termAccount = jsonObject.optString(TERMACCOUNT);
                termAccountName = jsonObject.optString(TERMACCOUNTNAME);
                termAccBranchName = jsonObject.optString(TERMACCBRANCHNAME);
                transId = jsonObject.optString(TRANSID);
                businessId = jsonObject.optString(BUSINESSID);
                depositType = jsonObject.optString(DEPOSITTYPE);
                cdPeriod = jsonObject.optString(CDPERIOD);
                depositCurCode = jsonObject.optString(DEPOSITCURCODE);
                depositAmount = jsonObject.optString(DEPOSITAMOUNT);
                depositMode = jsonObject.optString(DEPOSITMODE);
                depositDate = jsonObject.optString(DEPOSITDATE);
                rate = jsonObject.optString(RATE);
                autoDepositFlag = jsonObject.optString(AUTODEPOSITFLAG);
                businessType = jsonObject.optString(BUSINESSTYPE);
                furInfo = jsonObject.optString(FURINFO);
                firstConsignDate = jsonObject.optString(FIRSTCONSIGNDATE);
                appointTransDate = jsonObject.optString(APPOINTTRANSDATE);
                transStatus = jsonObject.optString(TRANSSTATUS);
                cdNO = jsonObject.optString(CDNO);
                valueDate = jsonObject.optString(VALUEDATE);
                dueDate = jsonObject.optString(DUEDATE);
                withDrawMode = jsonObject.optString(WITHDRAWMODE);
                withDrawAmount = jsonObject.optString(WITHDRAWAMOUNT);
                successFlag = jsonObject.optString(SUCCESSFLAG);
                returnCode = jsonObject.optString(RETURNCODE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    /**
     * The getters from here down return the stored strings as they are. A getter returns null
     * before a parse or after an empty or malformed reply, and returns an empty string when the
     * key was absent.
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
     * depositAmount, rate and withDrawAmount come back as text, so callers must parse them
     * themselves and handle the empty string.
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

    /**
     * The date getters return whatever date text the server sent; no format is checked or
     * converted here.
     */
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

    /**
     * successFlag and returnCode are copied like any other field, and parserResult draws no
     * conclusion from either of them.
     */
    public String getSuccessFlag() {
        return successFlag;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
