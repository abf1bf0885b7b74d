/*
 * Builds the request body for the EntCassCheckConfirm call. It holds a bill number, a token and a
 * list of MABIIBillDetailsListParams, and turns each list element into one object in the
 * billDetailsList array. The method name, id 18 and a conversation flag of true are returned
 * through overrides of the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckConfirm;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntCassCheckConfirmParams extends MABIIBaseParamsReqModel {
	private static final String METHOD = "EntCassCheckConfirm";
	/**
	 * The same id value, 18, is used by MABIIEntCassCheckDetailParams.
	 */
	private static final String ID = "18";
	private static final String BILLNO = "billNo";//帐单编号
	private static final String TOKEN = "token";//验证码
	private static final String BILLDETAILSLIST = "billDetailsList";
	private static final String ACCOUNTNO = "accountNo";//账号
	private static final String MASTACCOUNTNO = "mastAccountNo";//	主帐号
	private static final String ISCONFORM = "isConform";//是否确认
	private static final String BALANCE = "balance";//余额
	private String billNo;
	private String token;
	private List<MABIIBillDetailsListParams> billDetailsList;
	private boolean isConversationId = true;

	/**
	 * billDetailsList must be set first, because serializing while it is null throws
	 * NullPointerException from the loop. An empty list still writes billDetailsList as an empty
	 * array. Entries keep list order. putOpt leaves out null fields inside an entry, and a null
	 * billNo or token at the top level.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject postJson = new JSONObject();
		postJson.putOpt(BILLNO, billNo);
		postJson.putOpt(TOKEN, token);
		JSONArray array = new JSONArray();
		for (MABIIBillDetailsListParams params : billDetailsList) {
			JSONObject detailsListJson = new JSONObject();
			detailsListJson.putOpt(ACCOUNTNO, params.getAccountNo());
			detailsListJson.putOpt(MASTACCOUNTNO, params.getMastAccountNo());
			detailsListJson.putOpt(ISCONFORM, params.getIsConform());
			detailsListJson.putOpt(BALANCE, params.getBalance());
			array.put(detailsListJson);
		}
		postJson.putOpt(BILLDETAILSLIST, array);
		return postJson;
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

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setBillDetailsList(List<MABIIBillDetailsListParams> billDetailsList) {
		this.billDetailsList = billDetailsList;
	}

}
