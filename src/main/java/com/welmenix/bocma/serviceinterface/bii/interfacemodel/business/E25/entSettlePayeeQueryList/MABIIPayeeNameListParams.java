/*
 * Wraps a single payee name so that MABIIEntSettlePayeeQueryListParams can serialise a list of
 * them into its payeeNameList request array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettlePayeeQueryList;

import java.io.Serializable;

public class MABIIPayeeNameListParams implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String payeeName;

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public String getPayeeName() {
		return payeeName;
	}
}
