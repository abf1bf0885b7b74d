/*
 * Holds one payee entry from the list response. parserJSONObject copies each known key into a
 * String field of the same name, and the getters return those fields. Nothing is checked or
 * converted beyond what optString does. The list result creates one instance per array element and
 * calls parserJSONObject before adding it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Filled through the single ParserJSONObject method, which the list result calls on each array
 * element.
 */
public class MABIIPayeeListResModel implements ParserJSONObject{

    /**
     * Keys read from each entry. They match the names the modify request and modify result use,
     * except ibknum, payeeCustName, swiftId and maintainFlag, which only this model reads.
     */
    private static final String BOCFLAG = "bocFlag";
    private static final String CNAPSCODE = "cnapsCode";
    private static final String PAYEEADDRESS = "payeeAddress";
    private static final String PAYEEEMAIL = "payeeEmail";
    private static final String PAYEEFAX = "payeeFax";
    private static final String PAYEEIDENTITYNUMBER = "payeeIdentityNumber";
    private static final String PAYEEIDENTITYTYPE = "payeeIdentityType";
    private static final String PAYEEMOBILE = "payeeMobile";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String PAYBANKCODE = "payBankCode";
    private static final String PAYBANKNAME = "payBankName";
    private static final String IBKNUM = "ibknum";
    private static final String MAINTAINFLAG = "maintainFlag";
    private static final String SWIFTID = "swiftId";
    private static final String PAYEEALIAS = "payeeAlias";
    private static final String PAYEEACCNUM = "payeeAccNum";
    private static final String PAYEEACCNAME = "payeeAccName";
    private static final String PAYEECUSTNAME = "payeeCustName";
    private static final String PAYEETYPE = "payeeType";
    private static final String PAYEEACCID = "payeeAccId";
    private static final String BANKNAME = "bankName";

    /** 是否是中行账户 */
    private String bocFlag;
    /** 收款人账号ID */
    private String payeeAccId;
    /** 别名 */
    private String payeeAlias;
    /** 收款人账户 */
    private String payeeAccNum;
    /** 收款人户名 */
    private String payeeAccName;
    /** 开户行 */
    private String bankName;
    /** 网点行号 */
    private String cnapsCode;
    /** 收款人地址 */
    private String payeeAddress;
    /** 收款人传真 */
    private String payeeFax;
    /** 收款人手机 */
    private String payeeMobile;
    /** 收款人邮箱 */
    private String payeeEmail;
    /** 收款人类型 */
    private String payeeType;
    /** 币种 */
    private String currencyCode;
    /** 收款人企业证件号码 */
    private String payeeIdentityNumber;
    /** 收款人企业证件类型 */
    private String payeeIdentityType;
    /** 代理行行号 */
    private String payBankCode;
    /** 代理行名称 */
    private String payBankName;
    /** SWIFT */
    private String swiftId;
    /**
     * Filled only from the ibknum key; neither modify class carries this field.
     */
    private String ibknum;
    /**
     * Filled from its own key, separate from payeeAccName, and absent from both modify classes.
     */
    private String payeeCustName;
    /** 维护标志 */
    private String maintainFlag;

    /**
     * The argument must be non-null, because the first optString call dereferences it.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {

        // optString turns a non-string value into its text, e.g. a numeric bocFlag of 1 becomes
        // "1", and a missing key into "". Flags are therefore compared as strings.
        bocFlag = jsonObject.optString(BOCFLAG);
        payeeAccId = jsonObject.optString(PAYEEACCID);
        payeeAlias = jsonObject.optString(PAYEEALIAS);
        payeeAccNum = jsonObject.optString(PAYEEACCNUM);
        payeeAccName = jsonObject.optString(PAYEEACCNAME);
        bankName = jsonObject.optString(BANKNAME);
        cnapsCode = jsonObject.optString(CNAPSCODE);
        payeeAddress = jsonObject.optString(PAYEEADDRESS);
        payeeFax = jsonObject.optString(PAYEEFAX);
        payeeMobile = jsonObject.optString(PAYEEMOBILE);
        payeeEmail = jsonObject.optString(PAYEEEMAIL);
        payeeType = jsonObject.optString(PAYEETYPE);
        currencyCode = jsonObject.optString(CURRENCYCODE);
        payeeIdentityNumber = jsonObject.optString(PAYEEIDENTITYNUMBER);
        payeeIdentityType = jsonObject.optString(PAYEEIDENTITYTYPE);
        payBankCode = jsonObject.optString(PAYBANKCODE);
        payBankName = jsonObject.optString(PAYBANKNAME);
        swiftId = jsonObject.optString(SWIFTID);
        ibknum = jsonObject.optString(IBKNUM);
        payeeCustName = jsonObject.optString(PAYEECUSTNAME);
        maintainFlag = jsonObject.optString(MAINTAINFLAG);

    }

    /**
     * Each getter returns the stored string as parsed: null before parsing, and at worst "" after.
     */
    public String getBocFlag() {
        return bocFlag;
    }

    public String getPayeeAccId() {
        return payeeAccId;
    }

    public String getPayeeAlias() {
        return payeeAlias;
    }

    public String getPayeeAccNum() {
        return payeeAccNum;
    }

    public String getPayeeAccName() {
        return payeeAccName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public String getPayeeFax() {
        return payeeFax;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public String getPayeeEmail() {
        return payeeEmail;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPayeeIdentityNumber() {
        return payeeIdentityNumber;
    }

    public String getPayeeIdentityType() {
        return payeeIdentityType;
    }

    public String getPayBankCode() {
        return payBankCode;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public String getSwiftId() {
        return swiftId;
    }

    public String getIbknum() {
        return ibknum;
    }

    public String getPayeeCustName() {
        return payeeCustName;
    }

    public String getMaintainFlag() {
        return maintainFlag;
    }
}
