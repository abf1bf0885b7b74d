/*
 * Builds the request for the EntCbrQueryModifyList call, which takes only the paging pair
 * startIndex and pageSize. The base request model reads getID, getMethod and isConversationId and
 * calls serialJsonObject for the body.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 设置各种请求参数类
 */
public class MABIIEntCbrQueryModifyListParams extends MABIIBaseParamsReqModel {

    private static final String ID = "18";
    private static final String METHOD = "EntCbrQueryModifyList";

    private static final String TAG_STARTINDEX = "startIndex";
    private static final String TAG_PAGESIZE = "pageSize";

    private String startIndex;// 起始记录
    private String pageSize;// 每页显示记录数

    /**
     * Nothing in the class changes this, so isConversationId always returns false.
     */
    private boolean isConversationId = false;

    /**
     * JSONObject.put with a null value leaves the key out, so an unset startIndex or pageSize is
     * absent from the body. Values are sent as the strings given; for example, "0" and "20" give
     * {"startIndex":"0","pageSize":"20"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TAG_STARTINDEX, startIndex);
        jsonObject.put(TAG_PAGESIZE, pageSize);
        return jsonObject;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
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

}
