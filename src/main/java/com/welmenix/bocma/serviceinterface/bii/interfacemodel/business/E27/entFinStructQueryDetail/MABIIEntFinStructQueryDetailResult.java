/*
 * Parses the reply of the detail query. It finds the "queryBlock" object inside the reply text and
 * hands it to MABIIStructQueryBlockModel, which the caller reads through getQueryBlock.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * queryBlock is made when the object is built, so getQueryBlock never returns null, even if
 * parsing found nothing.
 */
public class MABIIEntFinStructQueryDetailResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	private final static String QUERYBLOCK = "queryBlock";
	
	
	/***************************参数变量定义********************************/
	private MABIIStructQueryBlockModel queryBlock = new MABIIStructQueryBlockModel();
	/***************************参数变量定义********************************/ 
	@Override
    public void parserResult(String result) {
	    try {
	        // An empty or null reply skips parsing and leaves queryBlock with all fields null.
	        if(!TextUtils.isEmpty(result)){
	    	//Json解析
			JSONObject resultJsonObject = new JSONObject(result);		
			
			JSONObject queryBlockObject = resultJsonObject.optJSONObject(QUERYBLOCK);
			// If the reply has no queryBlock object, the block is left unparsed rather than filled
			// with empty strings.
			if (queryBlockObject != null) {
				queryBlock.parserJSONObject(queryBlockObject);
			}
	        }
        } catch (JSONException e) {
        	// Malformed JSON is logged and swallowed, so callers get the same unparsed block as
        	// for an empty reply.
        	LogUtil.i(Log.getStackTraceString(e));
        }
	}

	public MABIIStructQueryBlockModel getQueryBlock() {
    	return queryBlock;
    }
	
}
