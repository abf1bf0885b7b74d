/*
 * Request model for EntPayeeAdd, which carries seventeen string fields about a payee and its bank.
 * Callers set fields one by one, then serialJsonObject writes every field that is not null under
 * its key. The overrides report the method name, the ID "8" and a conversation-id flag of true.
 * The reply is read by MABIIEntPayeeAddResult, whose keys repeat all of these except token and add
 * result and payeeAccId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeAdd;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 事件名：EntPayeeAdd<br>
 * 事件名描述：收款人新增
 * 
 */
public class MABIIEntPayeeAddParams extends MABIIBaseParamsReqModel{

    /**本行标识*/
    private final static String BOCFLAG = "bocFlag";
    /**收款人账号*/
    private final static String PAYEEACCNUM = "payeeAccNum";
    /**收款人账号姓名*/
    private final static String PAYEEACCNAME = "payeeAccName";
    /**收款人别名*/
    private final static String PAYEEALIAS = "payeeAlias";
    /**收款人手机号码*/
    private final static String PAYEEMOBILE = "payeeMobile";
    /**收款人传真电话*/
    private final static String PAYEEFAX = "payeeFax";
    /**收款人地址*/
    private final static String PAYEEADDRESS = "payeeAddress";
    /**收款人EMAIL*/
    private final static String PAYEEEMAIL = "payeeEmail";
    /**证件类别*/
    private final static String PAYEEIDENTITYTYPE = "payeeIdentityType";
    /**证件号码*/
    private final static String PAYEEIDENTITYNUMBER = "payeeIdentityNumber";
    /**收款行*/
    private final static String BANKNAME = "bankName";
    /**CNAPS中心代码*/
    private final static String CNAPSCODE = "cnapsCode";
    /**行号*/
    private final static String PAYBANKCODE = "payBankCode";
    /**行名*/
    private final static String PAYBANKNAME = "payBankName";
    /**转账汇款方式*/
    private final static String PAYEETYPE = "payeeType";
    /**币种*/
    private final static String CURRENCYCODE = "currencyCode";
    /**动态口令*/
    private final static String TOKEN = "token";
    
    private final static String METHOD = "EntPayeeAdd";
    /**
     * Same string as the ID of the fur query request; the two classes each hold their own
     * constant.
     */
    private final static String ID = "8";
    private String bocFlag;
    private String payeeAccNum;
    private String payeeAccName;
    private String payeeAlias;
    private String payeeMobile;
    private String payeeFax;
    private String payeeAddress;
    private String payeeEmail;
    private String payeeIdentityType;
    private String payeeIdentityNumber;
    private String bankName;
    private String cnapsCode;
    private String payBankCode;
    private String payBankName;
    private String payeeType;
    private String currencyCode;
    private String token;
    
    /**
     * True, as in the password-set request, and unlike the fur query request.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Built fresh on each call from the current field values. putOpt omits nulls, so a payee
        // with only payeeAccNum and payeeAccName set gives a two-key body. Every value goes out as
        // a string, and nothing here checks the format of the mobile number, email or bank codes.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(BOCFLAG, bocFlag);
        jsonObject.putOpt(PAYEEACCNUM, payeeAccNum);
        jsonObject.putOpt(PAYEEACCNAME, payeeAccName);
        jsonObject.putOpt(PAYEEALIAS, payeeAlias); 
        jsonObject.putOpt(PAYEEMOBILE, payeeMobile); 
        jsonObject.putOpt(PAYEEFAX, payeeFax); 
        jsonObject.putOpt(PAYEEADDRESS, payeeAddress);
        jsonObject.putOpt(PAYEEEMAIL, payeeEmail); 
        jsonObject.putOpt(PAYEEIDENTITYTYPE, payeeIdentityType); 
        jsonObject.putOpt(PAYEEIDENTITYNUMBER, payeeIdentityNumber);
        jsonObject.putOpt(BANKNAME, bankName); 
        jsonObject.putOpt(CNAPSCODE, cnapsCode); 
        jsonObject.putOpt(PAYBANKCODE, payBankCode);
        jsonObject.putOpt(PAYBANKNAME, payBankName); 
        jsonObject.putOpt(PAYEETYPE, payeeType); 
        jsonObject.putOpt(CURRENCYCODE, currencyCode);
        // token is the one request key with no counterpart among the keys MABIIEntPayeeAddResult
        // reads.
        jsonObject.putOpt(TOKEN, token); 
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
     * Setters only store the value; nothing is sent until serialJsonObject is called. Passing null
     * removes the key from the next body.
     */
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
     * Like the other fields, null means the token key is absent from the body.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
