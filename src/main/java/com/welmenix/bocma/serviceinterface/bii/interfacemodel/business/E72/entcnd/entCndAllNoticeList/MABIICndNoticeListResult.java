/*
 * Holds one entry of the full notice list, filled from one object of the response array by
 * parserJSONObject and then read through the getters as raw strings. It reads the same five keys
 * as the class of the same name in the EntCndNoticeListForCancel package, but has no dueTakeMode.
 * MABIIEntCndAllNoticeListResult in this package creates and fills one instance per array element.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**企业账户存入提取列表返回数据
 * @Title: MABIICndNoticeListResult.java 
 */
public class MABIICndNoticeListResult implements ParserJSONObject{

	private static final long serialVersionUID = 1L;
	//通知存款协议号
	private static final String NOTICENO="noticeNo";
	//计划提款日期 
	private static final String NOTICEWITHDRAWDATE="noticeWithdrawDate";
	//计划提款金额 
	private static final String NOTICEWITHDRAWAMOUNT="noticeWithdrawAmount";
	//签约显示状态
	private static final String NOTICESTATUS="noticeStatus";
	//通知存款签约日期
	private static final String NOTICECREATEDDATE="noticeCreatedDate";
	
	private String noticeNo;
	private String noticeWithdrawDate;
	private String noticeWithdrawAmount;
	private String noticeStatus;
	private String noticeCreatedDate;
	/**
	 * optString turns a missing key into an empty string and any non-string value into its text,
	 * so the fields are never null right after parsing, e.g. an amount sent as 500.5 is kept as
	 * "500.5".
	 */
	@Override
	public void parserJSONObject(JSONObject obj) {
		noticeNo = obj.optString(NOTICENO);
		noticeWithdrawDate = obj.optString(NOTICEWITHDRAWDATE);
		noticeWithdrawAmount = obj.optString(NOTICEWITHDRAWAMOUNT);
		noticeStatus = obj.optString(NOTICESTATUS);
		noticeCreatedDate = obj.optString(NOTICECREATEDDATE);
		
	}
	public void setNoticeNo(String noticeNo) {
		this.noticeNo = noticeNo;
	}
	public void setNoticeWithdrawDate(String noticeWithdrawDate) {
		this.noticeWithdrawDate = noticeWithdrawDate;
	}
	public void setNoticeWithdrawAmount(String noticeWithdrawAmount) {
		this.noticeWithdrawAmount = noticeWithdrawAmount;
	}
	public void setNoticeStatus(String noticeStatus) {
		this.noticeStatus = noticeStatus;
	}
	public void setNoticeCreatedDate(String noticeCreatedDate) {
		this.noticeCreatedDate = noticeCreatedDate;
	}
	public String getNoticeNo() {
		return noticeNo;
	}
	public String getNoticeWithdrawDate() {
		return noticeWithdrawDate;
	}
	public String getNoticeWithdrawAmount() {
		return noticeWithdrawAmount;
	}
	public String getNoticeStatus() {
		return noticeStatus;
	}
	public String getNoticeCreatedDate() {
		return noticeCreatedDate;
	}
}
