/*
 * Holds one row of the "waitCancelList" array as seventeen string fields.
 * MABIIEntTCCROrderCancelListResult creates one instance per element and fills it through
 * parserJSONObject. Unlike MABIIListModel, every field here also has a setter, so a row can be
 * built or changed without JSON.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIWaitCancelListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is a String holding text as received. Dates, amounts and flags are not parsed or
     * checked here. A field is null until parserJSONObject or its setter runs, and
     * parserJSONObject leaves no field null, because optString always returns a string.
     */
    private String transId;
    private String businessId;
    private String termAccount;
    private String currentAccount;
    private String depositCurCode;
    /**
     * The amount and the currency are kept as two independent strings; nothing here formats the
     * amount by its currency.
     */
    private String depositAmount;
    /**
     * firstConsignDate, appointTransDate, finalAuthDate and lastDate are four separate date
     * strings. No format is enforced on them, and nothing here orders or compares them.
     */
    private String firstConsignDate;
    private String appointTransDate;
    private String finalAuthDate;
    private String businessType;
    /**
     * The operation time is split across timestampTime and timestampNanos. Both are stored as
     * received, and nothing here joins them.
     */
    private String timestampTime;
    private String timestampNanos;
    private String lastDate;
    /**
     * isNeedSign and abnormalFlag are kept as text rather than booleans, so callers compare them
     * against the strings the server sends.
     */
    private String isNeedSign;
    private String abnormalFlag;
    private String transStatus;
    /**
     * Read separately for each row, so every row carries its own value.
     */
    private String returnCode;

    /**
     * These are the JSON key names that parserJSONObject reads. Each must match the server's field
     * exactly, because a mismatch gives an empty string and no error.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String TERMACCOUNT = "termAccount";
    private static final String CURRENTACCOUNT = "currentAccount";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    private static final String APPOINTTRANSDATE = "appointTransDate";
    private static final String FINALAUTHDATE = "finalAuthDate";
    private static final String BUSINESSTYPE = "businessType";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String LASTDATE = "lastDate";
    private static final String ISNEEDSIGN = "isNeedSign";
    private static final String ABNORMALFLAG = "abnormalFlag";
    private static final String TRANSSTATUS = "transStatus";
    private static final String RETURNCODE = "returnCode";

    /**
     * Assigns all seventeen fields, so any value set earlier through a setter is replaced, either
     * by the JSON value or by an empty string when the key is missing. The argument must be
     * non-null, because every read dereferences it. For example, {"transId":"T9","returnCode":0}
     * gives transId "T9", returnCode "0" and "" for the other fifteen fields.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        this.transId = jsonObject.optString(TRANSID);
        this.businessId = jsonObject.optString(BUSINESSID);
        this.termAccount = jsonObject.optString(TERMACCOUNT);
        this.currentAccount = jsonObject.optString(CURRENTACCOUNT);
        this.depositCurCode = jsonObject.optString(DEPOSITCURCODE);
        this.depositAmount = jsonObject.optString(DEPOSITAMOUNT);
        this.firstConsignDate = jsonObject.optString(FIRSTCONSIGNDATE);
        this.appointTransDate = jsonObject.optString(APPOINTTRANSDATE);
        this.finalAuthDate = jsonObject.optString(FINALAUTHDATE);
        this.businessType = jsonObject.optString(BUSINESSTYPE);
        this.timestampTime = jsonObject.optString(TIMESTAMPTIME);
        this.timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
        this.lastDate = jsonObject.optString(LASTDATE);
        this.isNeedSign = jsonObject.optString(ISNEEDSIGN);
        this.abnormalFlag = jsonObject.optString(ABNORMALFLAG);
        this.transStatus = jsonObject.optString(TRANSSTATUS);
        this.returnCode = jsonObject.optString(RETURNCODE);
    }

    /**
     * Each setter stores its value unchanged and without checks. A later parserJSONObject call
     * overwrites what it stored.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setTermAccount(String termAccount) {
        this.termAccount = termAccount;
    }

    public void setCurrentAccount(String currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setDepositCurCode(String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFirstConsignDate(String firstConsignDate) {
        this.firstConsignDate = firstConsignDate;
    }

    public void setAppointTransDate(String appointTransDate) {
        this.appointTransDate = appointTransDate;
    }

    public void setFinalAuthDate(String finalAuthDate) {
        this.finalAuthDate = finalAuthDate;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    /**
     * 交易流水号
     */
    public String getTransId() {
        return transId;
    }

    /**
     * 业务编号
     */
    public String getBusinessId() {
        return businessId;
    }

    /**
     * 定期账号
     */
    public String getTermAccount() {
        return termAccount;
    }

    /**
     * 活期账号
     */
    public String getCurrentAccount() {
        return currentAccount;
    }

    /**
     * 币种
     */
    public String getDepositCurCode() {
        return depositCurCode;
    }

    /**
     * 金额
     */
    public String getDepositAmount() {
        return depositAmount;
    }

    /**
     * 首次录入日期
     */
    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    /**
     * 预约交易日期
     */
    public String getAppointTransDate() {
        return appointTransDate;
    }

    /**
     * 最终授权日期
     */
    public String getFinalAuthDate() {
        return finalAuthDate;
    }

    /**
     * 业务类型
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * 操作时间-时间部分
     */
    public String getTimestampTime() {
        return timestampTime;
    }

    /**
     * 操作时间-纳秒部分
     */
    public String getTimestampNanos() {
        return timestampNanos;
    }

    /**
     * 最后操作日期
     */
    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * 是否签认
     */
    public String getIsNeedSign() {
        return isNeedSign;
    }

    public void setIsNeedSign(String isNeedSign) {
        this.isNeedSign = isNeedSign;
    }

    /**
     * 是否异常
     */
    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    /**
     * 业务状态
     */
    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    /**
     * 返回码
     */
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
