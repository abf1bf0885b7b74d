/*
 * Builds the request body for EntBankInfoQueryList. serialJsonObject wraps each string of
 * bankInfoList in its own object under the bankInfo key and puts the resulting array under
 * bankInfoList. It then adds transType and the paging values, which putOpt drops when they are
 * null. The array is always written and is empty when setBankInfoList was never called, while
 * getMethod and getID return fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntBankInfoQueryListParams extends MABIIBaseParamsReqModel{

	/**
	 * 查询网银获取银行信息
	 */
	private static final String ID = "59";
	private static final String METHOD = "EntBankInfoQueryList";
	private static final String BANKINFOLIST = "bankInfoList";
	private static final String BANKINFO = "bankInfo";
	private static final String TRANSTYPE = "transType";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	
	private String transType;
	private String currentIndex;
	private String pageSize;
	
	/**
	 * Never changed, so isConversationId reports false for every instance.
	 */
	private boolean isConversationId= false;
	private List<String> bankInfoList = new ArrayList<String>();
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObj = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		// Entries keep their list order in the array; for example, ["A","B"] becomes
		// [{"bankInfo":"A"},{"bankInfo":"B"}].
		for (String bankInfo : bankInfoList) {
			JSONObject bankInfoJson = new JSONObject();
			bankInfoJson.putOpt(BANKINFO, bankInfo);
			jsonArray.put(bankInfoJson);
		}
		jsonObj.putOpt(BANKINFOLIST, jsonArray);
		jsonObj.putOpt(TRANSTYPE, this.transType);
		jsonObj.putOpt(CURRENTINDEX, this.currentIndex);
		jsonObj.putOpt(PAGESIZE, this.pageSize);
		return jsonObj;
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

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setBankInfoList(List<String> bankInfoList) throws Exception{
		// A null list, or one with up to four entries, is accepted. Five or more entries throw
		// before the field is assigned, so the previous list stays in place.
		if(bankInfoList!=null&&bankInfoList.size()>4){
			throw new Exception("The name of the bank or cnaps number support two at most");
		}
		this.bankInfoList = bankInfoList;
	}

}
