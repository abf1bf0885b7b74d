/*
 * Request parameters for the statement detail list call. The setters store billNo and accountNo,
 * and serialJsonObject places them in a JSON object under fixed keys. getMethod, getID and
 * isConversationId return constants.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCassCheckDetailListParams extends MABIIBaseParamsReqModel {
	//ID=18

	/**
	 * 账单编号
	 */
	private static final String BILLNO = "billNo";
	/** 账号 */
	private static final String ACCOUNTNO = "accountNo";
	/**
	 * whether is conversationId
	 */
	private boolean isConversationId = false;
	/**
	 * Stays null until setBillNo is called.
	 */
	private String billNo;
	/** 账号 */
	private String accountNo;
	/**
	 * method
	 */
	private static final String METHOD = "EntCassCheckDetailList";
	/**
	 * 获取serviceInterface访问接口id
	 */
	private static final String ID = "18";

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
		// putOpt leaves out a null value, so an unset field is missing from the JSON rather than
		// sent as null. An empty string is still included.
		jsonObject.putOpt(BILLNO, billNo);
		jsonObject.putOpt(ACCOUNTNO, accountNo);
		return jsonObject;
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
	 * 是否需要conversationId
	 * 
	 * @return conversationId
	 */
	@Override
	protected boolean isConversationId() {
		// Always false, because nothing in this class assigns the field after it is initialised.
		return isConversationId;
	}
	/**
	 * 设置账单编号
	 * 
	 * @param billNo 账单编号
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
}
