/*
 * Holds one row of the EntTCCRModifyList response as twelve string fields.
 * MABIIEntTCCRModifyListResult creates one instance per array element and calls parserJSONObject
 * on it. Afterwards the fields can be read through the getters but not changed, because the class
 * has no setters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListModel implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is a String, amounts and dates included, and holds the text as received with no
     * parsing or formatting. A field is null until parserJSONObject runs and is never null after
     * it, because optString always returns a string.
     */
    private String transId;
    private String businessId;
    private String termAccount;
    private String currentAccount;
    private String depositCurCode;
    private String depositAmount;
    private String appointTransDate;
    private String businessType;
    private String transStatus;
    private String timestampTime;
    /**
     * Kept apart from timestampTime and stored as received; nothing here joins the two parts.
     */
    private String timestampNanos;
    private String isFloatRate;

    /**
     * These constants are the JSON key names that parserJSONObject reads. Each must match the
     * server's field name exactly, because a mismatch yields an empty string rather than an error.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String TERMACCOUNT = "termAccount";
    private static final String CURRENTACCOUNT = "currentAccount";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String APPOINTTRANSDATE = "appointTransDate";
    private static final String BUSINESSTYPE = "businessType";
    private static final String TRANSSTATUS = "transStatus";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String ISFLOATRATE = "isFloatRate";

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
     * 预约交易日期
     */
    public String getAppointTransDate() {
        return appointTransDate;
    }

    /**
     * 业务类型
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * 状态
     */
    public String getTransStatus() {
        return transStatus;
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
     * 利率方式
     */
    public String getIsFloatRate() {
        return isFloatRate;
    }

    /**
     * Assigns all twelve fields from the given object, which must be non-null because every read
     * dereferences it. optString returns an empty string for a missing key and text for a
     * non-string value. For example, {"transId":"T1","depositAmount":100} gives transId "T1",
     * depositAmount "100" and "" for the other ten fields.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        this.transId = jsonObject.optString(TRANSID);
        this.businessId = jsonObject.optString(BUSINESSID);
        this.termAccount = jsonObject.optString(TERMACCOUNT);
        this.currentAccount = jsonObject.optString(CURRENTACCOUNT);
        this.depositCurCode = jsonObject.optString(DEPOSITCURCODE);
        this.depositAmount = jsonObject.optString(DEPOSITAMOUNT);
        this.appointTransDate = jsonObject.optString(APPOINTTRANSDATE);
        this.businessType = jsonObject.optString(BUSINESSTYPE);
        this.transStatus = jsonObject.optString(TRANSSTATUS);
        this.timestampTime = jsonObject.optString(TIMESTAMPTIME);
        this.timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
        this.isFloatRate = jsonObject.optString(ISFLOATRATE);
    }
}
