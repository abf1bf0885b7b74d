/*
 * Parses the product list query response into an account summary (number, name, bank, currency,
 * total balance, record count) and a list of product entries. parserResult reads the top-level
 * strings, then builds one MABIIStructFinProductListResult for each element of
 * structFinProductList and leaves each element's fields to that class's parserJSONObject. The
 * getters expose the strings and the list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructProductQueryList;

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
 * 企业平台服务: 产品列表查询 响应参数模型类
 */
public class MABIIEntFinStructProductQueryListResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	private static final String ACCOUNTNO = "accountNo";
	private static final String ACCOUNTNAME = "accountName";
	private static final String BANKNAME = "bankName";
	private static final String RECORDNUMBER = "recordNumber";
	private static final String CURRENCY = "currency";
	private static final String ALLBAL = "allBal";
	private static final String STRUCTFINPRODUCTLIST = "structFinProductList"; // 产品列表

	private String accountNo;
	private String accountName;
	private String bankName;
	private String currency;
	private String allBal;
	private String recordNumber;
	/**
	 * Created once with the object and only appended to by parserResult, so parsing a second
	 * response on the same instance adds its items after the earlier ones; the getter returns this
	 * same list, not a copy.
	 */
	private List<MABIIStructFinProductListResult> structFinProductList = new ArrayList<>();

	@Override
	public void parserResult(String responseResult) {
		try {
			if(!TextUtils.isEmpty(responseResult)){
				JSONObject jsonObject = new JSONObject(responseResult);
				accountNo = jsonObject.optString(ACCOUNTNO);
				accountName = jsonObject.optString(ACCOUNTNAME);
				bankName = jsonObject.optString(BANKNAME);
				currency = jsonObject.optString(CURRENCY);
				allBal = jsonObject.optString(ALLBAL);
				recordNumber =  jsonObject.optString(RECORDNUMBER);

				// optJSONArray returns null when the key is missing or is not an array, and the
				// list then stays as it was, which is empty on a new object.
				JSONArray listJSONArray = jsonObject.optJSONArray(STRUCTFINPRODUCTLIST);
				if(listJSONArray!=null){
					for (int i= 0;i<listJSONArray.length();i++) {
						MABIIStructFinProductListResult listModel = new MABIIStructFinProductListResult();
						// Entries keep the array order, so element 0 becomes list index 0, and an
						// array of three elements adds three entries.
						listModel.parserJSONObject(listJSONArray.optJSONObject(i));
						structFinProductList.add(listModel);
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


	public String getAllBal() {
		return allBal;
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	public List<MABIIStructFinProductListResult> getStructFinProductList() {
		return structFinProductList;
	}
}
