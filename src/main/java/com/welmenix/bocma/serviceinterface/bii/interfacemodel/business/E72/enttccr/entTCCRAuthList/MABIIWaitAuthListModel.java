/*
 * Holds one entry of the list reply. parserJSONObject copies sixteen named values from a single
 * JSON object into string fields, and the getters return them unchanged.
 * MABIIEntTCCRAuthListResult creates one instance per array element and calls parserJSONObject on
 * it right away, so fields are null only on an instance that has not been parsed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIWaitAuthListModel implements ParserJSONObject {

    /**
     * Each key is spelled like its field. transId and the two timestamp keys match the keys that
     * the cancel submit request sends.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String TERMACCOUNT = "termAccount";
    private static final String CURRENTACCOUNT = "currentAccount";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    private static final String APPOINTTRANSDATE = "appointTransDate";
    private static final String ISNEEDSIGN = "isNeedSign";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String ABNORMALFLAG = "abnormalFlag";
    private static final String ISFLOATRATE = "isFloatRate";
    private static final String DUEHANDLEMODE = "dueHandleMode";
    private static final String DUEHANDLEMODE2 = "dueHandleMode2";
    private static final String TRANSSTATUS = "transStatus";

    private static final long serialVersionUID = 1L;
    private String transId;
    private String businessId;
    private String termAccount;
    private String currentAccount;
    private String depositCurCode;
    private String depositAmount;
    private String firstConsignDate;
    private String appointTransDate;
    private String isNeedSign;
    private String timestampTime;
    private String timestampNanos;
    private String abnormalFlag;
    private String isFloatRate;
    private String dueHandleMode;
    private String dueHandleMode2;
    private String transStatus;



    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        transId = jsonObject.optString(TRANSID);
        businessId = jsonObject.optString(BUSINESSID);
        termAccount = jsonObject.optString(TERMACCOUNT);
        currentAccount = jsonObject.optString(CURRENTACCOUNT);
        depositCurCode = jsonObject.optString(DEPOSITCURCODE);
        depositAmount = jsonObject.optString(DEPOSITAMOUNT);
        firstConsignDate = jsonObject.optString(FIRSTCONSIGNDATE);
        appointTransDate = jsonObject.optString(APPOINTTRANSDATE);
        // isNeedSign, abnormalFlag and isFloatRate are flags kept as raw text. Nothing here turns
        // them into booleans, so callers have to compare the strings.
        isNeedSign = jsonObject.optString(ISNEEDSIGN);
        timestampTime = jsonObject.optString(TIMESTAMPTIME);
        timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
        abnormalFlag = jsonObject.optString(ABNORMALFLAG);
        isFloatRate = jsonObject.optString(ISFLOATRATE);
        // dueHandleMode and dueHandleMode2 are read from separate keys and stored independently;
        // neither is derived from the other.
        dueHandleMode = jsonObject.optString(DUEHANDLEMODE);
        dueHandleMode2 = jsonObject.optString(DUEHANDLEMODE2);
        transStatus = jsonObject.optString(TRANSSTATUS);
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTermAccount() {
        return termAccount;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public String getDepositCurCode() {
        return depositCurCode;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    public String getAppointTransDate() {
        return appointTransDate;
    }

    public String getIsNeedSign() {
        return isNeedSign;
    }

    /**
     * getTimestampTime and getTimestampNanos return the two timestamp parts exactly as received;
     * they are neither combined nor converted.
     */
    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public String getIsFloatRate() {
        return isFloatRate;
    }

    public String getDueHandleMode() {
        return dueHandleMode;
    }

    public String getDueHandleMode2() {
        return dueHandleMode2;
    }

    public String getTransStatus() {
        return transStatus;
    }
}
