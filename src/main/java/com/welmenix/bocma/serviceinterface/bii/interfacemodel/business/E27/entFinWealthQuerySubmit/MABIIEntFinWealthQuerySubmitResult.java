/*
 * Parses the text response of the product-list query into account header fields plus a list of
 * MABIIDbQueryListResult rows, one per element of the dbQueryList array. Callers run parserResult
 * once with the raw response and then read the getters. The list getter hands out the internal
 * list itself, so changes made by callers are seen here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit;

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
 * Description: 查询产品列表信息返回结果类
 */
public class MABIIEntFinWealthQuerySubmitResult extends MABIIBaseResultResModel
{	
	private static final String ACCOUNTNO = "accountNo";
	private static final String ACCOUNTNAME = "accountName";
	private static final String BANKNAME = "bankName";
	private static final String CURRENCY = "currency";
	private static final String RECORDNUMBER = "recordNumber";
	private static final String DBQUERYLIST = "dbQueryList";
	
	/** long serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	private String accountNo;
	private String accountName;
	private String bankName;
	private String currency;
	private String recordNumber;
	
	/**
	 * Created empty so getDbQueryList never returns null, even when the response lacked the array
	 * or failed to parse. parserResult only appends, so a second call adds rows after the first
	 * call's rows.
	 */
	private List<MABIIDbQueryListResult> dbQueryList = new ArrayList<MABIIDbQueryListResult>();
	/**
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel#parserResult(java.lang.String)
	 */
	@Override
	public void parserResult(String result)
	{
		try
        {
			// A null or empty response leaves every header field null and the list empty.
			if (!TextUtils.isEmpty(result))
			{
				JSONObject jsonObject = new JSONObject(result);
				
				accountNo = jsonObject.optString(ACCOUNTNO);
				accountName = jsonObject.optString(ACCOUNTNAME);
				bankName = jsonObject.optString(BANKNAME);
				currency = jsonObject.optString(CURRENCY);
				recordNumber = jsonObject.optString(RECORDNUMBER);
				
				JSONArray dbQuerylistJSONArray = jsonObject.optJSONArray(DBQUERYLIST);
				
				if (dbQuerylistJSONArray != null)
				{			
					for (int index = 0; index < dbQuerylistJSONArray.length(); index++)
					{
						MABIIDbQueryListResult mabiiDbQueryListResult = new MABIIDbQueryListResult();
						mabiiDbQueryListResult.parserJSONObject(dbQuerylistJSONArray.optJSONObject(index));
						dbQueryList.add(mabiiDbQueryListResult);
					}	
				}				
			}		
        } catch (JSONException e)
        {
			// Only the JSONObject constructor can throw here, so malformed text leaves all fields
			// null and the list empty. The error is logged and not rethrown.
			LogUtil.i(Log.getStackTraceString(e));
        }
		
	}
	
	public String getAccountNo()
	{
		return accountNo;
	}

	public String getAccountName()
	{
		return accountName;
	}

	public String getBankName()
	{
		return bankName;
	}

	public String getCurrency()
	{
		return currency;
	}

	public String getRecordNumber()
	{
		return recordNumber;
	}

	public List<MABIIDbQueryListResult> getDbQueryList()
	{
		return dbQueryList;
	}
}
