/*
 * Collects the inputs of the EntTCCRTerm2Current request and serialises them to JSON. Callers set
 * fields through setters, then serialJsonObject copies their current values into a new JSONObject,
 * so values set later are not in an object already built. getMethod and getID return static
 * constants, and isConversationId returns a flag that starts true and never changes. Compared with
 * MABIIEntTCCRT2CModSubmitParams, this payload carries rate and dueHandleMode but no transId,
 * businessType, sysDate or timestamp keys. It also has no getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTerm2Current;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRTerm2CurrentParams extends MABIIBaseParamsReqModel {
    private String termAccountId;    //定期存款帐号
    private String currentAccountId;//活期存款帐号
    private String firstSubmitDate;    //首次指定日期
    private String cdNO;            //存单编号
    private String depositType;        //定期存款种类
    private String depositCurCode;    //币种
    private String cdPeriod;        //定期存款期限
    /**
     * The rate is sent as text exactly as set; nothing here parses, formats or checks it.
     */
    private String rate;            //执行利率
    private String valueDate;        //起息日
    private String dueDate;            //到期日
    private String depositAmount;    //存款金额
    /**
     * The withdrawal fields are independent. Nothing ties a mode to its amount or date, so the
     * payload holds whatever combination was set.
     */
    private String withDrawMode;    //全部提前支取方式
    private String withDrawAmount;    //部分提前支取金额
    private String drawMode;        //部分提前支取方式
    private String withDrawDate;    //部分提前支取笔数日
    private String businessId;        //业务编号
    private String furInfo;            //附言
    private String token;            //Token
    private String dueHandleMode;    //到期处理方式


    /**
     * Private, set to true at creation and never reassigned, so isConversationId() always returns
     * true for this request.
     */
    private boolean isConversationId = true;

    /**
     * Static, so every instance reports this id and method name. The id equals the one in
     * MABIIEntTCCRT2CModSubmitParams; only the method string differs.
     */
    private static final String ID = "8";
    private static final String METHOD = "EntTCCRTerm2Current";

    /**
     * Key names written into the payload. The name sent comes from these strings, so changing one
     * changes what is sent even if the Java field keeps its name.
     */
    private static final String TERMACCOUNTID = "termAccountId";
    private static final String CURRENTACCOUNTID = "currentAccountId";
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private static final String CDNO = "cdNO";
    private static final String DEPOSITTYPE = "depositType";
    private static final String DEPOSITCURCODE = "depositCurCode";
    private static final String CDPERIOD = "cdPeriod";
    private static final String RATE = "rate";
    private static final String VALUEDATE = "valueDate";
    private static final String DUEDATE = "dueDate";
    private static final String DEPOSITAMOUNT = "depositAmount";
    private static final String WITHDRAWMODE = "withDrawMode";
    private static final String WITHDRAWAMOUNT = "withDrawAmount";
    private static final String DRAWMODE = "drawMode";
    private static final String WITHDRAWDATE = "withDrawDate";
    private static final String BUSINESSID = "businessId";
    private static final String FURINFO = "furInfo";
    private static final String TOKEN = "token";
    private static final String DUEHANDLEMODE = "dueHandleMode";

    /**
     * Builds a new JSONObject on each call from the current fields. putOpt ignores null values, so
     * unset fields are left out while empty strings are kept. For example, setting only
     * termAccountId "A1" and rate "1.5" yields {"termAccountId":"A1","rate":"1.5"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TERMACCOUNTID, termAccountId);
        jsonObject.putOpt(CURRENTACCOUNTID, currentAccountId);
        jsonObject.putOpt(FIRSTSUBMITDATE, firstSubmitDate);
        jsonObject.putOpt(CDNO, cdNO);
        jsonObject.putOpt(DEPOSITTYPE, depositType);
        jsonObject.putOpt(DEPOSITCURCODE, depositCurCode);
        jsonObject.putOpt(CDPERIOD, cdPeriod);
        jsonObject.putOpt(RATE, rate);
        jsonObject.putOpt(VALUEDATE, valueDate);
        jsonObject.putOpt(DUEDATE, dueDate);
        jsonObject.putOpt(DEPOSITAMOUNT, depositAmount);
        jsonObject.putOpt(WITHDRAWMODE, withDrawMode);
        jsonObject.putOpt(WITHDRAWAMOUNT, withDrawAmount);
        jsonObject.putOpt(DRAWMODE, drawMode);
        jsonObject.putOpt(WITHDRAWDATE, withDrawDate);
        jsonObject.putOpt(BUSINESSID, businessId);
        jsonObject.putOpt(FURINFO, furInfo);
        jsonObject.putOpt(TOKEN, token);
        jsonObject.putOpt(DUEHANDLEMODE, dueHandleMode);

        return jsonObject;
    }

    /**
     * Returns the fixed flag, so this request always reports true to MABIIBaseParamsReqModel.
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
     * Setters store the value with no checks. Resetting a field to null removes its key from the
     * next serialJsonObject result.
     */
    public void setTermAccountId(String termAccountId) {
        this.termAccountId = termAccountId;
    }

    public void setCurrentAccountId(String currentAccountId) {
        this.currentAccountId = currentAccountId;
    }

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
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

    public void setRate(String rate) {
        this.rate = rate;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setDueHandleMode(String dueHandleMode) {
        this.dueHandleMode = dueHandleMode;
    }
}
