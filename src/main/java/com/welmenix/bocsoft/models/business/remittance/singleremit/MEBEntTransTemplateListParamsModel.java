/*
 * Request model for the transfer template list. transformParamsModel puts transType into a new
 * back-end params object and returns it as Object.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

//请求报文
public class MEBEntTransTemplateListParamsModel extends MEBBaseParamsModel {
	public String transType;

	@Override
	public Object transformParamsModel() {
		MABIIEntTransTemplateListParams params = new MABIIEntTransTemplateListParams();
		params.setTransType(transType);
		return params;
	}
}
