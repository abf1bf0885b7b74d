/*
 * Parses the EntAcqHisTransLastQueryList response. Each element of the hashList array is handed to
 * a new MABIIHashListResModel, which reads its query date and hash code, and the results are
 * collected in array order into a list that getHashList returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransLastQueryList;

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
 * @description 历史交易查询记录列表返回报文
 *
 */
public class MABIIEntAcqHisTransLastQueryListResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;

	/** 查询记录列表 */
	private static final String HASHLIST = "hashList";

	/** 查询记录列表 */
	private List<MABIIHashListResModel> hashList = new ArrayList<MABIIHashListResModel>();

	@Override
	public void parserResult(String resultStr) 
	{
		try 
		{
			if((!TextUtils.isEmpty(resultStr)))		
			{
				JSONObject jsonObject = new JSONObject(resultStr);

				JSONArray jsonArray = jsonObject.optJSONArray(HASHLIST);
				// optJSONArray returns null when hashList is missing or not an array, which leaves
				// the list empty.
				if (jsonArray != null)
				{
					// Entries are appended, so a second parserResult call on one instance keeps
					// the first call's entries too. Each element must be an object: optJSONObject
					// returns null otherwise, and that null is passed to the entry parser.
					for(int i = 0; i < jsonArray.length(); i++)
					{
						MABIIHashListResModel hashListseResModel = new MABIIHashListResModel();
						hashListseResModel.parserJSONObject(jsonArray.optJSONObject(i));
						hashList.add(hashListseResModel);
					}
				}
			}
		} catch (JSONException e) {
			// Malformed text fails in the JSONObject constructor before any entry from it is
			// added, so only a log line results.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIIHashListResModel> getHashList() {
		return hashList;
	}

	
}
