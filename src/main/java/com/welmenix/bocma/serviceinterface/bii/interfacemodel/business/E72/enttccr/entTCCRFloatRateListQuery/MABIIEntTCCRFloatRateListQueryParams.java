/*
 * Builds a paged query for the floating-rate deposit list. It takes a status filter, a start index
 * and a page size, all held as strings. serialJsonObject puts only the fields that are non-null
 * into the JSON body. Unlike the withdrawal and handle-way submit requests, this one reports false
 * for the conversation-id flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * entTCCRFloatRateListQuery(浮动利率存单列表查询)接口的Params
 */
public class MABIIEntTCCRFloatRateListQueryParams extends MABIIBaseParamsReqModel {
    /**
     * 浮动利率状态
     */
    private static final String FLOATSTATUS = "floatStatus";
    /**
     * 起始位置
     */
    private static final String STARTINDEX = "startIndex";
    /**
     * 查询笔数
     */
    private static final String PAGESIZE = "pageSize";

    /**
     * 接口方法名称
     */
    private static final String METHOD = "EntTCCRFloatRateListQuery";

    /**
     * 接口ID
     */
    private static final String ID = "8";

    /**
     * 浮动利率状态
     */
    private String floatStatus;
    /**
     * 起始位置
     */
    private String startIndex;
    /**
     * 查询笔数
     */
    private String pageSize;

    /**
     * 检验是否带ConversationId
     */
    private boolean isConversationId = false;

    /**
     * For example, with startIndex "0" and pageSize "10" set and floatStatus left unset, the
     * result is {"startIndex":"0","pageSize":"10"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(FLOATSTATUS, floatStatus);
        jsonObject.putOpt(STARTINDEX, startIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        return jsonObject;
    }

    /**
     * 检验是否带ConversationId
     *
     * @return
     */
    @Override
    protected boolean isConversationId() {
        // This returns false, while the other two request classes in this package return true. The
        // field has no setter.
        return isConversationId;
    }

    /**
     * 获取接口方法
     *
     * @return
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /**
     * 获取接口的ID
     *
     * @return
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * The value is stored as given. Nothing here checks that the start index or page size is
     * numeric or non-negative.
     */
    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setFloatStatus(String floatStatus) {
        this.floatStatus = floatStatus;
    }
}
