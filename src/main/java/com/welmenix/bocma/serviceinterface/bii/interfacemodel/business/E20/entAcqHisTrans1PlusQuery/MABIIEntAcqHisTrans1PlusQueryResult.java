/*
 * Reads the response of the 1Plus history query, keeping only the hashcode string from the
 * returned JSON object and exposing it through getHashcode.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTrans1PlusQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @description 历史交易查询1Plus返回信息
 *
 */
public class MABIIEntAcqHisTrans1PlusQueryResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;
	
	/** 文件签名 */
	private static final String HASHCODE = "hashcode";
	
	/** 文件签名 */
	private String hashcode;
	@Override
	public void parserResult(String resultStr) 
	{
		try 
		{
			// A null or empty response leaves hashcode null, and malformed JSON is logged and also
			// leaves it unchanged, so callers must handle null.
			if((!TextUtils.isEmpty(resultStr)))		
			{
				JSONObject jsonObject = new JSONObject(resultStr);
				
				// optString yields an empty string when the key is missing.
				hashcode = jsonObject.optString(HASHCODE);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getHashcode() {
		return hashcode;
	}

	
}
