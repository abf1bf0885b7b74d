/*
 * Turns the EntSettleQueryOperatorInfo response text into five string fields that are read back
 * through the getters. parserResult fills them, so each getter returns null until it has run on
 * non-empty input.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleQueryOperatorInfo;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntSettleQueryOperatorInfoResult extends
		MABIIBaseResultResModel {

	private final static String OPRATORID = "opratorId";
	private final static String ORGCODE = "orgCode";
	private final static String APPLICANTNAME = "applicantName";
	private final static String APPLICANTPHONE = "applicantPhone";
	private final static String UNITNAME = "unitName";
	private static final long serialVersionUID = 1L;
	
	private String opratorId; //操作员信息
	private String orgCode; // 机构代码
	private String applicantName; // 经办人姓名
	private String applicantPhone; // 经办人电话
	private String unitName; // 单位名称
	@Override
	public void parserResult(String result) {
		try {
			// Null or empty input skips parsing and leaves every field as it was, which is null on
			// a fresh instance.
			if (!TextUtils.isEmpty(result)) {
				JSONObject jo = new JSONObject(result);
				// optString gives an empty string rather than null for a missing key, so after a
				// successful parse no field is null.
				opratorId = jo.optString(OPRATORID);
				orgCode = jo.optString(ORGCODE);
				applicantName = jo.optString(APPLICANTNAME);
				applicantPhone = jo.optString(APPLICANTPHONE);
				unitName = jo.optString(UNITNAME);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	public String getOpratorId() {
		return opratorId;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public String getApplicantName() {
		return applicantName;
	}
	public String getApplicantPhone() {
		return applicantPhone;
	}
	public String getUnitName() {
		return unitName;
	}

}
