/*
 * Builds the request for an EntDepositRateQuery call from four string fields set by the caller,
 * which serialJsonObject writes under their key names. getMethod, getID and isConversationId give
 * the base request model fixed values, with the conversation flag false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntDepositRateQueryParams extends MABIIBaseParamsReqModel {

	/** doc: 交易码 */
	private String transType;
	/** doc: 存款类别 */
	private String depositType;
	/** doc: 货币代码 */
	private String depositCurCode;
	/** doc: 存期 */
	private String cdPeriod;
	
	private static final String METHOD = "EntDepositRateQuery";

	private static final String TRANSTYPE	= "transType";
	
	private static final String DEPOSITTYPE = "depositType";
	
	private static final String DEPOSITCURCODE = "depositCurCode";
	
	private static final String CDPERIOD = "cdPeriod";
	
	private static final String ID="8";
	
	/**
	 * Never reassigned, so every instance reports false to the base class through
	 * isConversationId.
	 */
	private boolean isConversationId=false;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt leaves out any field still null, so with only depositType "A" and cdPeriod "B"
		// set the result is {"depositType":"A","cdPeriod":"B"}.
		jsonObject.putOpt(TRANSTYPE, transType);
		jsonObject.putOpt(DEPOSITTYPE, depositType);
		jsonObject.putOpt(DEPOSITCURCODE, depositCurCode);
		jsonObject.putOpt(CDPERIOD, cdPeriod);
		return jsonObject;

	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}
	
	/**
	  * @方法描述: 存款类别
	  * @param depositType
	 */
	public void setDepositType(String depositType) {
		this.depositType = depositType;
	}
	
	/**
	  * @方法描述: 货币代码
	  * @param depositCurCode
	 */
	public void setDepositCurCode(String depositCurCode) {
		this.depositCurCode = depositCurCode;
	}
	/**
	  * @方法描述: 存期
	  * @param cdPeriod 
	 */
	public void setCdPeriod(String cdPeriod) {
		this.cdPeriod = cdPeriod;
	}
	/**
	  * @方法描述: 交易码
	  * @param transtype
	 */
	public void setTransType(String transtype){
		this.transType=transtype;
	}

}
