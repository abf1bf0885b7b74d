/*
 * Holds one payee entry from the lookup response, filled in by parserJSONObject and read back
 * through getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 类介绍：收款人信息查询返回的收款人条目
 */
public class MABIIPayeeListResModel implements ParserJSONObject {

    private static final String PAYEENAME = "payeeName"; // 收款人名称
    private static final String BOCFLAG = "bocFlag"; // 是否中行账户
    private static final String BRANCHNAME = "branchName";// 开户行名称
    private static final String PAYEETYPE = "payeeType"; // 收款人类型
    private static final String SMSMOBILE = "smsMobile"; //短信通知手机号码
    private static final String PAYEEID = "payeeId"; //收款人编号
    private static final String PAYEEALIAS = "payeeAlias"; //收款人别名
    private static final String PAYEEACTNO = "payeeActno"; // 收款人账号
    private static final String CNAPSCODE ="cnapsCode"; //大小额支付行号


    private String payeeName;//收款人名称
    /**
     * Kept as the raw string from the response; nothing here converts it to a boolean.
     */
    private String bocFlag;//是否中行账户
    private String branchName;//开户行名称
    private String payeeType;
    private String smsMobile;
    private String payeeId;
    private String payeeAlias;
    private String payeeActno;//收款人账号
    private String cnapsCode;

    /**
     * Each field is read with optString, which returns an empty string for a missing key and the
     * text form of a non-string value, so a numeric payeeId of 12 is stored as "12". After a call
     * with a non-null object no field is left null.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObj) {
        payeeName = jsonObj.optString(PAYEENAME);
        bocFlag = jsonObj.optString(BOCFLAG);
        branchName = jsonObj.optString(BRANCHNAME);
        payeeType = jsonObj.optString(PAYEETYPE);
        smsMobile = jsonObj.optString(SMSMOBILE);
        payeeId = jsonObj.optString(PAYEEID);
        payeeAlias = jsonObj.optString(PAYEEALIAS);
        payeeActno = jsonObj.optString(PAYEEACTNO);
        cnapsCode = jsonObj.optString(CNAPSCODE);

    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getBocFlag() {
        return bocFlag;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeAlias() {
        return payeeAlias;
    }

    public String getPayeeActno() {
        return payeeActno;
    }
    /**
     * Only branchName and cnapsCode have setters, so these two can be replaced after parsing while
     * every other field keeps the value read from JSON.
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
    public void setCnapsCode(String cnapsCode) {this.cnapsCode = cnapsCode;}

    public String getCnapsCode() {
        return cnapsCode;
    }
}
