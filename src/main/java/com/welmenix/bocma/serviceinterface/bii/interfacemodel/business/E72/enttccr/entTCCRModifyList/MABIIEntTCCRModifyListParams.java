/*
 * Builds the request body for the "EntTCCRModifyList" call, which carries only paging values.
 * Callers set startIndex and pageSize, and the base request model then reads the body from
 * serialJsonObject together with the method name, ID and conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRModifyListParams extends MABIIBaseParamsReqModel {

    private String startIndex;

    private String pageSize;

    /**
     * Stays false, since nothing in this class assigns it.
     */
    private boolean isConversationId = false;

    private static final String METHOD = "EntTCCRModifyList";
    private static final String ID = "8";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";

    /**
     * putOpt skips null values, so an unset or null field leaves its key out. For example, calling
     * only setStartIndex("0") gives {"startIndex":"0"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(STARTINDEX, startIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
