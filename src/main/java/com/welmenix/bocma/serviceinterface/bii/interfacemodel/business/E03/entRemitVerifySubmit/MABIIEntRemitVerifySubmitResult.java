/*
 * Parses the EntRemitVerifySubmit reply into four lists, keyed verifySuccessList, tcaSuccessList,
 * verifyFailList and tcaFailList. parserResult handles each array separately: it builds one
 * response model per element through that model's parserJSONObject and appends it. The getters
 * return the lists themselves rather than copies, so changes made by one caller are seen by later
 * callers.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit;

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
 * 审核/复核提交交易
 * */
public class MABIIEntRemitVerifySubmitResult extends MABIIBaseResultResModel 
{

	private static final long serialVersionUID = 1L;
	
    //审核通过列表
	private static final String VERIFYSUCCESSLIST = "verifySuccessList";
	//复核通过列表
	private static final String TCASUCCESSLIST = "tcaSuccessList";
	//审核失败列表
	private static final String VERIFYFAILLIST = "verifyFailList";
	//复核失败列表
	private static final String TCAFAILLIST = "tcaFailList";
	
	/**
	 * All four lists start empty and are never cleared. A missing array leaves its list empty, and
	 * a second parserResult call appends to the first call's entries.
	 */
	private List<MABIIVerifySuccessListResModel>verifySuccessList = new ArrayList<MABIIVerifySuccessListResModel>();
	private List<MABIITcaSuccessListResModel>tcaSuccessList = new ArrayList<MABIITcaSuccessListResModel>();
	private List<MABIIVerifyFailListResModel>verifyFailList = new ArrayList<MABIIVerifyFailListResModel>();
	private List<MABIITcaFailListResModel>tcaFailList = new ArrayList<MABIITcaFailListResModel>();


	@Override
	public void parserResult(String resultMsg)
	{
		try 
		{
			// A null or empty reply is skipped entirely, leaving every list empty.
			if(!TextUtils.isEmpty(resultMsg))
			{
				JSONObject jsonObject = new JSONObject(resultMsg);
				
				// optJSONArray returns null when the key is missing or is not an array, and the
				// following check treats that as no entries. The same check guards the other three
				// arrays.
				JSONArray verifySuccessListJSONArray = jsonObject.optJSONArray(VERIFYSUCCESSLIST);
				if(verifySuccessListJSONArray!=null)
				{
					for (int i = 0; i < verifySuccessListJSONArray.length(); i++)
					{
						MABIIVerifySuccessListResModel verifySuccessListModel = new MABIIVerifySuccessListResModel();
						verifySuccessListModel.parserJSONObject(verifySuccessListJSONArray.optJSONObject(i));
						verifySuccessList.add(verifySuccessListModel);
					}
				}
				
				// Entries in tcaSuccessList carry only totals (currency, amount, pageCount), with
				// no per-transaction detail.
				JSONArray tcaSuccessListJSONArray = jsonObject.optJSONArray(TCASUCCESSLIST);
				if(tcaSuccessListJSONArray!=null)
				{
					for (int i = 0; i < tcaSuccessListJSONArray.length(); i++)
					{
						MABIITcaSuccessListResModel tcaSuccessListModel = new MABIITcaSuccessListResModel();
						tcaSuccessListModel.parserJSONObject(tcaSuccessListJSONArray.optJSONObject(i));
						tcaSuccessList.add(tcaSuccessListModel);
					}
				}
				
				JSONArray verifyFailListJSONArray = jsonObject.optJSONArray(VERIFYFAILLIST);
				if(verifyFailListJSONArray!=null)
				{
					for (int i = 0; i < verifyFailListJSONArray.length(); i++)
					{
						MABIIVerifyFailListResModel verifyFailListModel = new MABIIVerifyFailListResModel();
						verifyFailListModel.parserJSONObject(verifyFailListJSONArray.optJSONObject(i));
						verifyFailList.add(verifyFailListModel);
					}
				}
				
				// tcaFailList entries use the same three total fields as tcaSuccessList.
				JSONArray tcaFailListJSONArray = jsonObject.optJSONArray(TCAFAILLIST);
				if(tcaFailListJSONArray!=null)
				{
					for (int i = 0; i < tcaFailListJSONArray.length(); i++)
					{
						MABIITcaFailListResModel tcaFailListModel = new MABIITcaFailListResModel();
						tcaFailListModel.parserJSONObject(tcaFailListJSONArray.optJSONObject(i));
						tcaFailList.add(tcaFailListModel);
					}
				}
			}
		} 
		catch (JSONException e)
		{
			// Only the JSONObject constructor can throw here. A malformed reply is therefore
			// logged, and all four lists stay as they were.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIVerifySuccessListResModel> getVerifySuccessList() 
	{
		return verifySuccessList;
	}

	public List<MABIITcaSuccessListResModel> getTcaSuccessList() 
	{
		return tcaSuccessList;
	}

	public List<MABIIVerifyFailListResModel> getVerifyFailList() 
	{
		return verifyFailList;
	}

	public List<MABIITcaFailListResModel> getTcaFailList() 
	{
		return tcaFailList;
	}

}
