/*
 * Parses a PsnGetUserProfile response: parserResult reads seven string fields from the top-level
 * JSON object, and the getters return them. Fields are null until a non-empty response is parsed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.psnGetUserProfile;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIPsnGetUserProfileResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private final static String CUSTID = "custId";

    private final static String OPERATORID = "operatorId";

    private final static String CHNL = "chnl";

    private final static String VALUE = "value";

    private final static String CREATEDATE = "createDate";

    private final static String MODIFYDATE = "modifyDate";

    private final static String KEY = "key";

    private String custId;

    private String operatorId;

    private String chnl;

    private String value;

    private String createDate;

    private String modifyDate;

    private String key;

    @Override
    public void parserResult(String result) {
    	try {
			// Null or empty text is skipped outright and every field stays null. By contrast, an
			// absent key in parsed JSON yields "".
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				// These opt calls do not throw, so a JSONException can only come from the
				// constructor above, and in that case no field is assigned.
				custId = json.optString(CUSTID);
				operatorId = json.optString(OPERATORID);
				chnl = json.optString(CHNL);
				value = json.optString(VALUE);
				createDate = json.optString(CREATEDATE);
				modifyDate = json.optString(MODIFYDATE);
				key = json.optString(KEY);
			}
		} catch (JSONException e) {
			// Parse failures are logged and swallowed; callers can only detect them by finding the
			// getters still returning null.
			LogUtil.i(Log.getStackTraceString(e));
		}
    }

    public String getCustId() {
        return custId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getChnl() {
        return chnl;
    }

    public String getValue() {
        return value;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getKey() {
        return key;
    }

}
