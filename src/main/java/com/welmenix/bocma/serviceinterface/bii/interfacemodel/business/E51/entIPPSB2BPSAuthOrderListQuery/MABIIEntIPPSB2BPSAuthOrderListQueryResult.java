/*
 * Holds the parsed reply of the batch authorization order list query: two totals kept as raw
 * strings and one MABIIListResult per element of the reply's list array. parserResult fills the
 * fields from the JSON text, and the getters expose them afterwards.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery;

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
 * 企业在线-查询批量授权列表返回结果类
 */
public class MABIIEntIPPSB2BPSAuthOrderListQueryResult extends MABIIBaseResultResModel
{

	private static final long serialVersionUID = 1L;

	/**
	 * authTotalCount jsonrpc:result:authTotalCount
	 */
	private static final String AUTHTOTALCOUNT = "authTotalCount";

	/**
	 * authTotalAmount jsonrpc:result:authTotalAmount
	 */
	private static final String AUTHTOTALAMOUNT = "authTotalAmount";

	/**
	 * list jsonrpc:result:list
	 */
	private static final String LIST = "list";

	/**
	 * authTotalCount jsonrpc:result:authTotalCount
	 */
	private String authTotalCount;

	/**
	 * authTotalAmount jsonrpc:result:authTotalAmount
	 */
	private String authTotalAmount;

	/**
	 * list jsonrpc:result:list
	 */
	private List<MABIIListResult> list = new ArrayList<MABIIListResult>();

	/**
	 * 解析返回Json 串
	 */
	@Override
	public void parserResult(String result)
	{
		JSONObject json;
		JSONArray listJSONArray;
		MABIIListResult listModel;
		try
		{
			// Null or empty input leaves both totals null and the list empty.
			if (!TextUtils.isEmpty(result))
			{
				json = new JSONObject(result);

				// optString gives an empty string for a missing key, so a parsed reply leaves
				// these non-null.
				this.authTotalCount = json.optString(AUTHTOTALCOUNT);
				this.authTotalAmount = json.optString(AUTHTOTALAMOUNT);
				// 解析数组：list jsonrpc:result:list
				listJSONArray = json.optJSONArray(LIST);

				// optJSONArray returns null when the key is absent or is not an array; the list
				// then stays empty.
				if (null != listJSONArray)
				{
					for (int i = 0; i < listJSONArray.length(); i++)
					{
						listModel = new MABIIListResult();
						listModel.parserJSONObject(listJSONArray
								.optJSONObject(i));
						// Entries are appended in array order, and the list is not cleared first,
						// so a second parserResult call adds to the first call's entries.
						this.list.add(listModel);
					}
				}
			}

		}
		catch (JSONException e)
		{
			// Only malformed text reaches here, thrown by the JSONObject constructor before any
			// field is set; it is logged and not rethrown, so callers see null totals and no new
			// entries.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * 返回成员变量： authTotalCount jsonrpc:result:authTotalCount
	 *
	 * @return 返回成员变量： authTotalCount jsonrpc:result:authTotalCount
	 */
	public String getAuthTotalCount()
	{
		return authTotalCount;
	}

	/**
	 * * 返回成员变量： authTotalAmount jsonrpc:result:authTotalAmount
	 *
	 * @return 返回成员变量： authTotalAmount jsonrpc:result:authTotalAmount
	 */
	public String getAuthTotalAmount()
	{
		return authTotalAmount;
	}

	/**
	 * * 返回成员变量： list jsonrpc:result:list
	 *
	 * @return 返回成员变量： list jsonrpc:result:list
	 */
	public List<MABIIListResult> getList()
	{
		return list;
	}

}
