/*
 * Builds the JSON request for the EntAcqTransHuiDanLastQueryFileName call, a paged query keyed by
 * a function id; the page number and page size are passed as strings and sent unchanged. getID
 * returns this class's own fixed value, and the conversation-id flag is fixed to false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanLastQueryFileName;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntAcqTransHuiDanLastQueryFileNameParams extends
		MABIIBaseParamsReqModel {

	private static final String ID = "39";

	/**
	 * 方法名
	 */
	private static final String METHOD = "EntAcqTransHuiDanLastQueryFileName";

	private static final String FUNCTIONID = "functionId";
	private static final String CURRENTPAGE = "currentPage";
	private static final String PAGESIZE = "pageSize";

	private String functionId;
	private String currentPage;
	private String pageSize;
	private boolean isConversationId = false;

	/**
	 * putOpt drops keys whose field is null, so leaving currentPage and pageSize unset sends only
	 * functionId.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(FUNCTIONID, functionId);
		json.putOpt(CURRENTPAGE, currentPage);
		json.putOpt(PAGESIZE, pageSize);

		return json;
	}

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

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

}
