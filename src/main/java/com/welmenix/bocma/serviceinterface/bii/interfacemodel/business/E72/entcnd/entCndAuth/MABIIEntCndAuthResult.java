/*
 * Parses the EntCndAuth response text into typed lists: authenticated, failed and
 * pending-signature transactions, and amount summaries for success, failure, abnormal and
 * pending-signature, plus the plain-data and certificate-DN strings. parserResult builds one
 * JSONObject from the string, then for each of seven array keys creates one entry object per
 * element and lets its parserJSONObject fill it. Every list starts empty and is only appended to,
 * so the getters return the same list instances that parsing filled.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth;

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
 * 企业待办认证
 * 
 */
public class MABIIEntCndAuthResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	/**
	 * 认证成功列表
	 */
	private static final String AUTHSUCCESSLIST = "authSuccessList";

	/**
	 * 认证成功金额统计表
	 */
	private static final String SUCCESSSUMLIST = "successSumList";

	/**
	 * 异常交易金额统计表
	 */
	private static final String ABNORMALSUMLIST = "abnormalSumList";

	/**
	 * 认证失败列表
	 */
	private static final String AUTHFAILLIST = "authFailList";

	/**
	 * 认证失败金额统计表
	 */
	private static final String FAILSUMLIST = "failSumList";

	/**
	 * 待签名列表
	 */
	private static final String AUTHSIGNLIST = "authSignList";

	/**
	 * 待签名金额统计表
	 */
	private static final String SIGNSUMLIST = "signSumList";

	/**
	 * 需要签名的原始数据
	 */
	private static final String _PLAINDATA = "_plainData";

	/**
	 * 证书DN
	 */
	private static final String _CERTDN = "_certDN";

	/**
	 * 认证成功列表
	 */
	private List<MABIIAuthSuccessListResult> authSuccessList = new ArrayList<MABIIAuthSuccessListResult>();
	/**
	 * 认证成功金额统计表
	 */
	private List<MABIISuccessSumListResult> successSumList = new ArrayList<MABIISuccessSumListResult>();
	/**
	 * 异常交易金额统计表
	 */
	private List<MABIIAbnormalSumListResult> abnormalSumList = new ArrayList<MABIIAbnormalSumListResult>();
	/**
	 * 认证失败列表
	 */
	private List<MABIIAuthFailListResult> authFailList = new ArrayList<MABIIAuthFailListResult>();
	/**
	 * 认证失败金额统计表
	 */
	private List<MABIIFailSumListResult> failSumList = new ArrayList<MABIIFailSumListResult>();
	/**
	 * 待签名列表
	 */
	private List<MABIIAuthSignListResult> authSignList = new ArrayList<MABIIAuthSignListResult>();
	/**
	 * 需要签名的原始数据
	 */
	private String _plainData;
	/**
	 * 证书DN
	 */
	private String _certDN;

	/**
	 * 待签名金额统计表
	 */
	private List<MABIISignSumListResult> signSumList = new ArrayList<MABIISignSumListResult>();

	/**
	 * A null or empty result skips parsing entirely, leaving all seven lists empty and both
	 * strings null. Entries are appended, so calling parserResult twice on one instance adds the
	 * second response after the first.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				// Malformed text throws JSONException here and jumps to the catch before any list
				// is touched.
				JSONObject json = new JSONObject(result);

				// optJSONArray returns null when the key is absent or not an array, so that list
				// is skipped; a response holding only an "authFailList" of two objects yields two
				// authFailList entries and leaves every other list empty.
				JSONArray listJSONArray1 = json.optJSONArray(AUTHSUCCESSLIST);
				if (listJSONArray1 != null) {
					for (int i = 0; i < listJSONArray1.length(); i++) {
						MABIIAuthSuccessListResult listModel = new MABIIAuthSuccessListResult();
						// Elements are parsed in array order, so list index i matches the
						// element's position in the response.
						listModel.parserJSONObject(listJSONArray1.optJSONObject(i));
						this.authSuccessList.add(listModel);
					}
				}

				JSONArray listJSONArray2 = json.optJSONArray(SUCCESSSUMLIST);
				if (listJSONArray2 != null) {
					for (int i = 0; i < listJSONArray2.length(); i++) {
						MABIISuccessSumListResult listModel = new MABIISuccessSumListResult();
						listModel.parserJSONObject(listJSONArray2.optJSONObject(i));
						this.successSumList.add(listModel);
					}
				}

				JSONArray listJSONArray3 = json.optJSONArray(ABNORMALSUMLIST);
				if (listJSONArray3 != null) {
					for (int i = 0; i < listJSONArray3.length(); i++) {
						MABIIAbnormalSumListResult listModel = new MABIIAbnormalSumListResult();
						listModel.parserJSONObject(listJSONArray3.optJSONObject(i));
						this.abnormalSumList.add(listModel);
					}
				}

				JSONArray listJSONArray4 = json.optJSONArray(AUTHFAILLIST);
				if (listJSONArray4 != null) {
					for (int i = 0; i < listJSONArray4.length(); i++) {
						MABIIAuthFailListResult listModel = new MABIIAuthFailListResult();
						listModel.parserJSONObject(listJSONArray4.optJSONObject(i));
						this.authFailList.add(listModel);
					}
				}

				JSONArray listJSONArray5 = json.optJSONArray(FAILSUMLIST);
				if (listJSONArray5 != null) {
					for (int i = 0; i < listJSONArray5.length(); i++) {
						MABIIFailSumListResult listModel = new MABIIFailSumListResult();
						listModel.parserJSONObject(listJSONArray5.optJSONObject(i));
						this.failSumList.add(listModel);
					}
				}

				JSONArray listJSONArray6 = json.optJSONArray(AUTHSIGNLIST);
				if (listJSONArray6 != null) {
					for (int i = 0; i < listJSONArray6.length(); i++) {
						MABIIAuthSignListResult listModel = new MABIIAuthSignListResult();
						listModel.parserJSONObject(listJSONArray6.optJSONObject(i));
						this.authSignList.add(listModel);
					}
				}
				// The two signing strings use optString, so absent keys give "" here, unlike the
				// null they keep when result is empty.
				this._plainData = json.optString(_PLAINDATA);
				this._certDN = json.optString(_CERTDN);
				// Reading the sign summary after the two strings does not matter, since each key
				// is read independently from the same parsed object.
				JSONArray listJSONArray7 = json.optJSONArray(SIGNSUMLIST);
				if (listJSONArray7 != null) {
					for (int i = 0; i < listJSONArray7.length(); i++) {
						MABIISignSumListResult listModel = new MABIISignSumListResult();
						listModel.parserJSONObject(listJSONArray7.optJSONObject(i));
						this.signSumList.add(listModel);
					}
				}

			}
		} catch (JSONException e) {
			// Only JSONException is caught; its stack trace is logged through LogUtil, parsing
			// stops, and the lists keep whatever was already added.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * Returns the live list, not a copy, so changes a caller makes show up in later calls.
	 */
	public List<MABIIAuthSuccessListResult> getAuthSuccessList() {
		return authSuccessList;
	}

	public List<MABIISuccessSumListResult> getSuccessSumList() {
		return successSumList;
	}

	public List<MABIIAbnormalSumListResult> getAbnormalSumList() {
		return abnormalSumList;
	}

	public List<MABIIAuthFailListResult> getAuthFailList() {
		return authFailList;
	}

	public List<MABIIFailSumListResult> getFailSumList() {
		return failSumList;
	}

	public List<MABIIAuthSignListResult> getAuthSignList() {
		return authSignList;
	}

	public String get_plainData() {
		return _plainData;
	}

	public String get_certDN() {
		return _certDN;
	}

	public List<MABIISignSumListResult> getSignSumList() {
		return signSumList;
	}

}
