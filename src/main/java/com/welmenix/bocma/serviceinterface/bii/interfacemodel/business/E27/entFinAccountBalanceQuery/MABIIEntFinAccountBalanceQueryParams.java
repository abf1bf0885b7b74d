/*
 * Builds the account balance query request from an account id and a function code.
 * serialJsonObject places each set value under its key and omits any value left null. The fixed
 * method name, ID and a false isConversationId are reported through the base model overrides.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 账户余额查询
 * <p>
 * <p> 描述：MA=>BII,请求参数
 */

public class MABIIEntFinAccountBalanceQueryParams extends MABIIBaseParamsReqModel {


    private static final String METHOD = "EntFinAccountBalanceQuery";
    private static final String ID = "8";

    private static final String WEALTHACCOUNTID = "wealthAccountId";
    private static final String FUNCTIONID = "functionId";

    private String wealthAccountId; //账号
    private String functionId; //功能代码值

    /**
     * Fixed at false with no setter, the opposite of the end-term investment request.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject object = new JSONObject();
        object.putOpt(WEALTHACCOUNTID, wealthAccountId);
        object.putOpt(FUNCTIONID, functionId);
        return object;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    public void setWealthAccountId(String wealthAccountId) {
        this.wealthAccountId = wealthAccountId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

}
