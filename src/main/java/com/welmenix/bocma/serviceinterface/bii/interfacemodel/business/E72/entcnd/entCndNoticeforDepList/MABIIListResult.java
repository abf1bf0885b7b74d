/*
 * Holds one notice entry of the deposit notice list response, reading the same six keys as
 * MABIICndNoticeListResModel: the number, withdrawal date and amount, status, creation date and
 * due take mode. parserJSONObject fills every field from one JSON object. The getters return them,
 * and there are no setters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIListResult implements ParserJSONObject {
	private static final long serialVersionUID = 1L;

	private static final String NOTICENO = "noticeNo";// 通知编号
	private static final String NOTICEWITHDRAWDATE = "noticeWithdrawDate";// 支取日期
	private static final String NOTICEWITHDRAWAMOUNT = "noticeWithdrawAmount";// 支取金额
	private static final String NOTICESTATUS = "noticeStatus";// 通知状态
	private static final String NOTICECREATEDDATE = "noticeCreatedDate";// 创建时间
	private static final String DUETAKEMODE = "dueTakeMode";// 到期取款方式

	private String noticeNo;
	private String noticeWithdrawDate;
	private String noticeWithdrawAmount;
	private String noticeStatus;
	private String noticeCreatedDate;
	private String dueTakeMode;

	/**
	 * Each call overwrites all six fields. A missing key yields an empty string, since optString
	 * returns "" for absent keys, and a non-string value comes back in its string form. jsoObject
	 * must not be null.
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
