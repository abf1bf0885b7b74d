/*
 * Parses the EntRemitUnDirPayeeList reply. parserResult reads the payeeList array and hands each
 * element to a new MABIIPayeeListResModel, then collects them in the list that getPayeeList
 * returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList;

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
 * 获取非直连收款人信息列表
 * */
public class MABIIEntRemitUnDirPayeeListResult extends MABIIBaseResultResModel 
{

	private static final long serialVersionUID = 1L;
	
	//收款人列表信息
	private static final String PAYEELIST = "payeeList";
	
	/**
	 * Entries are appended and never cleared, so each parserResult call adds to what earlier calls
	 * left. An empty reply, or one without payeeList, leaves the list empty.
	 */
	private List<MABIIPayeeListResModel>payeeList = new ArrayList<MABIIPayeeListResModel>();

	@Override
	public void parserResult(String resultMsg)
	{
		try 
		{
			if(!TextUtils.isEmpty(resultMsg))
			{
				JSONObject jsonObject = new JSONObject(resultMsg);
				//收款人列表
				JSONArray payeeListJSONArray = jsonObject.optJSONArray(PAYEELIST);
				
				if(payeeListJSONArray != null)
				{
					//收款人列表
					for (int i = 0; i < payeeListJSONArray.length(); i++)
					{
						MABIIPayeeListResModel payeeListModel = new MABIIPayeeListResModel();
						payeeListModel.parserJSONObject(payeeListJSONArray.optJSONObject(i));
						payeeList.add(payeeListModel);
					}
				}
				
			}
		} 
		catch (JSONException e)
		{
			// Malformed JSON is only logged. The caller gets no exception and no new entries.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIPayeeListResModel> getPayeeList() 
	{
		return payeeList;
	}

}
