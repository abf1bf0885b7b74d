/*
 * Request model for a payer list query whose body carries a single payeeId key, with the method
 * name and id taken from constants and isConversationId answering false. If setPayeeId is never
 * called or receives null, putOpt skips the key and the body is an empty object {}.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 同行修改-查询请求参数模型<br>
 * 用法事例:
 * MABIIEntTbPayerQueryListParams params = new MABIIEntTbPayerQueryListParams();
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * 
 */
public class MABIIEntTbPayerQueryListParams extends MABIIBaseParamsReqModel
{

    /**
     * 收款人识别号/注释:payeeId
     */
    private static final String METHOD = "EntTbPayerQueryList";
    private static final String ID = "8";
    private static final String PAYEEID = "payeeId"; // String 收款人ID

    private String payeeId;

    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(PAYEEID, payeeId);
        return jsonObject;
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
     * Answers false, whereas both submit requests in this group answer true.
     */
    @Override
    protected boolean isConversationId()
    {
        return false;
    }

    public void setPayeeId(String payeeId) 
    {
        this.payeeId = payeeId;
    }

}
