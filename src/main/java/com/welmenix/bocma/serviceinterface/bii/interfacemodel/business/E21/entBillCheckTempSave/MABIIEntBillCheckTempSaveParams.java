/*
 * Assembles the JSON request body for the EntBillCheckTempSave call from a token and a list of
 * reconciliation entries. Callers set both through setToken and setBillList before
 * serialJsonObject runs. Serialization then walks each MABIIBillListParams and each of its
 * MABIIDetailListParams, producing an accountList array of objects, each with its own nested
 * detailList array. The interface ID, method name and conversationId flag are supplied to
 * MABIIBaseParamsReqModel through the overridden getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
*企业对账异议暂存
 */
public class MABIIEntBillCheckTempSaveParams extends  MABIIBaseParamsReqModel {
	/** String(10)	交易密码**/
	private String token;
	/**用于配置接口调用时是否默认填入conversationId**/
	private boolean isConversationId=true;
	/**AccountList**/
	private List<MABIIBillListParams>accountList=new ArrayList<MABIIBillListParams>();

	/** 将传入的参数序列化为JSONObject对象**/
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonOBJ = new JSONObject();
		// putOpt adds the pair only when the value is non-null, so an unset token is left out of
		// the body rather than sent as null; the same holds for each field below.
		jsonOBJ.putOpt(TOKEN, token);
		JSONArray arr=new JSONArray();
		//将传入的对账单列表进行序列化
		for(MABIIBillListParams params:accountList)
		{
			JSONObject accountJsonOBJ = new JSONObject();
			accountJsonOBJ.putOpt(BILLNO, params.getBillNo());
			accountJsonOBJ.putOpt(ACCOUNTID, params.getAccountId());
			accountJsonOBJ.putOpt(MASTERACTNO, params.getMasterActNo());
			accountJsonOBJ.putOpt(ACTNO, params.getActNo());
			accountJsonOBJ.putOpt(CHECKMONTH, params.getCheckMonth());
			accountJsonOBJ.putOpt(CURRENCY, params.getCurrency());
			// The outgoing key for this value is currBal, so the body carries no currentBalance
			// key.
			accountJsonOBJ.putOpt(CURRENTBALANCE, params.getCurrentBalance());
			accountJsonOBJ.putOpt(BILLDETAILBALANCE, params.getBillDetailBalance());
			accountJsonOBJ.putOpt(ISCONFORM, params.getIsConform());
			// A fresh array per entry keeps details from mixing between accounts; an entry with no
			// details still gets detailList as an empty array.
			JSONArray detailJsonArray=new JSONArray();
			//将传入的异议明细列表进行序列化
			for(MABIIDetailListParams detailParams:params.getDetailList())
			{
				JSONObject detailJsonObject = new JSONObject();
				detailJsonObject.putOpt(VOUCHERNO, detailParams.getVoucherNo());
				detailJsonObject.putOpt(MODIFYDATE, detailParams.getModifyDate());
				detailJsonObject.putOpt(UNCONFORMDETAIL, detailParams.getUnConformDetail());
				detailJsonObject.putOpt(AMOUNT, detailParams.getAmount());
				detailJsonObject.putOpt(SUMMARY, detailParams.getSummary());
				detailJsonArray.put(detailJsonObject);
			}
			accountJsonOBJ.putOpt(DETAILLIST,detailJsonArray);
			arr.put(accountJsonOBJ);
		}
		// Always present: with no entries the body carries accountList as an empty array.
		jsonOBJ.putOpt(ACCOUNTLIST, arr);
		return jsonOBJ;
	}
	/** 配置接口调用时是否默认填入conversationId **/
	@Override
	protected boolean isConversationId() {
		// Always true here because no setter in this class changes the field.
		return isConversationId;
	}
	/** 获取接口ID**/
	@Override
	public String getID() {
		return ID_ENTBILLCHECKTEMPSAVE;
	}
	/** 获取接口调用方法**/
	@Override
	public String getMethod() {
		return METHOD_ENTBILLCHECKTEMPSAVE;
	}
	public void setToken(String token) {
		this.token = token;
	}


	/**
	 * Stores the caller's list reference, not a copy; null would make the loop in serialJsonObject
	 * throw NullPointerException.
	 */
	public void setBillList(List<MABIIBillListParams> accountList) {
		this.accountList = accountList;
	}

	//接口名ID
	private static final String ID_ENTBILLCHECKTEMPSAVE="8";

	//接口Method
	private static final String METHOD_ENTBILLCHECKTEMPSAVE="EntBillCheckTempSave";
	//所有需要传送到服务器端的字段命名
	private static final String TOKEN ="token";
	/** 传出字段名**/
	private static final String ACCOUNTLIST = "accountList";
	private static final String ACCOUNTID ="accountId";
	private static final String BILLNO ="billNo";
	private static final String MASTERACTNO = "masterActNo";
	private static final String ACTNO = "actNo";
	private static final String CHECKMONTH = "checkMonth";
	private static final String CURRENCY = "currency";
	private static final String CURRENTBALANCE = "currBal";
	private static final String BILLDETAILBALANCE = "billDetailBalance";
	private static final String ISCONFORM ="isConform";
	/**异议明细**/
	private static final String DETAILLIST = "detailList";
	private static final String VOUCHERNO ="voucherNo";
	private static final String MODIFYDATE ="modifyDate";
	private static final String UNCONFORMDETAIL = "unConformDetail";
	private static final String AMOUNT = "amount";
	private static final String SUMMARY ="summary";
}
