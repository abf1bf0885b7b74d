/*
 * Holds one entry of the waiting-list reply as plain strings. MABIIEntCndWaitAuthListResult
 * creates one instance per array element and calls parserJSONObject, which copies nineteen keys
 * straight into matching fields without conversion. The getters then read the fields out, and the
 * setters let code fill or overwrite most of them by hand between parses.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 待认领账务列表<br> 
 */
public class MABIIWaitAuthListResult implements ParserJSONObject
{
    private static final long serialVersionUID = 1L;
    /** 交易流水号 */
    private static final String TRANSID = "transId";
    /** 客户业务流水号 */
    private static final String BUSINESSID = "businessId";
    /** 付款人账号 */
    private static final String PAYERACTNUM = "payerActNum";
    /** 收款人账户 */
    private static final String PAYEEACTNUM = "payeeActNum";
    /** 币种 */
    private static final String CURRENCYCODE = "currencyCode";
    /** 交易金额 */
    private static final String TRFAMT = "trfAmt";
    /** 入账日期 */
    private static final String TRFDATE = "trfDate";
    /** 初始委托日期 */
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    /** 通知创建日期 */
    private static final String NOTICECREATEDDATE = "noticeCreatedDate";
    /** 通知单号 */
    private static final String NOTICENO = "noticeNo";
    /** 企业端业务类型 */
    private static final String TRANSTYPE = "transType";
    /** 交易状态 */
    private static final String TRANSSTATUS = "transStatus";
    /** 系统应答时间 */
    private static final String TIMESTAMPTIME = "timestampTime";
    /** 纳秒时间戳 */
    private static final String TIMESTAMPNANOS = "timestampNanos";
    /** 是否需要签发 */
    private static final String ISNEEDSIGN = "isNeedSign";
    /** 异常标记 */
    private static final String ABNORMALFLAG = "abnormalFlag";
    /** 通知作废日期 */
    private static final String NOTICEWITHDRAWDATE = "noticeWithdrawDate";
    /** 是否浮动利率标识 */
    private static final String ISFLOATRATE = "isFloatRate";
    /** 到期提款方式 */
    private static final String DUETAKEMODE = "dueTakeMode";
    
    /** 交易流水号 */
    private String transId;
    /** 客户业务流水号 */
    private String businessId;
    /** 付款人账号 */
    private String payerActNum;
    /** 收款人账户 */
    private String payeeActNum;
    /** 币种 */
    private String currencyCode;
    /** 交易金额 */
    private String trfAmt;
    /** 入账日期 */
    private String trfDate;
    /** 初始委托日期 */
    private String firstConsignDate;
    /** 通知创建日期 */
    private String noticeCreatedDate;
    /** 通知单号 */
    private String noticeNo;
    /** 企业端业务类型 */
    private String transType;
    /** 交易状态 */
    private String transStatus;
    /** 系统应答时间 */
    private String timestampTime;
    /** 纳秒时间戳 */
    private String timestampNanos;
    /** 是否需要签发 */
    private String isNeedSign;
    /** 异常标记 */
    private String abnormalFlag;
    /** 通知作废日期 */
    private String noticeWithdrawDate;
    /** 是否浮动利率标识 */
    private String isFloatRate;
    /** 到期提款方式 */
    private String dueTakeMode;
    
    /**
     * Overwrites all nineteen fields on every call, so the object reflects only the last JSON
     * passed in; a key absent from that JSON becomes an empty string, not null, because optString
     * supplies that default.
     */
    @Override
    public void parserJSONObject(JSONObject mJsonObject)
    {
        // mJsonObject must not be null: this first optString call dereferences it before any field
        // is set.
        transId = mJsonObject.optString(TRANSID);
        // Identifiers and account numbers are kept as text, so leading zeros and long digit runs
        // survive when the reply carries them as JSON strings.
        businessId = mJsonObject.optString(BUSINESSID);
        payerActNum = mJsonObject.optString(PAYERACTNUM);
        payeeActNum = mJsonObject.optString(PAYEEACTNUM);
        currencyCode = mJsonObject.optString(CURRENCYCODE);
        // A JSON string amount such as "1000.50" is kept character for character; optString turns
        // a JSON number into text instead, which can change its form, e.g. a trailing zero may be
        // dropped.
        trfAmt = mJsonObject.optString(TRFAMT);
        // This and the other date fields are stored in whatever text format the reply uses;
        // nothing parses or compares them here.
        trfDate = mJsonObject.optString(TRFDATE);
        firstConsignDate = mJsonObject.optString(FIRSTCONSIGNDATE);
        noticeCreatedDate = mJsonObject.optString(NOTICECREATEDDATE);
        // noticeNo is kept as text like the other identifiers; an empty string means the reply had
        // no such key.
        noticeNo = mJsonObject.optString(NOTICENO);
        transType = mJsonObject.optString(TRANSTYPE);
        // transStatus is a status code kept as raw text; this class gives it no meaning.
        transStatus = mJsonObject.optString(TRANSSTATUS);
        // timestampTime and timestampNanos use the same key names as the fields sent by
        // MABIIEntCndRetrunBankParams, and both stay strings.
        timestampTime = mJsonObject.optString(TIMESTAMPTIME);
        timestampNanos = mJsonObject.optString(TIMESTAMPNANOS);
        // isNeedSign, abnormalFlag and isFloatRate are flags kept as strings: a JSON true arrives
        // as the text "true", so reading them means comparing strings rather than booleans.
        isNeedSign = mJsonObject.optString(ISNEEDSIGN);
        // abnormalFlag is read exactly as sent; no value is tested or defaulted beyond optString's
        // empty string.
        abnormalFlag = mJsonObject.optString(ABNORMALFLAG);
        noticeWithdrawDate = mJsonObject.optString(NOTICEWITHDRAWDATE);
        isFloatRate = mJsonObject.optString(ISFLOATRATE);
        dueTakeMode = mJsonObject.optString(DUETAKEMODE);
    }

    /**
     * @param transId 要设置的 transId
     */
    public void setTransId(String transId)
    {
        // Setters assign without checks, null included; a value set here is lost on the next
        // parserJSONObject call, which overwrites every field.
        this.transId = transId;
    }

    /**
     * @param businessId 要设置的 businessId
     */
    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    /**
     * @param payerActNum 要设置的 payerActNum
     */
    public void setPayerActNum(String payerActNum)
    {
        this.payerActNum = payerActNum;
    }

    /**
     * @param payeeActNum 要设置的 payeeActNum
     */
    public void setPayeeActNum(String payeeActNum)
    {
        this.payeeActNum = payeeActNum;
    }

    /**
     * @param currencyCode 要设置的 currencyCode
     */
    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    /**
     * @param trfAmt 要设置的 trfAmt
     */
    public void setTrfAmt(String trfAmt)
    {
        this.trfAmt = trfAmt;
    }

    /**
     * @param trfDate 要设置的 trfDate
     */
    public void setTrfDate(String trfDate)
    {
        this.trfDate = trfDate;
    }

    /**
     * @param firstConsignDate 要设置的 firstConsignDate
     */
    public void setFirstConsignDate(String firstConsignDate)
    {
        this.firstConsignDate = firstConsignDate;
    }

    /**
     * @param noticeCreatedDate 要设置的 noticeCreatedDate
     */
    public void setNoticeCreatedDate(String noticeCreatedDate)
    {
        this.noticeCreatedDate = noticeCreatedDate;
    }

    /**
     * @param noticeNo 要设置的 noticeNo
     */
    public void setNoticeNo(String noticeNo)
    {
        this.noticeNo = noticeNo;
    }

    /**
     * @param transType 要设置的 transType
     */
    public void setTransType(String transType)
    {
        this.transType = transType;
    }

    /**
     * @param transStatus 要设置的 transStatus
     */
    public void setTransStatus(String transStatus)
    {
        this.transStatus = transStatus;
    }

    /**
     * @param timestampTime 要设置的 timestampTime
     */
    public void setTimestampTime(String timestampTime)
    {
        this.timestampTime = timestampTime;
    }

    /**
     * @param timestampNanos 要设置的 timestampNanos
     */
    public void setTimestampNanos(String timestampNanos)
    {
        this.timestampNanos = timestampNanos;
    }

    /**
     * @param isNeedSign 要设置的 isNeedSign
     */
    public void setIsNeedSign(String isNeedSign)
    {
        this.isNeedSign = isNeedSign;
    }

    /**
     * @param abnormalFlag 要设置的 abnormalFlag
     */
    public void setAbnormalFlag(String abnormalFlag)
    {
        this.abnormalFlag = abnormalFlag;
    }

    /**
     * @param noticeWithdrawDate 要设置的 noticeWithdrawDate
     */
    public void setNoticeWithdrawDate(String noticeWithdrawDate)
    {
        this.noticeWithdrawDate = noticeWithdrawDate;
    }

    /**
     * @return 要返回的 transId
     */
    public String getTransId()
    {
        // Getters return the stored string: null before any parse or setter call, and an empty
        // string for a key the parsed JSON lacked.
        return transId;
    }

    /**
     * @return 要返回的 businessId
     */
    public String getBusinessId()
    {
        return businessId;
    }

    /**
     * @return 要返回的 payerActNum
     */
    public String getPayerActNum()
    {
        return payerActNum;
    }

    /**
     * @return 要返回的 payeeActNum
     */
    public String getPayeeActNum()
    {
        return payeeActNum;
    }

    /**
     * @return 要返回的 currencyCode
     */
    public String getCurrencyCode()
    {
        return currencyCode;
    }

    /**
     * @return 要返回的 trfAmt
     */
    public String getTrfAmt()
    {
        return trfAmt;
    }

    /**
     * @return 要返回的 trfDate
     */
    public String getTrfDate()
    {
        return trfDate;
    }

    /**
     * @return 要返回的 firstConsignDate
     */
    public String getFirstConsignDate()
    {
        return firstConsignDate;
    }

    /**
     * @return 要返回的 noticeCreatedDate
     */
    public String getNoticeCreatedDate()
    {
        return noticeCreatedDate;
    }

    /**
     * @return 要返回的 noticeNo
     */
    public String getNoticeNo()
    {
        return noticeNo;
    }

    /**
     * @return 要返回的 transType
     */
    public String getTransType()
    {
        return transType;
    }

    /**
     * @return 要返回的 transStatus
     */
    public String getTransStatus()
    {
        return transStatus;
    }

    /**
     * @return 要返回的 timestampTime
     */
    public String getTimestampTime()
    {
        return timestampTime;
    }

    /**
     * @return 要返回的 timestampNanos
     */
    public String getTimestampNanos()
    {
        return timestampNanos;
    }

    /**
     * @return 要返回的 isNeedSign
     */
    public String getIsNeedSign()
    {
        return isNeedSign;
    }

    /**
     * @return 要返回的 abnormalFlag
     */
    public String getAbnormalFlag()
    {
        return abnormalFlag;
    }

    /**
     * @return 要返回的 noticeWithdrawDate
     */
    public String getNoticeWithdrawDate()
    {
        return noticeWithdrawDate;
    }

    /**
     * @return 要返回的 isFloatRate
     */
    public String getIsFloatRate()
    {
        // isFloatRate and dueTakeMode have getters but no setters, so their values come only from
        // parserJSONObject.
        return isFloatRate;
    }

    /**
     * @return 要返回的 dueTakeMode
     */
    public String getDueTakeMode()
    {
        return dueTakeMode;
    }
    
    
   
}
