/*
 * Holds one bill entry from a bill-check query response. parserJSONObject copies each scalar field
 * from a JSON object as a string and builds an MABIIUnconformListResult for every element of the
 * nested unconformList array; the getters then expose the parsed values.
 * MABIIEntBillCheckQueryListResult creates one instance per element of its billList array and
 * calls parserJSONObject on it before any getter is read.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIBillListResult implements ParserJSONObject{
	
	private static final long serialVersionUID = 1L;
	
	private static final String BILLNO = "billNo";
	private static final String ACCOUNTID = "accountId";
	private static final String MASTERACTNO = "masterActNo";
	private static final String ACTNAME = "actName";
	private static final String ACTNO = "actNo";
	private static final String ACTSPECIALFLAG = "actSpecialFlag";
	private static final String CURRENCY = "currency";
	private static final String OVERDUEFLAG = "overdueFlag";//是否逾期，1:是;0:不是
	private static final String CHECKMONTH = "checkMonth";
	private static final String CURRENTBALANCE = "currentBalance";//对公客户核对时账单余额； 对私客户核对时为银行余额
	private static final String BALANCE = "balance";//对公客户核对时银行余额；对私客户核对时为账单余额
	private static final String ISCONFORM = "isConform";//是否核对，0:否;1:是；
	private static final String BILLSTATUS = "billStatus";
	private static final String UNCONFORMLIST = "unconformList";
	
	private String billNo;
	private String accountId;
	private String masterActNo;
	private String actName;
	private String actNo;
	private String actSpecialFlag;
	private String currency;
	private String overdueFlag;//是否逾期，1:是;0:不是
	private String checkMonth;
	private String currentBalance;//对公客户核对时账单余额； 对私客户核对时为银行余额
	private String balance;//对公客户核对时银行余额；对私客户核对时为账单余额
	private String isConform;
	private String billStatus;//未对账:0,已对账:1,有问题:2
	/**
	 * Created empty at construction and only ever appended to, so it stays an empty list, not
	 * null, when the response has no unconformList; a second parse call adds to the entries
	 * already held.
	 */
	private List<MABIIUnconformListResult> unconformList = new ArrayList<MABIIUnconformListResult>();
	
	/**
	 * optString yields an empty string for a missing key and the text form for a non-string value,
	 * so a numeric balance such as 120.5 is stored as "120.5" and no string field is left null
	 * after parsing.
	 */
	@Override
	public void parserJSONObject(JSONObject json) {
		billNo = json.optString(BILLNO);
		accountId = json.optString(ACCOUNTID);
		masterActNo = json.optString(MASTERACTNO);
		actName = json.optString(ACTNAME);
		actNo = json.optString(ACTNO);
		actSpecialFlag = json.optString(ACTSPECIALFLAG);
		currency = json.optString(CURRENCY);
		overdueFlag = json.optString(OVERDUEFLAG);
		checkMonth = json.optString(CHECKMONTH);
		currentBalance = json.optString(CURRENTBALANCE);
		balance = json.optString(BALANCE);
		isConform = json.optString(ISCONFORM);
		billStatus =json.optString(BILLSTATUS);
		// optJSONArray returns null when the key is absent or holds something other than an array,
		// and in that case the nested list is left as it was.
		JSONArray unconformArray = json.optJSONArray(UNCONFORMLIST);
		if (unconformArray != null) {
			for (int j = 0; j < unconformArray.length(); j++) {
				MABIIUnconformListResult listModel = new MABIIUnconformListResult();
				// Each nested element is parsed by its own model before being added, so the list
				// keeps the array's order.
				listModel.parserJSONObject(unconformArray.optJSONObject(j));
				unconformList.add(listModel);
			}
		}
	}
	
	public String getBillNo() {
		return billNo;
	}
	
	public String getAccountId() {
		return accountId;
	}
	
	public String getMasterActNo() {
		return masterActNo;
	}
	public String getActName() {
		return actName;
	}
	
	public String getActNo() {
		return actNo;
	}
	
	public String getActSpecialFlag() {
		return actSpecialFlag;
	}
	
	public String getCurrency() {
		return currency;
	}
	
	public String getOverdueFlag() {
		return overdueFlag;
	}
	
	public String getCheckMonth() {
		return checkMonth;
	}
	
	public String getCurrentBalance() {
		return currentBalance;
	}
	
	public String getBalance() {
		return balance;
	}
	
	public String getIsConform() {
		return isConform;
	}
	
	public String getBillStatus() {
		return billStatus;
	}
	
	/**
	 * Returns the list held by this object itself, so changes a caller makes are seen by later
	 * readers.
	 */
	public List<MABIIUnconformListResult> getUnconformList() {
		return unconformList;
	}
	
}
