/*
 * Parses the detail reply into four account-level strings plus one nested queryBlock object, which
 * it hands to MABIIQueryBlockResult.parserJSONObject. Call parserResult with the raw body before
 * reading the getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpadDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinStructQueryXpadDetailResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	private final static String QUERYBLOCK="queryBlock";//冲销记录详情
	private final static String ACCOUNTNO="accountNo";//账户
	private final static String ACCOUNTNAME="accountName";//客户名称
	private final static String BANKNAME="bankName";//银行名称
	private final static String CURRENCY="currency";//币种

	//-------------------------------
	private String accountNo;
	private String accountName;
	private String bankName;
	private String currency;
	/**
	 * Created up front, so getQueryBlock never returns null; when the reply has no queryBlock
	 * object, this block's fields simply stay null.
	 */
	private MABIIQueryBlockResult queryBlock=new MABIIQueryBlockResult();
	

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty body is skipped. A body that is not valid JSON throws in the
			// constructor, is logged at info level, and leaves every field untouched.
			if(!TextUtils.isEmpty(result))
			{
				JSONObject obj = new JSONObject(result);
				this.accountNo = obj.optString(ACCOUNTNO);
				this.accountName = obj.optString(ACCOUNTNAME);
				this.bankName = obj.optString(BANKNAME);
				this.currency = obj.optString(CURRENCY);
				JSONObject block = obj.optJSONObject(QUERYBLOCK);
				if(block!=null)
				{
					this.queryBlock.parserJSONObject(block);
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
	
	public MABIIQueryBlockResult getQueryBlock()
	{
		return queryBlock;
	}
	

}
