/*
 * Holds one bill entry from the query response. MABIIEntCassQueryResult fills one for each
 * billList element, and the two getters read it back.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 
 * 企业缴费核实—查询结果返回
 *
 */
public class MABIIBillListResult implements ParserJSONObject{

	private static final long serialVersionUID = 1L;

	private static final String BILLNO = "billNo";
	private static final String CASTAUSES = "caStauses";
	
	private String billNo;			//帐单号码			
	private String caStauses;		//账单类型			0:批量帐单；1:明细帐单
	
	@Override
	public void parserJSONObject(JSONObject json) {
		billNo = json.optString(BILLNO);
		caStauses = json.optString(CASTAUSES);
	}

	/**
	 * 帐单号码
	 * @return 
	 */
	public String getBillNo() {
		return billNo;
	}

	/**
	 * 账单类型		0:批量帐单；1:明细帐单
	 * @return 
	 */
	public String getCaStauses() {
		return caStauses;
	}
	
	
	
}
