/*
 * Builds the paged request for the batch-modify list. serialJsonObject writes the strings given to
 * setStartIndex and setPageSize under startIndex and pageSize. getMethod, getID and
 * isConversationId return fixed values, with isConversationId false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Title: 企业汇款批量修改列表
 */

public class MABIIEntRemitModifyListParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntRemitModifyList";
    private static final String ID = "11";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";
    /**
     * Never changed in this class, so this request always reports no conversation id.
     */
    private boolean isConversationId = false;
    private String startIndex;
    private String pageSize;

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject=new JSONObject();
        // Both values are strings, so "0" and "10" go out as JSON strings, not numbers. putOpt
        // leaves out a value never set, so an unset page size is simply missing from the body.
        jsonObject.putOpt(STARTINDEX,startIndex);
        jsonObject.putOpt(PAGESIZE,pageSize);
        return jsonObject;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
