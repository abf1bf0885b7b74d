/*
 * Holds the parsed reply of the batch authorization confirm request, split into a success half and
 * a failure half. Each half has a count and an amount kept as raw strings, plus a list of
 * per-order results: successList elements become MABIISuccessListResult and failList elements
 * become MABIIFailListResult. parserResult fills everything from the JSON text in one pass, and
 * the getters expose the results afterwards. Totals are read straight from the reply and are never
 * compared with list sizes.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit;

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
 * 企业在线-确认批量授权返回结果类
 * 
 */
public class MABIIEntIPPSB2BPSAuthOrderSignSubmitResult extends
		MABIIBaseResultResModel
{

	private static final long serialVersionUID = 1L;

	/**
	 * orderAuthSuccTotalCount jsonrpc:result:orderAuthSuccTotalCount
	 */
	private static final String ORDERAUTHSUCCTOTALCOUNT = "orderAuthSuccTotalCount";

	/**
	 * orderAuthSuccTotalAmount jsonrpc:result:orderAuthSuccTotalAmount
	 */
	private static final String ORDERAUTHSUCCTOTALAMOUNT = "orderAuthSuccTotalAmount";

	/**
	 * successList jsonrpc:result:successList
	 */
	private static final String SUCCESSLIST = "successList";

	/**
	 * orderAuthFailTotalCount jsonrpc:result:orderAuthFailTotalCount
	 */
	private static final String ORDERAUTHFAILTOTALCOUNT = "orderAuthFailTotalCount";

	/**
	 * orderAuthFailTotalAmount jsonrpc:result:orderAuthFailTotalAmount
	 */
	private static final String ORDERAUTHFAILTOTALAMOUNT = "orderAuthFailTotalAmount";

	/**
	 * failList jsonrpc:result:failList
	 */
	private static final String FAILLIST = "failList";

	/**
	 * orderAuthSuccTotalCount jsonrpc:result:orderAuthSuccTotalCount
	 */
	private String orderAuthSuccTotalCount;

	/**
	 * orderAuthSuccTotalAmount jsonrpc:result:orderAuthSuccTotalAmount
	 */
	private String orderAuthSuccTotalAmount;

	/**
	 * successList jsonrpc:result:successList
	 */
	private List<MABIISuccessListResult> successList = new ArrayList<MABIISuccessListResult>();

	/**
	 * orderAuthFailTotalCount jsonrpc:result:orderAuthFailTotalCount
	 */
	private String orderAuthFailTotalCount;

	/**
	 * orderAuthFailTotalAmount jsonrpc:result:orderAuthFailTotalAmount
	 */
	private String orderAuthFailTotalAmount;

	/**
	 * failList jsonrpc:result:failList
	 */
	private List<MABIIFailListResult> failList = new ArrayList<MABIIFailListResult>();

	/**
	 * 解析返回Json 串
	 */
	@Override
	public void parserResult(String result)
	{
		JSONObject json;
		JSONArray listJSONArray;
		MABIISuccessListResult successListModel;
		MABIIFailListResult failListModel;
		try
		{
			// Null or empty input leaves all four totals null and both lists empty.
			if (!TextUtils.isEmpty(result))
			{
				json = new JSONObject(result);
				// 单个字段：orderAuthSuccTotalCount
				// jsonrpc:result:orderAuthSuccTotalCount
				this.orderAuthSuccTotalCount = json
						.optString(ORDERAUTHSUCCTOTALCOUNT);
				// 单个字段：orderAuthSuccTotalAmount
				// jsonrpc:result:orderAuthSuccTotalAmount
				this.orderAuthSuccTotalAmount = json
						.optString(ORDERAUTHSUCCTOTALAMOUNT);
				// 解析数组：successList jsonrpc:result:successList
				listJSONArray = json.optJSONArray(SUCCESSLIST);

				// A missing or non-array successList leaves the success list empty, but parsing
				// continues with the failure fields, so each half is read independently.
				if (null != listJSONArray)
				{
					for (int i = 0; i < listJSONArray.length(); i++)
					{
						// A fresh model per element keeps entries separate; reusing one instance
						// would make every list slot point at the same object.
						successListModel = new MABIISuccessListResult();
						successListModel.parserJSONObject(listJSONArray
								.optJSONObject(i));
						// Appended in array order; the list is not cleared first, so calling
						// parserResult again adds to the earlier entries.
						this.successList.add(successListModel);
					}
				}

				// 单个字段：orderAuthFailTotalCount
				// jsonrpc:result:orderAuthFailTotalCount
				this.orderAuthFailTotalCount = json
						.optString(ORDERAUTHFAILTOTALCOUNT);
				// 单个字段：orderAuthFailTotalAmount
				// jsonrpc:result:orderAuthFailTotalAmount
				this.orderAuthFailTotalAmount = json
						.optString(ORDERAUTHFAILTOTALAMOUNT);
				// 解析数组：failList jsonrpc:result:failList
				listJSONArray = json.optJSONArray(FAILLIST);

				// listJSONArray now refers to failList; the success array is no longer needed at
				// this point.
				if (null != listJSONArray)
				{
					for (int i = 0; i < listJSONArray.length(); i++)
					{
						failListModel = new MABIIFailListResult();
						failListModel.parserJSONObject(listJSONArray
								.optJSONObject(i));
						this.failList.add(failListModel);
					}
				}
			}

		}
		catch (JSONException e)
		{
			// Only the JSONObject constructor can throw here, before any field is set, so
			// malformed text is logged and the object keeps null totals and gains no new entries.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * 返回成员变量： orderAuthSuccTotalCount jsonrpc:result:orderAuthSuccTotalCount
	 * 
	 * @return 返回成员变量： orderAuthSuccTotalCount
	 *         jsonrpc:result:orderAuthSuccTotalCount
	 */
	public String getOrderAuthSuccTotalCount()
	{
		// Example: a reply {"orderAuthSuccTotalCount":"2","successList":[{},{}]} gives "2" here,
		// two success entries, an empty failure list and "" for both failure totals.
		return orderAuthSuccTotalCount;
	}

	/**
	 * * 返回成员变量： orderAuthSuccTotalAmount jsonrpc:result:orderAuthSuccTotalAmount
	 * 
	 * @return 返回成员变量： orderAuthSuccTotalAmount
	 *         jsonrpc:result:orderAuthSuccTotalAmount
	 */
	public String getOrderAuthSuccTotalAmount()
	{
		return orderAuthSuccTotalAmount;
	}

	/**
	 * * 返回成员变量： successList jsonrpc:result:successList
	 * 
	 * @return 返回成员变量： successList jsonrpc:result:successList
	 */
	public List<MABIISuccessListResult> getSuccessList()
	{
		return successList;
	}

	/**
	 * * 返回成员变量： orderAuthFailTotalCount jsonrpc:result:orderAuthFailTotalCount
	 * 
	 * @return 返回成员变量： orderAuthFailTotalCount
	 *         jsonrpc:result:orderAuthFailTotalCount
	 */
	public String getOrderAuthFailTotalCount()
	{
		// Empty string when the reply has no orderAuthFailTotalCount key; null if parserResult
		// never ran or met malformed text.
		return orderAuthFailTotalCount;
	}

	/**
	 * * 返回成员变量： orderAuthFailTotalAmount jsonrpc:result:orderAuthFailTotalAmount
	 * 
	 * @return 返回成员变量： orderAuthFailTotalAmount
	 *         jsonrpc:result:orderAuthFailTotalAmount
	 */
	public String getOrderAuthFailTotalAmount()
	{
		return orderAuthFailTotalAmount;
	}

	/**
	 * * 返回成员变量： failList jsonrpc:result:failList
	 * 
	 * @return 返回成员变量： failList jsonrpc:result:failList
	 */
	public List<MABIIFailListResult> getFailList()
	{
		return failList;
	}
}
