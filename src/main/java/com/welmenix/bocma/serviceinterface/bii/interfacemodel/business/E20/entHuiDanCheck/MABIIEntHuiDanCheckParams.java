/*
 * Builds the request body for the EntHuiDanCheck call. Callers fill the six string fields through
 * the setters. serialJsonObject then copies them into a fresh JSONObject under fixed keys.
 * getMethod, getID and isConversationId give the base request model the constant method name, the
 * ID "18" and false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *	EntHuiDanCheck	汇单验证
 */
public class MABIIEntHuiDanCheckParams extends MABIIBaseParamsReqModel{

	private static final String METHOD = "EntHuiDanCheck";
	
	private static final String ID = "18";
	
	private static final String HUIDANID = "huiDanId";
	
	private static final String CHECKCODE = "checkCode";
	
	private static final String PAYERACCNO = "payerAccNo";
	
	private static final String PAYEEACCNO = "payeeAccNo";
	
	private static final String TRANSAMOUNT = "transAmount";
	
	private static final String EXCHANGESEQ = "exchangeSeq";
	
	
	private String huiDanId;
	
	private String checkCode;
	
	private String payerAccNo;
	
	private String payeeAccNo;
	
	private String transAmount;
	
	private String exchangeSeq;
	
	/**
	 * Always false here and never changed, since no setter exists for it. The base request model
	 * reads it through isConversationId().
	 */
	private boolean isConversationId = false;
	

	/**
	 * 进行数据的封装
	 * @throws Exception
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {

		// A new object is built on every call, so each call reflects the current setter values.
		// putOpt skips any field that is still null, so unset fields are left out of the body
		// rather than written as null.
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(HUIDANID, this.huiDanId);
		jsonObject.putOpt(CHECKCODE, this.checkCode);
		jsonObject.putOpt(PAYERACCNO, this.payerAccNo);
		jsonObject.putOpt(PAYEEACCNO, this.payeeAccNo);
		jsonObject.putOpt(TRANSAMOUNT, this.transAmount);
		jsonObject.putOpt(EXCHANGESEQ, this.exchangeSeq);
		return jsonObject;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	public void setHuiDanId(String huiDanId) {
		this.huiDanId = huiDanId;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	public void setPayerAccNo(String payerAccNo) {
		this.payerAccNo = payerAccNo;
	}

	public void setPayeeAccNo(String payeeAccNo) {
		this.payeeAccNo = payeeAccNo;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setExchangeSeq(String exchangeSeq) {
		this.exchangeSeq = exchangeSeq;
	}
	
}
