/*
 * Builds the request body for the "EntCassCheckTempRes" call. Callers set a bill number and a list
 * of MABIIBillDetailsListParams, each holding its own list of MABIIAccountDetailsListParams. The
 * base request model then reads serialJsonObject, getMethod, getID and isConversationId.
 * Serialisation turns that two-level list into nested JSON arrays, one object per bill detail,
 * each with an accountDetailList array. Both setters must run before serialisation, because the
 * lists are iterated without null checks.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckTempRes;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 企业缴费核实结果返回
 *
 */
public class MABIIEntCassCheckTempResParams extends MABIIBaseParamsReqModel{
	
	/**
	 * Always false here, and handed to the base model through isConversationId().
	 */
	private boolean isConversationId = false;
	
	private final static String METHOD = "EntCassCheckTempRes";
	
	private final static String ID = "18";
	
	private final static String BILLNO = "billNo";
	private final static String BILLDETAILSLIST = "billDetailsList";
	private final static String ACCOUNTNO = "accountNo";
	private final static String MASTACCOUNTNO = "mastAccountNo";
	private final static String ISCONFORM = "isConform";
	private final static String BALANCE = "balance";
	private final static String CURRENCY = "currency";
	private final static String CURRBAL = "currBal";
	private final static String ACCOUNTDETAILLIST = "accountDetailList";
	private final static String VOUCHERNO = "voucherNo";
	private final static String MODIFYDATE = "modifyDate";
	private final static String UNCONFORMDETAIL = "unConformDetail";
	private final static String AMOUNT = "amount";
	private final static String SUMMARY = "summary";

	
	private String billNo;												//帐单号码
	private List<MABIIBillDetailsListParams> billDetailsList;					//List<MABIIBillDetailsListParams>

		
		@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(BILLNO, billNo);
		//billDetailsList list
		JSONArray array = new JSONArray();
		// A null billDetailsList throws NullPointerException here, which leaves the method through
		// its declared throws Exception.
		for (MABIIBillDetailsListParams list : billDetailsList) {
			JSONObject jsonObject2 = new JSONObject();
			jsonObject2.putOpt(ACCOUNTNO, list.getAccountNo());
			jsonObject2.putOpt(MASTACCOUNTNO, list.getMastAccountNo());
			jsonObject2.putOpt(ISCONFORM, list.getIsConform());
			jsonObject2.putOpt(BALANCE, list.getBalance());
			jsonObject2.putOpt(CURRENCY, list.getCurrency());
			jsonObject2.putOpt(CURRBAL, list.getCurrBal());

			//accountDetailList list
			JSONArray array2 = new JSONArray();
			// Each detail needs a non-null accountDetailList for the same reason. For example, two
			// details with three and zero entries give arrays of length 3 and 0.
			for (MABIIAccountDetailsListParams accountDetaillist : list.getAccountDetailList()) {
				JSONObject jsonObject3 = new JSONObject();
				jsonObject3.putOpt(VOUCHERNO, accountDetaillist.getVoucherNo());
				jsonObject3.putOpt(MODIFYDATE, accountDetaillist.getModifyDate());
				jsonObject3.putOpt(UNCONFORMDETAIL, accountDetaillist.getUnConformDetail());
				jsonObject3.putOpt(AMOUNT, accountDetaillist.getAmount());
				jsonObject3.putOpt(SUMMARY, accountDetaillist.getSummary());
				array2.put(jsonObject3);
			}
			jsonObject2.putOpt(ACCOUNTDETAILLIST, array2);
			
			array.put(jsonObject2);
		}
		jsonObject.putOpt(BILLDETAILSLIST, array);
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

	/**
	 * 帐单号码
	 * @param billNo
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	/**
	 * 
	 * @param billDetailsList
	 * List<MABIIBillDetailsListParams>
	 */
	public void setBillDetailsList(
			List<MABIIBillDetailsListParams> billDetailsList) {
		this.billDetailsList = billDetailsList;
	}
	
	
	
}
