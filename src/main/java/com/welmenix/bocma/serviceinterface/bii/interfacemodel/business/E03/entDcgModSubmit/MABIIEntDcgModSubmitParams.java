/*
 * Builds the JSON request body for the EntDcgModSubmit call. It carries the same payment fields as
 * MABIIEntDcgConsignSubmitParams plus transId and two timestamp values. Callers set the private
 * string fields through the setters and then call serialJsonObject, which reads them at that
 * moment into a new JSONObject under their key constants. getMethod and getID return fixed
 * constants, and isConversationId reports a flag that starts true and has no setter.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgModSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntDcgModSubmitParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntDcgModSubmit";

    /**
     * 交易id
     */
    private static final String ID = "8";

    /**
     * Null fields are dropped by putOpt rather than written as JSON null. An unset transId
     * therefore produces a body with no transId key at all, and nothing here checks that it was
     * set. Values go out as strings exactly as stored.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(PAYERID, payerId);
        json.putOpt(TRANSID, transId);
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
        json.putOpt(PAYTYPE, payType);
        json.putOpt(TRANSTIME, transTime);
        json.putOpt(TIMESTAMPTIME, timestampTime);
        json.putOpt(TIMESTAMPNANOS, timestampNanos);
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
     * Every instance reports true, since the private field starts true and nothing in this class
     * reassigns it.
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
     * The amount is kept as a string and sent unchanged, so the caller is responsible for its
     * formatting and decimal places.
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

    /**付款方式*/
    private static final String PAYTYPE = "payType";
    private String payType;

    /**交易时间*/
    private static final String TRANSTIME = "transTime";
    private String transTime;

    /**时间戳*/
    private static final String TIMESTAMPTIME = "timestampTime";
    /**
     * The timestamp is stored as a string and sent unchanged. This class neither reads the clock
     * nor checks that timestampTime and timestampNanos belong together, so the caller supplies
     * both.
     */
    private String timestampTime;

    /**时间戳纳秒*/
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private String timestampNanos;

    /**交易令牌*/
    private static final String TOKEN = "token";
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

    /**交易流水号*/
    private static final String TRANSID = "transId";
    /**
     * Together with the two timestamp fields, this is the key this request adds over
     * MABIIEntDcgConsignSubmitParams. It is declared last but serialized second, right after
     * payerId.
     */
    private String transId;

    /**
     * The setters only store the reference without validation or copying. Passing null drops that
     * key from the next serialized body.
     */
    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    /**
     * Sets the value sent under timestampTime. It is independent of transTime, which is serialized
     * just before it.
     */
    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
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
