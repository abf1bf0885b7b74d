/*
 * Builds the request for the EntAcqTodayTrans10PlusQuery call from values set through its setters.
 * serialJsonObject writes each string field under its key. It also wraps every account ID in its
 * own object inside an accountIdList array, and setAccountIdList caps that list at 300 entries.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTrans10PlusQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**电子对账-企业受理平台十个以上查询
 * */
public class MABIIEntAcqTodayTrans10PlusQueryParams extends MABIIBaseParamsReqModel{

    private static final String ID = "30";//服务器接口ID
    private static final String METHOD="EntAcqTodayTrans10PlusQuery";

    private static final String INCOMINGTYPE = "incomingType";//	查询方式	
    private static final String DOWNLIMIT = "downLimit";//	起始子流水号	
    private static final String UPLIMIT = "upLimit";//	结束子流水号	
    private static final String OTHERACOUNTNUMER = "otherAcountNumer";// 对方账号	
    private static final String OTHERACOUNTNAME = "otherAcountName";// 对方名称	
    private static final String FILEEXT = "fileExt";//文件格式类型	
    private static final String ACCOUNTIDLIST = "accountIdList";//	账户 ID 集合

        /**
         * This key is used inside each element of the accountIdList array, not at the top level of
         * the body.
         */
        private static final String ACCOUNTID = "accountId";
//	·--账户ID	

    private boolean isConversationId = false;	
	private String incomingType;
	private String downLimit;
	private String upLimit;
	private String otherAcountNumer;
	private String otherAcountName;
	private String fileExt;
	private List<String> accountIdList;

    @Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		
		// putOpt leaves out any key whose value is null, so unset fields are absent from the body
		// rather than sent as null.
		jsonObject.putOpt(INCOMINGTYPE, incomingType);
		jsonObject.putOpt(DOWNLIMIT, downLimit);
		jsonObject.putOpt(UPLIMIT, upLimit);		
		jsonObject.putOpt(OTHERACOUNTNUMER, otherAcountNumer);
		jsonObject.putOpt(OTHERACOUNTNAME, otherAcountName);
		jsonObject.putOpt(FILEEXT, fileExt);		

		JSONArray jsonArray = null;
		// With no list set, the array stays null and the final putOpt drops accountIdList, while
		// an empty list sends an empty array. For ids A and B the array is
		// [{accountId:A},{accountId:B}].
		if (accountIdList != null) {
		jsonArray = new JSONArray();
		for (String accountId_string : accountIdList){
			JSONObject accountIdJsonObject = new JSONObject();//账户ID	
			accountIdJsonObject.putOpt(ACCOUNTID, accountId_string);			
			jsonArray.put(accountIdJsonObject);
		}
		}
		jsonObject.putOpt(ACCOUNTIDLIST, jsonArray);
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

	public void setIncomingType(String incomingType) {
		this.incomingType = incomingType;
	}


	public void setDownLimit(String downLimit) {
		this.downLimit = downLimit;
	}


	public void setUpLimit(String upLimit) {
		this.upLimit = upLimit;
	}


	public void setOtherAcountNumer(String otherAcountNumer) {
		this.otherAcountNumer = otherAcountNumer;
	}


	public void setOtherAcountName(String otherAcountName) {
		this.otherAcountName = otherAcountName;
	}


	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}


	public void setAccountIdList(List<String> accountIdList) throws Exception {
		if (accountIdList != null) {
			// The limit is inclusive: 300 IDs are accepted, and 301 throw before the assignment,
			// leaving any earlier list in place. A null list passes the check and clears the
			// field.
			if (accountIdList.size() > 300) {
				throw new Exception("Account list is greater than 300");
			}
		}
		// The caller's list is kept by reference, so later changes to it reach the next
		// serialJsonObject call.
		this.accountIdList = accountIdList;
	}
	
	@Override
	protected boolean isConversationId() {		
		return isConversationId;
	}
}
