/*
 * Builds the request body for the EntFinWealthProductPositionQueryList call. Callers fill the
 * account id, function id, index, page size and _refresh value through setters. serialJsonObject
 * then packs them into JSON for the base request model, which also reads the fixed method name, ID
 * and session flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinWealthProductPositionQueryListParams extends
        MABIIBaseParamsReqModel {

	private static final String WEALTHACCOUNTID = "wealthAccountId";
	private static final String FUNCTIONID = "functionId";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String _REFRESH = "_refresh";
	private static final String METHOD = "EntFinWealthProductPositionQueryList";
	private static final String ID = "11";

	private String wealthAccountId;
    private String functionId;
    /**
     * Paging values are strings and are sent as strings, so the server receives "10" rather than
     * the number 10.
     */
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    /**
     * 是否需要SESSION
     */
    private boolean isConversationId = true;

    /**
     * putOpt drops any field still null, so only values whose setters were called appear; setting
     * just currentIndex "0" and pageSize "10" gives {"currentIndex":"0","pageSize":"10"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(WEALTHACCOUNTID, wealthAccountId);
        json.putOpt(FUNCTIONID, functionId);
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(FUNCTIONID, functionId);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(_REFRESH, _refresh);
        return json;
    }

    /**
     * Returns true here, so this request tells the base model that it needs the session.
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
	 * @param wealthAccountId the wealthAccountId to set
	 */
	public void setWealthAccountId(String wealthAccountId) {
		this.wealthAccountId = wealthAccountId;
	}

	/**
	 * @param functionId the functionId to set
	 */
	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	/**
	 * @param currentIndex the currentIndex to set
	 */
	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @param _refresh the _refresh to set
	 */
	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}
	
	
}
