/*
 * Parses the EntAcqHisTransQuery response into a recordNumber string and a list of transaction
 * entries. Each entry is built by a new MABIIListResModel from one element of the list array.
 * Callers read the results through getRecordNumber and getList after parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery;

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
 * 
 * @description 历史交易查询返回信息
 *
 */
public class MABIIEntAcqHisTransQueryResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;
	/**记录条数*/
	private static final String RECORDNUMBER = "recordNumber";
	
	/**记录条数*/
	private String recordNumber;
	
	/**交易明细列表*/
	private static final String LIST = "list";
	
	/**交易明细列表*/
	private List<MABIIListResModel> list = new ArrayList<MABIIListResModel>();
	
	@Override
	public void parserResult(String resultStr) 
	{
		try 
		{
			// With null or empty input nothing is parsed and recordNumber stays null.
			if((!TextUtils.isEmpty(resultStr)))		
			{
				JSONObject jsonObject = new JSONObject(resultStr);
				/**记录条数*/
				recordNumber = jsonObject.optString(RECORDNUMBER);
				
				// optJSONArray gives null if list is missing or not an array, which leaves the
				// entry list empty.
				JSONArray jsonArray = jsonObject.optJSONArray(LIST);
				if (jsonArray != null)
				{
					// Entries are appended in array order to the existing list, so a second
					// parserResult call on the same instance adds to the first call's entries.
					for(int i = 0; i < jsonArray.length(); i++){
						MABIIListResModel amountAllBal = new MABIIListResModel();
						amountAllBal.parserJSONObject(jsonArray.optJSONObject(i));
						list.add(amountAllBal);
					}
				}
			}
		} catch (JSONException e) {
			// Malformed JSON fails in the constructor and is only logged; recordNumber and the
			// list keep their prior values.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIListResModel> getList() {
		return list;
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	

	
}
