/*
 * Builds the request for the counter investment-protection product detail query by copying the
 * single transaction id into the service interface's parameter object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQueryDetail.MABIIEntInvestProtQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 柜台-投资保护产品详情 entInvestProtQueryDetail<br>
 */
public class MEBEntInvestProtQueryDetailParamsSModel extends MEBBaseParamsModel {
	
	public String transactionId;
	
	@Override
	public Object transformParamsModel() {
		// Each call returns a fresh parameter object rather than reusing one.
		MABIIEntInvestProtQueryDetailParams params=new MABIIEntInvestProtQueryDetailParams();
		params.setTransactionId(transactionId);
		return params;
	}

}
