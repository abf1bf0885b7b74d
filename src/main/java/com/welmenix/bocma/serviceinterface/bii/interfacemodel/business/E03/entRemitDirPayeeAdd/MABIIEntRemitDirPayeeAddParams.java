/*
 * Builds the request for EntRemitDirPayeeAdd, which sends a payer ID, a token and a batch of payee
 * IDs in one call. The caller sets all three, and the base request model serializes them through
 * serialJsonObject; this model reports true from isConversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 汇款串联定向收款人批量添加
 *
 */

public class MABIIEntRemitDirPayeeAddParams extends MABIIBaseParamsReqModel {


    private static final String ID = "8";
    private static final String METHOD = "EntRemitDirPayeeAdd";

    // 收款人列表
    private final static String PAYEELIST = "payeeList";
    // 汇款人ID
    private final static String PAYERID = "payerId";
    // 验证因子
    private final static String TOKEN = "token";
    // 收款人ID
    private final static String PAYEEID = "payeeId";

    // 收款人列表
    private List<String> payeeList;
    // 汇款人ID
    private String payerId;
    // 验证因子
    private String token;

    // conversationId
    private boolean isConversationId = true;

    /**
     * A null payerId or token is left out by putOpt. Each string in payeeList becomes its own
     * object, so ["A1","B2"] becomes "payeeList":[{"payeeId":"A1"},{"payeeId":"B2"}], and an empty
     * list sends an empty array. setPayeeList must be called first, as a null list throws when the
     * loop starts.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(PAYERID,payerId);
        jsonObject.putOpt(TOKEN,token);
        JSONArray jsonArray = new JSONArray();
        for(String account : payeeList){
            JSONObject accountObject = new JSONObject();
            accountObject.putOpt(PAYEEID,account);
            jsonArray.put(accountObject);
        }
        jsonObject.putOpt(PAYEELIST,jsonArray);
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

    /**
     * True for every instance, as the flag has no setter.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setPayeeList(List<String> payeeList) {
        this.payeeList = payeeList;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
