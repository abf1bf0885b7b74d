/*
 * Represents one entry of the waitCancelList array. parserJSONObject copies each known key of a
 * single JSON object into a string field, and the getters and setters read or overwrite those
 * fields afterwards. It does not parse a whole reply: MABIIEntTCCRAuthCancelListResult creates one
 * instance per array element and calls parserJSONObject on it. Its transId, businessType,
 * isNeedSign, timestampTime and timestampNanos use the same key names as the EntTCCRAuth request
 * parameters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 企业挂档间通存待撤销列表.
 */
public class MABIIWaitCancelListResult implements ParserJSONObject {
    private static final long serialVersionUID = 1L;     // 防止出现警告
    /**
     * Key strings must match the server's JSON exactly, including case; each is read once in
     * parserJSONObject.
     */
    private static final String TRANSID = "transId";                    // 授权交易流水号
    private static final String BUSINESSID = "businessId";              // 业务主键
    private static final String TERMACCOUNT = "termAccount";            // 定期账号
    private static final String CURRENTACCOUNT = "currentAccount";      // 活期账号
    private static final String DEPOSITCURCODE = "depositCurCode";      // 存款币种
    private static final String DEPOSITAMOUNT = "depositAmount";        // 存款金额
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";  // 首期委托日期
    private static final String APPOINTTRANSDATE = "appointTransDate";  // 指定扣款日
    private static final String BUSINESSTYPE = "businessType";          // 业务类型
    /**
     * timestampTime and timestampNanos are separate keys, kept side by side as text; nothing here
     * combines them into one time value.
     */
    private static final String TIMESTAMPTIME = "timestampTime";        // 时间戳
    private static final String TIMESTAMPNANOS = "timestampNanos";      // 时间戳
    private static final String ISFLOATRATE = "isFloatRate";            // 利率类型
    private static final String LASTDATE = "lastDate";
    private static final String ISNEEDSIGN = "isNeedSign";
    private static final String ABNORMALFLAG = "abnormalFlag";
    private static final String TRANSSTATUS = "transStatus";
    private static final String RETURNCODE = "returnCode";
    private static final String FINALAUTHDATE = "finalAuthDate";    // 最终授权日期

    /**
     * Fields are null until parserJSONObject runs; afterwards each holds a string, which is empty
     * when its key was absent.
     */
    private String transId;       // 授权交易流水号
    private String businessId;    // 业务主键
    private String termAccount;         // 定期账号
    private String currentAccount;      // 活期账号
    private String depositCurCode;      // 存款币种
    private String depositAmount;       // 存款金额
    private String firstConsignDate;    // 首期委托日期
    private String appointTransDate;    // 指定扣款日
    private String businessType;        // 业务类型
    private String timestampTime;       // 时间戳
    private String timestampNanos;      // 时间戳
    private String isFloatRate;         // 利率类型
    private String lastDate;
    private String isNeedSign;
    private String abnormalFlag;
    private String transStatus;
    private String returnCode;
    private String  finalAuthDate;      // 最终授权日期

    /**
     * json must not be null, because the first optString call dereferences it directly. Every
     * field is overwritten on each call, so a key missing from the new object resets its field to
     * an empty string instead of keeping the earlier value.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        this.transId = json.optString(TRANSID);
        this.businessId = json.optString(BUSINESSID);
        this.termAccount = json.optString(TERMACCOUNT);
        this.currentAccount = json.optString(CURRENTACCOUNT);
        this.depositCurCode = json.optString(DEPOSITCURCODE);
        // optString stores a numeric amount as its text, so a value of 2500 becomes "2500"; no
        // rounding or currency formatting is applied here.
        this.depositAmount = json.optString(DEPOSITAMOUNT);
        this.firstConsignDate = json.optString(FIRSTCONSIGNDATE);
        this.appointTransDate = json.optString(APPOINTTRANSDATE);
        this.businessType = json.optString(BUSINESSTYPE);
        this.timestampTime = json.optString(TIMESTAMPTIME);
        this.timestampNanos = json.optString(TIMESTAMPNANOS);
        this.isFloatRate = json.optString(ISFLOATRATE);
        this.lastDate = json.optString(LASTDATE);
        this.isNeedSign = json.optString(ISNEEDSIGN);
        this.abnormalFlag = json.optString(ABNORMALFLAG);
        this.transStatus = json.optString(TRANSSTATUS);
        this.returnCode = json.optString(RETURNCODE);
        // finalAuthDate, lastDate and appointTransDate are kept as plain text in whatever format
        // the server sends; no date parsing happens here.
        this.finalAuthDate = json.optString(FINALAUTHDATE);
    }

    /**
     * Setters overwrite single fields without any check, for example to fill an entry by hand; a
     * later parserJSONObject call replaces whatever they set.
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
     * Getters return the stored strings as they are and never trigger parsing, so they return null
     * when called before parserJSONObject unless a setter filled the field.
     */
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
    public String getBusinessType() {
        return businessType;
    }
    public String getTimestampTime() {
        return timestampTime;
    }
    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getIsNeedSign() {
        return isNeedSign;
    }

    public void setIsNeedSign(String isNeedSign) {
        this.isNeedSign = isNeedSign;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getFinalAuthDate() {
        return finalAuthDate;
    }

    public void setFinalAuthDate(String finalAuthDate) {
        this.finalAuthDate = finalAuthDate;
    }

    public String getIsFloatRate() {
        return isFloatRate;
    }

    public void setIsFloatRate(String isFloatRate) {
        this.isFloatRate = isFloatRate;
    }
}
