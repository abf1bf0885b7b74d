/*
 * Builds the JSON request body for the EntDcgConsignSubmit call. Callers fill the private string
 * fields through the setters, and serialJsonObject then reads them and copies each one into a
 * fresh JSONObject under its matching key constant. A setter therefore has to run before
 * serialJsonObject for its value to be included. getMethod and getID hand back fixed constants,
 * and isConversationId reports a flag that starts true and has no setter. Every value travels as a
 * JSON string, the amount included.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntDcgConsignSubmitParams extends MABIIBaseParamsReqModel {
    /**
     * The method name is returned by getMethod; serialJsonObject does not put it into the body.
     */
    private static final String METHOD = "EntDcgConsignSubmit";

    /**
     * 交易id
     */
    private static final String ID = "9";

    /**
     * putOpt skips a null value, so any field whose setter was never called, or was given null, is
     * left out of the body rather than sent as JSON null. For example, setting only amount to
     * "100.00" and currency to "001" yields a body with just those two keys. A new JSONObject is
     * built on every call, so repeated calls reflect the field values at that moment.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(PAYERID, payerId);
        json.putOpt(PAYEEID, payeeId);
        json.putOpt(AMOUNT, amount);
        json.putOpt(CURRENCY, currency);
        json.putOpt(BANKPRIORITY, bankPriority);
        json.putOpt(FURINFO, furInfo);
        json.putOpt(ISUSEDFUR, isUsedFur);
        json.putOpt(SMSMOBILE, smsMobile);
        json.putOpt(SMSALERT, smsAlert);
        json.putOpt(BUSINESSID, businessId);
        json.putOpt(FEEACCOUNTID, feeAccountId);
        json.putOpt(TRANSTIME, transTime);
        json.putOpt(PAYTYPE, payType);
        json.putOpt(TOKEN, token);
        json.putOpt(SMSOPRALERT, smsOprAlert);
        json.putOpt(SMSOPRNAME, smsOprName);
        json.putOpt(SMSOPRMOBILE, smsOprMobile);

        return json;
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
     * Returns the instance flag rather than a constant. The field is private, starts true and is
     * never reassigned in this class, so every instance reports true once construction has
     * finished.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    private boolean isConversationId = true;

    /**付款账号*/
    private static final String PAYERID = "payerId";
    private String payerId;

    /**收款方账号*/
    private static final String PAYEEID = "payeeId";
    private String payeeId;

    /**业务金额*/
    private static final String AMOUNT = "amount";
    /**
     * The amount is held as a string and copied unchanged, so any formatting or number of decimal
     * places the server expects must be applied by the caller before setAmount.
     */
    private String amount;

    /**币种*/
    private static final String CURRENCY = "currency";
    private String currency;

    /**银行优先级*/
    private static final String BANKPRIORITY = "bankPriority";
    private String bankPriority;

    /**用途*/
    private static final String FURINFO = "furInfo";
    private String furInfo;

    private static final String ISUSEDFUR = "isUsedFur";
    private String isUsedFur;

    /**手机号*/
    private static final String SMSMOBILE = "smsMobile";
    private String smsMobile;

    /**是否发送短信*/
    private static final String SMSALERT = "smsAlert";
    private String smsAlert;

    /**业务编号*/
    private static final String BUSINESSID = "businessId";
    private String businessId;

    /**收费账号*/
    private static final String FEEACCOUNTID = "feeAccountId";
    private String feeAccountId;

    /**交易时间*/
    private static final String TRANSTIME = "transTime";
    private String transTime;

    /**付款方式*/
    private static final String PAYTYPE = "payType";
    private String payType;

    /**交易令牌*/
    private static final String TOKEN = "token";
    /**
     * The token is copied verbatim like the other fields. Nothing here generates or checks it, so
     * the caller must set it before serialJsonObject for it to appear in the body.
     */
    private String token;

    /**是否通知操作员*/
    private static final String SMSOPRALERT = "smsOprAlert";
    private String smsOprAlert;
    /**操作员名*/
    private static final String SMSOPRNAME = "smsOprName";
    private String smsOprName;
    /**操作员手机号*/
    private static final String SMSOPRMOBILE = "smsOprMobile";
    private String smsOprMobile;


    /**
     * The setters only store the reference and none of them validates, trims or copies its
     * argument. Passing null removes that key from the next serialized body.
     */
    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBankPriority(String bankPriority) {
        this.bankPriority = bankPriority;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setIsUsedFur(String isUsedFur) {
        this.isUsedFur = isUsedFur;
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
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

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSmsOprAlert(String smsOprAlert) {
        this.smsOprAlert = smsOprAlert;
    }

    public void setSmsOprName(String smsOprName) {
        this.smsOprName = smsOprName;
    }

    public void setSmsOprMobile(String smsOprMobile) {
        this.smsOprMobile = smsOprMobile;
    }

}
