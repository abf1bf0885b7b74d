/*
 * Request model for a submit call that collects 24 string fields through setters and turns them
 * into one JSON object when serialJsonObject is called. Each setter only stores its argument, so a
 * caller sets whichever fields apply and then serializes; nothing is checked or defaulted in
 * between. getMethod and getID supply the fixed method name and id that go with the body, and
 * isConversationId answers true for this request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 同行修改-提交请求参数模型<br>
 * 用法事例:
 * MABIIEntTbModSubmitParams params = new MABIIEntTbModSubmitParams();
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * 
 */
public class MABIIEntTbModSubmitParams extends MABIIBaseParamsReqModel
{

    /**
     * 交易编号/注释:transId
     * 收款人识别号/注释:payeeId
     * 协议编号/注释:agreementNo
     * 业务类型/注释:authBusinessType
     * 收款人御用金限额/注释:amountUplimit
     * 付款人账号/注释:payerActno
     * 付款人开户行支行/注释:payerBranchName
     * 付款人名称/注释:payerName
     * 付款人CNAPS/注释:payerCnaps
     * 付款人手机号/注释:payerMobile
     * 交易金额/注释:amount
     * 交易币种/注释:currency
     * 附言/注释:furInfo
     * 是否有附言/注释:isUsedFur
     * 短信提醒/注释:smsAlert
     * 业务编号/注释:businessId
     * 手续费记账账号/注释:feeAccountId
     * 短信提醒手机号/注释:smsMobile
     * 客户端交易时/注释:timestampTime
     * 客户端交易纳秒/注释:timestampNanos
     * (设备TOKEN)/注释:token
     * 是否预约模板/注释:isSaveTemplate
     * 交易类型/注释:payType
     * 交易时间/注释:transTime
     */
    private static final String METHOD = "EntTbModSubmit";
    /**
     * Returned unchanged by getID; the payer list query and the other submit request in this group
     * carry the same literal, so it does not single out this call.
     */
    private static final String ID = "8";
    /**
     * Each constant here is the exact JSON key serialJsonObject writes for the matching field, so
     * editing a literal changes the request body the server receives, not just a name in code.
     */
    private static final String FEEACCOUNTID = "feeAccountId"; // String
                                                               // 手续费记账账号
    private static final String TIMESTAMPNANOS = "timestampNanos"; // String
                                                                   // 纳秒时间
    private static final String PAYERACTNO = "payerActno"; // String 支付源卡/账号
    private static final String AGREEMENTNO = "agreementNo"; // String
                                                             // 协议号
    private static final String CURRENCY = "currency"; // String 币种
    private static final String PAYERNAME = "payerName"; // String 付款人姓名
    private static final String TOKEN = "token"; // String 设备的Token信息

    private static final String TIMESTAMPTIME = "timestampTime"; // String
                                                                 // timestamp时间
    private static final String ISSAVETEMPLATE = "isSaveTemplate"; // String
                                                                    // 是否预约模板
    private static final String PAYERMOBILE = "payerMobile"; // String 付款人手机号

    private static final String TRANSID = "transId"; // String 交易编号
    private static final String PAYEEID = "payeeId"; // String 收款人识别号
    private static final String AUTHBUSINESSTYPE = "authBusinessType"; // String
                                                                       // 授权类型
    private static final String AMOUNTUPLIMIT = "amountUplimit"; // String
                                                                 // 御用金上限金额
    private static final String PAYERBRANCHNAME = "payerBranchName"; // String
                                                                     // 付款人开户行名
    private static final String PAYERCNAPS = "payerCnaps"; // String 付款人cnaps号
    private static final String AMOUNT = "amount"; // String 交易金额
    private static final String FURINFO = "furInfo"; // String 交易附言
    private static final String ISUSEDFUR = "isUsedFur"; // String 是否有附言
    private static final String SMSALERT = "smsAlert"; // String 短信通知服务标志
    private static final String BUSINESSID = "businessId"; // String 业务编号
    private static final String SMSMOBILE = "smsMobile"; // String 短信手机号
    private static final String PAYTYPE = "payType"; // String 交易类型
    private static final String TRANSTIME = "transTime"; // String 交易时间

    /**
     * All 24 fields start as null and stay null until their setter is called; a field still null
     * at serialization time is left out of the JSON entirely rather than sent as a null value.
     */
    private String transId;
    private String payeeId;
    private String agreementNo;
    private String authBusinessType;
    private String amountUplimit;
    private String payerActno;
    private String payerBranchName;
    private String payerName;
    private String payerCnaps;
    private String payerMobile;
    /**
     * Kept as a String like every other field, so a caller passing "100.00" produces
     * "amount":"100.00" in the body, a JSON string rather than a number, with the decimal text
     * preserved exactly.
     */
    private String amount;
    private String currency;
    private String furInfo;
    private String isUsedFur;
    private String smsAlert;
    private String businessId;
    private String feeAccountId;
    private String smsMobile;
    /**
     * timestampTime and timestampNanos are separate fields with no link enforced between them;
     * each is serialized only if its own setter received a non-null value.
     */
    private String timestampTime;
    private String timestampNanos;
    private String token;
    private String isSaveTemplate;
    private String payType;
    private String transTime;

    /**
     * Builds a fresh JSONObject on every call, so later setter calls show up the next time it runs
     * and earlier results are not changed. putOpt skips a pair whose value is null but keeps empty
     * strings, so after only setTransId("T1") and setAmount("") the result is
     * {"transId":"T1","amount":""}, with the other 22 keys absent.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TRANSID, transId);
        jsonObject.putOpt(PAYEEID, payeeId);
        jsonObject.putOpt(AGREEMENTNO, agreementNo);
        jsonObject.putOpt(AUTHBUSINESSTYPE, authBusinessType);
        jsonObject.putOpt(AMOUNTUPLIMIT, amountUplimit);
        jsonObject.putOpt(PAYERACTNO, payerActno);
        jsonObject.putOpt(PAYERBRANCHNAME, payerBranchName);
        jsonObject.putOpt(PAYERNAME, payerName);
        jsonObject.putOpt(PAYERCNAPS, payerCnaps);
        jsonObject.putOpt(PAYERMOBILE, payerMobile);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(CURRENCY, currency);
        jsonObject.putOpt(FURINFO, furInfo);
        jsonObject.putOpt(ISUSEDFUR, isUsedFur);
        jsonObject.putOpt(SMSALERT, smsAlert);
        jsonObject.putOpt(BUSINESSID, businessId);
        jsonObject.putOpt(FEEACCOUNTID, feeAccountId);
        jsonObject.putOpt(SMSMOBILE, smsMobile);
        jsonObject.putOpt(TIMESTAMPTIME, timestampTime);
        jsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
        jsonObject.putOpt(TOKEN, token);
        jsonObject.putOpt(ISSAVETEMPLATE, isSaveTemplate);
        jsonObject.putOpt(PAYTYPE, payType);
        jsonObject.putOpt(TRANSTIME, transTime);
        return jsonObject;
    }

    /**
     * Supplies the method name sent with this request; it is fixed per class and never depends on
     * the field values.
     */
    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getID()
    {
        return ID;
    }

    /**
     * A flag declared by the base request model; this request answers true, whereas the payer list
     * query request answers false.
     */
    @Override
    protected boolean isConversationId()
    {
        return true;
    }

    /**
     * Like every setter in this class, stores the argument as given without trimming or
     * validation; passing null later removes a previously set key from the next serialization.
     */
    public void setTransId(String transId) 
    {
        this.transId = transId;
    }

    public void setPayeeId(String payeeId) 
    {
        this.payeeId = payeeId;
    }

    public void setAgreementNo(String agreementNo) 
    {
        this.agreementNo = agreementNo;
    }

    public void setAuthBusinessType(String authBusinessType) 
    {
        this.authBusinessType = authBusinessType;
    }

    public void setAmountUplimit(String amountUplimit) 
    {
        this.amountUplimit = amountUplimit;
    }

    public void setPayerActno(String payerActno) 
    {
        this.payerActno = payerActno;
    }

    public void setPayerBranchName(String payerBranchName) 
    {
        this.payerBranchName = payerBranchName;
    }

    public void setPayerName(String payerName) 
    {
        this.payerName = payerName;
    }

    public void setPayerCnaps(String payerCnaps) 
    {
        this.payerCnaps = payerCnaps;
    }

    public void setPayerMobile(String payerMobile) 
    {
        this.payerMobile = payerMobile;
    }

    /**
     * The value is not parsed or range-checked here, so any format the server expects must be
     * produced by the caller before this call.
     */
    public void setAmount(String amount) 
    {
        this.amount = amount;
    }

    public void setCurrency(String currency) 
    {
        this.currency = currency;
    }

    public void setFurInfo(String furInfo) 
    {
        this.furInfo = furInfo;
    }

    public void setIsUsedFur(String isUsedFur) 
    {
        this.isUsedFur = isUsedFur;
    }

    public void setSmsAlert(String smsAlert) 
    {
        this.smsAlert = smsAlert;
    }

    public void setBusinessId(String businessId) 
    {
        this.businessId = businessId;
    }

    public void setFeeAccountId(String feeAccountId) 
    {
        this.feeAccountId = feeAccountId;
    }

    public void setSmsMobile(String smsMobile) 
    {
        this.smsMobile = smsMobile;
    }

    public void setTimestampTime(String timestampTime) 
    {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) 
    {
        this.timestampNanos = timestampNanos;
    }

    public void setToken(String token) 
    {
        this.token = token;
    }

    public void setIsSaveTemplate(String isSaveTemplate) 
    {
        this.isSaveTemplate = isSaveTemplate;
    }

    public void setPayType(String payType) 
    {
        this.payType = payType;
    }

    public void setTransTime(String transTime) 
    {
        this.transTime = transTime;
    }

}
