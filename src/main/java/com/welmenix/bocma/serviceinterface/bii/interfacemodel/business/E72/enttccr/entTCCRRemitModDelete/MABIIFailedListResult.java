/*
 * Models one entry of the failedList array in the EntTCCRRemitModDelete response. parserJSONObject
 * copies twelve keys from one JSON object into String fields with optString. The setters and
 * getters let the owning result, or any caller, read or adjust the entry afterwards. The class
 * keeps no state beyond these fields, and each parse replaces all of them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *企业通知存款修改删除返回参数（失败列表）
 */

public class MABIIFailedListResult implements ParserJSONObject {
    private static final long serialVersionUID = 1L;

    //添加类属性------------------Start---------------------

    //授权交易标识
    private static final String TRANSID = "transId";
    //企业通知存款业务编号
    private static final String BUSINESSID = "businessId";
    //存单账号
    private static final String TERMACCOUNT = "termAccount";
    //交易账号
    private static final String CURRENTACCOUNT = "currentAccount";
    //币种
    private static final String DEPOSITCURCODE = "depositCurCode";
    //金额
    private static final String DEPOSITAMOUNT = "depositAmount";
    //初次提交日期
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    //预约交易日
    private static final String APPOINTTRANSDATE = "appointTransDate";
    //业务类型
    private static final String BUSINESSTYPE = "businessType";
    //交易状态
    private static final String TRANSSTATUS = "transStatus";
    //是否浮动利率
    private static final String ISFLOATRATE = "isFloatRate";
    //返回码
    private static final String RETURNCODE = "returnCode";

    /**
     * All twelve values are stored as raw strings, so amounts, dates, codes and flags are left for
     * the caller to interpret. Each is null until a parse or setter assigns it.
     */
    private String transId;//授权交易标识
    private String businessId;//企业通知存款业务编号
    private String termAccount;//存单账号
    private String currentAccount;//交易账号
    private String depositCurCode;//币种
    private String depositAmount;//金额
    private String firstSubmitDate;//初次提交日期
    private String appointTransDate;//预约交易日
    private String businessType;//业务类型
    private String transStatus;//交易状态
    private String isFloatRate;//是否浮动利率
    private String returnCode;//返回码

    //添加类属性------------------End---------------------

    /**
     * 解析
     */
    @Override
    public void parserJSONObject(JSONObject json) {

        // optString is called on json directly, so the argument must be non-null. A key missing
        // from the object sets its field to "" rather than null.
        transId = json.optString(TRANSID);
        businessId = json.optString(BUSINESSID);
        termAccount = json.optString(TERMACCOUNT);
        currentAccount = json.optString(CURRENTACCOUNT);
        depositCurCode = json.optString(DEPOSITCURCODE);
        depositAmount = json.optString(DEPOSITAMOUNT);
        // This entry uses the key "firstSubmitDate", while the detail response in
        // MABIIEntTCCRQueryDetailResult reads "firstConsignDate".
        firstSubmitDate = json.optString(FIRSTSUBMITDATE);
        appointTransDate = json.optString(APPOINTTRANSDATE);
        businessType = json.optString(BUSINESSTYPE);
        transStatus = json.optString(TRANSSTATUS);
        isFloatRate = json.optString(ISFLOATRATE);
        returnCode = json.optString(RETURNCODE);

    }

    //添加类属性set------------------Start---------------------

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

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
    }

    public void setAppointTransDate(String appointTransDate) {
        this.appointTransDate = appointTransDate;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setIsFloatRate(String isFloatRate) {
        this.isFloatRate = isFloatRate;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    //添加类属性set------------------End---------------------


    //添加类属性get------------------Start---------------------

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

    public String getFirstSubmitDate() {
        return firstSubmitDate;
    }

    public String getAppointTransDate() {
        return appointTransDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getIsFloatRate() {
        return isFloatRate;
    }

    public String getReturnCode() {
        return returnCode;
    }

    //添加类属性get------------------End---------------------


}
