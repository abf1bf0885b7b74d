/*
 * Builds the request for the pending structured-deposit authorisation list. getMethod and getID
 * name the call, and serialJsonObject turns the paging values from the two setters into the JSON
 * body. Call the setters before serialJsonObject, because it reads the fields at the moment it
 * runs.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructProductList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 结构性存款待授权列表查询 对应的 Params
 * 类名称：MABIIEntFinAuthStructProductListParams
 */
public class MABIIEntFinAuthStructProductListParams extends MABIIBaseParamsReqModel {
    /**
     * 接口请求物理文件名
     */
    private static final String ID = "8";

    /**
     * 接口请求功能
     */
    private static final String METHOD = "EntFinAuthStructProductList";
    /**
     * 起始项
     */
    private static final String CURRENTINDEX = "currentIndex";
    /**
     * 每页条数
     */
    private static final String PAGESIZE = "pageSize";
    /**
     * 接口是否需要动态参数
     * 需要则为true，不需要则为false
     */
    private boolean isConversationId = false;
    /**
     * The paging values are strings sent exactly as given, with no range check. A value left null
     * leaves its key out of the body.
     */
    private String currentIndex;
    private String pageSize;

    /**
     * Each call builds a new object with at most two keys, currentIndex and pageSize.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject object = new JSONObject();
        object.putOpt(CURRENTINDEX, currentIndex);
        object.putOpt(PAGESIZE, pageSize);
        return object;
    }

    /**
     * Reports the constant false held in isConversationId, whereas the submit request reports
     * true.
     */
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

    /**
     * @param currentIndex<br>
     *           起始项
     */
    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * @param pageSize<br>
     *           每页条数
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
