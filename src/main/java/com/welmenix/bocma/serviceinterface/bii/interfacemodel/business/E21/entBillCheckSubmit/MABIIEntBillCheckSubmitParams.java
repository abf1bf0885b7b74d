/*
 * Builds the request for the EntBillCheckSubmit method. serialJsonObject writes the token and, for
 * each MABIIBillListParams, a JSON object of its fields with a nested detailList array built from
 * its MABIIDetailListParams entries. The method name, the ID and the isConversationId answer are
 * fixed constants, while the token and the bill list come in through the setters before
 * serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntBillCheckSubmitParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "EntBillCheckSubmit";
	private static final String ID = "8";

	private static final String TOKEN = "token";
	private static final String BILLLIST = "billList";
	private static final String BILLNO = "billNo";
	private static final String ACCOUNTID = "accountId";
	private static final String MASTERACTNO = "masterActNo";
	private static final String ACTNO = "actNo";
	private static final String CHECKMONTH = "checkMonth";
	/**
	 * The key sent is currBal, while the query response model reads a key named currentBalance, so
	 * the same value travels under different names in the two directions.
	 */
	private static final String CURRENTBALANCE = "currBal";// 对公客户核对时银行余额；对私客户核对时为账单余额
	private static final String BILLDETAILBALANCE = "billDetailBalance";// 对公客户核对时账单余额；对私客户核对时为银行余额
	private static final String ISCONFORM = "isConform";
	private static final String DETAILLIST = "detailList";
	private static final String VOUCHERNO = "voucherNo";
	private static final String MODIFYDATE = "modifyDate";
	private static final String UNCONFORMDETAIL = "unConformDetail";// 提出方式：1:纸面提出；2：影像提出
	private static final String AMOUNT = "amount";
	private static final String SUMMARY = "summary";

	/**
	 * Nothing in this class changes this value, so this request always answers true to
	 * isConversationId, unlike the query request.
	 */
	private boolean isConversationId = true;

	private String token;
	private List<MABIIBillListParams> billList = new ArrayList<MABIIBillListParams>();

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt(TOKEN, this.token);

		JSONArray jsonBillList = new JSONArray();
		for (MABIIBillListParams item : this.billList) {
			JSONObject billList = new JSONObject();
			billList.putOpt(BILLNO, item.getBillNo());
			billList.putOpt(ACCOUNTID, item.getAccountId());
			billList.putOpt(MASTERACTNO, item.getMasterActNo());
			billList.putOpt(ACTNO, item.getActNo());
			billList.putOpt(CHECKMONTH, item.getCheckMonth());
			billList.putOpt(CURRENTBALANCE, item.getCurrentBalance());
			billList.putOpt(BILLDETAILBALANCE, item.getBillDetailBalance());
			billList.putOpt(ISCONFORM, item.getIsConform());

			// 提交detailList
			JSONArray jsonDetail = new JSONArray();
			for (MABIIDetailListParams element : item.getDetailList()) {
				JSONObject detailList = new JSONObject();
				detailList.putOpt(VOUCHERNO, element.getVoucherNo());
				detailList.putOpt(MODIFYDATE, element.getModifyDate());
				detailList.putOpt(UNCONFORMDETAIL, element.getUnConformDetail());
				detailList.putOpt(AMOUNT, element.getAmount());
				detailList.putOpt(SUMMARY, element.getSummary());
				jsonDetail.put(detailList);
			}
			billList.putOpt(DETAILLIST, jsonDetail);

			jsonBillList.put(billList);
		}
		json.putOpt(BILLLIST, jsonBillList);

		return json;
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

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Replaces the default empty list; neither it nor any bill's detailList may be null, because
	 * serialization iterates over both.
	 */
	public void setBillList(List<MABIIBillListParams> billList) {
		this.billList = billList;
	}

}
