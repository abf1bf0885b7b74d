/*
 * Builds the request body for the EntFurInfSet call: a transType string, a furInfList array and a
 * token, sent under the method name EntFurInfSet, id "8" and isConversationId true. The setters
 * must run before serialJsonObject; furInfList in particular must be non-null, or the loop throws.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entFurInfSet;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntFurInfSetParams extends MABIIBaseParamsReqModel{
    private static final String METHOD = "EntFurInfSet";

    private static final String ID = "8";
    private static final String FURINFLIST = "furInfList";
    private static final String TOKEN = "token";
    private static final String FURINF = "furInf";
    private static final String TRANSTYPE = "transType";


    private List<String> furInfList;
    private String token;
    private String transType;
    private boolean isConversationId = true;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt omits transType from the body when it is null.
        json.putOpt(TRANSTYPE, transType);
        JSONArray array = new JSONArray();
        // Each string becomes an object under the furInf key, so ["x"] is sent as
        // [{"furInf":"x"}]; an empty list still yields an empty furInfList array.
        for (String account : furInfList) {
            JSONObject accountJson = new JSONObject();
            accountJson.putOpt(FURINF, account);
            array.put(accountJson);
        }
        json.putOpt(FURINFLIST, array);

        json.putOpt(TOKEN, token);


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

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }


    public void setFurInfList(List<String> furInfList) {
        this.furInfList = furInfList;
    }

}
