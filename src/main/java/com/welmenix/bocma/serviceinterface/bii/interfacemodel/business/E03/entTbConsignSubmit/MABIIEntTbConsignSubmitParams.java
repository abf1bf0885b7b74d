/*
 * Assembles the EntTbConsignSubmit request body: callers fill up to twenty-three string fields
 * through the setters, then serialJsonObject writes each field that is set under its JSON key. The
 * overrides give the method name, the ID shared with the agreement detail request, and a
 * conversation flag of true, where the detail request uses false. No setter validates or converts
 * its input, so amounts, flags and times are sent exactly as the caller formats them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 个人账户代收付签约提交
 */
public class MABIIEntTbConsignSubmitParams extends MABIIBaseParamsReqModel {
    /**
     * Same ID as the agreement detail request, so among these overrides the two requests differ
     * only in method name and conversation flag.
     */
    private static final String ID = "11";
    /**
     * No setter exists for this flag, so it stays true for the life of the object.
     */
    private boolean isConversationId = true;
    private static final String METHOD = "EntTbConsignSubmit";
    /**
     * JSON keys for the body; each pairs with the field of the same name below and must match the
     * receiving side's spelling, including the lowercase-first eCharge.
     */
    private static final String PAYEEID = "payeeId";
    private static final String AGREEMENTNO = "agreementNo";
    private static final String AUTHBUSINESSTYPE = "authBusinessType";
    private static final String AMOUNTUPLIMIT = "amountUplimit";
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYERBRANCHNAME = "payerBranchName";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERCNAPS = "payerCnaps";
    private static final String PAYERMOBILE = "payerMobile";
    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";
    private static final String FURINFO = "furInfo";
    private static final String ISUSEDFUR = "isUsedFur";
    private static final String SMSALERT = "smsAlert";
    private static final String BUSINESSID = "businessId";
    private static final String FEEACCOUNTID = "feeAccountId";
    private static final String SMSMOBILE = "smsMobile";
    private static final String ISSAVETEMPLATE = "isSaveTemplate";
    private static final String PAYTYPE = "payType";
    private static final String TRANSTIME = "transTime";
    private static final String CHARGE = "charge";
    private static final String ECHARGE = "eCharge";
    private static final String TOKEN = "token";

    private String payeeId;//付款协议编号
    private String agreementNo;//合同编号
    private String authBusinessType;//授权业务类型
    private String amountUplimit;//金额上限
    private String payerActno;//扣款账户
    private String payerBranchName;//付款方行名
    private String payerName;//付款方户名
    private String payerCnaps;//付款方开户行联行
    private String payerMobile;//签约预留手机
    private String amount;//付款金额
    private String currency;//币种
    private String furInfo;//交易附言
    /**
     * Flags such as isUsedFur, smsAlert and isSaveTemplate are strings, so the caller chooses the
     * exact text sent; nothing here maps a boolean to that text.
     */
    private String isUsedFur;//是否使用交易附言
    private String smsAlert;//是否发送短信通知
    private String businessId;//移动商务平台渠道
    private String feeAccountId;//交易手续费收取账户
    private String smsMobile;//短信预留手机
    private String isSaveTemplate;//是否保存模板
    private String payType;//支付方式
    /**
     * transTime and token are passed through as given; this class neither stamps the time nor
     * obtains the token, so the caller must set both before serializing if the call needs them.
     */
    private String transTime;//交易时间
    private String token;//交易令牌
    private String charge;//手续费
    private String eCharge;//电子回单费


    @Override
    public JSONObject serialJsonObject() throws Exception {

        // A new object is built on each call, so repeated calls reflect the latest setter values.
        // putOpt drops null values, so for example a request with only amount and currency set
        // serializes to just those two keys.
        JSONObject obj = new JSONObject();
        obj.putOpt(PAYEEID, this.payeeId);
        obj.putOpt(AGREEMENTNO, this.agreementNo);
        obj.putOpt(AUTHBUSINESSTYPE, this.authBusinessType);
        obj.putOpt(AMOUNTUPLIMIT, this.amountUplimit);
        obj.putOpt(PAYERACTNO, this.payerActno);
        obj.putOpt(PAYERBRANCHNAME, this.payerBranchName);
        obj.putOpt(PAYERNAME, this.payerName);
        obj.putOpt(PAYERCNAPS, this.payerCnaps);
        obj.putOpt(PAYERMOBILE, this.payerMobile);
        obj.putOpt(AMOUNT, this.amount);
        obj.putOpt(CURRENCY, this.currency);
        obj.putOpt(FURINFO, this.furInfo);
        obj.putOpt(ISUSEDFUR, this.isUsedFur);
        obj.putOpt(SMSALERT, this.smsAlert);
        obj.putOpt(BUSINESSID, this.businessId);
        obj.putOpt(FEEACCOUNTID, this.feeAccountId);
        obj.putOpt(SMSMOBILE, this.smsMobile);
        obj.putOpt(ISSAVETEMPLATE, this.isSaveTemplate);
        obj.putOpt(PAYTYPE, this.payType);
        obj.putOpt(TRANSTIME, this.transTime);
        obj.putOpt(TOKEN, this.token);
        obj.putOpt(CHARGE, this.charge);
        obj.putOpt(ECHARGE, this.eCharge);
        return obj;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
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
     * Setters store the argument as given, with no trimming or null check; passing null clears a
     * value set earlier, and that key then drops out of the next serialJsonObject output.
     */
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAuthBusinessType(String authBusinessType) {
        this.authBusinessType = authBusinessType;
    }

    public void setAmountUplimit(String amountUplimit) {
        this.amountUplimit = amountUplimit;
    }

    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }

    public void setPayerBranchName(String payerBranchName) {
        this.payerBranchName = payerBranchName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerCnaps(String payerCnaps) {
        this.payerCnaps = payerCnaps;
    }

    public void setPayerMobile(String payerMobile) {
        this.payerMobile = payerMobile;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setIsUsedFur(String isUsedFur) {
        this.isUsedFur = isUsedFur;
    }

    public void setSmsAlert(String smsAlert) {
        this.smsAlert = smsAlert;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setFeeAccountId(String feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
    }

    public void setIsSaveTemplate(String isSaveTemplate) {
        this.isSaveTemplate = isSaveTemplate;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void seteCharge(String eCharge) {
        this.eCharge = eCharge;
    }

}
