/*
 * Builds the request to delete payees. The caller sets a token and a list of payee account IDs,
 * and serialJsonObject emits the token plus a JSON array with one object per ID. Unlike the two
 * query requests here, isConversationId reports true, which tells the base request model a
 * Conversation-Id is needed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收款方删除
 *
 */
public class MABIIEntPayeeQueryDeleteParams extends MABIIBaseParamsReqModel {

    //令牌
    private static final String TOKEN = "token";
    //收款方列表
    private static final String LIST= "list";
    //收款方账户ID
    private static final String PAYEEACCID = "payeeAccId";

    private String token;
    private List<String> list;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObejct = new JSONObject();
        jsonObejct.putOpt(TOKEN, token);
        // Each ID is wrapped in its own object under payeeAccId, so ["A","B"] becomes
        // [{"payeeAccId":"A"},{"payeeAccId":"B"}]. setList must be called first, because the loop
        // reads list directly.
        JSONArray jsonArray = new JSONArray();
        for(String s : list) {
            JSONObject jo = new JSONObject();
            jo.putOpt(PAYEEACCID, s);
            jsonArray.put(jo);
        }
        jsonObejct.putOpt(LIST, jsonArray);
        return jsonObejct;
    }

    private final static String METHOD = "EntPayeeQueryDelete";

    private final static String ID = "8";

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

    /**
     * 是否需要Conversation-Id
     */
    private boolean isConversationId = true;

    public void setToken(String token) {
        this.token = token;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

}
