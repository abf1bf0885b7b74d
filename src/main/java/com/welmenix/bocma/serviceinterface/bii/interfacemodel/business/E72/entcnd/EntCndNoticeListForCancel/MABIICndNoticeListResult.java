/*
 * Holds one entry of the notice list returned for cancellation, filled from a JSON object whose
 * keys are the constants below. The result class in this package creates one instance per element
 * of the response array and calls parserJSONObject on it. The getters then expose the values as
 * raw strings, with no date or amount conversion. Unlike the class of the same name in the
 * entCndAllNoticeList package, it also reads dueTakeMode.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**企业账户取消通知存入提取列表返回数据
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
	//到期支取方式
	private static final String DUETAKEMODE="dueTakeMode";
	
	private String noticeNo;
	private String noticeWithdrawDate;
	private String noticeWithdrawAmount;
	private String noticeStatus;
	private String noticeCreatedDate;
	private String dueTakeMode;
	
	/**
	 * Each key is read with optString, so a missing key gives an empty string rather than null,
	 * and a non-string value is stored as its text, e.g. an amount sent as 1000 becomes "1000".
	 */
	@Override
	public void parserJSONObject(JSONObject obj) {
		noticeNo = obj.optString(NOTICENO);
		noticeWithdrawDate = obj.optString(NOTICEWITHDRAWDATE);
		noticeWithdrawAmount = obj.optString(NOTICEWITHDRAWAMOUNT);
		noticeStatus = obj.optString(NOTICESTATUS);
		noticeCreatedDate = obj.optString(NOTICECREATEDDATE);
		dueTakeMode = obj.optString(DUETAKEMODE);
		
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
	/**
	 * dueTakeMode has a getter but no setter, so its value comes only from parserJSONObject.
	 */
	public String getDueTakeMode() {
		return dueTakeMode;
	}
	
}
