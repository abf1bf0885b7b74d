/*
 * Holds one payee from the payee list response, filled from a single JSON object by
 * parserJSONObject and exposed through read-only getters. Its payeeId is read from the same key
 * name that the delete request writes for each payee it lists.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 收款人列表
 */
public class MABIIDirPayeeListResModel implements ParserJSONObject {

    private final static String PAYEEID = "payeeId";// 收款人id
    private final static String PAYEEALIAS = "payeeAlias";// 收款人昵称
    private final static String PAYEEACTNO = "payeeActno";// 收款人卡（账）号
    private final static String PAYEENAME = "payeeName";// 收款人姓名
    private final static String BRANCHNAME = "branchName";// 开户行网点名称
    private final static String CNAPSCODE = "cnapsCode";// 收款人开户行CNAPS代码
    private final static String BOCFLAG = "bocFlag";
    private final static String SMSMOBILE = "smsMobile";// 接收短信提醒手机号码
    private final static String PAYEECUSTNAME = "payeeCustName";
    private final static String MAINTAINCUSTID = "maintainCustId";
    private final static String MAINTAINFLAG = "maintainFlag";

    /**
     * Every field, including the flags, is a string, so callers compare them as text. None is set
     * anywhere except parserJSONObject.
     */
    private String payeeId;
    private String payeeAlias;
    private String payeeActno;
    private String payeeName;
    private String branchName;
    private String cnapsCode;
    private String bocFlag;
    private String smsMobile;
    private String payeeCustName;
    private String maintainCustId;
    private String maintainFlag;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        payeeId = jsonObject.optString(PAYEEID);
        payeeAlias = jsonObject.optString(PAYEEALIAS);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        branchName = jsonObject.optString(BRANCHNAME);
        cnapsCode = jsonObject.optString(CNAPSCODE);
        bocFlag = jsonObject.optString(BOCFLAG);
        smsMobile = jsonObject.optString(SMSMOBILE);
        payeeCustName = jsonObject.optString(PAYEECUSTNAME);
        maintainCustId = jsonObject.optString(MAINTAINCUSTID);
        maintainFlag = jsonObject.optString(MAINTAINFLAG);
    }

    /**
     * Each getter returns the value stored by the most recent parserJSONObject call.
     */
    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeAlias() {
        return payeeAlias;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public String getBocFlag() {
        return bocFlag;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public String getPayeeCustName() {
        return payeeCustName;
    }

    public String getMaintainCustId() {
        return maintainCustId;
    }

    public String getMaintainFlag() {
        return maintainFlag;
    }

}
