/*
 * Holds the response of the EntTCCRCancelListDetail query. parserResult reads one JSON object text
 * and copies each known key into a string field, and the getters hand those strings back. The keys
 * cover account ids, numbers, names and branches for the current and term sides, deposit terms,
 * dates, rate details and status values. Every value is kept as text, with no conversion,
 * validation or cross-field check, so callers must interpret them. Each getter returns null until
 * a parse of non-empty text succeeds.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCancelListDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 联动交易详情查询
 * 
 */
public class MABIIEntTCCRCancelListDetailResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * Response key names, one per field, each read by the matching optString call in parserResult.
     * A key spelled differently from what the server sends leaves its field as an empty string
     * rather than failing.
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
    private static final String FURINFO = "furInfo";
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    private static final String APPOINTTRANSDATE = "appointTransDate";
    private static final String FINALAUTHDATE = "finalAuthDate";
    private static final String TRANSSTATUS = "transStatus";
    /**
     * Spelled with a capital NO. JSON key lookup is case-sensitive, so only a key of exactly this
     * form is matched.
     */
    private static final String CDNO = "cdNO";
    private static final String VALUEDATE = "valueDate";
    private static final String DUEDATE = "dueDate";
    /**
     * withDrawMode and withDrawAmount use a capital D in both key and field name, and the lookup
     * only matches that exact casing.
     */
    private static final String WITHDRAWMODE = "withDrawMode";
    private static final String WITHDRAWAMOUNT = "withDrawAmount";
    private static final String ISFLOATRATE = "isFloatRate";
    private static final String RATE = "rate";
    private static final String LASTDATE = "lastDate";
    private static final String RETURNCODE = "returnCode";
    
    /**
     * Keys for due handling and the rate details, read together with rate in the later group of
     * parserResult.
     */
    private static final String DUEHANDLEMODE = "dueHandleMode";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String RATEDATE = "rateDate";
    private static final String RATEMODE = "rateMode";
    private static final String FLOATVALUE = "floatValue";
    

    /**
     * Parsed values, all strings. A fresh instance holds null in each until parserResult succeeds
     * with non-empty text.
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
    private String transStatus;
    private String cdNO;
    private String valueDate;
    private String dueDate;
    private String withDrawMode;
    private String withDrawAmount;
    private String isFloatRate;
    private String rate;
    private String lastDate;
    private String returnCode;
    
    /**
     * Due handling and rate detail fields, filled in the second group of parserResult.
     */
    private String dueHandleMode;
    private String lowLimit;
    private String highLimit;
    private String rateDate;
    private String rateMode;
    private String floatValue;
    

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text skips the whole parse, so the fields keep their previous values,
            // which stay null on a fresh instance.
            if (!TextUtils.isEmpty(result)) {
                // Throws JSONException on text that is not a JSON object before any field is
                // assigned, so a failed parse changes nothing.
                JSONObject jsonObject = new JSONObject(result);

                // optString never returns null, because a missing key gives an empty string. After
                // a successful parse every field is non-null even if the server sent only some of
                // the keys.
                currentAccountId = jsonObject.optString(CURRENTACCOUNTID);
                termAccountId = jsonObject.optString(TERMACCOUNTID);
                currentAccount = jsonObject.optString(CURRENTACCOUNT);
                currentAccountName = jsonObject.optString(CURRENTACCOUNTNAME);
                curAccBranchName = jsonObject.optString(CURACCBRANCHNAME);
                termAccount = jsonObject.optString(TERMACCOUNT);
                termAccountName = jsonObject.optString(TERMACCOUNTNAME);
                termAccBranchName = jsonObject.optString(TERMACCBRANCHNAME);
                
                // Transaction identity and deposit terms. Each line reads only its own key, so the
                // order of these assignments has no effect.
                transId = jsonObject.optString(TRANSID);
                businessId = jsonObject.optString(BUSINESSID);
                depositType = jsonObject.optString(DEPOSITTYPE);
                cdPeriod = jsonObject.optString(CDPERIOD);
                depositCurCode = jsonObject.optString(DEPOSITCURCODE);
                // optString also turns a number into its text, so a depositAmount of 1000.5 in the
                // JSON is stored as "1000.5".
                depositAmount = jsonObject.optString(DEPOSITAMOUNT);
                depositMode = jsonObject.optString(DEPOSITMODE);
                depositDate = jsonObject.optString(DEPOSITDATE);
                autoDepositFlag = jsonObject.optString(AUTODEPOSITFLAG);
                businessType = jsonObject.optString(BUSINESSTYPE);
                furInfo = jsonObject.optString(FURINFO);
                firstConsignDate = jsonObject.optString(FIRSTCONSIGNDATE);
                appointTransDate = jsonObject.optString(APPOINTTRANSDATE);
                finalAuthDate = jsonObject.optString(FINALAUTHDATE);
                // Kept exactly as the server's text, with no mapping to a code or enum here.
                transStatus = jsonObject.optString(TRANSSTATUS);
                cdNO = jsonObject.optString(CDNO);
                valueDate = jsonObject.optString(VALUEDATE);
                dueDate = jsonObject.optString(DUEDATE);
                withDrawMode = jsonObject.optString(WITHDRAWMODE);
                withDrawAmount = jsonObject.optString(WITHDRAWAMOUNT);
                isFloatRate = jsonObject.optString(ISFLOATRATE);
                
                // rate is read in this group even though its key and field are declared next to
                // isFloatRate. Moving it would change nothing, since each line reads its own key.
                dueHandleMode = jsonObject.optString(DUEHANDLEMODE);
                lowLimit = jsonObject.optString(LOWLIMIT);
                highLimit = jsonObject.optString(HIGHLIMIT);
                rate = jsonObject.optString(RATE);
                rateDate = jsonObject.optString(RATEDATE);
                rateMode = jsonObject.optString(RATEMODE);
                floatValue = jsonObject.optString(FLOATVALUE);
                
                // Read last. A JSON object that lacks lastDate or returnCode still parses, leaving
                // these fields as empty strings.
                lastDate = jsonObject.optString(LASTDATE);
                returnCode = jsonObject.optString(RETURNCODE);
            }
        } catch (JSONException e) {
            // The error is only logged. The caller is not told that parsing failed and sees the
            // fields as they were before the call.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * @return 要获取的 currentAccountId
     */
    public String getCurrentAccountId() {
        // Gives null before a successful parse, an empty string when the response lacked
        // currentAccountId, and otherwise the server's text.
        return currentAccountId;
    }

    /**
     * @return 要获取的 termAccountId
     */
    public String getTermAccountId() {
        return termAccountId;
    }

    /**
     * @return 要获取的 currentAccount
     */
    public String getCurrentAccount() {
        return currentAccount;
    }

    /**
     * @return 要获取的 currentAccountName
     */
    public String getCurrentAccountName() {
        return currentAccountName;
    }

    /**
     * @return 要获取的 curAccBranchName
     */
    public String getCurAccBranchName() {
        return curAccBranchName;
    }

    /**
     * @return 要获取的 termAccount
     */
    public String getTermAccount() {
        return termAccount;
    }

    /**
     * @return 要获取的 termAccountName
     */
    public String getTermAccountName() {
        return termAccountName;
    }

    /**
     * @return 要获取的 termAccBranchName
     */
    public String getTermAccBranchName() {
        return termAccBranchName;
    }

    /**
     * @return 要获取的 transId
     */
    public String getTransId() {
        // Read from the same transId key name that the detail request sends.
        return transId;
    }

    /**
     * @return 要获取的 businessId
     */
    public String getBusinessId() {
        return businessId;
    }

    /**
     * @return 要获取的 depositType
     */
    public String getDepositType() {
        return depositType;
    }

    /**
     * @return 要获取的 cdPeriod
     */
    public String getCdPeriod() {
        return cdPeriod;
    }

    /**
     * @return 要获取的 depositCurCode
     */
    public String getDepositCurCode() {
        return depositCurCode;
    }

    /**
     * @return 要获取的 depositAmount
     */
    public String getDepositAmount() {
        // Amount as text, such as "1000.5". Callers that need arithmetic must convert it
        // themselves.
        return depositAmount;
    }

    /**
     * @return 要获取的 depositMode
     */
    public String getDepositMode() {
        return depositMode;
    }

    /**
     * @return 要获取的 depositDate
     */
    public String getDepositDate() {
        return depositDate;
    }

    /**
     * @return 要获取的 autoDepositFlag
     */
    public String getAutoDepositFlag() {
        return autoDepositFlag;
    }

    /**
     * @return 要获取的 businessType
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * @return 要获取的 furInfo
     */
    public String getFurInfo() {
        return furInfo;
    }

    /**
     * @return 要获取的 firstConsignDate
     */
    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    /**
     * @return 要获取的 appointTransDate
     */
    public String getAppointTransDate() {
        return appointTransDate;
    }

    /**
     * @return 要获取的 finalAuthDate
     */
    public String getFinalAuthDate() {
        return finalAuthDate;
    }

    /**
     * @return 要获取的 transStatus
     */
    public String getTransStatus() {
        // The status text exactly as parsed, or an empty string when the response had no
        // transStatus key.
        return transStatus;
    }

    /**
     * @return 要获取的 cdNO
     */
    public String getCdNO() {
        // Stored under the cdNO key with its capital NO, as read in parserResult.
        return cdNO;
    }

    /**
     * @return 要获取的 valueDate
     */
    public String getValueDate() {
        return valueDate;
    }

    /**
     * @return 要获取的 dueDate
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * @return 要获取的 withDrawMode
     */
    public String getWithDrawMode() {
        return withDrawMode;
    }

    /**
     * @return 要获取的 withDrawAmount
     */
    public String getWithDrawAmount() {
        return withDrawAmount;
    }

    /**
     * @return 要获取的 isFloatRate
     */
    public String getIsFloatRate() {
        // A string, not a boolean. Whatever text the server sent comes back unchanged.
        return isFloatRate;
    }

    /**
     * @return 要获取的 rate
     */
    public String getRate() {
        // Rate as text, with no numeric conversion or rounding applied.
        return rate;
    }

    /**
     * @return 要获取的 lastDate
     */
    public String getLastDate() {
        return lastDate;
    }

    /**
     * @return 要获取的 returnCode
     */
    public String getReturnCode() {
        // This class only stores returnCode. Nothing here acts on its value, so any checks on it
        // belong to the caller.
        return returnCode;
    }

    /**
     * @return 要获取的 dueHandleMode
     */
    public String getDueHandleMode() {
        return dueHandleMode;
    }

    /**
     * @return 要获取的 lowLimit
     */
    public String getLowLimit() {
        // lowLimit and highLimit are separate strings, with no check that the low value is below
        // the high one.
        return lowLimit;
    }

    /**
     * @return 要获取的 highLimit
     */
    public String getHighLimit() {
        return highLimit;
    }

    /**
     * @return 要获取的 rateDate
     */
    public String getRateDate() {
        return rateDate;
    }

    /**
     * @return 要获取的 rateMode
     */
    public String getRateMode() {
        return rateMode;
    }

    /**
     * @return 要获取的 floatValue
     */
    public String getFloatValue() {
        // Float value as text, read in the same parse group as rate, rateDate and rateMode.
        return floatValue;
    }

    
}
