/*
 * Holds the parsed reply of the EntCndDepPreInfoQuery call. parserResult takes the raw response
 * string and reads twenty-two top-level keys into string fields, which the getters hand out
 * unchanged. Every field stays a string, including the limits, rate and timestamps, so callers
 * convert them themselves. All fields hold null until parserResult has run on a non-empty string
 * that parses as a JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepPreInfoQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCndDepPreInfoQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    /**
     * Key names read by parserResult, each paired with the field of the same name below.
     */
    private static final String TERMACCOUNTNAME = "termAccountName";
    private static final String TERMACCOUNTID = "termAccountId";
    private static final String PAYTYPE = "payType";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String DUEHANDLEMODE = "dueHandleMode";
    private static final String TRANSSTATUS = "transStatus";
    private static final String RATE = "rate";
    private static final String RATEMODE = "rateMode";
    private static final String RATEDATE = "rateDate";
    private static final String FLOATVALUE = "floatValue";
    private static final String BACKOPINION = "backOpinion";
    private static final String DEPMODE = "depMode";
    private static final String SAVINGDATES = "savingDates";
    private static final String DEPOSITTYPE = "depositType";
    private static final String FLOATRATEID = "floatRateID";
    private static final String BUSINESSTYPE = "businessType";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String TERMACCOUNT = "termAccount";
    private static final String TERMACCBRANCHNAME = "termAccBranchName";

    /** 存款渠道名称 */
    private String termAccountName;

    /** 存款渠道代码 */
    private String termAccountId;

    /** 存款渠道类型 */
    private String payType;

    /** 币种 */
    private String currencyCode;

    /** 可存入最小值 */
    private String lowLimit;

    /** 可存入最大值 */
    private String highLimit;

    /** 存期到期处理方式 */
    private String dueHandleMode;

    /** 交易状态 */
    private String transStatus;

    /** 利率 */
    private String rate;

    /** 利率计算方式 */
    private String rateMode;

    /** 息率日期 */
    private String rateDate;

    /** 浮动息率值 */
    private String floatValue;

    /** 后台处理意见 */
    private String backOpinion;

    /** 存款模型 */
    private String depMode;

    /** 定期存期集合 */
    private String savingDates;

    /** 存款类型 */
    private String depositType;

    /** 浮动息率ID */
    private String floatRateID;

    /** 业务类型 */
    private String businessType;

    /** 时间戳 */
    private String timestampTime;

    /** 时间戳（纳秒） */
    private String timestampNanos;

    /** 存款渠道账号 */
    private String termAccount;

    /** 付款渠道归属机构 */
    private String termAccBranchName;

    /**
     * Fills the fields from one JSON object string. A null or empty string is skipped and leaves
     * every field as it was. Malformed text makes the JSONObject constructor throw; that is caught
     * and logged, so the call returns normally and the caller cannot tell from it that parsing
     * failed.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // Only this constructor can throw JSONException here, because the optString reads
                // below do not, so either all twenty-two fields are assigned or none are.
                JSONObject json = new JSONObject(result);
                // optString returns an empty string for a missing key, so an absent field becomes
                // "" rather than null, and a non-string value in the reply is converted to its
                // text.
                termAccountName = json.optString(TERMACCOUNTNAME);
                termAccountId = json.optString(TERMACCOUNTID);
                payType = json.optString(PAYTYPE);
                currencyCode = json.optString(CURRENCYCODE);
                // lowLimit and highLimit stay strings, so any comparison of an amount against them
                // needs a numeric parse by the caller.
                lowLimit = json.optString(LOWLIMIT);
                highLimit = json.optString(HIGHLIMIT);
                dueHandleMode = json.optString(DUEHANDLEMODE);
                transStatus = json.optString(TRANSSTATUS);
                rate = json.optString(RATE);
                rateMode = json.optString(RATEMODE);
                rateDate = json.optString(RATEDATE);
                floatValue = json.optString(FLOATVALUE);
                backOpinion = json.optString(BACKOPINION);
                depMode = json.optString(DEPMODE);
                // savingDates is read as one string; if the reply carries it as an array,
                // optString yields that array's JSON text rather than a list.
                savingDates = json.optString(SAVINGDATES);
                depositType = json.optString(DEPOSITTYPE);
                // floatRateID is read under the same key that the query request sends.
                floatRateID = json.optString(FLOATRATEID);
                businessType = json.optString(BUSINESSTYPE);
                // The submit request accepts timestampTime and timestampNanos under these same key
                // names, so these strings can be passed to its setters unchanged.
                timestampTime = json.optString(TIMESTAMPTIME);
                timestampNanos = json.optString(TIMESTAMPNANOS);
                termAccount = json.optString(TERMACCOUNT);
                termAccBranchName = json.optString(TERMACCBRANCHNAME);
            }
        } catch (JSONException e) {
            // Logs the full stack trace at info level through LogUtil and swallows the error, so
            // the fields keep their earlier values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * 存款渠道名称
     */
    public String getTermAccountName() {
        // Each getter returns the stored string directly. Before a successful parse it returns
        // null, and afterwards it returns "" for a key the reply lacked.
        return termAccountName;
    }

    /**
     * 存款渠道代码
     */
    public String getTermAccountId() {
        return termAccountId;
    }

    /** 存款渠道类型 */
    public String getPayType() {
        return payType;
    }

    /** 币种 */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /** 可存入最小值 */
    public String getLowLimit() {
        return lowLimit;
    }

    /** 可存入最大值 */
    public String getHighLimit() {
        return highLimit;
    }

    /** 存期到期处理方式 */
    public String getDueHandleMode() {
        return dueHandleMode;
    }

    /** 交易状态 */
    public String getTransStatus() {
        return transStatus;
    }

    /** 利率 */
    public String getRate() {
        return rate;
    }

    /** 利率计算方式 */
    public String getRateMode() {
        return rateMode;
    }

    /** 息率日期 */
    public String getRateDate() {
        return rateDate;
    }

    /** 浮动息率值 */
    public String getFloatValue() {
        return floatValue;
    }

    /** 后台处理意见 */
    public String getBackOpinion() {
        return backOpinion;
    }

    /** 存款模型 */
    public String getDepMode() {
        return depMode;
    }

    /** 定期存期集合 */
    public String getSavingDates() {
        return savingDates;
    }

    /** 存款类型 */
    public String getDepositType() {
        return depositType;
    }

    /** 浮动息率ID */
    public String getFloatRateID() {
        return floatRateID;
    }

    /** 业务类型 */
    public String getBusinessType() {
        return businessType;
    }

    /** 时间戳 */
    public String getTimestampTime() {
        return timestampTime;
    }

    /** 时间戳（纳秒） */
    public String getTimestampNanos() {
        return timestampNanos;
    }

    /** 存款渠道账号 */
    public String getTermAccount() {
        return termAccount;
    }

    /** 付款渠道归属机构 */
    public String getTermAccBranchName() {
        return termAccBranchName;
    }
}
