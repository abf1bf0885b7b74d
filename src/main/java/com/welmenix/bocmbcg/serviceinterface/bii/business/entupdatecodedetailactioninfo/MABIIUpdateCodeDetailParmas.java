/*
 * Request parameter holder with a single code number, null until setCodeNo is called.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodedetailactioninfo;

/**
 * 更新码明细请求参数：{codeNo}
 */
public class MABIIUpdateCodeDetailParmas {

	private String codeNo;

	public String getCodeNo() {
		return codeNo;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}
}
