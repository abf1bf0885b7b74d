/*
 * Parses the reply to the download request and keeps only the hashcode string from the top-level
 * JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqDetailHuiDanDownload;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAcqDetailHuiDanDownloadResult extends MABIIBaseResultResModel{

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;
	/**hashcode：服务端生成的文件hashcode,客户端做秒传判断*/
	private static final String HASHCODE = "hashcode";
	/**hashcode*/
	private String hashcode;

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty reply skips parsing, and malformed JSON is only logged, so hashcode
			// keeps its earlier value (null on a new object); a reply without the key gives an
			// empty string.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				hashcode = json.optString(HASHCODE);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}		
	}
	
	public String getHashcode() {
		return hashcode;
	}
}
