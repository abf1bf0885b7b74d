/*
 * Parses one JSON reply string into eight lists of row models and two strings, _plainData and
 * _CertDN. parserResult reads each known array key in turn, creates one model per array element
 * and passes that element to the model's parserJSONObject, which fills the model from its own
 * keys. The success, fail and sign sum lists and both abnormal lists hold currency, amount and
 * pageCount rows. Both abnormal lists reuse MABIISignSumListResModel. Call parserResult before the
 * getters, which then expose the filled state.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidRemitAuthSubmitResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	/**
	 * JSON keys read by parserResult. Each must match the reply's key exactly, case included;
	 * otherwise that list stays empty or that string becomes empty.
	 */
	private static final String AUTHSUCCESSLIST = "authSuccessList";
	private static final String SUCCESSSUMLIST = "successSumList";
	private static final String AUTHFAILLIST = "authFailList";
	private static final String FAILSUMLIST = "failSumList";
	private static final String AUTHSIGNLIST = "authSignList";
	private static final String SIGNSUMLIST = "signSumList"; 
	private static final String _PLAINDATA = "_plainData";
	private static final String _CERTDN = "_CertDN";
	private static final String ABNORMALSUMLIST = "abnormalSumList";
	private static final String ABNORMALFORSIGNSUMLIST = "abnormalForSignSumList";
	
	
	/**
	 * Lists start empty rather than null and are never reassigned, so every getter returns a
	 * non-null list and a reply without a key leaves that list with zero entries.
	 */
	private List<MABIIAuthSuccessListResModel> authSuccessList = new ArrayList<MABIIAuthSuccessListResModel>();
	private List<MABIISuccessSumListResModel> successSumList = new ArrayList<MABIISuccessSumListResModel>();
	private List<MABIIAuthFailListResModel> authFailList = new ArrayList<MABIIAuthFailListResModel>();
	private List<MABIIFailSumListResModel> failSumList = new ArrayList<MABIIFailSumListResModel>();
	private List<MABIIAuthSignListResModel> authSignList = new ArrayList<MABIIAuthSignListResModel>();
	private List<MABIISignSumListResModel> signSumList = new ArrayList<MABIISignSumListResModel>();
	
	/**
	 * Both abnormal lists use the sign-sum row type, so their rows expose the same currency,
	 * amount and pageCount as signSumList.
	 */
	private List<MABIISignSumListResModel> abnormalSumList = new ArrayList<MABIISignSumListResModel>();
	private List<MABIISignSumListResModel> abnormalForSignSumList = new ArrayList<MABIISignSumListResModel>();
	/**
	 * These stay null until parserResult parses non-empty input. After a successful parse, a
	 * missing key gives an empty string instead, because optString falls back to an empty string.
	 */
	private String _plainData;
	private String _CertDN;
	
	@Override
	public void parserResult(String resultString) {
		try {
			// Null or empty input skips all parsing, leaving every list empty and both strings
			// null.
			if(!TextUtils.isEmpty(resultString)){
				// This is the only call in the block that can throw JSONException. Text that is
				// not a JSON object jumps to the catch block before any field is set.
				JSONObject jsonObject = new JSONObject(resultString);
				_plainData = jsonObject.optString(_PLAINDATA);
				_CertDN = jsonObject.optString(_CERTDN);
				// optJSONArray returns null both when the key is absent and when its value is not
				// an array, so this one null check covers both cases.
				JSONArray authSuccessListJSONArray = jsonObject.optJSONArray(AUTHSUCCESSLIST);
				
				if(authSuccessListJSONArray != null){
					// Rows keep array order. For example, an array of two objects yields two
					// models, and list index i matches reply index i.
					for(int i = 0 ; i < authSuccessListJSONArray.length() ; i++){
						MABIIAuthSuccessListResModel authSuccessListModel = new MABIIAuthSuccessListResModel();
						authSuccessListModel.parserJSONObject(authSuccessListJSONArray.optJSONObject(i));
						// Rows are appended and the list is never cleared, so calling parserResult
						// twice on one instance puts the second reply's rows after the first
						// reply's rows.
						authSuccessList.add(authSuccessListModel);
					}
				}
				
				JSONArray successSumListJSONArray = jsonObject.optJSONArray(SUCCESSSUMLIST);
				
				if(successSumListJSONArray != null){
					for(int i = 0 ; i < successSumListJSONArray.length() ; i++){
						MABIISuccessSumListResModel successSumListModel = new MABIISuccessSumListResModel();
						successSumListModel.parserJSONObject(successSumListJSONArray.optJSONObject(i));
						successSumList.add(successSumListModel);
					}
				}
				
				JSONArray authFailListJSONArray = jsonObject.optJSONArray(AUTHFAILLIST);
				
				if(authFailListJSONArray != null){
					for(int i = 0 ; i < authFailListJSONArray.length() ; i++){
						MABIIAuthFailListResModel authFailListModel = new MABIIAuthFailListResModel();
						authFailListModel.parserJSONObject(authFailListJSONArray.optJSONObject(i));
						authFailList.add(authFailListModel);
					}
				}
				
				JSONArray failSumListJSONArray = jsonObject.optJSONArray(FAILSUMLIST);
				
				if(failSumListJSONArray != null){
					for(int i = 0 ; i < failSumListJSONArray.length() ; i++){
						MABIIFailSumListResModel failSumListModel = new MABIIFailSumListResModel();
						failSumListModel.parserJSONObject(failSumListJSONArray.optJSONObject(i));
						failSumList.add(failSumListModel);
					}
				}
				
				JSONArray authSignListJSONArray = jsonObject.optJSONArray(AUTHSIGNLIST);
				
				if(authSignListJSONArray != null){
					for(int i = 0 ; i < authSignListJSONArray.length() ; i++){
						MABIIAuthSignListResModel authSignListModel = new MABIIAuthSignListResModel();
						authSignListModel.parserJSONObject(authSignListJSONArray.optJSONObject(i));
						authSignList.add(authSignListModel);
					}
				}
				
				JSONArray signSumListJSONArray = jsonObject.optJSONArray(SIGNSUMLIST);
				
				if(signSumListJSONArray != null){
					for(int i = 0 ; i < signSumListJSONArray.length() ; i++){
						MABIISignSumListResModel signSumListModel = new MABIISignSumListResModel();
						signSumListModel.parserJSONObject(signSumListJSONArray.optJSONObject(i));
						signSumList.add(signSumListModel);
					}
				}

				// Filled from the abnormalSumList key with the same row model that signSumList
				// uses.
				JSONArray abnormalSumListJSONArray = jsonObject.optJSONArray(ABNORMALSUMLIST);
				
				if(abnormalSumListJSONArray != null){
					for(int i = 0 ; i < abnormalSumListJSONArray.length() ; i++){
						MABIISignSumListResModel signSumListModel = new MABIISignSumListResModel();
						signSumListModel.parserJSONObject(abnormalSumListJSONArray.optJSONObject(i));
						abnormalSumList.add(signSumListModel);
					}
				}
				// Filled from the abnormalForSignSumList key. Like the other arrays, an absent key
				// or a non-array value leaves the list empty.
				JSONArray abnormalForSignSumListJSONArray = jsonObject.optJSONArray(ABNORMALFORSIGNSUMLIST);
				
				if(abnormalForSignSumListJSONArray != null){
					for(int i = 0 ; i < abnormalForSignSumListJSONArray.length() ; i++){
						MABIISignSumListResModel signSumListModel = new MABIISignSumListResModel();
						signSumListModel.parserJSONObject(abnormalForSignSumListJSONArray.optJSONObject(i));
						abnormalForSignSumList.add(signSumListModel);
					}
				}
			}
		} catch (JSONException e) {
			// The exception is logged through LogUtil.i and not rethrown. Callers therefore see
			// empty lists and null strings, as they would after empty input.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * Returns the internal list itself, so any change a caller makes to it changes this result's
	 * state.
	 */
	public List<MABIIAuthSuccessListResModel> getAuthSuccessList() {
		return authSuccessList;
	}

	public List<MABIISuccessSumListResModel> getSuccessSumList() {
		return successSumList;
	}

	public List<MABIIAuthFailListResModel> getAuthFailList() {
		return authFailList;
	}

	public List<MABIIFailSumListResModel> getFailSumList() {
		return failSumList;
	}

	public List<MABIIAuthSignListResModel> getAuthSignList() {
		return authSignList;
	}

	public List<MABIISignSumListResModel> getSignSumList() {
		return signSumList;
	}

	/**
	 * Null before a parse of non-empty input, and an empty string when the reply lacked the key.
	 */
	public String get_plainData() {
		return _plainData;
	}

	public String get_CertDN() {
		return _CertDN;
	}

	public List<MABIISignSumListResModel> getAbnormalSumList() {
		return abnormalSumList;
	}

	public List<MABIISignSumListResModel> getAbnormalForSignSumList() {
		return abnormalForSignSumList;
	}

}
