/*
 * Builds the request body for the rapid remittance detail query: a caller sets the transaction id
 * with setTransId, and serialJsonObject turns it into a one-key JSON object, while the overridden
 * getMethod, getID and isConversationId supply a fixed method name, id and a false flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

//企业快速汇款查询详情
public class MABIIEntRapidRemitQueryDetailParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntRapidRemitQueryDetail";
    private static final String ID = "8";

    private static final String TRANSID = "transId";                    // 交易id

    private String transId;                                             // 交易id

    // 是否请求签到
    private boolean isConversationId = false;

    public MABIIEntRapidRemitQueryDetailParams() {
    }

    /**
     * 序列化对象
     *
     * @return
     * @throws Exception
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObj = new JSONObject();
        // putOpt skips a null value, so if setTransId was never called the result is an empty
        // object {} with no transId key.
        jsonObj.putOpt(TRANSID, transId);
        return jsonObj;
    }

    /*
     * METHOD
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /*
     * id
     */
    @Override
    public String getID() {
        return ID;
    }

    /*
     * 是否验证签到
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /*
     * 交易id
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }
}
