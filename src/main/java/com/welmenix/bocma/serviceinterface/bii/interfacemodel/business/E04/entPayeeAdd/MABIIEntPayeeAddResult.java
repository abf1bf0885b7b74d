/*
 * Parses the EntPayeeAdd response into eighteen string fields, each exposed through a getter.
 * parserResult reads every key with optString, so a missing key becomes "" rather than null. The
 * fields keep null only when no non-empty response has been parsed. Seventeen of the keys echo the
 * request model MABIIEntPayeeAddParams, with token dropped and result and payeeAccId added.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeAdd;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntPayeeAddResult extends MABIIBaseResultResModel {
    
    /**结果*/
    private final static String RESULT = "result";
    /**收款人账户ID*/
    private final static String PAYEEACCID = "payeeAccId";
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

    /**
     * Fixed at 1, so serialized instances stay readable only while the field layout here is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String result;
    private String payeeAccId;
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
    
    @Override
    public void parserResult(String response) {
        JSONObject object;
        try {
            // A null or empty response skips parsing, leaving every field as it was, which is null
            // on a fresh object.
            if(!TextUtils.isEmpty(response)) {
                object = new JSONObject(response);
                // optString also converts values that are not strings: a number 12 under "result"
                // yields "12". Parsing a second response overwrites every field, setting to "" any
                // key that reply lacks.
                result = object.optString(RESULT);
                payeeAccId = object.optString(PAYEEACCID);
                bocFlag = object.optString(BOCFLAG);
                payeeAccNum = object.optString(PAYEEACCNUM);
                payeeAccName = object.optString(PAYEEACCNAME);
                payeeAlias = object.optString(PAYEEALIAS);
                payeeMobile = object.optString(PAYEEMOBILE);
                payeeFax = object.optString(PAYEEFAX);
                payeeAddress = object.optString(PAYEEADDRESS);
                payeeEmail = object.optString(PAYEEEMAIL);
                bankName = object.optString(BANKNAME);
                cnapsCode = object.optString(CNAPSCODE);
                payBankCode = object.optString(PAYBANKCODE);
                payBankName = object.optString(PAYBANKNAME);
                payeeType = object.optString(PAYEETYPE);
                currencyCode = object.optString(CURRENCYCODE);
                // The reads are independent of each other, so their order, which differs from the
                // declarations and getters, has no effect.
                payeeIdentityType = object.optString(PAYEEIDENTITYTYPE);
                payeeIdentityNumber = object.optString(PAYEEIDENTITYNUMBER);
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here. On malformed text no field is
            // touched, and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * @return the result
     */
    public String getResult() {
        // Holds whatever the "result" key carried, or "" if it was absent. This class does not
        // interpret the value.
        return result;
    }

    /**
     * @return the payeeAccId
     */
    public String getPayeeAccId() {
        // Not part of the request; a parsed response is the only source of this value here.
        return payeeAccId;
    }

    /**
     * @return the bocFlag
     */
    public String getBocFlag() {
        return bocFlag;
    }

    /**
     * @return the payeeAccNum
     */
    public String getPayeeAccNum() {
        return payeeAccNum;
    }

    /**
     * @return the payeeAccName
     */
    public String getPayeeAccName() {
        return payeeAccName;
    }

    /**
     * @return the payeeAlias
     */
    public String getPayeeAlias() {
        return payeeAlias;
    }

    /**
     * @return the payeeMobile
     */
    public String getPayeeMobile() {
        return payeeMobile;
    }

    /**
     * @return the payeeFax
     */
    public String getPayeeFax() {
        return payeeFax;
    }

    /**
     * @return the payeeAddress
     */
    public String getPayeeAddress() {
        return payeeAddress;
    }

    /**
     * @return the payeeEmail
     */
    public String getPayeeEmail() {
        return payeeEmail;
    }

    /**
     * @return the bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * @return the cnapsCode
     */
    public String getCnapsCode() {
        return cnapsCode;
    }

    /**
     * @return the payBankCode
     */
    public String getPayBankCode() {
        return payBankCode;
    }

    /**
     * @return the payBankName
     */
    public String getPayBankName() {
        return payBankName;
    }

    /**
     * @return the payeeType
     */
    public String getPayeeType() {
        return payeeType;
    }

    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @return the payeeIdentityType
     */
    public String getPayeeIdentityType() {
        // Like every getter, returns null before a successful parse and "" when the key was
        // missing from the parsed response.
        return payeeIdentityType;
    }

    /**
     * @return the payeeIdentityNumber
     */
    public String getPayeeIdentityNumber() {
        return payeeIdentityNumber;
    }

}
