/*
 * Parses the list query reply. It reads account header fields, then builds one
 * MABIIDbQueryListItemResult per element of the "dbQueryList" array. Callers read the header
 * through getters and the rows through getDbQueryList.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQuerySubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinStructQuerySubmitResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	/** 账号 **/
	private final static String ACCOUNTNO = "accountNo";
	/** 户名 **/
	private final static String ACCOUNTNAME = "accountName";
	/** 银行名称 **/
	private final static String BANKNAME = "bankName";
	/** 投资币种 **/
	private final static String CURRENCY = "currency";
	/** 记录条数 **/
	private final static String RECORDNUMBER = "recordNumber";
	/** 结构性产品交易列表项 **/
	private final static String DBQUERYLIST = "dbQueryList";
	
	
	/***************************参数变量定义********************************/
	private String accountNo;
	private String accountName;
	private String bankName;
	private String currency;
	private String recordNumber;
	/**
	 * The list is created once and only appended to, so parsing a second reply into the same
	 * instance adds its rows after the first ones.
	 */
	private List<MABIIDbQueryListItemResult> dbQueryList = new ArrayList<MABIIDbQueryListItemResult>();
	/***************************参数变量定义********************************/
	
	@Override
    public void parserResult(String result) {
	    try {
	        // An empty or null reply leaves the header null and the list empty.
	        if(!TextUtils.isEmpty(result)){
	        JSONObject resultJsonObject = new JSONObject(result);

            accountNo = resultJsonObject.optString(ACCOUNTNO);
            accountName = resultJsonObject.optString(ACCOUNTNAME);
            bankName = resultJsonObject.optString(BANKNAME);
            currency = resultJsonObject.optString(CURRENCY);
            // recordNumber is stored as reported and never checked against the number of rows
            // actually parsed.
            recordNumber = resultJsonObject.optString(RECORDNUMBER);

            JSONArray listJSONArray = resultJsonObject.optJSONArray(DBQUERYLIST);

            // A missing array leaves the list empty while the header fields are still set.
            if (listJSONArray != null) {
                for (int i = 0; i < listJSONArray.length(); i++) {
                    MABIIDbQueryListItemResult listModel = new MABIIDbQueryListItemResult();
                    // Rows are added in array order, so index i in the list matches element i of
                    // the reply.
                    listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                    dbQueryList.add(listModel);
                }
            }
	        }
        } catch (JSONException e) {
        	// Malformed JSON is logged and swallowed, and any header fields read before the
        	// failure are kept.
        	LogUtil.i(Log.getStackTraceString(e));
        }
	}

	/**  账号 **/
	public String getAccountNo() {
    	return accountNo;
    }
	/**  户名**/
	public String getAccountName() {
    	return accountName;
    }
	/**  银行名称**/
	public String getBankName() {
    	return bankName;
    }
	/**  投资币种**/
	public String getCurrency() {
    	return currency;
    }
	/**  记录条数**/
	public String getRecordNumber() {
    	return recordNumber;
    }
	/**  结构性产品交易列表项**/
	public List<MABIIDbQueryListItemResult> getDbQueryList() {
    	// Returns the live list, not a copy, so changes made by the caller are seen by anyone else
    	// holding this result.
    	return dbQueryList;
    }
	
	

	
}
