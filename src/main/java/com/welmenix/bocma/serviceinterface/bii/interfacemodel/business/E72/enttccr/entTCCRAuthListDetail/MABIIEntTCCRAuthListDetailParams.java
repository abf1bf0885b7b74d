/*
 * Builds the JSON request body for the EntTCCRAuthListDetail method. A caller sets transId and
 * businessType, then serialJsonObject copies them into a JSONObject. getMethod, getID and
 * isConversationId report the fixed method name, ID and a false conversation flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthListDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntTCCRAuthListDetailParams extends MABIIBaseParamsReqModel
{
	//以下对应接口的id
	private static final String ID = "8";
	//以下对应接口方法名的
	private static final String METHOD = "EntTCCRAuthListDetail";
	private static final String TRANSID = "transId";
	private static final String BUSINESSTYPE = "businessType";
	
	private String transId;
	private String businessType;
	private boolean isConversationId = false;
	

	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject object = new JSONObject();
		// putOpt skips null values, so a field whose setter was never called is left out of the
		// body; calling only setTransId("T1") yields {"transId":"T1"}.
		object.putOpt(TRANSID, transId);
		object.putOpt(BUSINESSTYPE, businessType);

		return object;
	}

	@Override
	protected boolean isConversationId()
	{
		return this.isConversationId;
	}

	@Override
	public String getMethod()
	{
		return METHOD;
	}

	@Override
	public String getID()
	{
		return ID;
	}

	/**
	 * @param 对transId进行赋值
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}

	/**
	 * @param 对businessType进行赋值
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
	
}
