/*
 * Parses the JSON reply to the list query into account-level strings plus a list of records,
 * handing each array element to MABIIXpadQueryListItemResult.parserJSONObject. The caller runs
 * parserResult once with the raw body and then reads the getters; until then every string getter
 * returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpad;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinStructQueryXpadResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	private final static String XPADQUERYLIST="xpadQueryList";//冲销记录列表
	private final static String ACCOUNTNO="accountNo";//账户
	private final static String ACCOUNTNAME="accountName";//客户名称
	private final static String BANKNAME="bankName";//银行名称
	private final static String CURRENCY="currency";//币种
	private final static String RECORDNUMBER="recordNumber";//记录数
	//-------------------------------
	private String accountNo;
	private String accountName;
	private String bankName;
	private String currency;
	private String recordNumber;
	/**
	 * Created empty and only ever appended to, so getXpadQueryList never returns null, and a
	 * second parserResult call adds its records after those of the first call.
	 */
	private List<MABIIXpadQueryListItemResult> xpadQueryList=new ArrayList<MABIIXpadQueryListItemResult>() ;

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty body is ignored and leaves the string fields null, whereas a parsed
			// body with a missing key yields an empty string from optString. A body that is not
			// valid JSON throws in the constructor and is only logged.
			if(!TextUtils.isEmpty(result))
			{
				JSONObject obj = new JSONObject(result);
				this.accountNo = obj.optString(ACCOUNTNO);
				this.accountName = obj.optString(ACCOUNTNAME);
				this.bankName = obj.optString(BANKNAME);
				this.currency = obj.optString(CURRENCY);
				this.recordNumber = obj.optString(RECORDNUMBER);	
				// optJSONArray gives null when the key is absent or is not an array, and such a
				// reply leaves the list empty.
				JSONArray array = obj.optJSONArray(XPADQUERYLIST);
				if(array!=null)
				{
					for(int i=0;i<array.length();i++)
					{
						MABIIXpadQueryListItemResult item=new MABIIXpadQueryListItemResult();
						item.parserJSONObject(array.optJSONObject(i));
						this.xpadQueryList.add(item);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
		
	}
	
	public String getAccountNo() {
		return accountNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCurrency() {
		return currency;
	}
	
	public String getRecordNumber() {
		return recordNumber;
	}
	
	public List<MABIIXpadQueryListItemResult> getXpadQueryList()
	{
		return xpadQueryList;
	}
	

}
