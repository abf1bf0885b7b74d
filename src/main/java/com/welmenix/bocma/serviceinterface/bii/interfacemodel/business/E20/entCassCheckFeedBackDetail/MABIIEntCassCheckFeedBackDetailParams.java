/*
 * Request parameters for the feedback detail call. setBillNo stores the only input, and
 * serialJsonObject sends it under the "billNo" key. getMethod, getID and isConversationId return
 * constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckFeedBackDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCassCheckFeedBackDetailParams   extends                 						
MABIIBaseParamsReqModel {
	/**
	 * whether is conversationId
	 */
	private boolean isConversationId = false;
	/**
	 * method
	 */
	private static final String METHOD = "EntCassCheckFeedBackDetail";
	/**
	 * 获取serviceInterface访问接口id
	 */
	private static final String ID = "8";
	/**
	 * 账单编号
	 */
	private static final String BILLNO = "billNo";
	
	/**
	 * Stays null until setBillNo is called. While it is null, serialJsonObject returns an empty
	 * JSON object.
	 */
	private String billNo;
	/**
	 * 组装请求参数
	 * 
	 * @return 请求参数
	 * @throws Exception
	 *             不能处理的情况
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt skips a null value, so an unset bill number is left out rather than sent as null.
		jsonObject.putOpt(BILLNO, billNo);

		return jsonObject;
	}

	/**
	 * 是否需要conversationId
	 * 
	 * @return conversationId
	 */
	@Override
	protected boolean isConversationId() {
		// Always false, because no code in this class changes the field.
		return isConversationId;
	}

	/**
	 * @return 获取method
	 */
	@Override
	public String getMethod() {
		return METHOD;
	}

	/**
	 * @return 返回serviceInterface访问接口id
	 */
	@Override
	public String getID() {
		return ID;
	}
	/**
	 * 设置账单编号
	 * 
	 * @param billNo 账单编号
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
}
