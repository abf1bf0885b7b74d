/*
 * Builds the request that submits edited enterprise payee fields together with a form token. The
 * inherited request code calls serialJsonObject, getMethod, getID and isConversationId.
 * Serialization writes each non-null field under its own key in one flat object, with no nesting
 * and no checks. Unlike the list request, this one answers true from isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryModify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

 /**
 * <p>企业收款人修改查询 request</p>;
 *
 */

public class MABIIEntPayeeQueryModifyParams extends MABIIBaseParamsReqModel {

    /**
     * Same value as the list request's ID, so getID alone does not tell the two requests apart;
     * getMethod does.
     */
    private static final String ID = "8";// 接口id

    /**
     * Returned by getMethod. The modify result class reads the same keys that this class sends,
     * minus token and plus result.
     */
    private static final String METHOD = "EntPayeeQueryModify";
    private static final String PAYEEACCID = "payeeAccId";
    private static final String BOCFLAG = "bocFlag";
    private static final String PAYEEACCNUM = "payeeAccNum";
    private static final String PAYEEACCNAME = "payeeAccName";
    private static final String PAYEEALIAS = "payeeAlias";
    private static final String PAYEEMOBILE = "payeeMobile";
    private static final String PAYEEFAX = "payeeFax";
    private static final String PAYEEADDRESS = "payeeAddress";
    private static final String PAYEEEMAIL = "payeeEmail";
    private static final String PAYEEIDENTITYTYPE = "payeeIdentityType";
    private static final String PAYEEIDENTITYNUMBER = "payeeIdentityNumber";
    private static final String BANKNAME = "bankName";
    private static final String CNAPSCODE = "cnapsCode";
    private static final String PAYBANKCODE = "payBankCode";
    private static final String PAYBANKNAME = "payBankName";
    private static final String PAYEETYPE = "payeeType";
    private static final String CURRENCYCODE = "currencyCode";
    /**
     * The only key sent here that the modify result never reads back.
     */
    private static final String TOKEN = "token";

    /** 收款人账号ID */
    private String payeeAccId;
    /** 是否是中行账户 */
    private String bocFlag;
    /** 收款人账号 */
    private String payeeAccNum;
    /** 收款人户名 */
    private String payeeAccName;
    /** 收款人别名 */
    private String payeeAlias;
    /** 收款人手机 */
    private String payeeMobile;
    /** 收款人传真 */
    private String payeeFax;
    /** 收款人地址 */
    private String payeeAddress;
    /** 收款人邮箱 */
    private String payeeEmail;
    /** 收款人证件类型 */
    private String payeeIdentityType;
    /** 收款人证件号码 */
    private String payeeIdentityNumber;
    /** 银行名称 */
    private String bankName;
    /** 网点行号 */
    private String cnapsCode;
    /** 代理行行号 */
    private String payBankCode;
    /** 代理行名称 */
    private String payBankName;
    /** 收款人类型 */
    private String payeeType;
    /** 币种 */
    private String currencyCode;
    /** 表单令牌*/
    private String token;

    /**
     * Fixed at true with no setter, so every instance of this request answers true from
     * isConversationId.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Each putOpt skips a null value, so only fields whose setter got a non-null value reach
        // the body. An empty string is still sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(PAYEEACCID,payeeAccId);
        jsonObject.putOpt(BOCFLAG,bocFlag);
        jsonObject.putOpt(PAYEEACCNUM,payeeAccNum);
        jsonObject.putOpt(PAYEEACCNAME,payeeAccName);
        jsonObject.putOpt(PAYEEALIAS,payeeAlias);
        jsonObject.putOpt(PAYEEMOBILE,payeeMobile);
        jsonObject.putOpt(PAYEEFAX,payeeFax);
        jsonObject.putOpt(PAYEEADDRESS,payeeAddress);
        jsonObject.putOpt(PAYEEEMAIL,payeeEmail);
        jsonObject.putOpt(PAYEEIDENTITYTYPE,payeeIdentityType);
        jsonObject.putOpt(PAYEEIDENTITYNUMBER,payeeIdentityNumber);
        jsonObject.putOpt(BANKNAME,bankName);
        jsonObject.putOpt(CNAPSCODE,cnapsCode);
        jsonObject.putOpt(PAYBANKCODE,payBankCode);
        jsonObject.putOpt(PAYBANKNAME,payBankName);
        jsonObject.putOpt(PAYEETYPE,payeeType);
        jsonObject.putOpt(CURRENCYCODE,currencyCode);
        // A token left unset is left out like any other field; nothing here requires it.
        jsonObject.putOpt(TOKEN,token);

        return jsonObject;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * Setters store the value as given, with no trimming or checks. Calling one with null removes
     * that key from the next serialization.
     */
    public void setPayeeAccId(String payeeAccId) {
        this.payeeAccId = payeeAccId;
    }

    public void setBocFlag(String bocFlag) {
        this.bocFlag = bocFlag;
    }

    public void setPayeeAccNum(String payeeAccNum) {
        this.payeeAccNum = payeeAccNum;
    }

    public void setPayeeAccName(String payeeAccName) {
        this.payeeAccName = payeeAccName;
    }

    public void setPayeeAlias(String payeeAlias) {
        this.payeeAlias = payeeAlias;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public void setPayeeFax(String payeeFax) {
        this.payeeFax = payeeFax;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    public void setPayeeEmail(String payeeEmail) {
        this.payeeEmail = payeeEmail;
    }

    public void setPayeeIdentityType(String payeeIdentityType) {
        this.payeeIdentityType = payeeIdentityType;
    }

    public void setPayeeIdentityNumber(String payeeIdentityNumber) {
        this.payeeIdentityNumber = payeeIdentityNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCnapsCode(String cnapsCode) {
        this.cnapsCode = cnapsCode;
    }

    public void setPayBankCode(String payBankCode) {
        this.payBankCode = payBankCode;
    }

    public void setPayBankName(String payBankName) {
        this.payBankName = payBankName;
    }

    public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * serialJsonObject reads the token when it is called, so the token must be set before
     * serialization to be sent.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
