/*
 * Builds the request body for the EntEMsgSpecInfoSet call from values given through the setters: a
 * userItemList array, a userNewItemList array and a token, sent with the method name, id "8" and
 * isConversationId true. setUserItemList and setUserNewItemList must be called with non-null lists
 * before serialJsonObject, since the for-each loops throw a NullPointerException on null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoSet;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntEMsgSpecInfoSetParams extends MABIIBaseParamsReqModel{
    private static final String METHOD = "EntEMsgSpecInfoSet";

    private static final String ID = "8";
    private static final String USERITEMLIST = "userItemList";
    private static final String USERNEWITEMLIST = "userNewItemList";
    private static final String TOKEN = "token";
    private static final String ITEM = "item";
    private static final String TIME1 = "time1";
    private static final String TIME2 = "time2";
    private static final String TIME3 = "time3";
    private static final String LIMIT = "limit";

    private List<String> userItemList;
    private List<MABIIUserNewItemListParams> userNewItemList;
    private String token;
    private boolean isConversationId = true;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();

        JSONArray array = new JSONArray();
        // Each plain string is wrapped in its own object, so ["A","B"] is sent as
        // [{"item":"A"},{"item":"B"}]; an empty list still sends an empty array.
        for (String account : userItemList) {
            JSONObject accountJson = new JSONObject();
            accountJson.putOpt(ITEM, account);
            array.put(accountJson);
        }
        json.putOpt(USERITEMLIST, array);

        JSONArray newarray = new JSONArray();
        for (MABIIUserNewItemListParams account : userNewItemList) {
            // putOpt drops keys whose value is null, so an entry with no time3 is sent without a
            // time3 key instead of with a null value.
            JSONObject accountJson = new JSONObject();
            accountJson.putOpt(ITEM, account.getItem());
            accountJson.putOpt(TIME1, account.getTime1());
            accountJson.putOpt(TIME2, account.getTime2());
            accountJson.putOpt(TIME3, account.getTime3());
            accountJson.putOpt(LIMIT, account.getLimit());
            newarray.put(accountJson);
        }
        json.putOpt(USERNEWITEMLIST, newarray);

        // A token that was never set is left out of the body altogether.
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


    public void setUserItemList(List<String> userItemList) {
        this.userItemList = userItemList;
    }
    
    public void setUserNewItemList(List<MABIIUserNewItemListParams> userNewItemList) {
        this.userNewItemList = userNewItemList;
    }

}
