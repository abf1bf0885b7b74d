/*
 * Carries the caller's fee-query inputs as public string fields and copies them one to one into a
 * new MABIIEntTransFeeDetailParams request through transformParamsModel. Callers set the fields
 * directly before the transform runs. Nothing is validated or converted, so a null field stays
 * null in the request.
 */
package com.welmenix.bocsoft.models.business.common.enttransfeedetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTransFeeDetailParamsSModel extends MEBBaseParamsModel {
	public String serviceId;
	public String payerId;
	public String feeAccountId;
	public String payeeId;
	public String payeeActno;
	public String payeeName;
	public String bocFlag;
	public String payeeType;
	public String cnapsCode;
	public String branchName;
	public String amount;
	public String currency;
	public String bankPriority;
	public String furInfo;
	public String transDate;
	public String businessId;
	public String token;

	@Override
	public MABIIEntTransFeeDetailParams transformParamsModel() {
		MABIIEntTransFeeDetailParams pmodel = new MABIIEntTransFeeDetailParams();
		pmodel.setServiceId(serviceId);
		pmodel.setPayerId(payerId);
		pmodel.setFeeAccountId(feeAccountId);
		pmodel.setPayeeId(payeeId);
		pmodel.setPayeeActno(payeeActno);
		pmodel.setPayeeName(payeeName);
		pmodel.setBocFlag(bocFlag);
		pmodel.setPayeeType(payeeType);
		pmodel.setCnapsCode(cnapsCode);
		pmodel.setBranchName(branchName);
		pmodel.setAmount(amount);
		pmodel.setCurrency(currency);
		pmodel.setBankPriority(bankPriority);
		pmodel.setFurInfo(furInfo);
		pmodel.setTransDate(transDate);
		pmodel.setBusinessId(businessId);
		pmodel.setToken(token);
		return pmodel;
	}
}
