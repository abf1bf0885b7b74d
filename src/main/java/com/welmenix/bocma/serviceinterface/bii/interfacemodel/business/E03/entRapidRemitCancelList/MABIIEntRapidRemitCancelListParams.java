package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request parameters for the EntRapidRemitCancelList method. Every filter is optional, and only
 * fields given a non-null value through the setters are written to the request body.
 */
public class MABIIEntRapidRemitCancelListParams extends MABIIBaseParamsReqModel{

	private static final String TRANSTYPE = "transType";
	private static final String PAYERID = "payerId";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEENAME = "payeeName";
	private static final String TRANSID = "transId";
	private static final String BATSEQ = "batSeq";
	private static final String STARTDATE = "startDate";
	private static final String ENTDATE = "entDate";
	private static final String ENDDATE = "endDate";
	private static final String STARTINDEX = "startIndex";
	private static final String PAGESIZE = "pageSize";
	
	private static final String PAYERNAME = "payerName";
	private static final String PAYERACTNO = "payerActno";
	private static final String PAYEEID = "payeeId";
	private static final String HIGHLIMIT = "highLimit";
	private static final String LOWLIMIT = "lowLimit";
	private static final String FIRSTOPR = "firstOpr";
	private static final String DATETYPE = "dateType";
	
	/**
	 * Both constants are returned unchanged by getMethod() and getID(), whatever the field values
	 * are.
	 */
	private static final String METHOD = "EntRapidRemitCancelList";
	private static final String ID = "8";
	
	private String transType;
	private String payerId;
	private String payeeActno;
	private String payeeName;
	private String transId;
	private String batSeq;
	private String startDate;
	private String entDate;
	private String endDate;
	private String startIndex;
	private String pageSize;
	/**
	 * No setter touches this flag, so isConversationId() always returns false for this request.
	 */
	private boolean isConversationId = false;
	
	private String payerName;
	private String payerActno;
	private String payeeId;
	private String highLimit;
	private String lowLimit;
	private String firstOpr;
	private String dateType;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(TRANSTYPE, transType);
		jsonObject.putOpt(PAYERID, payerId);
		jsonObject.putOpt(PAYEEACTNO, payeeActno);
		jsonObject.putOpt(PAYEENAME, payeeName);
		jsonObject.putOpt(TRANSID, transId);
		jsonObject.putOpt(BATSEQ, batSeq);
		jsonObject.putOpt(STARTDATE, startDate);
		jsonObject.putOpt(ENTDATE, entDate);
		jsonObject.putOpt(ENDDATE, endDate);
		// startIndex and pageSize pass through as strings with no range or number check here. Any
		// paging limits are up to the caller.
		jsonObject.putOpt(STARTINDEX, startIndex);
		jsonObject.putOpt(PAGESIZE, pageSize);
		
		jsonObject.putOpt(PAYERNAME, payerName);
		jsonObject.putOpt(PAYERACTNO, payerActno);
		jsonObject.putOpt(PAYEEID, payeeId);
		jsonObject.putOpt(HIGHLIMIT, highLimit);
		jsonObject.putOpt(LOWLIMIT, lowLimit);
		jsonObject.putOpt(FIRSTOPR, firstOpr);
		jsonObject.putOpt(DATETYPE, dateType);
		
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
	 * @param transType the transType to set
	 */
	public void setTransType(String transType) {
		this.transType = transType;
	}
	/**
	 * @param payerId the payerId to set
	 */
	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}
	/**
	 * @param payeeActno the payeeActno to set
	 */
	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}
	/**
	 * @param payeeName the payeeName to set
	 */
	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}
	/**
	 * @param transId the transId to set
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}
	/**
	 * @param batSeq the batSeq to set
	 */
	public void setBatSeq(String batSeq) {
		this.batSeq = batSeq;
	}
	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	/**
	 * @param entDate the entDate to set
	 */
	public void setEntDate(String entDate) {
		this.entDate = entDate;
	}
	/**
	 * @param startIndex the startIndex to set
	 */
	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
	/**
	 * @param payerName the payerName to set
	 */
	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}
	/**
	 * @param payerActno the payerActno to set
	 */
	public void setPayerActno(String payerActno) {
		this.payerActno = payerActno;
	}
	/**
	 * @param payeeId the payeeId to set
	 */
	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}
	/**
	 * @param highLimit the highLimit to set
	 */
	public void setHighLimit(String highLimit) {
		this.highLimit = highLimit;
	}
	/**
	 * @param lowLimit the lowLimit to set
	 */
	public void setLowLimit(String lowLimit) {
		this.lowLimit = lowLimit;
	}
	/**
	 * @param firstOpr the firstOpr to set
	 */
	public void setFirstOpr(String firstOpr) {
		this.firstOpr = firstOpr;
	}
	/**
	 * @param dateType the dateType to set
	 */
	public void setDateType(String dateType) {
		this.dateType = dateType;
	}
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
