/*
 * Request model for the rapid payee list query. The caller fills the three public fields, and
 * transformParamsModel copies them unchanged into a new back-end params object.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList.MABIIEntRemitRapidPayeeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

//请求报文
public class MEBEntRemitRapidPayeeListParamsModel extends MEBBaseParamsModel {
	public String flag;

	// 收款人帐号
	public String payeeActno;
	// 业务品种代码
	public String serviceId;

	@Override
	public Object transformParamsModel() {
		// A fresh object is built on each call, and the fields are passed as they stand, with no
		// check.
		MABIIEntRemitRapidPayeeListParams params = new MABIIEntRemitRapidPayeeListParams();
		params.setFlag(flag);
		params.setPayeeActno(payeeActno);
		params.setServiceId(serviceId);
		return params;
	}
}
