/*
 * Builds the paging request for the EntFinAuthList method. Callers set currentIndex and pageSize
 * as strings, and serialJsonObject copies them into a JSON object. The method name, ID and
 * conversation flag are fixed values read by the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinAuthListParams extends MABIIBaseParamsReqModel {
    
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    
    private static final String METHOD = "EntFinAuthList";
    private static final String ID = "8";
    
    private String currentIndex;
    private String pageSize;
    
    private boolean isConversationId = false;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt leaves out any key whose value is still null, so an unset page field is absent
        // from the body instead of being sent as null.
        jsonObject.putOpt(CURRENTINDEX, currentIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        return jsonObject;
    }
    
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }
    
    @Override
    public String getMethod() {
        return METHOD;
    }
    
    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }
    
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    
    @Override
    public String getID() {
        return ID;
    }
}
