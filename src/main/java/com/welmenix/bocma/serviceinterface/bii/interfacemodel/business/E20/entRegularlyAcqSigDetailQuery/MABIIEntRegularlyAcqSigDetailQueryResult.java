/*
 * Turns the JSON text of an EntRegularlyAcqSigDetailQuery response into account header fields plus
 * a list of MABIIListResModel rows from this package. parserResult is the entry point, and the
 * getters just return what it stored. Before a successful parse they give null, or an empty list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  定期/整存零取签约明细查询
 */
public class MABIIEntRegularlyAcqSigDetailQueryResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;

	/**
	 * 	INTEGER	总记录数
	 */
	private static final String RECORDNUMBER = "recordNumber";
	
	/**
	 * 		STRING	客户账户别名
	 */	
	private static final String ACCOUNTNAME = "accountName";
	
	/**
	 * 		STRING	账户号码
	 */	
	private static final String ACCOUNTNO = "accountNo";
	
	/**
	 * 		STRING	开户行
	 */	
	private static final String BANKNAME = "bankName";
	
	/**
	 * 		STRING	客户姓名
	 */	
	private static final String CUSTOMERNAME = "customerName";
	
	/**
	 *		REFLIST	
		定期/整存零取签约明细列表
	 */	
	private static final String LIST = "list";
	
	/**
	 * Held as text even though the response types it INTEGER, because optString converts the
	 * number to a string.
	 */
	private String recordNumber; 
	
	private String accountName;
	
	private String accountNo;
	
	private String bankName;
	
	private String customerName;
	
	//定期/整存零取签约明细集合
	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();

	@Override
	public void parserResult(String result) {

		try {
			if (!TextUtils.isEmpty(result)) {
				// Malformed text throws here, before any field is assigned. The catch therefore
				// leaves the object as it was and only logs the stack trace.
				JSONObject jsonObject = new JSONObject(result);
				
				this.recordNumber = jsonObject.optString(RECORDNUMBER);
				this.accountName = jsonObject.optString(ACCOUNTNAME);
				this.accountNo = jsonObject.optString(ACCOUNTNO);
				this.bankName = jsonObject.optString(BANKNAME);
				this.customerName = jsonObject.optString(CUSTOMERNAME);
				
				JSONArray jsonArray = jsonObject.optJSONArray(LIST);
				// optJSONArray gives null when list is absent or is not an array, and the list
				// then stays empty.
				if (jsonArray != null) {
					int length = jsonArray.length();
					for (int i = 0; i < length; i++) {
						MABIIListResModel tempModel = new MABIIListResModel();
						tempModel.parserJSONObject(jsonArray.optJSONObject(i));
						this.list.add(tempModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getBankName() {
		return bankName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	public List<MABIIListResModel> getList() {
		return list;
	}

}
