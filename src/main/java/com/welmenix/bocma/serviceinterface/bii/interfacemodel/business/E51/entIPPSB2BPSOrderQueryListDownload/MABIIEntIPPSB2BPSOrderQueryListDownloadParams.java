/*
 * Carries the filter, sort, paging and download-type inputs for an order-list download request and
 * turns them into a JSON body for the base request model. Callers fill the fields through the
 * setters, then serialJsonObject reads them all into one JSONObject, while getMethod and getID
 * return fixed identifiers. isConversationId reports a flag that stays false, because nothing here
 * changes it. Every value is held as a String, so no format, date order or amount range is checked
 * in this class.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderQueryListDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntIPPSB2BPSOrderQueryListDownloadParams extends MABIIBaseParamsReqModel {

	/**
	 * All thirteen request fields are plain Strings that stay null until their setter runs, and a
	 * field left null is simply absent from the serialized body.
	 */
	private String paymentAccountID;//付款账户ID
	private String orderNo;//订单号
	private String wayOfSearch;//查询方式
	private String orderStatus;//订单状态
	private String orderStartDate;//起始订单日期
	private String orderEndDate;//终止订单日期
	private String maxOrderAmount;//最大订单金额
	private String minOrderAmount;//最小订单金额
	private String sortByField;//排序依据
	private String sortord;
	private String startIndex;
	private String endCount;
	private String downloadType;
	
	
	/**
	 * These are the JSON keys, and each one spells its field name exactly, so renaming a constant
	 * changes the key the request sends.
	 */
	private static final String PAYMENTACCOUNTID = "paymentAccountID";
	private static final String ORDERNO = "orderNo";
	private static final String WAYOFSEARCH= "wayOfSearch";
	private static final String ORDERSTATUS = "orderStatus";
	private static final String ORDERSTARTDATE= "orderStartDate";
	private static final String ORDERENDDATE = "orderEndDate";
	private static final String MAXORDERAMOUNT = "maxOrderAmount";
	private static final String MINORDERAMOUNT = "minOrderAmount";
	private static final String SORTBYFIELD = "sortByField";
	private static final String SORTORD= "sortord";
	private static final String STARTINDEX = "startIndex";
	private static final String ENDCOUNT = "endCount";
	private static final String DOWNLOADTYPE = "downloadType";	
	private static final String METHOD = "EntIPPSB2BPSOrderQueryListDownload";
	private static final String ID = "8";

	/**
	 * It has no setter, so every instance of this request reports false from isConversationId.
	 */
	private boolean isConversationId = false;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips any entry whose value is null, so unset fields produce no key rather than a
		// JSON null; for example, setting only orderNo and startIndex yields a two-key object.
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(PAYMENTACCOUNTID, paymentAccountID);
		jsonObject.putOpt(ORDERNO, orderNo);
		jsonObject.putOpt(WAYOFSEARCH, wayOfSearch);
		jsonObject.putOpt(ORDERSTATUS, orderStatus);
		jsonObject.putOpt(ORDERSTARTDATE, orderStartDate);
		jsonObject.putOpt(ORDERENDDATE, orderEndDate);
		jsonObject.putOpt(MAXORDERAMOUNT, maxOrderAmount);
		jsonObject.putOpt(MINORDERAMOUNT, minOrderAmount);
		jsonObject.putOpt(SORTBYFIELD, sortByField);
		jsonObject.putOpt(SORTORD, sortord);
		jsonObject.putOpt(STARTINDEX, startIndex);
		jsonObject.putOpt(ENDCOUNT, endCount);
		jsonObject.putOpt(DOWNLOADTYPE, downloadType);
		return jsonObject;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}
	
	@Override
	public String getMethod(){
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	/**
	 * Setters only store the reference without validating or trimming, and calling one again
	 * replaces the earlier value before the next serialization.
	 */
	public void setPaymentAccountID(String paymentAccountID) {
		this.paymentAccountID = paymentAccountID;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setWayOfSearch(String wayOfSearch) {
		this.wayOfSearch = wayOfSearch;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderStartDate(String orderStartDate) {
		this.orderStartDate = orderStartDate;
	}

	public void setOrderEndDate(String orderEndDate) {
		this.orderEndDate = orderEndDate;
	}

	public void setMaxOrderAmount(String maxOrderAmount) {
		this.maxOrderAmount = maxOrderAmount;
	}

	public void setMinOrderAmount(String minOrderAmount) {
		this.minOrderAmount = minOrderAmount;
	}

	public void setSortByField(String sortByField) {
		this.sortByField = sortByField;
	}

	public void setSortord(String sortord) {
		this.sortord = sortord;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setEndCount(String endCount) {
		this.endCount = endCount;
	}

	public void setDownloadType(String downloadType) {
		this.downloadType = downloadType;
	}	
	
}
