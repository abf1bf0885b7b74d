/*
 * Holds the detail record returned by the EntTCCRConsignDetailMod call. The base result model
 * hands the raw response text to parserResult, which reads all thirty-eight keys from one flat
 * JSON object into matching String fields. The getters then return those fields unchanged. Every
 * value is kept as text, including amounts, rates and dates, so any number or date conversion is
 * left to the code that reads them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRConsignDetailMod;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定期存款—明细查询，修改，查看
 */
public class MABIIEntTCCRConsignDetailModResult extends MABIIBaseResultResModel{

	/**
	 * JSON key names read by parserResult. Each must match the response exactly, because a
	 * misspelt key does not raise an error; optString just yields an empty string for it.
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
    private static final String AUTODEPOSITFLAG = "autoDepositFlag";
    private static final String BUSINESSTYPE = "businessType";
    private static final String FURINFO  = "furInfo";
    private static final String FIRSTCONSIGNDATE  = "firstConsignDate";
    private static final String APPOINTTRANSDATE = "appointTransDate";
    private static final String FINALAUTHDATE = "finalAuthDate";
    private static final String LASTDATE = "lastDate";
    private static final String TRANSSTATUS = "transStatus";
    private static final String RETURNCODE = "returnCode";
    private static final String CDNO = "cdNO";
    private static final String VALUEDATE = "valueDate";
    private static final String DUEDATE = "dueDate";
    private static final String WITHDRAWMODE = "withDrawMode";
    private static final String WITHDRAWAMOUNT = "withDrawAmount";
    private static final String ISFLOATRATE = "isFloatRate";
    private static final String DUEHANDLEMODE = "dueHandleMode";
    private static final String RATE = "rate";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String RATEDATE = "rateDate";
    private static final String RATEMODE = "rateMode";
    private static final String FLOATVALUE = "floatValue";

    private static final long serialVersionUID = 1L;
    /**
     * Parsed values, one per key above. They stay null until parserResult parses a non-empty
     * response, and they become empty strings rather than null for keys the response leaves out.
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
    private String autoDepositFlag;
    private String businessType;
    private String furInfo;
    private String firstConsignDate;
    private String appointTransDate;
    private String finalAuthDate;
    private String lastDate;
    private String transStatus;
    private String returnCode;
    private String cdNO;
    private String valueDate;
    private String dueDate;
    private String withDrawMode;
    private String withDrawAmount;
    private String isFloatRate;
    private String dueHandleMode;
    private String rate;
    private String lowLimit;
    private String highLimit;
    private String rateDate;
    private String rateMode;
    private String floatValue;


    /**
     * Parses resultString as a JSON object and copies each key into its field with optString. A
     * null or empty string skips parsing, leaving every field at its prior value, which is null on
     * a fresh object. optString does not throw, so the JSONObject constructor is the only point
     * that can fail. On malformed text the exception is logged and no field is touched, so the
     * fields are either all updated together or all left as they were.
     */
    @Override
    public void parserResult(String resultString) {
        try {
            if (!TextUtils.isEmpty(resultString)) {
                JSONObject json = new JSONObject(resultString);
                // optString returns an empty string when a key is missing. For example, a response
                // without rate makes getRate() return "", so callers must handle both null (never
                // parsed) and empty (key absent).
                currentAccountId=json.optString(CURRENTACCOUNTID);
                termAccountId=json.optString(TERMACCOUNTID);
                currentAccount=json.optString(CURRENTACCOUNT);
                currentAccountName=json.optString(CURRENTACCOUNTNAME);
                curAccBranchName=json.optString(CURACCBRANCHNAME);
                termAccount=json.optString(TERMACCOUNT);
                termAccountName=json.optString(TERMACCOUNTNAME);
                termAccBranchName=json.optString(TERMACCBRANCHNAME);
                transId=json.optString(TRANSID);
                businessId=json.optString(BUSINESSID);
                depositType=json.optString(DEPOSITTYPE);
                cdPeriod=json.optString(CDPERIOD);
                depositCurCode=json.optString(DEPOSITCURCODE);
                depositAmount=json.optString(DEPOSITAMOUNT);
                depositMode=json.optString(DEPOSITMODE);
                depositDate=json.optString(DEPOSITDATE);
                autoDepositFlag=json.optString(AUTODEPOSITFLAG);
                businessType=json.optString(BUSINESSTYPE);
                furInfo=json.optString(FURINFO);
                firstConsignDate=json.optString(FIRSTCONSIGNDATE);
                appointTransDate=json.optString(APPOINTTRANSDATE);
                finalAuthDate=json.optString(FINALAUTHDATE);
                lastDate=json.optString(LASTDATE);
                transStatus=json.optString(TRANSSTATUS);
                returnCode=json.optString(RETURNCODE);
                cdNO=json.optString(CDNO);
                valueDate=json.optString(VALUEDATE);
                dueDate=json.optString(DUEDATE);
                withDrawMode=json.optString(WITHDRAWMODE);
                withDrawAmount=json.optString(WITHDRAWAMOUNT);
                // isFloatRate is kept as the response's text rather than a boolean, so callers
                // compare its string value.
                isFloatRate=json.optString(ISFLOATRATE);
                dueHandleMode=json.optString(DUEHANDLEMODE);
                // rate, lowLimit, highLimit, rateDate, rateMode and floatValue are stored as raw
                // text, and any arithmetic on them needs parsing by the caller.
                rate=json.optString(RATE);
                lowLimit=json.optString(LOWLIMIT);
                highLimit=json.optString(HIGHLIMIT);
                rateDate=json.optString(RATEDATE);
                rateMode=json.optString(RATEMODE);
                floatValue=json.optString(FLOATVALUE);
            }
        } catch (JSONException e) {
            // Only the stack trace is logged and the exception is not rethrown. parserResult
            // returns normally either way, so its return gives no sign that the text was
            // malformed.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Getters return the parsed strings directly. Before parserResult has run on non-empty input,
     * each one returns null.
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
     * depositAmount is the response text as received, with no number check or currency scaling
     * applied here.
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

    public String getLastDate() {
        return lastDate;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /**
     * The key and the getter keep the mixed-case cdNO spelling exactly as the response sends it.
     */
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

    public String getIsFloatRate() {
        return isFloatRate;
    }

    public String getDueHandleMode() {
        return dueHandleMode;
    }

    public String getRate() {
        return rate;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public String getRateDate() {
        return rateDate;
    }

    public String getRateMode() {
        return rateMode;
    }

    /**
     * Like the other getters, this returns null before a successful parse and an empty string when
     * floatValue was absent from the response.
     */
    public String getFloatValue() {
        return floatValue;
    }

}
