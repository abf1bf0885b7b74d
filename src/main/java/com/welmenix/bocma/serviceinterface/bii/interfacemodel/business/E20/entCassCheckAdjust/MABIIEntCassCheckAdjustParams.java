/*
 * Builds the request for the EntCassCheckAdjust method with ID "18", turning a bill number, a
 * token and a list of bill entries into nested JSON. The caller sets all three through the setters
 * before serialJsonObject runs. Each MABIIBillDetailsListParams becomes one object in
 * billDetailsList, and each of its detail entries becomes one object in that object's
 * accountDetailList. isConversationId returns true, unlike the balance adjustment query request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntCassCheckAdjustParams extends MABIIBaseParamsReqModel {
	private boolean isConversationId = true;
	private static final String ID = "18";
	private static final String METHOD = "EntCassCheckAdjust";
	private static final String BILLNO = "billNo";
	private static final String TOKEN = "token";
	private static final String BILLDETAILSLIST = "billDetailsList";
	private static final String ACCOUNTNO = "accountNo";
	private static final String MASTACCOUNTNO = "mastAccountNo";
	private static final String ISCONFORM = "isConform";
	private static final String BALANCE = "balance";
	private static final String CURRENCY = "currency";
	private static final String CURRBAL = "currBal";
	private static final String ACCOUNTDETAILLIST = "accountDetailList";
	private static final String VOUCHERNO = "voucherNo";
	private static final String MODIFYDATE = "modifyDate";
	private static final String UNCONFORMDETAIL = "unConformDetail";
	private static final String AMOUNT = "amount";
	private static final String SUMMARY = "summary";

	private String billNo;
	private String token;
	private List<MABIIBillDetailsListParams> billDetailsList;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt drops a null value, so an unset bill number or token is simply missing from the
		// body.
		jsonObject.putOpt(BILLNO, billNo);
		jsonObject.putOpt(TOKEN, token);

		// billDetailsList is iterated without a null check, so setBillDetailsList must be called
		// first; an empty list produces "billDetailsList": [].
		JSONArray billDetailsListArr = new JSONArray();
		for (MABIIBillDetailsListParams billDetailsListParams : billDetailsList) {
			JSONObject billDetailsListObj = new JSONObject();
			billDetailsListObj.putOpt(ACCOUNTNO,
					billDetailsListParams.getAccountNo());
			billDetailsListObj.putOpt(MASTACCOUNTNO,
					billDetailsListParams.getMastAccountNo());
			billDetailsListObj.putOpt(ISCONFORM,
					billDetailsListParams.getIsConform());
			billDetailsListObj
					.putOpt(BALANCE, billDetailsListParams.getBalance());
			billDetailsListObj.putOpt(CURRENCY,
					billDetailsListParams.getCurrency());
			billDetailsListObj.putOpt(CURRBAL,
					billDetailsListParams.getCurrBal());

			// Each bill entry needs a non-null detail list for the inner loop. Detail objects
			// carry voucherNo, modifyDate, unConformDetail, amount and summary but no account
			// number, so they are tied to an account only by sitting inside that account's bill
			// object.
			JSONArray accountDetailListArr = new JSONArray();
			for (MABIIAccountDetailsListParams accountDetailsListParams : billDetailsListParams
					.getAccountDetailList()) {
				JSONObject accountDetailListObj = new JSONObject();
				accountDetailListObj.putOpt(VOUCHERNO,
						accountDetailsListParams.getVoucherNo());
				accountDetailListObj.putOpt(MODIFYDATE,
						accountDetailsListParams.getModifyDate());
				accountDetailListObj.putOpt(UNCONFORMDETAIL,
						accountDetailsListParams.getUnConformDetail());
				accountDetailListObj.putOpt(AMOUNT,
						accountDetailsListParams.getAmount());
				accountDetailListObj.putOpt(SUMMARY,
						accountDetailsListParams.getSummary());
				accountDetailListArr.put(accountDetailListObj);
			}
			// The inner array is always present, even when empty. For example, one bill with two
			// details gives billDetailsList holding one object whose accountDetailList holds two
			// objects.
			billDetailsListObj.putOpt(ACCOUNTDETAILLIST, accountDetailListArr);
			billDetailsListArr.put(billDetailsListObj);
		}
		// The outer array is added after every bill object has been appended, so its order follows
		// the order of the list that was set.
		jsonObject.putOpt(BILLDETAILSLIST, billDetailsListArr);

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

	public void setBillNo(String billNo){
		this.billNo = billNo;
	}
	
	public void setToken(String token){
		this.token = token;
	}
	
	public void setBillDetailsList(List<MABIIBillDetailsListParams> billDetailsListParams){
		this.billDetailsList = billDetailsListParams;
	}
}
