/*
 * Builds the request parameters for the EntCbrQueryStatusUpdate call. A caller fills the three
 * values through setters, and serialJsonObject turns them into JSON under the key constants below.
 * getID, getMethod and isConversationId hand fixed values to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryStatusUpdate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCbrQueryStatusUpdateParams extends MABIIBaseParamsReqModel{
    
    private final static String ID = "18";

    private final static String METHOD = "EntCbrQueryStatusUpdate";
    
    private  final static String TRANSID = "transId";
    
    private final static String TIMESTAMPTIME = "timestampTime";
    
    private final static String TIMESTAMPNANOS = "timestampNanos";
    
    private String transId;
    
    private String timestampTime;
    
    private String timestampNanos;
    
    /**
     * Has no setter, so this request always reports false to the base model.
     */
    private   boolean isConversationId = false;
 
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new object is built on each call, so the JSON reflects the fields at that moment. put
        // with a null value stores no key, so an unset field is simply absent from the output.
        JSONObject jsonParams = new JSONObject();
        jsonParams.put(TRANSID,transId);
        jsonParams.put(TIMESTAMPTIME,timestampTime);
        jsonParams.put(TIMESTAMPNANOS,timestampNanos);
        return jsonParams;
    }

    @Override
    protected boolean isConversationId() {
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

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
