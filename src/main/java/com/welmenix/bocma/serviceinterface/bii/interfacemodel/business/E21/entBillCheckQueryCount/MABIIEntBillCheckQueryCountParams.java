/*
 * Builds the JSON body for the EntBillCheckQueryCount call. The account list given to
 * setAccountIdList is turned into an array of one-key objects under "accountIdList". getMethod,
 * getID and isConversationId return fixed values to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function: 企业网银客户端查询账单总次数请求报文. <br/>
 */

public class MABIIEntBillCheckQueryCountParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntBillCheckQueryCount";// 接口名称

    private static final String ID = "8";// 接口方式

    private static final String ACCOUNTIDLIST = "accountIdList";
    private static final String ACCOUNTID = "accountId";

    // 是否使用缓存的登录信息
    private boolean isConversationId = false;

    // 账号
    private List<MABIIAccountIdListParams> accountIdList = new ArrayList<MABIIAccountIdListParams>();

    public MABIIEntBillCheckQueryCountParams() {
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Two accounts "A" and "B" give {"accountIdList":[{"accountId":"A"},{"accountId":"B"}]}.
        // An empty list still sends an empty array. An account whose id is null becomes {},
        // because putOpt skips null values.
        JSONObject json = new JSONObject();
        JSONArray tmpAccountIdList = new JSONArray();
        // The list is iterated directly, so setAccountIdList must not be given null.
        for (MABIIAccountIdListParams parm : accountIdList) {
            JSONObject tmpJson = new JSONObject();
            tmpJson.putOpt(ACCOUNTID, parm.getAccountId());
            tmpAccountIdList.put(tmpJson);
        }
        json.putOpt(ACCOUNTIDLIST, tmpAccountIdList);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        // Nothing in this class changes the flag after construction, so this always reports false.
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

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list show up in
     * the next serialization.
     */
    public void setAccountIdList(List<MABIIAccountIdListParams> accountIdList) {
        this.accountIdList = accountIdList;
    }
}
