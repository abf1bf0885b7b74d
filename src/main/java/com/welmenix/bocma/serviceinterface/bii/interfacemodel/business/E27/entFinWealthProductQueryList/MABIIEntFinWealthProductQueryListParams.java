/*
 * Builds the JSON parameters for the EntFinWealthProductQueryList request, which is sent with id
 * "8". A caller sets the string fields it needs through the setters. Then serialJsonObject,
 * getMethod, getID and isConversationId, which override the base request model, supply the body
 * and the request identity. The conversation flag has no setter, so it is always true. Fields left
 * unset stay null and are dropped from the body.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 查询理财产品列表
 * 
 */
public class MABIIEntFinWealthProductQueryListParams extends MABIIBaseParamsReqModel
{
    // method
    private static final String METHOD = "EntFinWealthProductQueryList";

    // id
    private static final String ID = "8";

    // params tag
    private static final String WEALTHACCOUNTID = "wealthAccountId";

    private static final String CURRENTINDEX = "currentIndex";

    private static final String PAGESIZE = "pageSize";

    private static final String _REFRESH = "_refresh";

    private static final String ORDERFLAG = "orderFlag";

    private static final String FUNCTIONID = "functionId";

    private static final String QUERYFLAG = "queryFlag";

    /**
     * 产品风险等级
     */
    private static final String FINPRODUCTRISKTYPE = "finProductRiskType";

    /**
     * 产品状态
     */
    private static final String FINPRODUCTSTATUS = "finProductStatus";

    /**
     * 产品期限
     */
    private static final String FINPRODUCTTERM = "finProductTerm";

    /**
     * 产品代码
     */
    private static final String PRODUCTCODE = "productCode";

    // params
    private String wealthAccountId;

    private String currentIndex;

    private String pageSize;

    private String _refresh;

    private String orderFlag;

    private String functionId;

    private String queryFlag;

    private String finProductRiskType;

    private String finProductStatus;

    private String finProductTerm;

    private String productCode;

    // flag
    private boolean isConversationId = true;

    /**
     * Creates a fresh JSONObject on each call, so the result reflects the setters' values at that
     * moment, and calling it twice gives two independent objects.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jObj = new JSONObject();

        // putOpt skips a key whose value is null, so only set fields appear: with just
        // wealthAccountId "A1" and pageSize "10" set, the body has exactly those two keys. An
        // empty string is not null, so setting "" still sends the key with an empty value.
        jObj.putOpt(WEALTHACCOUNTID, wealthAccountId);
        jObj.putOpt(CURRENTINDEX, currentIndex);
        jObj.putOpt(PAGESIZE, pageSize);
        jObj.putOpt(_REFRESH, _refresh);
        jObj.putOpt(ORDERFLAG, orderFlag);
        jObj.putOpt(FUNCTIONID, functionId);
        jObj.putOpt(QUERYFLAG, queryFlag);
        jObj.putOpt(FINPRODUCTRISKTYPE, finProductRiskType);
        jObj.putOpt(FINPRODUCTSTATUS, finProductStatus);
        jObj.putOpt(FINPRODUCTTERM, finProductTerm);
        jObj.putOpt(PRODUCTCODE, productCode);

        return jObj;
    }

    /**
     * Returns the field initialised to true; this class offers no way to change it, unlike the
     * redemption request, which has setConversationId.
     */
    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }

    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getID()
    {
        return ID;
    }

    public void setWealthAccountId(String wealthAccountId)
    {
        this.wealthAccountId = wealthAccountId;
    }

    /**
     * Paging values are kept as strings and sent unchanged; nothing here checks that they are
     * numeric or in range.
     */
    public void setCurrentIndex(String currentIndex)
    {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize)
    {
        this.pageSize = pageSize;
    }

    public void set_refresh(String _refresh)
    {
        this._refresh = _refresh;
    }

    public void setOrderFlag(String orderFlag)
    {
        this.orderFlag = orderFlag;
    }

    public void setFunctionId(String functionId)
    {
        this.functionId = functionId;
    }

    public void setQueryFlag(String queryFlag)
    {
        this.queryFlag = queryFlag;
    }

    public void setFinProductRiskType(String finProductRiskType)
    {
        this.finProductRiskType = finProductRiskType;
    }

    public void setFinProductStatus(String finProductStatus)
    {
        this.finProductStatus = finProductStatus;
    }

    public void setFinProductTerm(String finProductTerm)
    {
        this.finProductTerm = finProductTerm;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

}
