/*
 * Holds one row of the pending-cancellation list. parserJSONObject copies thirteen string values
 * out of a row object by their key constants, and the getters and setters then read or overwrite
 * the same fields. No value is converted, so amounts, dates and statuses stay exactly as the
 * server sent them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * <ul>
 * <li>Title:待撤销列表</li>
 * <li>Description:待撤销列表</li>
 * </ul>
 */
public class MABIIWaitCancelListResult implements ParserJSONObject {

	/**
	 * Only a version marker, and nothing in this class reads it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These are the JSON names parserJSONObject looks up. Each must match the server's spelling
	 * exactly, or the matching field quietly becomes an empty string.
	 */
	private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String PAYERACTNUM = "payerActNum";
    private static final String PAYEEACTNUM = "payeeActNum";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String TRFAMT = "trfAmt";
    private static final String TRFDATE = "trfDate";
    private static final String FIRSTCONSIGNDATE = "firstConsignDate";
    private static final String TRANSSTATUS = "transStatus";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String ISFLOATRATE = "isFloatRate";
    private static final String TRANSTYPE = "transType";
    
    /**
     * 交易流水号
     */
    private String transId;
    /**
     * 业务编号
     */
    private String businessId;
    /**
     * 付款人账号
     */
    private String payerActNum;
    /**
     * 预付收款人账号
     */
    private String payeeActNum;
    /**
     * 币种
     */
    private String currencyCode;
    /**
     * 付汇金额
     */
    private String trfAmt;
    /**
     * 申请日期
     */
    private String trfDate;
    /**
     * 首次申报日期
     */
    private String firstConsignDate;
    /**
     * 交易状态
     */
    private String transStatus;
    /**
     * 最后操作日期
     */
    private String timestampTime;
    /**
     * 最后操作时间
     */
    private String timestampNanos;
    /**
     * 是否浮动转固定
     */
    private String isFloatRate;
    /**
     * 交易类型
     */
    private String transType;
    
    /** 
     * 构造方法.
     */
    public MABIIWaitCancelListResult() {
    }
    
    /**
     * Called by MABIIEntCndWaitCancelListResult once per array element, right after construction.
     * Every field is overwritten on each call, so a reused instance keeps nothing from an earlier
     * row.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // optString returns an empty string for a missing key, so absent values show as "" after
        // parsing. A field that was never parsed at all stays null.
        transId = json.optString(TRANSID);
        businessId = json.optString(BUSINESSID);
        // transType is read out of declaration order, but each lookup is independent, so the order
        // of these assignments does not matter.
        transType = json.optString(TRANSTYPE);
        payerActNum = json.optString(PAYERACTNUM);
        payeeActNum = json.optString(PAYEEACTNUM);
        currencyCode = json.optString(CURRENCYCODE);
        // The amount is kept as text, and no number format is assumed here. Callers that need
        // arithmetic must parse it themselves.
        trfAmt = json.optString(TRFAMT);
        trfDate = json.optString(TRFDATE);
        firstConsignDate = json.optString(FIRSTCONSIGNDATE);
        transStatus = json.optString(TRANSSTATUS);
        timestampTime = json.optString(TIMESTAMPTIME);
        timestampNanos = json.optString(TIMESTAMPNANOS);
        isFloatRate = json.optString(ISFLOATRATE);
    }

    /**
     * The setters replace a field directly and are not used by parsing, which assigns the fields
     * itself.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }
    
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
    
    public void setTransType(String transType) {
        this.transType = transType;
    }
    
    public void setPayerActNum(String payerActNum) {
        this.payerActNum = payerActNum;
    }
    
    public void setPayeeActNum(String payeeActNum) {
        this.payeeActNum = payeeActNum;
    }
    
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    
    public void setTrfAmt(String trfAmt) {
        this.trfAmt = trfAmt;
    }
    
    public void setTrfDate(String trfDate) {
        this.trfDate = trfDate;
    }
    
    public void setFirstConsignDate(String firstConsignDate) {
        this.firstConsignDate = firstConsignDate;
    }
    
    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }
    
    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
    
    public void setIsFloatRate(String isFloatRate) {
        this.isFloatRate = isFloatRate;
    }
    
     /**
      * The getters return the stored strings as they are: null before parsing, and "" for keys the
      * row did not contain.
      */
     public String getTransId() {
        return transId;
    }
     
    public String getBusinessId() {
        return businessId;
    }
    
    public String getTransType() {
        return transType;
    }
    
    public String getPayerActNum() {
        return payerActNum;
    }
    
    public String getPayeeActNum() {
        return payeeActNum;
    }
    
    public String getCurrencyCode() {
        return currencyCode;
    }
    
    public String getTrfAmt() {
        return trfAmt;
    }
    
    public String getTrfDate() {
        return trfDate;
    }
    
    public String getFirstConsignDate() {
        return firstConsignDate;
    }
    
    public String getTransStatus() {
        return transStatus;
    }
    
    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }
    
    public String getIsFloatRate() {
        return isFloatRate;
    }
    
}
