/*
 * Builds the request body for the EntIPPSB2BPSVerifyOrderSubmit call. The caller fills the verify
 * mark, payment account ID, token and a list of MABIIOrderVerifyListParams through the setters,
 * then calls serialJsonObject to turn them into one JSONObject. Each list entry adds only its
 * sequence number and two timestamp values, as a nested object in the orderVerifyList array.
 * getMethod and getID return fixed constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntIPPSB2BPSVerifyOrderSubmitParams extends MABIIBaseParamsReqModel {
	/** 验证标识 */
	private static final String VERIFYMARK = "verifyMark";
	
	/** 支付账号ID */
	private static final String PAYMENTACCOUNTID = "paymentAccountID";
	
	/** 验证订单列表
	 *  List类型*/
	private static final String ORDERVERIFYLIST = "orderVerifyList";
	
	/** 动态口令 */
	private static final String TOKEN = "token";
	
	/** ID */
	private static final String ID = "8";
	
	/** 接口名 */
	private static final String METHOD = "EntIPPSB2BPSVerifyOrderSubmit";
	
	/** 交易流水号 */
	private static final String TRANSACTIONSEQNO = "transactionSeqNo";
	
	/** 交易时间 */
	private static final String TIMESTAMPTIME = "timestampTime";
	
	/** 交易具体时间 */
	private static final String TIMESTAMPNANOS = "timestampNanos";
	
	//非固定参数
	/** 验证标识 */
	private String verifyMark;
	
	/** 支付账号ID */
	private String paymentAccountID;

	/** 验证订单列表
	 *  List类型*/
	private List<MABIIOrderVerifyListParams> orderVerifyList = new ArrayList<MABIIOrderVerifyListParams>();
	
	/** 动态口令 */
	private String token;
	
	/** 是否为会话ID */
	private boolean isConversationId = true;

	/**
	 * Always returns true, because the field starts as true and nothing in this class changes it.
	 */
	@Override
	protected boolean isConversationId() {
		
		return isConversationId;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		JSONObject json = new JSONObject();
		
		// putOpt skips a null value, so any field left unset is absent from the body rather than
		// sent as null.
		json.putOpt(VERIFYMARK, verifyMark);
        json.putOpt(PAYMENTACCOUNTID, paymentAccountID);
        JSONArray array = new JSONArray();
        JSONObject json1;
        // Builds one object per entry, in list order. Two entries give an array of two objects,
        // each with up to three keys; an empty list still puts an empty array under
        // orderVerifyList.
        for (MABIIOrderVerifyListParams dateBean : orderVerifyList) {
            json1 = new JSONObject();

            json1.putOpt(TRANSACTIONSEQNO, dateBean.getTransactionSeqNo());
            json1.putOpt(TIMESTAMPTIME, dateBean.getTimestampTime());
            json1.putOpt(TIMESTAMPNANOS, dateBean.getTimestampNanos());

            array.put(json1);
        }
        json.putOpt(ORDERVERIFYLIST, array);
        json.putOpt(TOKEN, token);
		
		return json;
	}

	@Override
	public String getMethod() {
		
		return METHOD;
	}

	@Override
	public String getID() {
		
		return ID;
	}
	
	public void setVerifyMark(String verifyMark) {
		
		this.verifyMark = verifyMark;
	}
	
	public void setPaymentAccountID(String paymentAccountID) {
		
		this.paymentAccountID = paymentAccountID;
	}
	
	/**
	 * Keeps the caller's list itself, so later changes to it show up in the next serialJsonObject
	 * call.
	 */
	public void setOrderVerifyList(List<MABIIOrderVerifyListParams> orderVerifyList) {
		
		this.orderVerifyList = orderVerifyList;
	}
	
	public void setToken(String token) {
		
		this.token = token;
	}
}
