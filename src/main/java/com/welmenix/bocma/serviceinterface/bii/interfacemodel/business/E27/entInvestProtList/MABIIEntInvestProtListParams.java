/*
 * Holds the request parameters for the EntInvestProtList call and turns them into a JSON object.
 * Callers fill the four string fields through the setters, and the base request model then asks
 * for serialJsonObject, getMethod and getID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *  
 * <br/>功能: 投资者保护基金查询接口
 * <br/>类名: MABIIEntInvestProtListParams
 */
public class MABIIEntInvestProtListParams extends MABIIBaseParamsReqModel {
    private static final String ID = "8";

    private static final String METHOD = "EntInvestProtList";

    private static final String WEALTHACCOUNTID = "wealthAccountId";

    private static final String CURRENTINDEX = "currentIndex";

    private static final String PAGESIZE = "pageSize";

    private static final String _REFRESH = "_refresh";

    private String wealthAccountId;

    private String currentIndex;

    private String pageSize;

    private String _refresh;

    /**
     * This is true for this request and no setter changes it, so isConversationId always hands
     * true to the base request model.
     */
    private boolean isConversationId = true;

    // 构造请求参数的JSON对象
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the object rather than sent
        // as null; if only setPageSize("10") was called, the result is {"pageSize":"10"}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
        jsonObject.putOpt(CURRENTINDEX, currentIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        jsonObject.putOpt(_REFRESH, _refresh);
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

    @Override
    public String getID() {

        return ID;
    }

    public void setWealthAccountId(String wealthAccountId) {

        this.wealthAccountId = wealthAccountId;
    }

    public void setCurrentIndex(String currentIndex) {

        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {

        this.pageSize = pageSize;
    }

    public void set_refresh(String _refresh) {

        this._refresh = _refresh;
    }

}
