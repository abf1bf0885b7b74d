/*
 * Builds the request for the EntFinAuthAllFinProductList call, a paged query: the caller sets the
 * page index, page size and authorization type, then the base request model calls serialJsonObject
 * for the body along with the method name and ID.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <p>MABIIEntFinAuthAllFinProductListParams.java</> 
 * Query customer’s authorization to all financial products
 */
public class MABIIEntFinAuthAllFinProductListParams extends MABIIBaseParamsReqModel {

    private static final String ID = "8";
    private static final String METHOD = "EntFinAuthAllFinProductList";
    
    // 请求参数
    // 当前页索引
    private static final String CURRENTINDEX = "currentIndex";
    // 分页大小
    private static final String PAGESIZE = "pageSize";
    
    private static final String AUTHTYPE = "authType";
    
    
    /**
     * The paging values are kept as strings and sent as given; nothing here checks that they are
     * numeric or within range.
     */
    private String currentIndex;
    private String pageSize;
    private String authType;
    
    /**
     * putOpt drops a key whose value is null, so an unset index, page size or type is simply
     * absent from the body.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt( CURRENTINDEX, currentIndex );
        jsonObject.putOpt( PAGESIZE, pageSize );
        jsonObject.putOpt( AUTHTYPE, authType );
        return jsonObject;
    }
    
    private boolean isConversationId = false;
    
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

	public void setAuthType(String authType) {
	
		this.authType = authType;
	}

}
