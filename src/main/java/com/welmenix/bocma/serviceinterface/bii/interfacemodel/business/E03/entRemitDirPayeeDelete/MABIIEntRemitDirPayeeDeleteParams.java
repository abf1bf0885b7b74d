/*
 * Builds the JSON body for the EntRemitDirPayeeDelete request. Callers set a payer id, a token and
 * the list of payee ids, and then serialJsonObject turns them into one object in which each id is
 * wrapped in its own small object inside an array. getMethod and getID pass the fixed method name
 * and id to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 删除收款人Request报文
 */
public class MABIIEntRemitDirPayeeDeleteParams extends MABIIBaseParamsReqModel {

    private final static String ID = "8";// 接口简称

    private final static String METHOD = "EntRemitDirPayeeDelete";

    private final static String PAYERID = "payerId";// 付款人ID
    private final static String TOKEN = "token";// 交易标识码
    private final static String DIRPAYEELIST = "dirPayeeList";// 待删除的收款人列表
    private final static String PAYEEID = "payeeId";// 收款人ID

    /**
     * Fixed at true, while the list request returns false; the base model reads it through the
     * override below.
     */
    private boolean isConversationId = true;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    private String payerId;
    private String token;
    private List<String> dirPayeeList;

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDirPayeeList(List<String> dirPayeeList) {
        this.dirPayeeList = dirPayeeList;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips a null value, so an unset payerId or token is left out of the body rather
        // than sent as null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(PAYERID, payerId);
        jsonObject.putOpt(TOKEN, token);

        JSONArray jsonArray = new JSONArray();
        String account;
        JSONObject accountJsonObject;
        // setDirPayeeList must be called first, since the loop reads the list's size directly. Ids
        // [p1, p2] become [{"payeeId":"p1"},{"payeeId":"p2"}], and an empty list still sends an
        // empty array.
        for (int i = 0; i < dirPayeeList.size(); i++) {
            accountJsonObject = new JSONObject();
            account = dirPayeeList.get(i);
            accountJsonObject.putOpt(PAYEEID, account);
            jsonArray.put(accountJsonObject);
        }

        jsonObject.putOpt(DIRPAYEELIST, jsonArray);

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
}
