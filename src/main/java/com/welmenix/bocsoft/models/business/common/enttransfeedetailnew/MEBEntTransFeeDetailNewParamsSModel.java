/*
 * Holds the inputs for the newer fee-detail query and turns them into a
 * MABIIEntTransFeeDetailNewParams request. Values can be assigned directly on the public fields or
 * through the setters, which do the same plain assignment. The setters return void, so calls
 * cannot be chained. Call transformParamsModel only after every value is in place, because it
 * reads the fields once, at that moment.
 */
package com.welmenix.bocsoft.models.business.common.enttransfeedetailnew;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew.MABIIEntTransFeeDetailNewParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTransFeeDetailNewParamsSModel extends MEBBaseParamsModel {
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

	/**
	 * The amount travels as text, so it keeps whatever format the caller gives it; no numeric
	 * parsing happens here.
	 */
	public String amount;

	public String currency;

	public String bankPriority;

	public String furInfo;

	public String transDate;

	public String businessId;

	public String token;

	/**
	 * Each setter stores its argument unchanged, with no trimming or null check, so an empty or
	 * null value passes straight through to the request.
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public void setFeeAccountId(String feeAccountId) {
		this.feeAccountId = feeAccountId;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setBocFlag(String bocFlag) {
		this.bocFlag = bocFlag;
	}

	public void setPayeeType(String payeeType) {
		this.payeeType = payeeType;
	}

	public void setCnapsCode(String cnapsCode) {
		this.cnapsCode = cnapsCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setBankPriority(String bankPriority) {
		this.bankPriority = bankPriority;
	}

	public void setFurInfo(String furInfo) {
		this.furInfo = furInfo;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Copies all seventeen fields into a new request object, so each call yields a separate
	 * request. A field that was never assigned is passed on as null.
	 */
	@Override
	public MABIIEntTransFeeDetailNewParams transformParamsModel() {
		MABIIEntTransFeeDetailNewParams params = new MABIIEntTransFeeDetailNewParams();
		params.setAmount(amount);
		params.setBankPriority(bankPriority);
		params.setBocFlag(bocFlag);
		params.setBranchName(branchName);
		params.setBusinessId(businessId);
		params.setCnapsCode(cnapsCode);
		params.setCurrency(currency);
		params.setFeeAccountId(feeAccountId);
		params.setFurInfo(furInfo);
		params.setPayeeActno(payeeActno);
		params.setPayeeId(payeeId);
		params.setPayeeName(payeeName);
		params.setPayeeType(payeeType);
		params.setPayerId(payerId);
		params.setServiceId(serviceId);
		params.setToken(token);
		params.setTransDate(transDate);
		return params;
	}
}
