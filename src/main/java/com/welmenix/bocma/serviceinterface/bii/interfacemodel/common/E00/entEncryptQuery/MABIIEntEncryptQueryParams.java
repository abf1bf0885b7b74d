/*
 * Builds a one-field request body from the function id set by the caller. getMethod and getID hand
 * the fixed method name and request id to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entEncryptQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntEncryptQueryParams extends MABIIBaseParamsReqModel{

    private static final String METHOD = "EntOprAccountQueryList";
    private static final String ID = "60";
    private static final String FUNCTIONID = "functionId";

    /**
     * 序列化----组装请求报文
     * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#serialJsonObject()
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // If setFunctionId was never called or was given null, putOpt omits the key and the body
        // is an empty object {}.
        json.putOpt(FUNCTIONID,functionId); //功能号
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

    private boolean isConversationId = false;  // 默认为false

    @Override
    protected boolean isConversationId() {
        // Returns a private field that nothing in this class changes, so this request always
        // reports false.
        return isConversationId;
    }

    private String functionId;



    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }
}
