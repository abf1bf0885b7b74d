/*
 * Parses the transaction-detail reply by handing its nested queryBlock object to a new
 * MABIIQueryBlockModel, which callers then read through getQueryBlock.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 募集账户交易明细查询
 */
public class MABIIEntFinWealthQueryDetailResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	private static final String QUERYBLOCK = "queryBlock";
	
	private MABIIQueryBlockModel queryBlock;

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// optJSONObject returns null when the key is missing or holds a non-object value.
				// In that case, as with an empty or malformed reply, queryBlock stays null, so
				// callers of getQueryBlock must check for null.
				JSONObject blockObject = jsonObject.optJSONObject(QUERYBLOCK);
				if (blockObject != null) {
					queryBlock = new MABIIQueryBlockModel();
					queryBlock.parserJSONObject(blockObject);
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}		
	}

	public MABIIQueryBlockModel getQueryBlock() {
		return queryBlock;
	}

}
