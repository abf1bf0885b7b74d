/*
 * Builds the request for the EntAcqFilter method, which filters accounts by name, number, currency
 * and a keyword. Callers set any of six string fields, and serialJsonObject copies them into one
 * flat JSON object. The overrides supply the method name, request ID "39" and a false
 * conversationId flag to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntAcqFilterParams extends MABIIBaseParamsReqModel {

    /**
     * accountName：户口名称
     */
    private static final String ACCOUNTNAME = "accountName";
    /**
     * accountNo：登记户口号码
     */
    private static final String ACCOUNTNO = "accountNo";
    /**
     * currency：户口货币
     */
    private static final String CURRENCY = "currency";
    /**
     * functionId：上送功能编号
     */
    private static final String FUNCTIONID = "functionId";
    /**
     * composite：模糊查询检索关键字
     */
    private static final String COMPOSITE = "composite";
    /**
     * composFlag：模糊查询标志 0：模糊查询 1：精确查询
     */
    private static final String COMPOSFLAG = "composFlag";
    /**
     * 请求ID
     */
    private static final String ID = "39";
    /**
     * 请求方法名
     */
    private static final String METHOD = "EntAcqFilter";
    /**
     * 是否上送conversationId,默认false，不上送
     */
    private boolean isConversationId = false;

    /**
     * accountName：户口名称
     */
    private String accountName;
    /**
     * accountNo：登记户口号码
     */
    private String accountNo;
    /**
     * currency：户口货币
     */
    private String currency;
    /**
     * functionId：上送功能编号
     */
    private String functionId;
    /**
     * composite：模糊查询检索关键字
     */
    private String composite;
    /**
     * composFlag：模糊查询标志 0：模糊查询 1：精确查询
     */
    private String composFlag;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt leaves out any key whose field is still null, so only the criteria that were set
        // reach the server; an empty string, by contrast, is sent as it is.
        JSONObject json = new JSONObject();
        json.putOpt(ACCOUNTNAME, accountName);
        json.putOpt(ACCOUNTNO, accountNo);
        json.putOpt(CURRENCY, currency);
        json.putOpt(FUNCTIONID, functionId);
        // composite is the search keyword, and composFlag selects how it is matched: "0" fuzzy,
        // "1" exact, per the constant notes. The two are sent independently, and setting one
        // without the other is not checked here.
        json.putOpt(COMPOSITE, composite);
        json.putOpt(COMPOSFLAG, composFlag);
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

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    /**
     * The flag is taken as a string, so the caller must already pass "0" or "1"; no conversion or
     * range check happens.
     */
    public void setComposFlag(String composFlag) {
        this.composFlag = composFlag;
    }
}
