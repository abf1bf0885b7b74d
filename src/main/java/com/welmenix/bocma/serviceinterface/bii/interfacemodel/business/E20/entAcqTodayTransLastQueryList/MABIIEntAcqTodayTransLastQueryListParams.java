/*
 * Builds the request for the EntAcqTodayTransLastQueryList call. The body carries only the
 * functionId given to setFunctionId, and getMethod and getID return the fixed method name and
 * interface ID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransLastQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntAcqTodayTransLastQueryListParams extends MABIIBaseParamsReqModel {
    private static final String METHOD="EntAcqTodayTransLastQueryList";//方法名
    /**
     * This is the same interface ID value as the balance-sum request, so only METHOD tells the two
     * apart here.
     */
    private static final String ID = "39"; //服务器接口ID
    private static final String FUNCTIONID = "functionId";// 功能号	
    private String functionId;
    private boolean isConversationId = false;//是否带conversationID的请求报文

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt omits a null functionId, so before setFunctionId is called the body is an empty
        // object.
        jsonObject.putOpt(FUNCTIONID, functionId);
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

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
    }
}
