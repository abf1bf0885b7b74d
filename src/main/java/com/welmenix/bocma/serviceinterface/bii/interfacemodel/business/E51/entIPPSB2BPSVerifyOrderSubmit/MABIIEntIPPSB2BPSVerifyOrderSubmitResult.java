/*
 * Turns the text reply of the verify-order-submit call into totals and two order lists.
 * parserResult parses the JSON once and reads the success and failure counts and amounts as
 * strings. It then builds one MABIISuccessListResult or MABIIFailListResult per array element,
 * each filled by its own parserJSONObject. The totals are copied as sent, not computed from the
 * lists, and callers read everything through the getters after parsing.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSVerifyOrderSubmitResult extends MABIIBaseResultResModel {
	
	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 1L;
	/** 验证成功总笔数 */
	private static final String ORDERVERIFYSUCCTOTALCOUNT = "orderVerifySuccTotalCount";
	
	/** 验证成功总金额 */
	private static final String ORDERVERIFYSUCCTOTALAMOUNT = "orderVerifySuccTotalAmount";
	
	/** 验证成功列表 */
	private static final String SUCCESSLIST = "successList";
	
	/** 验证失败总笔数 */
	private static final String ORDERVERIFYFAILTOTALCOUNT = "orderVerifyFailTotalCount";
	
	/** 验证失败总金额 */
	private static final String ORDERVERIFYFAILTOTALAMOUNT = "orderVerifyFailTotalAmount";
	
	/** 验证失败列表 */
	private static final String FAILLIST = "failList";
	
	//非固定参数
	/** 验证成功总笔数 */
	private String orderVerifySuccTotalCount;
	
	/** 验证成功总金额 */
	private String orderVerifySuccTotalAmount;
	
	/** 验证成功列表 */
	private List<MABIISuccessListResult> successList = new ArrayList<MABIISuccessListResult>();
	
	/** 验证失败总笔数 */
	private String orderVerifyFailTotalCount;
	
	/** 验证失败总金额 */
	private String orderVerifyFailTotalAmount;
	
	/** 验证失败列表 */
	private List<MABIIFailListResult> failList = new ArrayList<MABIIFailListResult>();
	
	/**
	 * Null or empty input leaves the string fields null and both lists empty.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if(!TextUtils.isEmpty(result)){
				// Malformed text throws here, before any field is set, so the catch below leaves
				// the object as it was.
				JSONObject jsonObject = new JSONObject(result);
				//验证成功总笔数
				orderVerifySuccTotalCount = jsonObject.optString(ORDERVERIFYSUCCTOTALCOUNT);
				//验证成功总金额
				orderVerifySuccTotalAmount = jsonObject.optString(ORDERVERIFYSUCCTOTALAMOUNT);
				//验证成功列表
				JSONArray successListArray = jsonObject.optJSONArray(SUCCESSLIST);
				// optString gives an empty string for a missing key, but optJSONArray gives null
				// when the key is absent or not an array, hence this check; in that case the list
				// simply stays empty.
				if (successListArray != null) {
                    // Entries are appended, never replaced, so a second parserResult call on the
                    // same object puts its items after those of the first.
                    for (int i = 0; i < successListArray.length(); i++) {
                    	MABIISuccessListResult listModel = new MABIISuccessListResult();
                    	listModel.parserJSONObject(successListArray.optJSONObject(i));
                    	successList.add(listModel);
                    }
                }
				//验证失败总笔数
				orderVerifyFailTotalCount = jsonObject.optString(ORDERVERIFYFAILTOTALCOUNT);
				//验证失败总金额
				orderVerifyFailTotalAmount = jsonObject.optString(ORDERVERIFYFAILTOTALAMOUNT);
				//验证失败列表
				JSONArray failListArray = jsonObject.optJSONArray(FAILLIST);
				// Follows the same pattern as the success list: a failList of three objects yields
				// three MABIIFailListResult entries in the same order.
				if (failListArray != null) {
                    for (int i = 0; i < failListArray.length(); i++) {
                    	MABIIFailListResult listModel = new MABIIFailListResult();
                    	listModel.parserJSONObject(failListArray.optJSONObject(i));
                    	failList.add(listModel);
                    }
                }
			}
		} catch (JSONException e) {
			// Only JSONException is caught; its stack trace goes to the info log and the method
			// returns normally.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * @return the orderVerifySuccTotalCount
	 */
	public String getOrderVerifySuccTotalCount() {
		return orderVerifySuccTotalCount;
	}

	/**
	 * @return the orderVerifySuccTotalAmount
	 */
	public String getOrderVerifySuccTotalAmount() {
		return orderVerifySuccTotalAmount;
	}

	/**
	 * @return the successList
	 */
	public List<MABIISuccessListResult> getSuccessList() {
		// Returns the internal list, not a copy, so a caller's changes alter this result.
		return successList;
	}

	/**
	 * @return the orderVerifyFailTotalCount
	 */
	public String getOrderVerifyFailTotalCount() {
		return orderVerifyFailTotalCount;
	}

	/**
	 * @return the orderVerifyFailTotalAmount
	 */
	public String getOrderVerifyFailTotalAmount() {
		return orderVerifyFailTotalAmount;
	}

	/**
	 * @return the failList
	 */
	public List<MABIIFailListResult> getFailList() {
		return failList;
	}
}
