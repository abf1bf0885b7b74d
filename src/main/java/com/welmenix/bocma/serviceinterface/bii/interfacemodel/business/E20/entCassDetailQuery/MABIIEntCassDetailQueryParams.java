/*
 * Builds the paged request for the "EntCassDetailQuery" call. Callers set the account, the bill
 * month and the paging values through the setters, and the base request model reads
 * serialJsonObject, getMethod, getID and isConversationId to send it. All five values are plain
 * strings copied into a flat JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 
 * 企业缴费核实—列表
 */
public class MABIIEntCassDetailQueryParams extends MABIIBaseParamsReqModel{
	
	private boolean isConversationId = false;
	
	private final static String METHOD = "EntCassDetailQuery";
	
	/**
	 * The same identifier string "8" that MABIIEntCassQueryParams returns.
	 */
	private final static String ID = "8";
	
	private final static String MASTACCOUNTNO = "mastAccountNo";
	private final static String BILLMONTH = "billMonth";
	private final static String RECORDNUMBER = "recordNumber";
	private final static String CURRENTPAGE = "currentPage";
	private final static String PAGESIZE = "pageSize";
	
	
	private String mastAccountNo;														//企业基本银行结算账号
	private String billMonth;															//账单月份
	private String recordNumber; 														//记录数总数
	private String currentPage;															//当前页码
	private String pageSize;															//每页记录数
	
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(MASTACCOUNTNO, mastAccountNo);
		jsonObject.putOpt(BILLMONTH, billMonth);
		jsonObject.putOpt(RECORDNUMBER, recordNumber);
		jsonObject.putOpt(CURRENTPAGE, currentPage);
		jsonObject.putOpt(PAGESIZE, pageSize);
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
	
	/**
	 * 企业基本银行结算账号
	 */
	public void setMastAccountNo(String mastAccountNo) {
		this.mastAccountNo = mastAccountNo;
	}
	/**
	 * 账单月份	
	 */
	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}
	/**
	 * 记录数总数
	 */
	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
	}
	/**
	 * 当前页码
	 */
	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}
	/**
	 * 每页记录数
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
	
	
}
