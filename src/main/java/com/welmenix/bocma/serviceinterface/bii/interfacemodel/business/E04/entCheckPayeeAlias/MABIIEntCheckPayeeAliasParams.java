/*
 * Builds the EntCheckPayeeAlias request from a payee account id and payee alias set by the caller.
 * serialJsonObject writes them under the payeeAccId and payeeAlias keys, and the overrides supply
 * the fixed method name, ID and conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entCheckPayeeAlias;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业收款人别名校验
 *
 */

public class MABIIEntCheckPayeeAliasParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntCheckPayeeAlias";
    private static final String ID = "8";
    private static final String PAYEEACCID = "payeeAccId";
    /**
     * 收款人别名
     */
    private static final String PAYEEALIAS = "payeeAlias";

    private String payeeAccId;
    private String payeeAlias;

    /**
     * Fixed at true; it is only read back through isConversationId.
     */
    private  boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Fields never set are null and putOpt drops them, so the object may hold both keys, one
        // key or neither.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(PAYEEACCID,payeeAccId);
        jsonObject.putOpt(PAYEEALIAS,payeeAlias);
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

    public void setPayeeAccId(String payeeAccId) {
        this.payeeAccId = payeeAccId;
    }

    public void setPayeeAlias(String payeeAlias) {
        this.payeeAlias = payeeAlias;
    }
}
