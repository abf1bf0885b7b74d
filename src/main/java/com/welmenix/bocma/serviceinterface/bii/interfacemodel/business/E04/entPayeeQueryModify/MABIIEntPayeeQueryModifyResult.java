/*
 * Parses the response to the payee modify request. A non-empty string becomes a JSON object, and
 * each known key is copied into a String field of the same name that a getter exposes. The fields
 * mirror the modify request's keys minus token, plus a result field for the outcome. Values are
 * kept as text and are not compared with what was sent. Empty input, or text that is not a JSON
 * object, leaves every field null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryModify;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>企业收款人修改查询 response</p>;
 *
 */

public class MABIIEntPayeeQueryModifyResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * Key of the operation outcome. It is read with optString like every other field, so a missing
     * key gives "" and not null.
     */
    private static final String RESULT = "result";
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

    /** 操作结果 */
    private String result;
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
    /** 收款人证件类型 */
    private String payeeIdentityType;
    /** 收款人证件号码 */
    private String payeeIdentityNumber;

    @Override
    public void parserResult(String resultStr) {

        try {
            // TextUtils.isEmpty is true for both null and "", so neither reaches the parser and
            // all fields stay null.
            if (!TextUtils.isEmpty(resultStr)){
                // Throws JSONException when the text is not a JSON object, e.g. a bare array or
                // cut-off text. Control then jumps to the catch before any field is assigned.
                JSONObject jsonObject = new JSONObject(resultStr);

                // From here no call can throw. optString returns "" for a missing key and the text
                // of any non-string value, e.g. a number 0 becomes "0".
                result = jsonObject.optString(RESULT);
                payeeAccId = jsonObject.optString(PAYEEACCID);
                bocFlag = jsonObject.optString(BOCFLAG);
                payeeAccNum = jsonObject.optString(PAYEEACCNUM);
                payeeAccName = jsonObject.optString(PAYEEACCNAME);
                payeeAlias = jsonObject.optString(PAYEEALIAS);
                payeeMobile = jsonObject.optString(PAYEEMOBILE);
                payeeFax = jsonObject.optString(PAYEEFAX);
                payeeAddress = jsonObject.optString(PAYEEADDRESS);
                payeeEmail = jsonObject.optString(PAYEEEMAIL);
                bankName = jsonObject.optString(BANKNAME);
                cnapsCode = jsonObject.optString(CNAPSCODE);
                payBankCode = jsonObject.optString(PAYBANKCODE);
                payBankName = jsonObject.optString(PAYBANKNAME);
                payeeType = jsonObject.optString(PAYEETYPE);
                currencyCode = jsonObject.optString(CURRENCYCODE);
                payeeIdentityType = jsonObject.optString(PAYEEIDENTITYTYPE);
                // Fields are overwritten on each successful call, so reusing one instance shows
                // only the latest parse. A failed or empty parse keeps the earlier values.
                payeeIdentityNumber = jsonObject.optString(PAYEEIDENTITYNUMBER);

            }
        } catch (JSONException e) {
            // The exception is only logged. Callers get no failure signal, and null fields are the
            // only sign that nothing was parsed.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Getters return null until a successful parse, and a string, possibly empty, after it.
     */
    public String getResult() {
        return result;
    }

    public String getPayeeAccId() {
        return payeeAccId;
    }

    public String getBocFlag() {
        return bocFlag;
    }

    public String getPayeeAccNum() {
        return payeeAccNum;
    }

    public String getPayeeAccName() {
        return payeeAccName;
    }

    public String getPayeeAlias() {
        return payeeAlias;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public String getPayeeFax() {
        return payeeFax;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public String getPayeeEmail() {
        return payeeEmail;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public String getPayBankCode() {
        return payBankCode;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPayeeIdentityType() {
        return payeeIdentityType;
    }

    public String getPayeeIdentityNumber() {
        return payeeIdentityNumber;
    }
}
