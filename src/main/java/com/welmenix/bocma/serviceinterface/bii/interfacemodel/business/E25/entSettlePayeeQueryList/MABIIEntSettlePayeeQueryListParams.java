/*
 * Request model for the EntSettlePayeeQueryList method, filled through setters and turned into
 * JSON by serialJsonObject. Besides the payee account, alias, isCbr, composite fields and paging
 * values, it carries a list of payee names, sent as an array of one-key objects. The request goes
 * out with a fixed ID and a conversation-ID flag of false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntSettlePayeeQueryListParams extends MABIIBaseParamsReqModel{
	
	private boolean isConversationId = false;

	private static final String ID = "8";
	private static final String METHOD = "EntSettlePayeeQueryList";

	private static final String PAYEENAMELIST = "payeeNameList"; //收款人户名列表
	private static final String PAYEENAME = "payeeName";
	private static final String PAYEEACTNO = "payeeActno"; //收款人账号
	private static final String PAYEEALIAS = "payeeAlias"; //收款人昵称
	private static final String ISCBR = "isCbr"; 		//是否中银收款人
	private static final String COMPOSITE = "composite"; 		//综合查询域
	private static final String COMPOSITEFLAG = "compositeFlag";
	private static final String STARTINDEX = "startIndex"; //页码
	private static final String PAGESIZE = "pageSize";
	
	/**
	 * Starts empty, so if setPayeeNameList is never called the request still carries payeeNameList
	 * as an empty array.
	 */
	private List<MABIIPayeeNameListParams> payeeNameList = new ArrayList<MABIIPayeeNameListParams>();
	private String payeeActno;
	private String payeeAlias;
	private String isCbr;
	private String composite;
	private String compositeFlag;
	private String startIndex;
	private String pageSize;

	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		JSONArray payeeNameArray = new JSONArray();
		JSONObject tmpJson;
		// Each element becomes its own object. For example, names A and B give
		// [{"payeeName":"A"},{"payeeName":"B"}], while an element whose name is null gives {}
		// because putOpt drops the null.
		for (MABIIPayeeNameListParams payeeNameParams : payeeNameList) {
			tmpJson = new JSONObject();
			tmpJson.putOpt(PAYEENAME, payeeNameParams.getPayeeName());
			payeeNameArray.put(tmpJson);
		}
		
		// The array built above is never null, so this key is always present. The scalar keys
		// below are different: putOpt omits each one whose field is null.
		json.putOpt(PAYEENAMELIST, payeeNameArray);
		json.putOpt(PAYEEACTNO, payeeActno);
		json.putOpt(PAYEEALIAS, payeeAlias);
		json.putOpt(ISCBR, isCbr);
		json.putOpt(COMPOSITE, composite);
		json.putOpt(COMPOSITEFLAG, compositeFlag);
		json.putOpt(STARTINDEX, startIndex);
		json.putOpt(PAGESIZE, pageSize);
		return json;
	}

	@Override
	protected boolean isConversationId() {
		return this.isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getID() {
		return ID;
	}

	public void setPayeeNameList(
			List<MABIIPayeeNameListParams> payeeNameList) {
		// Stores the caller's list itself, so changes made to that list before serialJsonObject
		// runs show up in the request.
		this.payeeNameList = payeeNameList;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public void setPayeeAlias(String payeeAlias) {
		this.payeeAlias = payeeAlias;
	}

	public void setIsCbr(String isCbr) {
		this.isCbr = isCbr;
	}

	public void setComposite(String composite) {
		this.composite = composite;
	}

	public void setCompositeFlag(String compositeFlag) {
		this.compositeFlag = compositeFlag;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
	
}
