/*
 * Holds one row of the float-to-fixed list. parserJSONObject copies sixteen string values from a
 * row object by their key constants, and read-only getters expose them. There are no setters, so
 * parsing is the only way these fields change, and no value is converted from its text form.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Built by MABIIEntCndWaitFloatWorkQuerylistResult once per array element, then filled by
 * parserJSONObject.
 */
public class MABIIListResult implements ParserJSONObject {

	private static final long serialVersionUID = 1L;
	private static final String PAYTYPE = "payType";
    private static final String CURRENCYCODE = "currencyCode";
    /**
     * The key is spelled with a capital "ID", and the lookup is case-sensitive, so a server key in
     * any other case leaves floatRateID empty.
     */
    private static final String FLOATRATEID = "floatRateID";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String NOTICEACTID = "noticeActId";
    private static final String NOTICEACTNUM = "noticeActNum";
    private static final String NOTICEACTNAME = "noticeActName";
    private static final String NOTICEACTBRANCHNAME = "noticeActBranchName";
    private static final String TRANSSTATUS = "transStatus";
    /**
     * lowLimit, highLimit, floatValue and rate arrive and stay as strings. Any numeric comparison,
     * such as checking a rate against the two limits, has to parse them first.
     */
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String RATEMODE = "rateMode";
    private static final String FLOATVALUE = "floatValue";
    private static final String RATEDATE = "rateDate";
    private static final String RATE = "rate";
    
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 币种
     */
    private String currencyCode;
    /**
     * 浮转固标识
     */
    private String floatRateID;
    /**
     * 最后操作日期
     */
    private String timestampTime;
    /**
     * 最后操作时间
     */
    private String timestampNanos;
    /**
     * 导入账户ID
     */
    private String noticeActId;
    /**
     * 导入账户账号
     */
    private String noticeActNum;
    /**
     * 导入账户
     */
    private String noticeActName;
    /**
     * 导入账户开户行
     */
    private String noticeActBranchName;
    /**
     * 交易状态
     */
    private String transStatus;
    /**
     * 利率下限
     */
    private String lowLimit;
    /**
     * 利率上限
     */
    private String highLimit;
    /**
     * 利率模式
     */
    private String rateMode;
    /**
     * 浮动值(百分比)
     */
    private String floatValue;
    /**
     * 参考利率确定日期
     */
    private String rateDate;
    /**
     * 参考利率
     */
    private String rate;
    
    /** 
     * 构造方法.
     */
    public MABIIListResult() {
    }
    
    @Override
    public void parserJSONObject(JSONObject json) {
        // Each field is overwritten on every call. A key missing from the row yields an empty
        // string through optString, while a field read before any parse is null.
        payType = json.optString(PAYTYPE);
        currencyCode = json.optString(CURRENCYCODE);
        floatRateID = json.optString(FLOATRATEID);
        timestampTime = json.optString(TIMESTAMPTIME);
        timestampNanos = json.optString(TIMESTAMPNANOS);
        // The four notice-account values are read separately, and nothing here checks that the id,
        // number, name and branch match one another.
        noticeActId = json.optString(NOTICEACTID);
        noticeActNum = json.optString(NOTICEACTNUM);
        noticeActName = json.optString(NOTICEACTNAME);
        noticeActBranchName = json.optString(NOTICEACTBRANCHNAME);
        transStatus = json.optString(TRANSSTATUS);
        lowLimit = json.optString(LOWLIMIT);
        highLimit = json.optString(HIGHLIMIT);
        rateMode = json.optString(RATEMODE);
        // floatValue is stored as given, with no percentage scaling applied here.
        floatValue = json.optString(FLOATVALUE);
        rateDate = json.optString(RATEDATE);
        rate = json.optString(RATE);
    }

    /**
     * The getters hand back the stored strings unchanged.
     */
    public String getPayType() {
        return payType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFloatRateID() {
        return floatRateID;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getNoticeActId() {
        return noticeActId;
    }

    public String getNoticeActNum() {
        return noticeActNum;
    }
    
    public String getNoticeActName() {
        return noticeActName;
    }

    public String getNoticeActBranchName() {
        return noticeActBranchName;
    }

    public String getTransStatus() {
        return transStatus;
    }
    
    public String getLowLimit() {
        return lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public String getRateMode() {
        return rateMode;
    }
    
    public String getFloatValue() {
        return floatValue;
    }

    public String getRateDate() {
        return rateDate;
    }

    public String getRate() {
        return rate;
    }

}
