/*
 * Builds the request body for the pending-cancellation list query. Its fifteen string filters and
 * their wire keys match the pending-authorization request. Callers set the filters they need, and
 * serialJsonObject copies them into a new JSONObject. Both requests return the ID "11" and a false
 * conversation flag, so only the method string differs between them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 第11个接口；
 * 对公-待取消-提交数据包（待取消列表查询）
 * 
 */
public class MABIIEntRemitWaitCancelListParams extends MABIIBaseParamsReqModel {
	/**
	 * These are the constants returned by getMethod and getID; nothing in this class changes them.
	 */
	private static final String METHOD = "EntRemitWaitCancelList";
	private static final String ID = "11";

	/**
	 * These are the keys written to the body, each spelled like its field. A changed spelling
	 * changes the request without a compile error.
	 */
	private static final String ORDER = "order";
	private static final String ORDERTYPE = "orderType";
	private static final String TRANSTYPE = "transType";
	private static final String PAYERID = "payerId";
	private static final String PAYEENAME = "payeeName";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String FIRSTOPR = "firstOpr";
	private static final String LOWLIMIT = "lowLimit";
	private static final String HIGHLIMIT = "highLimit";
	private static final String TRANSID = "transId";
	private static final String BATSEQ = "batSeq";
	private static final String STARTDATE = "startDate";
	private static final String ENDDATE = "endDate";
	private static final String STARTINDEX = "startIndex";
	private static final String PAGESIZE = "pageSize";
	
	/**
	 * Nothing assigns this field, so it stays false, and that is what isConversationId returns.
	 */
	private boolean isConversationId = false;

	/**
	 * Every filter, including lowLimit, highLimit and the dates, is held as text and sent as
	 * given. Nothing here parses it or checks its range.
	 */
	private String order;
	private String orderType;
	private String transType;
	private String payerId;
	private String payeeName;
	private String payeeActno;
	private String firstOpr;
	private String lowLimit;
	private String highLimit;
	private String transId;
	private String batSeq;
	private String startDate;
	private String endDate;
	private String startIndex;
	private String pageSize;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// Each call builds a fresh object from the current fields, so calling it again after more
		// setters reflects the new values.
		JSONObject jsonObject = new JSONObject();
		// putOpt ignores a null value, so an unset filter produces no key at all. For example, if
		// only batSeq is set, the body has that one key.
		jsonObject.putOpt(ORDER, order);
		jsonObject.putOpt(ORDERTYPE, orderType);
		jsonObject.putOpt(TRANSTYPE, transType);
		jsonObject.putOpt(PAYERID, payerId);
		jsonObject.putOpt(PAYEENAME, payeeName);
		jsonObject.putOpt(PAYEEACTNO, payeeActno);
		jsonObject.putOpt(FIRSTOPR, firstOpr);
		jsonObject.putOpt(LOWLIMIT, lowLimit);
		jsonObject.putOpt(HIGHLIMIT, highLimit);
		jsonObject.putOpt(TRANSID, transId);
		jsonObject.putOpt(BATSEQ, batSeq);
		jsonObject.putOpt(STARTDATE, startDate);
		jsonObject.putOpt(ENDDATE, endDate);
		jsonObject.putOpt(STARTINDEX, startIndex);
		jsonObject.putOpt(PAGESIZE, pageSize);
		return jsonObject;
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

	/**
	 * These setters are plain stores with no validation. Call them before serialJsonObject, and
	 * set a filter to null to omit it again.
	 */
	public void setOrder(String order) {
		this.order = order;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public void setFirstOpr(String firstOpr) {
		this.firstOpr = firstOpr;
	}

	public void setLowLimit(String lowLimit) {
		this.lowLimit = lowLimit;
	}

	public void setHighLimit(String highLimit) {
		this.highLimit = highLimit;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setBatSeq(String batSeq) {
		this.batSeq = batSeq;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

}
