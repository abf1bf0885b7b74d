/*
 * Builds the request body for a paged query of pending float-to-fixed items. The three setters
 * store strings, and serialJsonObject copies them under currentIndex, pageSize and floatStatus.
 * The overrides give the method name, ID and conversation flag that the base request reads.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <ul>
 * <li>Title:待办理浮转固列表</li>
 * <li>Description:待办理浮转固列表 的请求参数</li>
 * </ul>
 */
public class MABIIEntCndWaitFloatWorkQuerylistParams extends MABIIBaseParamsReqModel {
    
    /**
     * 公用请求域
     */
    private static final String METHOD="EntCndWaitFloatWorkQuerylist";
    private static final String ID="8";
    
    /**
     * Not reassigned here, so every request reports false from isConversationId.
     */
    private boolean isConversationId=false;
    /**
     * 请求域
     */
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String FLOATSTATUS = "floatStatus";
    
    private String currentIndex;
    private String pageSize;
    private String floatStatus;
    
    public MABIIEntCndWaitFloatWorkQuerylistParams() {
    }
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt omits null values, so an unset floatStatus leaves that key out. For example,
        // setting only currentIndex "0" and pageSize "10" gives
        // {"currentIndex":"0","pageSize":"10"}.
        JSONObject json = new JSONObject();
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(FLOATSTATUS, floatStatus);
        return json;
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

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }
    
     public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    
    public void setFloatStatus(String floatStatus) {
        this.floatStatus = floatStatus;
    }
     
}
