/*
 * Holds one row of the floating-rate list response. MABIIEntTCCRFloatRateListQueryResult fills
 * each row by calling parserJSONObject with one array element, and callers then read the values
 * through the getters. Every value is stored as the string that optString returns, with no numeric
 * parsing or checking. Limits, rate, saving days and float value therefore stay as text, and any
 * comparison or arithmetic on them is left to the caller. The class implements ParserJSONObject
 * instead of extending the base result model, so it takes an object that is already parsed and
 * never raw response text.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * entTCCRFloatRateListQuery(浮动利率存单列表查询)接口的list
 */
public class MABIIListResult implements ParserJSONObject {

    /**
     * 浮动利率编号
     */
    private static final String FLOATRATEID = "floatRateID";
    /**
     * 定期账号Id
     */
    private static final String TERMACCOUNTID = "termAccountId";
    /**
     * 定期账号
     */
    private static final String TERMACCOUNT = "termAccount";
    /**
     * 定期账户名称
     */
    private static final String TERMACCOUNTNAME = "termAccountName";
    /**
     * 定期账户开户机构名称
     */
    private static final String TERMACCBRANCHNAME = "termAccBranchName";
    /**
     * 合计计息天数
     */
    private static final String SAVINGDATES = "savingDates";
    /**
     * 存单币种
     */
    private static final String CURRENCYCODE = "currencyCode";
    /**
     * 浮动利率下限
     */
    private static final String LOWLIMIT = "lowLimit";
    /**
     * 浮动利率上限
     */
    private static final String HIGHLIMIT = "highLimit";
    /**
     * 存单种类
     */
    private static final String DEPOSITTYPE = "depositType";
    /**
     * 到期处理方式
     */
    private static final String DUEHANDLEMODE = "dueHandleMode";
    /**
     * 交易登记状态
     */
    private static final String TRANSSTATUS = "transStatus";
    /**
     * 浮动利率
     */
    private static final String RATE = "rate";
    /**
     * 浮动执行方式
     */
    private static final String RATEMODE = "rateMode";
    /**
     * 浮动掉期时间
     */
    private static final String RATEDATE = "rateDate";
    /**
     * 浮动值
     */
    private static final String FLOATVALUE = "floatValue";

    /**
     * 时间戳(日期&&时分)
     */
    private static final String TIMESTAMPTIME = "timestampTime";

    /**
     * 时间戳(细化到纳秒)
     */
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;


    /**
     * 浮动利率编号
     */
    private String floatRateID;
    /**
     * 定期账号Id
     */
    private String termAccountId;
    /**
     * 定期账号
     */
    private String termAccount;
    /**
     * 定期账户名称
     */
    private String termAccountName;
    /**
     * 定期账户开户机构名称
     */
    private String termAccBranchName;
    /**
     * 合计计息天数
     */
    private String savingDates;
    /**
     * 存单币种
     */
    private String currencyCode;
    /**
     * 浮动利率下限
     */
    private String lowLimit;
    /**
     * 浮动利率上限
     */
    private String highLimit;
    /**
     * 存单种类
     */
    private String depositType;
    /**
     * 到期处理方式
     */
    private String dueHandleMode;
    /**
     * 交易登记状态
     */
    private String transStatus;
    /**
     * 浮动利率
     */
    private String rate;
    /**
     * 浮动执行方式
     */
    private String rateMode;
    /**
     * 浮动掉期时间
     */
    private String rateDate;
    /**
     * 浮动值
     */
    private String floatValue;

    /**
     * 时间戳(日期&&时分)
     */
    private String timestampTime;
    /**
     * 时间戳(细化到纳秒)
     */
    private String timestampNanos;

    /**
     * The 18 keys are read independently of each other. A key missing from the object gives an
     * empty string, not null, so after a parse every getter returns a non-null string. Before a
     * parse, every getter returns null. jo is used directly and must not be null.
     */
    @Override
    public void parserJSONObject(JSONObject jo) {
        // This reads the same "floatRateID" key that MABIIEntTCCRFloatRateBackParams writes in its
        // request.
        floatRateID = jo.optString(FLOATRATEID);
        termAccountId = jo.optString(TERMACCOUNTID);
        termAccount = jo.optString(TERMACCOUNT);
        termAccountName = jo.optString(TERMACCOUNTNAME);
        termAccBranchName = jo.optString(TERMACCBRANCHNAME);
        // savingDates is kept as text. For example, a response value of 90 is stored as "90".
        savingDates = jo.optString(SAVINGDATES);
        currencyCode = jo.optString(CURRENCYCODE);
        // The lower and upper limits are stored separately, and nothing checks that the lower
        // limit is not above the upper limit.
        lowLimit = jo.optString(LOWLIMIT);
        highLimit = jo.optString(HIGHLIMIT);
        depositType = jo.optString(DEPOSITTYPE);
        dueHandleMode = jo.optString(DUEHANDLEMODE);
        // This is the status of this row only. It is separate from the transStatus that the
        // withdrawal and submit results read from their own responses.
        transStatus = jo.optString(TRANSSTATUS);
        // rate and floatValue are distinct keys and are stored separately. Neither one is derived
        // from the other.
        rate = jo.optString(RATE);
        rateMode = jo.optString(RATEMODE);
        rateDate = jo.optString(RATEDATE);
        floatValue = jo.optString(FLOATVALUE);
        // The timestamp pair is kept as two strings, under the same key names that the withdrawal
        // request sends.
        timestampTime = jo.optString(TIMESTAMPTIME);
        timestampNanos = jo.optString(TIMESTAMPNANOS);
    }

    public String getFloatRateID() {
        return floatRateID;
    }

    public String getTermAccountId() {
        return termAccountId;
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

    public String getSavingDates() {
        return savingDates;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * This returns the text as received. It is an empty string when the key was absent and null if
     * no parse has run.
     */
    public String getLowLimit() {
        return lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDueHandleMode() {
        return dueHandleMode;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getRate() {
        return rate;
    }

    public String getRateMode() {
        return rateMode;
    }

    public String getRateDate() {
        return rateDate;
    }

    public String getFloatValue() {
        return floatValue;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }
}
