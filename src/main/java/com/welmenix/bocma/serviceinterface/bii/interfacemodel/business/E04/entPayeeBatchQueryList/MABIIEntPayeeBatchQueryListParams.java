/*
 * Builds the paging request for the batch-payment status list. The caller sets the page index and
 * page size as strings, and serialJsonObject writes them into a JSON object. The other overrides
 * give the base request model a fixed method name, ID and Conversation-Id flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntPayeeBatchQueryListParams extends MABIIBaseParamsReqModel {

    //当前页序号
    private static final String CURRENTINDEX	= "currentIndex";
    //每页记录数
    private static final String PAGESIZE		= "pageSize";

    private String currentIndex;
    private String pageSize;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt drops null values, so an unset index or size is left out of the body. Neither
        // string is checked here for being a number or for its range.
        jsonObject.putOpt(CURRENTINDEX, currentIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        return jsonObject;
    }

    private final static String METHOD = "EntPayeeBatchQueryList";

    private final static String ID = "8";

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

    /**
     * 是否需要Conversation-Id
     */
    private boolean isConversationId = false;

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
