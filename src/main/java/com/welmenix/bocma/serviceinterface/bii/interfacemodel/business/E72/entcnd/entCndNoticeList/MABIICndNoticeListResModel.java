/*
 * Holds one notice entry of a notice list response: the number, withdrawal date and amount,
 * status, creation date and due take mode. parserJSONObject reads all six keys from one JSON
 * object and the getters return them. There are no setters, so parsing is the only way to fill it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

//通知相关     
public class MABIICndNoticeListResModel implements ParserJSONObject {
	
	private static final String NOTICENO = "noticeNo";//通知编号
	private static final String NOTICEWITHDRAWDATE = "noticeWithdrawDate";//支取日期
	private static final String NOTICEWITHDRAWAMOUNT = "noticeWithdrawAmount";//支取金额
	private static final String NOTICESTATUS = "noticeStatus";//通知状态
	private static final String NOTICECREATEDDATE = "noticeCreatedDate";//创建时间
	private static final String DUETAKEMODE = "dueTakeMode";//到期取款方式
	
	private String noticeNo;
	private String noticeWithdrawDate;
	private String noticeWithdrawAmount;
	private String noticeStatus;
	private String noticeCreatedDate;
	private String dueTakeMode;

	/**
	 * Every field is replaced on each call, and a missing key gives an empty string rather than
	 * null because of optString. Before the first call, all getters return null.
	 */
	@Override
	public void parserJSONObject(JSONObject jsoObject) {
		noticeNo = jsoObject.optString(NOTICENO);
		noticeWithdrawDate = jsoObject.optString(NOTICEWITHDRAWDATE);
		noticeWithdrawAmount = jsoObject.optString(NOTICEWITHDRAWAMOUNT);
		noticeStatus = jsoObject.optString(NOTICESTATUS);
		noticeCreatedDate = jsoObject.optString(NOTICECREATEDDATE);
		dueTakeMode = jsoObject.optString(DUETAKEMODE);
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

	public String getDueTakeMode() {
		return dueTakeMode;
	}
	
}
