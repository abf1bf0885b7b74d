/*
 * Builds the request for the EntCndNoticeforDepList method. Callers set the notice account,
 * deposit number, function id and due take mode. serialJsonObject, getMethod and getID then supply
 * these to the base request model. isConversationId always reports true, since nothing here
 * changes that field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

//查询通知列表
public class MABIIEntCndNoticeforDepListParams extends
		MABIIBaseParamsReqModel {

	/**
	 * This is the same id string as the EntCndNoticeList request, so only the method name tells
	 * the two apart here.
	 */
	private static final String ID = "8";
	private static final String METHOD = "EntCndNoticeforDepList";

	private boolean isConversationId = true;
	private static final String NOTICEACTID = "noticeActId";
	private static final String _REFRESH = "_refresh";
	private static final String DEPNO = "depNo";
	private static final String FUNCTIONID = "functionId";
	private static final String DUETAKEMODE = "dueTakeMode";

	private String noticeActId;
	private String depNo;
	private String functionId;
	private String dueTakeMode;

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	public void setDueTakeMode(String dueTakeMode) {
		this.dueTakeMode = dueTakeMode;
	}

	public void setNoticeActId(String noticeActId) {
		this.noticeActId = noticeActId;
	}

	public void setDepNo(String depNo) {
		this.depNo = depNo;
	}

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	/**
	 * Only these four keys are written, and putOpt leaves out any whose value is null. For
	 * example, calling only setDepNo("001") gives {"depNo":"001"}.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject obj = new JSONObject();
		obj.putOpt(NOTICEACTID, noticeActId);
		obj.putOpt(DEPNO, depNo);
		obj.putOpt(FUNCTIONID, functionId);
		obj.putOpt(DUETAKEMODE, dueTakeMode);

		return obj;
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
