/*
 * Builds the request for the EntTCCRCancelListDetail query, which sends a single transId. It
 * overrides the base request model to supply that body, the method name, the ID and the
 * conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCancelListDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 
 * 联动交易详情查询
 * 
 */
public class MABIIEntTCCRCancelListDetailParams extends MABIIBaseParamsReqModel {

    private static final String ID = "8";
    private static final String METHOD = "EntTCCRCancelListDetail";
    
    private static final String TRANSID = "transId"; 

    private String transId;

    /**
     * Fixed at false with no setter, the opposite of the modify submit request's flag.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value, so if transId was never set the body is an empty JSON object.
        jsonObject.putOpt(TRANSID, transId);   
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /* (non-Javadoc)
     * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getMethod()
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /* (non-Javadoc)
     * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getID()
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * @param transId 要设置的 transId
     */
    public void setTransId(String transId) {
        // A later call replaces the earlier value, and passing null drops the key from the next
        // body.
        this.transId = transId;
    }  


}
