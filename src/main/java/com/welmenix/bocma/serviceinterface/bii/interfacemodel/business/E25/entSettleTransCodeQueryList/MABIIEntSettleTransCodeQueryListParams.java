/*
 * Builds the request body for the EntSettleTransCodeQueryList call from two optional filters,
 * isChinese and transType, and reports that no conversation id is needed. getMethod and getID
 * return the call's fixed name and id.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 入账交易查询
 * 
 */
public class MABIIEntSettleTransCodeQueryListParams extends MABIIBaseParamsReqModel
{

    private static final String METHOD = "EntSettleTransCodeQueryList";

    private static final String ID = "8";

    private static final String ISCHINESE = "isChinese";
    
    private static final String TRANSTYPE = "transType";

    /**
     * This is fixed at false and has no setter, so isConversationId always reports false for this
     * request.
     */
    private boolean isConversationId = false;

    /**
     * 是否是中文
     */
    private String isChinese;
    
    /**
     * 交易类型
     */
    private String transType;

    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jsonObject = new JSONObject();

        // putOpt skips null values, so an unset filter is left out of the JSON instead of being
        // sent as null.
        jsonObject.putOpt(ISCHINESE, isChinese);
        jsonObject.putOpt(TRANSTYPE, transType);

        return jsonObject;
    }

    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }

    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getID()
    {
        return ID;
    }

    /**
     * 设置是否是中文
     * 
     * @param isChinese
     */
    public void setIsChinese(String isChinese)
    {
        this.isChinese = isChinese;
    }
    
    public void setTransType(String transType){
        
        this.transType = transType;
    }

}
