/*
 * Collects the inputs of the EntTCCRT2CModSubmit request and turns them into a JSON payload.
 * Callers fill fields through setters, then serialJsonObject reads the current values into a new
 * JSONObject. Anything set after that call is therefore missing from an object already built. The
 * other overrides give MABIIBaseParamsReqModel fixed values: getMethod and getID return static
 * constants, and isConversationId returns a flag that starts true. There are no getters, so
 * serialJsonObject is the only way field values leave the object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRT2CModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRT2CModSubmitParams extends MABIIBaseParamsReqModel {

    private String transId;            //转账服务交易流水号
    private String businessType;    //业务类型
    private String firstSubmitDate;    //首次指定日期
    private String sysDate;            //系统日期
    private String termAccountId;    //定期存款帐号
    private String currentAccountId;//活期存款帐号
    private String cdNO;            //存单编号
    private String depositType;        //定期存款种类
    private String depositCurCode;    //币种
    private String cdPeriod;        //定期存款期限
    private String valueDate;        //起息日
    private String dueDate;            //到期日
    private String depositAmount;    //存款金额
    /**
     * The early-withdrawal fields are independent strings. Nothing here checks that a mode comes
     * with an amount or a date, so the payload carries exactly the combination that was set.
     */
    private String withDrawMode;    //全部提前支取方式
    private String withDrawAmount;    //部分提前支取金额
    private String drawMode;        //部分提前支取方式
    private String withDrawDate;    //部分提前支取笔数日
    private String businessId;        //业务编号
    private String furInfo;            //附言
    /**
     * The timestamp parts and the token are sent as plain string keys next to the business fields.
     * This class does not create or check them, so they appear in the payload only if the caller
     * set them.
     */
    private String timestampTime;    //TTime
    private String timestampNanos;    //TNanos
    private String token;            //Token


    /**
     * Private, set to true at creation and never reassigned, so isConversationId() returns true
     * for every instance of this request.
     */
    private boolean isConversationId = true;

    /**
     * Static constants, so every instance reports the same id and method name whatever its fields
     * hold.
     */
    private static final String ID = "8";
    private static final String METHOD = "EntTCCRT2CModSubmit";

    /**
     * Payload key names. The name sent comes from these strings, not from the Java field names.
     * Renaming a field leaves the JSON unchanged, while editing a constant changes the key that is
     * sent.
     */
    private static final String TRANSID = "transId";
    private static final String BUSINESSTYPE = "businessType";
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private static final String SYSDATE = "sysDate";
    private static final String TERMACCOUNTID = "termAccountId";
    private static final String CURRENTACCOUNTID = "currentAccountId";
    private static final String CDNO = "cdNO";
    private static final String DEPOSITTYPE = "depositType";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String CDPERIOD = "cdPeriod";
    private static final String VALUEDATE = "valueDate";
    private static final String DUEDATE = "dueDate";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String WITHDRAWMODE = "withDrawMode";
    private static final String WITHDRAWAMOUNT = "withDrawAmount";
    private static final String DRAWMODE = "drawMode";
    private static final String WITHDRAWDATE = "withDrawDate";
    private static final String BUSINESSID = "businessId";
    private static final String FURINFO = "furInfo";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String TOKEN = "token";

    /**
     * Builds a new JSONObject on each call. putOpt skips any pair whose value is null, so a field
     * that was never set is left out rather than sent as null, while an empty string is still
     * written. For example, with only transId "123" and token "abc" set, the result holds exactly
     * those two keys: {"transId":"123","token":"abc"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(BUSINESSTYPE, businessType);
        jsonObject.putOpt(FIRSTSUBMITDATE, firstSubmitDate);
        jsonObject.putOpt(SYSDATE, sysDate);
        jsonObject.putOpt(TERMACCOUNTID, termAccountId);
        jsonObject.putOpt(CURRENTACCOUNTID, currentAccountId);
        jsonObject.putOpt(CDNO, cdNO);
        jsonObject.putOpt(DEPOSITTYPE, depositType);
        jsonObject.putOpt(DEPOSITCURCODE, depositCurCode);
        jsonObject.putOpt(CDPERIOD, cdPeriod);
        jsonObject.putOpt(VALUEDATE, valueDate);
        jsonObject.putOpt(DUEDATE, dueDate);
        jsonObject.putOpt(DEPOSITAMOUNT, depositAmount);
        jsonObject.putOpt(WITHDRAWMODE, withDrawMode);
        jsonObject.putOpt(WITHDRAWAMOUNT, withDrawAmount);
        jsonObject.putOpt(DRAWMODE, drawMode);
        jsonObject.putOpt(WITHDRAWDATE, withDrawDate);
        jsonObject.putOpt(BUSINESSID, businessId);
        jsonObject.putOpt(FURINFO, furInfo);
        jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
        jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
        jsonObject.putOpt(TOKEN, token);


        return jsonObject;
    }

    /**
     * Returns the fixed flag, so this request always reports true to the base model.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    /**
     * Setters store the argument without checks. Setting a field back to null drops its key from
     * the next serialJsonObject result, because putOpt ignores null values.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
    }

    public void setSysDate(String sysDate) {
        this.sysDate = sysDate;
    }

    public void setTermAccountId(String termAccountId) {
        this.termAccountId = termAccountId;
    }

    public void setCurrentAccountId(String currentAccountId) {
        this.currentAccountId = currentAccountId;
    }

    public void setCdNO(String cdNO) {
        this.cdNO = cdNO;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setDepositCurCode(String depositCurCode) {
        this.depositCurCode = depositCurCode;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setWithDrawMode(String withDrawMode) {
        this.withDrawMode = withDrawMode;
    }

    public void setWithDrawAmount(String withDrawAmount) {
        this.withDrawAmount = withDrawAmount;
    }

    public void setDrawMode(String drawMode) {
        this.drawMode = drawMode;
    }

    public void setWithDrawDate(String withDrawDate) {
        this.withDrawDate = withDrawDate;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
